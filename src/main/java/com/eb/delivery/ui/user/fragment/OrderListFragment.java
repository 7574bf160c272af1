/*
 * Shows the logged-in user's orders in a paged, pull-to-refresh list and starts the order actions
 * offered by each row. Every reload path (lazy first show, onResume, pull-to-refresh, the reload
 * button and a successful cancel) sets page to 1 and calls getOrderList, while load-more
 * increments page first. The request's callback then either replaces the list for page 1 or
 * appends to it. The shared page counter and the adapter tie these paths together. Row taps and
 * row buttons carry the order's status or an action type that picks the next screen or server
 * call.
 */
package com.eb.delivery.ui.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.eb.delivery.adapter.OrderListAdapter;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.base.BaseLazyFragment;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.OrderListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.user.activity.OrderDetailActivity;
import com.eb.delivery.ui.user.activity.PayOrderActivity;
import com.eb.delivery.ui.user.activity.RoomActivity;
import com.eb.delivery.ui.user.activity.UserEvaluationActivity;
import com.eb.delivery.utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderListFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, OrderListAdapter.OnClickOrderListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;

    /**
     * Page to fetch next: 1 means a fresh load that replaces the list, any higher value appends.
     * Every reload path resets it, and only onLoadMoreRequested advances it.
     */
    private int page = 1;
    private OrderListAdapter orderListAdapter;
    @Override
    public int bindLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.hoome_order);
        ivBack.setVisibility(View.GONE);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner stays on until the first response or error turns it off.
        swipeRefreshLayout.setRefreshing(true);
        orderListAdapter = new OrderListAdapter(R.layout.item_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderListAdapter);
        orderListAdapter.setOnLoadMoreListener(this);
        orderListAdapter.setOnItemClickListener(this);
        orderListAdapter.setOnClickOrderListener(this) ;
    }

    @Override
    public void doLazyBusiness() {
        // The null check covers a call that arrives before initData has created the adapter.
        if (orderListAdapter!=null){
            orderListAdapter.clearData();
        }
        page=1 ;
        swipeRefreshLayout.setRefreshing(true);
        getOrderList() ;
    }

    /**
     * Sends a request only when the stored login flag exists and equals the string "true";
     * otherwise it shows the empty view, stops the spinner and clears the list without contacting
     * the server.
     */
    private void getOrderList() {
        if (BaseApplication.spUtils.contains("user_is_Login")) {
            if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                // Captured so the callback acts on the page this request asked for, even if page
                // changes through another refresh or load-more before the response arrives.
                final int requestPage = page;
                new ServerRequest().getOrderList(page,"")
                        .setListener(new ServerRequestListener<OrderListBean>() {
                            @Override
                            protected void onSuccess(OrderListBean bean) {
                                super.onSuccess(bean);
                                llNetworkError.setVisibility(View.GONE) ;
                                if (requestPage == 1) {
                                    // An absent data object, an absent list or a zero-length list
                                    // on page 1 all count as no orders.
                                    if (bean.getData() != null && bean.getData().getList()!=null&&bean.getData().getList().size()>0) {
                                        llNoData.setVisibility(View.GONE);
                                        // setNewData replaces whatever rows were shown before, so
                                        // a refresh never duplicates orders.
                                        orderListAdapter.setNewData(bean.getData().getList());
                                        swipeRefreshLayout.setRefreshing(false);

                                    } else {
                                        llNoData.setVisibility(View.VISIBLE);
                                        orderListAdapter.clearData();
                                        if (swipeRefreshLayout.isRefreshing()) {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                        // On an empty first page any pending load-more is ended,
                                        // so the footer stops showing progress.
                                        if (orderListAdapter.isLoading()) {
                                            orderListAdapter.loadMoreEnd();
                                        }
                                    }
                                } else {
                                    // Appends only while the requested page is within the total
                                    // page count the server reports. For example, with a zpage of
                                    // 3, requests for pages 2 and 3 append and complete load-more,
                                    // while a request for page 4 ends load-more instead.
                                    if (requestPage <= bean.getData().getZpage()) {
                                        orderListAdapter.addData(bean.getData().getList());
                                        orderListAdapter.loadMoreComplete();
                                    }else {
                                        if (orderListAdapter.isLoading()) {
                                            orderListAdapter.loadMoreEnd();
                                        }
                                    }
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String message) {
                                super.onError(errorCode, message);
                                // -1 signals a network failure
                                if (errorCode == -1) {
                                    // The network error view holds the reload button that calls
                                    // onViewClicked; both loading indicators are stopped so the
                                    // user can retry from there.
                                    llNetworkError.setVisibility(View.VISIBLE);
                                    swipeRefreshLayout.setRefreshing(false);
                                    if (orderListAdapter.isLoading()) {
                                        orderListAdapter.loadMoreEnd();
                                    }
                                } else {
                                    // Any other error shows the no-data view over an empty list and
                                    // stops both the refresh spinner and load-more.
                                    llNetworkError.setVisibility(View.GONE);
                                        // The no-data view appears only if nothing is listed yet,
                                        // so an error while appending keeps the rows already
                                        // shown.
                                        llNoData.setVisibility(orderListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                                        if (swipeRefreshLayout.isRefreshing()) {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                        if (orderListAdapter.isLoading()) {
                                            orderListAdapter.loadMoreEnd();
                                        }
                                }

                            }
                        });
            } else {
                llNoData.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
                orderListAdapter.clearData();
            }
        } else {
            // A missing login flag is handled exactly like a flag with a value other than "true".
            llNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            orderListAdapter.clearData();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getOrderList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int btStatus = orderListAdapter.getData().get(position).getS_state();
        if (btStatus == 0 || btStatus == 1 || btStatus == 3 || btStatus == 4||btStatus==5) {
            Map<String, Integer> map = new HashMap<>();
            map.put("orderId", orderListAdapter.getData().get(position).getId());
            ActivityUtil.startActivityWithIntData(getContext(), OrderDetailActivity.class, map);
        }
    }

    @Override
    public void onClickOrder(int position, int type) {
        switch (type) {
            case 0:
                Map<String, String> map = new HashMap<>();
                map.put("orderId",String.valueOf( orderListAdapter.getData().get(position).getId()));
                // PayOrderActivity receives the order id as a string extra, while the other
                // screens receive int extras.
                ActivityUtil.startActivityWithStringData(getContext(), PayOrderActivity.class, map);
                break;
            case 1:
                cancelOrder(orderListAdapter.getData().get(position).getId());
                break;
            case 2:
                cancelOrder(orderListAdapter.getData().get(position).getId());
                break;
            case 3:
                Map<String, Integer> mapObj = new HashMap<>();
                mapObj.put("roomId", orderListAdapter.getData().get(position).getS_rid());
                mapObj.put("orderId", orderListAdapter.getData().get(position).getId());
                mapObj.put("hotelId", orderListAdapter.getData().get(position).getP_hotelid());
                ActivityUtil.startActivityWithIntData(getContext(), UserEvaluationActivity.class, mapObj);
                break;
            case 4:
                Map<String, Integer> mapObj1 = new HashMap<>();
                mapObj1.put("roomId", orderListAdapter.getData().get(position).getS_rid());
                ActivityUtil.startActivityWithIntData(getContext(), RoomActivity.class, mapObj1);
                break;
            case 5 :
                noPayCancelOrder(orderListAdapter.getData().get(position).getId());
                break ;
        }
    }
    /* 未支付取消订单*/
    private void noPayCancelOrder(int orderId) {
        // On success the list is cleared before page 1 is fetched again, so the cancelled order
        // disappears at once; on error only the base listener's handling runs.
        new ServerRequest().noPayCancelOrder(orderId)
                .setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        orderListAdapter.clearData();
                        swipeRefreshLayout.setRefreshing(true);
                        page=1 ;
                        getOrderList() ;

                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                    }
                });
    }
    /**
     * Unlike noPayCancelOrder, success reloads page 1 without clearing first, so the current rows
     * stay visible until the response replaces them.
     */
    private void cancelOrder(int orderId) {
        new ServerRequest().cancelOrder(orderId)
                .setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        swipeRefreshLayout.setRefreshing(true);
                        page=1 ;
                        getOrderList() ;
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                    }
                });
    }

    @Override
    public void onResume() {
        // Every resume reloads page 1, so returning from the detail, payment or evaluation screens
        // shows the orders' current states.
        super.onResume();
        page=1  ;
        swipeRefreshLayout.setRefreshing(true);
        getOrderList() ;
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked() {
        page=1  ;
        swipeRefreshLayout.setRefreshing(true);
        getOrderList() ;
    }
}
