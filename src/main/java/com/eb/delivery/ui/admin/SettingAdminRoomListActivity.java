/*
 * Shows one hotel's rooms in a three-column grid, filtered by a status tab and loaded page by page
 * from the server, and opens a follow-up screen when a room is tapped. The hotel comes in as a
 * serialized extra. The selected tab position is kept in type and the next page number in page,
 * and every getCheckRoomList request uses both. onRefresh resets to page 1 and runs on
 * pull-to-refresh, on a tab change and on each onResume; onLoadMoreRequested steps forward one
 * page. The price button sets priceMode, which turns the next room tap into a jump to the price
 * screen instead of the action dialog.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.SettingAdminRoomListAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.bean.CheckRoomListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.RoomCheckTipDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 房态：一个酒店的房间按状态筛选（全部、空房、已入住、待清洁、清洁中、待查房），
 * 点击房间选择清洁/查房、客户订单或评论；点"房价日历"后再点房间设置该房间的每日房价
 */
public class SettingAdminRoomListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Tab titles in display order; a tab's index (0 to 5) is the type sent with the request, so
     * reordering this array changes which filter each tab asks for.
     */
    private static final int[] STATES = {R.string.all, R.string.bookable, R.string.stay_in_the,
            R.string.to_stay_clean, R.string.in_the_clean, R.string.to_check};
    private AdminHotelListBean.DataBean.ListBean hotelBean;
    private SettingAdminRoomListAdapter adapter;
    /**
     * Page to request next; 1 means a fresh list, and the value is rolled back when a load-more
     * fails.
     */
    private int page = 1;
    private int type;
    /**
     * Set by the price button and cleared by the next room tap, so it affects exactly one tap.
     */
    private boolean priceMode;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_admin_room_list);
    }

    @Override
    protected void initData() {
        // The hotel arrives in the Bundle extra "entity" under the key "bundleObj"; without that
        // extra this line throws.
        hotelBean = (AdminHotelListBean.DataBean.ListBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        tvTitle.setText(hotelBean.getH_title());
        tvCustom.setText(R.string.set_room_price);
        for (int state : STATES) {
            tabLayout.addTab(tabLayout.newTab().setText(state));
        }
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // tab sends no request; the first load comes from onResume.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition();
                // A tab change restarts from page 1 so pages of the old filter are not appended to
                // the new one.
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        adapter = new SettingAdminRoomListAdapter(this, R.layout.item_setting_admin_room_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 清洁、查房之后回来刷新房态
        onRefresh();
    }

    private void getCheckRoomList() {
        // Captured because page can change before the response arrives (a refresh or another
        // load-more), and the branches below must act on the page this request asked for.
        final int requestPage = page;
        new ServerRequest().getCheckRoomList(page, hotelBean.getRoomid(), type, 0, 0).setListener(new ServerRequestListener<CheckRoomListBean>() {
            @Override
            protected void onSuccess(CheckRoomListBean bean) {
                super.onSuccess(bean);
                swipeRefreshLayout.setRefreshing(false);
                // Page 1 replaces the list and shows the empty view when nothing came back; a
                // later page is appended while it is within zpage, and beyond that the adapter is
                // told there is no more. Example: zpage 2 and requestPage 3 give loadMoreEnd
                // without adding data.
                if (requestPage == 1) {
                    adapter.setNewData(bean.getData().getList());
                    llNoData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else if (requestPage <= bean.getData().getZpage()) {
                    adapter.addData(bean.getData().getList());
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                swipeRefreshLayout.setRefreshing(false);
                // A failed later page rolls page back so the next load-more asks for the same page
                // again: a failed page 3 sets page to 2, and the retry increments it back to 3. A
                // failed first page empties the grid instead.
                if (requestPage > 1) {
                    page = requestPage - 1;
                    adapter.loadMoreFail();
                    return;
                }
                adapter.clearData();
                llNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                priceMode = true;
                ToastUtils.show(R.string.set_admin_room_select_room);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        final CheckRoomListBean.DataBean.ListBean room = adapter.getData().get(position);
        if (priceMode) {
            priceMode = false;
            // The room id is written into the shared hotel bean, and that bean is what the price
            // screen receives.
            hotelBean.setHouseId(room.getRoomid());
            ActivityUtil.startActivityForObj(this, SettingRoomPriceActivity.class, hotelBean);
            return;
        }
        // 待清洁、清洁中、待查房的房间才有清洁/查房一项
        RoomCheckTipDialog dialog = new RoomCheckTipDialog(this, room.getP_state() >= 2 && BaseApplication.spUtils.getInt("user_role") != 1 ? "1" : "0");  // 房东没有打扫、查房的接口
        dialog.setOnItemSureListener(new RoomCheckTipDialog.OnItemSureListener() {
            @Override
            public void onSure(int which) {
                // Option 1 opens the inspection start screen for a room in state 4 and the
                // cleaning screen for any other state; option 2 opens the order detail; any other
                // option opens the comments.
                if (which == 1) {
                    ActivityUtil.startActivityForObj(SettingAdminRoomListActivity.this,
                            room.getP_state() == 4 ? CheckRoomStartActivity.class : ClearRoomActivity.class, room);
                } else if (which == 2) {
                    // An order id of 0 means the room has no order, so a toast is shown instead of
                    // navigating.
                    if (room.getP_dingdanid() == 0) {
                        ToastUtils.show(R.string.set_admin_room_no_order);
                        return;
                    }
                    Map<String, Integer> map = new HashMap<>();
                    map.put("orderId", room.getP_dingdanid());
                    ActivityUtil.startActivityWithIntData(SettingAdminRoomListActivity.this, CustomerOrderDetailActivity.class, map);
                } else {
                    ActivityUtil.startActivityForObj(SettingAdminRoomListActivity.this, CommentActivity.class, room);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The spinner is shown on tab changes and onResume too, not only on a pull; both result
        // callbacks hide it.
        swipeRefreshLayout.setRefreshing(true);
        getCheckRoomList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; onError undoes the step if the load fails.
        page += 1;
        getCheckRoomList();
    }
}
