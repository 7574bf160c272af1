/*
 * Shows the user's saved hotels in a paged, pull-to-refresh list and opens a hotel when one is
 * tapped. Each page comes from ServerRequest.getCollectList. The field page holds the page to
 * fetch next: refresh and every onResume reset it to 1, and the adapter's load-more callback
 * increments it. The reply handler replaces the list for page 1, appends later pages up to the
 * server's page count, and otherwise ends load-more. Because the load runs in onResume, the list
 * is fetched on first show and again on every return to this screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.CollectListAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.CollectListBean;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.TimeUtils;

/**
 * 我的收藏：收藏的酒店，点击进入酒店；回到本页时重新加载（在酒店页取消的收藏随之消失）
 */
public class CollectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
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

    /**
     * Created in initData; the request callbacks and onItemClick read its data, so they rely on
     * initData having run first.
     */
    private CollectListAdapter collectListAdapter;
    /**
     * The 1-based page number sent with the next request.
     */
    private int page = 1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.collect_title);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter gets only a row layout here; its rows arrive later through setNewData or
        // addData.
        collectListAdapter = new CollectListAdapter(R.layout.item_hotel_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(collectListAdapter);
        collectListAdapter.setOnLoadMoreListener(this);
        collectListAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getCollectList() {
        // Captures the page at send time, so the callback branches on the page that was actually
        // requested even if page changes before the reply arrives.
        final int requestPage = page;
        new ServerRequest().getCollectList(page).setListener(new ServerRequestListener<CollectListBean>() {
            @Override
            protected void onSuccess(CollectListBean bean) {
                super.onSuccess(bean);
                swipeRefreshLayout.setRefreshing(false);
                // Page 1 replaces every row and toggles the empty-state view; for example, an
                // empty first page shows llNoData.
                if (requestPage == 1) {
                    collectListAdapter.setNewData(bean.getData().getList());
                    llNoData.setVisibility(bean.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                } else if (requestPage <= bean.getData().getZpage()) {
                    collectListAdapter.addData(bean.getData().getList());
                    collectListAdapter.loadMoreComplete();
                } else {
                    collectListAdapter.loadMoreEnd();
                }
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                swipeRefreshLayout.setRefreshing(false);
                // On failure the empty view reflects the rows already listed, so pages loaded
                // earlier stay visible.
                llNoData.setVisibility(collectListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                // Ends load-more only when one is pending, so a failed refresh leaves the list
                // footer alone.
                if (collectListAdapter.isLoading()) {
                    collectListAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 与首页进入酒店时一样，默认今天入住、明天离店
        SearchHotelBean searchHotelBean = new SearchHotelBean();
        // position indexes the adapter's own data, so it matches the row that was tapped.
        searchHotelBean.setHotelId(collectListAdapter.getData().get(position).getHid());
        searchHotelBean.setStartDateYear(TimeUtils.getDateYear());
        searchHotelBean.setEndDateYear(TimeUtils.getDateTomorrowYear());
        searchHotelBean.setStartDateWeek(TimeUtils.getDateWeek());
        searchHotelBean.setEndDateWeek(TimeUtils.getDateTomorrowWeek());
        // Builds the night-count label from "1" and the a_night string.
        searchHotelBean.setDateSum("1" + getString(R.string.a_night));
        ActivityUtil.startActivityForObj(this, HotelActivity.class, searchHotelBean);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getCollectList();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getCollectList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page here makes the reply take the replace branch instead of appending.
        page = 1;
        // The spinner is shown by hand because setting refreshing from code does not call
        // onRefresh.
        swipeRefreshLayout.setRefreshing(true);
        getCollectList();
    }
}
