/*
 * Shows the cost entries for one payment type in a pull-to-refresh list. initData builds the
 * adapter, turns on the spinner and calls onRefresh directly for the first load. Every later swipe
 * calls onRefresh again, which queries the server with 0 and the s_type extra. It then either
 * replaces the adapter data or, on error, shows the empty-state view.
 */
package com.eb.delivery.ui.user.activity;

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
 * 订单的费用明细：订单支付方式（s_type）对应账户的收支明细
 */
public class OrderPayDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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

    /**
     * Created once in initData; every successful refresh replaces its whole data set rather than
     * appending to it.
     */
    private CostDetailAdapter costDetailAdapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.order_detail_cost_breakdown);
        swipeRefreshLayout.setOnRefreshListener(this);
        costDetailAdapter = new CostDetailAdapter(R.layout.item_cost_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(costDetailAdapter);
        // The spinner is turned on by hand, because calling onRefresh directly does not show it
        // the way a user swipe does.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // The s_type extra is read and parsed on every refresh, so it must stay a decimal integer
        // string for the activity's whole life.
        new ServerRequest().getOrderPayDetail(0, Integer.parseInt(getIntent().getStringExtra("s_type")))
                .setListener(new ServerRequestListener<CostDetailBean>() {
                    @Override
                    protected void onSuccess(CostDetailBean bean) {
                        super.onSuccess(bean);
                        swipeRefreshLayout.setRefreshing(false);
                        // setNewData swaps in the fresh list, so rows from a previous refresh
                        // never linger after a successful reload.
                        costDetailAdapter.setNewData(bean.getData().getList());
                        // An empty list still clears the adapter and then shows the no-data view;
                        // any non-empty list hides it.
                        llNoData.setVisibility(bean.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        swipeRefreshLayout.setRefreshing(false);
                        // On error the adapter keeps its previous rows while the no-data view is
                        // made visible.
                        llNoData.setVisibility(View.VISIBLE);
                    }
                });
    }
}
