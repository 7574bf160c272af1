/*
 * Shows the rooms of one hotel as a paged list that an admin can refresh, extend, edit, take on or
 * off the shelf, and delete. initData reads the hotel id, wires the swipe layout and adapter, and
 * fetches page 1. Pull-to-refresh, the reload button and a successful shelf change all reset the
 * shared page field to 1 and call getRoomList again, while load-more raises it first. getRoomList
 * replaces the adapter contents for page 1 and appends for later pages, switching the no-data and
 * network-error panels as results arrive. The adapter reports edit, shelf and delete taps back
 * through OnClickViewListener.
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
import com.eb.delivery.adapter.AdminRoomListAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminRoomListBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

/**
 * 酒店管理员所管理酒店的房源管理界面
 **/
public class AdminRoomListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, AdminRoomListAdapter.OnClickViewListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;


    /**
     * Backs the list; after an error, whether its item data is empty decides if the no-data panel
     * shows.
     */
    private AdminRoomListAdapter adminRoomListAdapter;
    /**
     * Next page to request, starting at 1; every reload resets it and each load-more raises it by
     * one before the request goes out.
     */
    private int page = 1;
    /**
     * Hotel whose rooms are listed; it is read once in initData and sent with every page request.
     */
    private int hotelId;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_admin_room_list);
    }

    @Override
    protected void initData() {
        // Read from the shared room preferences under "room_hotel_id"; this screen takes no intent
        // extra for it.
        hotelId = BaseApplication.spRoomUtils.getInt("room_hotel_id");

        tvTitle.setText(R.string.admin_room_title);

        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is turned on by hand for the first load so that the page-1 response, which
        // only switches it off, has something to stop.
        swipeRefreshLayout.setRefreshing(true);

        adminRoomListAdapter = new AdminRoomListAdapter(this, R.layout.item_admin_room_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adminRoomListAdapter);
        // The first request goes out with page still at its initial value of 1.
        getRoomList();
        adminRoomListAdapter.setOnClickViewListener(this);
        adminRoomListAdapter.setOnLoadMoreListener(this);
    }

    /**
     * 第一次请求以及加载数据
     */
    private void getRoomList() {
        // The callbacks use the page captured when the request was sent, so changing page in
        // between does not change how the response is applied.
        final int requestPage = page;
        ServerRequest request = new ServerRequest();
        request.getAdminRoomList(page, hotelId)
                .setListener(new ServerRequestListener<AdminRoomListBean>() {
                    @Override
                    protected void onSuccess(AdminRoomListBean bean) {
                        super.onSuccess(bean);
                        llNetworkError.setVisibility(View.GONE);
                        // Page 1 replaces the adapter contents. An empty or missing list clears
                        // the adapter, shows the no-data panel and ends load-more.
                        if (requestPage ==1){
                            // Each level is checked for null so that a missing data object or list
                            // is handled the same as an empty one.
                            if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                llNoData.setVisibility(View.GONE);
                                adminRoomListAdapter.setNewData(bean.getData().getList());
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                adminRoomListAdapter.setNewData(null);
                                llNoData.setVisibility(View.VISIBLE);
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                if (adminRoomListAdapter.isLoading()) {
                                    adminRoomListAdapter.loadMoreEnd();
                                }
                            }
                        }else {
                            // getZpage is compared with the requested page: with getZpage 3,
                            // requests for pages 2 and 3 append, while a request for page 4 adds
                            // nothing and tells the adapter there is no more to load.
                            if (requestPage <= bean.getData().getZpage()) {
                                adminRoomListAdapter.addData(bean.getData().getList());
                                // Lets the adapter accept the next load-more trigger.
                                adminRoomListAdapter.loadMoreComplete();
                            } else {
                                if (adminRoomListAdapter.isLoading()) {
                                    adminRoomListAdapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // Code -1 only hides the network panel; the refresh spinner and load-more
                        // state are left as they are.
                        if (code == -1) {
                            llNetworkError.setVisibility(View.GONE);
                        } else {
                            // Any other error shows the network panel, the no-data panel over an
                            // empty list, and stops whichever progress indicator is running.
                            llNetworkError.setVisibility(View.VISIBLE);
                            // A failed later page keeps the rows already shown, so the no-data
                            // panel appears only when nothing was loaded before.
                            llNoData.setVisibility(adminRoomListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (adminRoomListAdapter.isLoading()) {
                                adminRoomListAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reload:
                // Reload starts over from page 1 and shows the spinner itself, since tapping the
                // button does not start a refresh gesture.
                page = 1;
                swipeRefreshLayout.setRefreshing(true);
                getRoomList();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The swipe layout shows its own spinner for a pull, so only the page needs resetting.
        page = 1;
        getRoomList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; getRoomList captures this value as the page its response
        // belongs to.
        page += 1;
        getRoomList();
    }

    @Override
    public void onClickEdit(int position, int roomID) {
        // The room id reaches the edit screen only through the shared room preferences under
        // "room_id", not as an intent extra.
        BaseApplication.spRoomUtils.putInt("room_id", roomID);
        ActivityUtil.startActivity(this, EditRoomStepOneActivity.class);
    }

    @Override
    public void onClickShelf(int position, int roomId, int roomState) {
        // The requested state is 2 by default and 0 only when the room's current state is 3; for
        // example roomState 3 sends 0 and roomState 1 sends 2.
        int state = 2;
        switch (roomState) {
            case 3:
                state = 0;
                break;
            default:
        }

        startLoadingDialog();
        ServerRequest request = new ServerRequest();
        request.adminUpAndDownShelfRoom(state, roomId)
                .setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        stopLoadingDialog();
                        ToastUtils.show(R.string.application_for_success);
                        // After a successful change the whole list is reloaded from page 1 so
                        // every row reflects the server's state.
                        page = 1;
                        swipeRefreshLayout.setRefreshing(true);
                        getRoomList();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
    }

    @Override
    public void onClickDelete(int positon, int roomId) {
        startLoadingDialog();
        ServerRequest request = new ServerRequest();
        request.adminDelRoom(roomId)
                .setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        // Removes the row at the position the adapter reported at tap time; the
                        // list is not reloaded from the server.
                        adminRoomListAdapter.remove(positon);
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
    }
}
