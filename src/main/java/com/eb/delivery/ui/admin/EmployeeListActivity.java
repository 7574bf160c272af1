/*
 * Lists employees one page at a time, with pull-to-refresh, load-more at the end of the list, and
 * edit and delete buttons on each row. onRefresh resets page to 1 before getEmployeeList, while
 * onLoadMoreRequested increments page first. Each request remembers the page it asked for, so its
 * callback knows whether to replace rows, append them, end loading, or move page back after a
 * failure. A delete reloads from page 1 once the server accepts it. An edit opens another screen,
 * and the list reloads in onResume when the user returns.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.EmployeeListAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.EmployeeBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

/**
 * 员工列表：编辑、删除员工
 */
public class EmployeeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private EmployeeListAdapter employeeListAdapter;
    /**
     * The 1-based page of the latest request. It is shared by refresh, load-more and the rollback
     * after a failure.
     */
    private int page = 1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_employee_list);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.employee_list_title);
        employeeListAdapter = new EmployeeListAdapter(R.layout.item_employee_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(employeeListAdapter);
        employeeListAdapter.setOnItemChildClickListener(this);
        employeeListAdapter.setOnLoadMoreListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after the activity is created, and initData starts no load of
        // its own, so this call also makes the first one.
        super.onResume();
        // 编辑员工后回来刷新
        onRefresh();
    }

    private void getEmployeeList() {
        // Captured so each callback works from the page it requested, even if page changes before
        // the reply arrives.
        final int requestPage = page;
        new ServerRequest().getEmployeeList(page).setListener(new ServerRequestListener<EmployeeBean>() {
            @Override
            protected void onSuccess(EmployeeBean bean) {
                super.onSuccess(bean);
                swipeRefreshLayout.setRefreshing(false);
                if (requestPage == 1) {
                    employeeListAdapter.setNewData(bean.getData().getList());
                    llNoData.setVisibility(employeeListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else if (requestPage <= bean.getData().getZpage()) {
                    employeeListAdapter.addData(bean.getData().getList());
                    employeeListAdapter.loadMoreComplete();
                } else {
                    employeeListAdapter.loadMoreEnd();
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                swipeRefreshLayout.setRefreshing(false);
                if (requestPage > 1) {
                    // Moving page back makes the next load-more ask for the same page again.
                    page = requestPage - 1;
                    employeeListAdapter.loadMoreFail();
                } else {
                    // A failed first page leaves any existing rows in place and only shows the
                    // empty panel.
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up before the switch, so both the edit and delete buttons act on the
        // item at position.
        EmployeeBean.DataBean.ListBean bean = employeeListAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_edit:
                // The whole row bean is passed to the edit screen through ActivityUtil.
                ActivityUtil.startActivityForObj(this, EditEmployeeActivity.class, bean);
                break;
            case R.id.tv_delete:
                // A raw listener, so onSuccess receives a JsonBean. A successful delete reloads
                // from page 1 instead of removing the row locally, which also restarts paging.
                new ServerRequest().deleteEmployee(bean.getId()).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        onRefresh();
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        // A failed delete shows the server's message and leaves the list
                        // unchanged.
                        ToastUtils.show(errorMsg);
                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The spinner is switched on here because onRefresh is also called from code, not only
        // when the user pulls.
        swipeRefreshLayout.setRefreshing(true);
        getEmployeeList();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request is sent. If the request fails, onError moves it back.
        page += 1;
        getEmployeeList();
    }
}
