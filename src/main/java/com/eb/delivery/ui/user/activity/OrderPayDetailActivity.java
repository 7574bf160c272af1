package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
    private SwipeRefreshLayout swipeRefreshLayout;
    private CostDetailAdapter costDetailAdapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_detail_cost_breakdown);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        costDetailAdapter = new CostDetailAdapter(R.layout.item_cost_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(costDetailAdapter);
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        new ServerRequest().getOrderPayDetail(0, Integer.parseInt(getIntent().getStringExtra("s_type")))
                .setListener(new ServerRequestListener<CostDetailBean>() {
                    @Override
                    protected void onSuccess(CostDetailBean bean) {
                        super.onSuccess(bean);
                        swipeRefreshLayout.setRefreshing(false);
                        costDetailAdapter.setNewData(bean.getData().getList());
                        findViewById(R.id.ll_no_data).setVisibility(bean.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        swipeRefreshLayout.setRefreshing(false);
                        findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                    }
                });
    }
}
