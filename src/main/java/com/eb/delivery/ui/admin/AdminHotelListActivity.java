/*
 * Shows a paged hotel list with pull-to-refresh and load-more, fetching one page per request.
 * onResume restarts from page 1 each time the screen returns, and onLoadMoreRequested moves to the
 * next page. The reply handler replaces the data, appends to it, or marks the end, depending on
 * page and the server's total page count. A static reference to the live screen is set in initData
 * and cleared in onDestroy.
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
import com.eb.delivery.adapter.AdminHotelListAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;

/**
 * 我的酒店列表。type：1 编辑/添加房间，2 批量设置/查看房态，3 只看列表（按钮隐藏）
 */
public class AdminHotelListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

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

    private static AdminHotelListActivity instance;
    private AdminHotelListAdapter adminHotelListAdapter;
    /**
     * 1-based page of the next request. onRefresh resets it to 1, and each load-more increments it
     * before fetching.
     */
    private int page = 1;

    /**
     * 打开着的酒店列表，发布酒店完成后据此决定是否再打开一个
     */
    public static AdminHotelListActivity getInstance() {
        return instance;
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_admin_hotel_list);
    }

    @Override
    protected void initData() {
        // Set here and read through getInstance by other screens. A later instance overwrites an
        // earlier one.
        instance = this;
        tvTitle.setText(R.string.admin_hotel_list_title);
        adminHotelListAdapter = new AdminHotelListAdapter(this, R.layout.item_admin_hotel_list);
        // Rows are drawn according to type, which defaults to 1 when the extra is absent.
        adminHotelListAdapter.setType(getIntent().getIntExtra("type", 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adminHotelListAdapter);
        adminHotelListAdapter.setOnLoadMoreListener(this);
        // Row taps are handled here only for type 3; for other types no row-tap listener is set.
        if (getIntent().getIntExtra("type", 1) == 3) {
            adminHotelListAdapter.setOnItemClickListener(this);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从发布、编辑页面回来时刷新
        onRefresh();
    }

    private void getAdminHotelList() {
        new ServerRequest().getAdminHotelList(page).setListener(new ServerRequestListener<AdminHotelListBean>() {
            @Override
            protected void onSuccess(AdminHotelListBean bean) {
                super.onSuccess(bean);
                swipeRefreshLayout.setRefreshing(false);
                // Page 1 replaces the data and toggles the empty view. A later page up to zpage is
                // appended. A page past zpage marks the list fully loaded. With zpage 3, for
                // example, pages 2 and 3 append, and the request for page 4 ends loading.
                if (page == 1) {
                    adminHotelListAdapter.setNewData(bean.getData().getList());
                    llNoData.setVisibility(adminHotelListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else if (page <= bean.getData().getZpage()) {
                    adminHotelListAdapter.addData(bean.getData().getList());
                    adminHotelListAdapter.loadMoreComplete();
                } else {
                    adminHotelListAdapter.loadMoreEnd();
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                swipeRefreshLayout.setRefreshing(false);
                llNoData.setVisibility(adminHotelListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                // Load-more is ended only while one is in progress, so a failed refresh does not
                // mark the list as finished.
                if (adminHotelListAdapter.isLoading()) {
                    adminHotelListAdapter.loadMoreEnd();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * type 3（按钮隐藏）：点一行进入该酒店的房态，和行内按钮一样先记下酒店
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AdminHotelListBean.DataBean.ListBean item = adminHotelListAdapter.getItem(position);
        // Both values go into the shared-preference helpers before the next screen starts, so they
        // are already stored when it opens.
        BaseApplication.spRoomUtils.putInt("room_hotel_id", item.getRoomid());
        BaseApplication.spHotelUtils.putInt("hotel_suoxing", item.getH_suoxing());
        ActivityUtil.startActivityForObj(this, SettingAdminRoomListActivity.class, item);
    }

    @Override
    public void onRefresh() {
        // Resetting page before fetching makes the reply replace the list rather than append to
        // it.
        page = 1;
        swipeRefreshLayout.setRefreshing(true);
        getAdminHotelList();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        getAdminHotelList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have taken the static slot, so it is cleared only when it
        // still points here.
        if (instance == this) {
            instance = null;
        }
    }
}
