/*
 * Shows the cost records for the type and range given in the launching intent, with
 * pull-to-refresh and an empty-state panel. BaseActivity calls bindLayout to set the layout and
 * then initData, which reads the extras, sets up the list and starts the first load. Each refresh
 * sends one request. Its callback stops the spinner and then either replaces the rows or shows the
 * empty panel.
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

import com.eb.delivery.R;
import com.eb.delivery.adapter.CostDetailAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.CostDetailBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;

/**
 * 费用明细：costType（1 现金，2 积分，3 代金券，4 股份）的收支记录，title 为标题，ifs 为查询范围
 */
public class CostDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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

    private CostDetailAdapter costDetailAdapter;
    /**
     * Sent to the request exactly as read from the intent. Unlike ifs, a missing extra is not
     * replaced with anything.
     */
    private String costType;
    /**
     * Query range from the intent. onRefresh sends an empty string when the extra is absent.
     */
    private String ifs;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cost_detail);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        costType = getIntent().getStringExtra("costType");
        ifs = getIntent().getStringExtra("ifs");
        costDetailAdapter = new CostDetailAdapter(R.layout.item_cost_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(costDetailAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Calling onRefresh directly makes the first load. SwipeRefreshLayout only calls its
        // listener when the user pulls.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // The last argument is always empty here, and no page counter is kept, so each refresh
        // replaces everything shown.
        new ServerRequest().getCostDetail(costType, ifs == null ? "" : ifs, "").setListener(new ServerRequestListener<CostDetailBean>() {
            @Override
            protected void onSuccess(CostDetailBean bean) {
                super.onSuccess(bean);
                swipeRefreshLayout.setRefreshing(false);
                // setNewData replaces the rows instead of adding to them, so repeated pulls never
                // duplicate entries. The empty check reads the adapter after the replacement.
                costDetailAdapter.setNewData(bean.getData().getList());
                llNoData.setVisibility(costDetailAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                swipeRefreshLayout.setRefreshing(false);
                // On failure the rows already shown are not cleared; only the empty panel is made
                // visible.
                llNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
