/*
 * Lists customer orders filtered by the selected tab and an order-number search. It supports
 * pull-to-refresh, loads further pages at the end of the list, and opens order detail on tap. Tab
 * changes, the search button, pull-to-refresh and onResume all go through onRefresh, which resets
 * page to 1 and calls getCustomerOrder; load-more increments page instead. A request serial shared
 * by these paths lets only the newest first-page load, and the load-mores after it, touch the
 * list. A slow reply for an earlier tab or search therefore cannot overwrite a newer one.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.CustomerOrderListAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.CustomerOrderBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户订单：按标签（全部、未结算、已结算、未支付、已支付）和订单号查看，点击进入订单详情
 */
public class CustomerOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * The tag sent to the server is the tab's index in this array. Reordering the array changes
     * which filter each tab requests.
     */
    private static final int[] TAGS = {R.string.all, R.string.customer_order_unsettled, R.string.customer_order_settled,
            R.string.customer_order_detail_no_pay, R.string.customer_order_paid};
    private CustomerOrderListAdapter customerOrderListAdapter;
    /**
     * The 1-based page of the latest request. onRefresh resets it to 1 and a failed load-more
     * moves it back.
     */
    private int page = 1;
    private int tag;
    /**
     * Incremented only when a first-page request starts. Callbacks holding an older value return
     * without touching the list.
     */
    private int requestSerial;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_order);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.client_order);
        for (int t : TAGS) {
            // Tabs are added before the listener is attached, so building them triggers no
            // refresh. The first load comes from onResume.
            tabLayout.addTab(tabLayout.newTab().setText(t));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                tag = t.getPosition();
                // Choosing a tab restarts at page 1, so the previous filter's rows are replaced,
                // not appended to.
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });
        customerOrderListAdapter = new CustomerOrderListAdapter(R.layout.item_customer_order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(customerOrderListAdapter);
        customerOrderListAdapter.setOnItemClickListener(this);
        customerOrderListAdapter.setOnLoadMoreListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after the activity is created. initData starts no load of its
        // own, so this call also makes the first one.
        super.onResume();
        // 从订单详情（发卡、退卡、退押金）回来时刷新
        onRefresh();
    }

    private void getCustomerOrder() {
        final int requestPage = page;
        // Load-mores reuse the current serial. Example: a refresh raises it from 3 to 4, and a
        // load-more sent next also carries 4. If another refresh raises it to 5 before either
        // reply arrives, both replies see 4 != 5 and are dropped.
        final int serial = requestPage == 1 ? ++requestSerial : requestSerial;
        // The search text is read and trimmed each time a request is sent, for load-mores as well
        // as refreshes.
        new ServerRequest().getCustomerOrder(requestPage, tag, etSearch.getText().toString().trim())
                .setListener(new ServerRequestListener<CustomerOrderBean>() {
                    @Override
                    protected void onSuccess(CustomerOrderBean bean) {
                        super.onSuccess(bean);
                        if (serial != requestSerial) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        if (requestPage == 1) {
                            customerOrderListAdapter.setNewData(bean.getData().getList());
                            llNoData.setVisibility(customerOrderListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (requestPage <= bean.getData().getZpage()) {
                            customerOrderListAdapter.addData(bean.getData().getList());
                            customerOrderListAdapter.loadMoreComplete();
                        } else {
                            customerOrderListAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        if (serial != requestSerial) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        if (requestPage == 1) {
                            // A failed first page keeps any rows already shown and only reveals
                            // the empty panel.
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            // Moving page back means the next load-more asks for the same page
                            // again instead of skipping it.
                            page = requestPage - 1;
                            customerOrderListAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                onRefresh();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Map<String, Integer> map = new HashMap<>();
        // position indexes the adapter's data directly. The order id is passed as an int extra
        // under the key orderId.
        map.put("orderId", customerOrderListAdapter.getData().get(position).getId());
        ActivityUtil.startActivityWithIntData(this, CustomerOrderDetailActivity.class, map);
    }

    @Override
    public void onRefresh() {
        page = 1;
        swipeRefreshLayout.setRefreshing(true);
        getCustomerOrder();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request is sent. If the request fails, onError moves it back.
        page += 1;
        getCustomerOrder();
    }
}
