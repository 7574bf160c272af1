/*
 * Shows a paged, pull-to-refresh list of cleaning records fetched from the server, and opens the
 * image-upload screen for a tapped record. initData builds the list and fetches page 1. onRefresh
 * resets page to 1 and onLoadMoreRequested advances it, and both then call getCleanRecord. Its
 * callbacks either replace the list (page 1) or append to it, and they settle the refresh spinner,
 * the load-more footer and the no-data panel. requestSerial ties each response to the page-1 load
 * it belongs to, so a stale answer never touches the screen.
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
import com.eb.delivery.adapter.CleanRecordAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CleanRecordBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

public class CleanRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private CleanRecordAdapter cleanRecordAdapter;
    /**
     * Next page to request; it is read once per request by getCleanRecord and changed only by
     * onRefresh and onLoadMoreRequested.
     */
    private int page = 1;
    /**
     * Raised by each page-1 request; responses that carry an older value are dropped.
     */
    private int requestSerial;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clean_record);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.clean_record_title);
        // Shows the spinner for the initial load started below; the first page-1 response turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        cleanRecordAdapter = new CleanRecordAdapter(R.layout.item_clean_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cleanRecordAdapter);
        cleanRecordAdapter.setOnItemClickListener(this);
        cleanRecordAdapter.setOnLoadMoreListener(this);
        getCleanRecord();
    }

    private void getCleanRecord() {
        // requestPage is captured so a later change to page cannot alter how this response is
        // handled. For example, a page-1 request raises requestSerial to 3, and a load-more for
        // page 2 then reuses 3. If the user refreshes before page 2 returns, the serial becomes 4
        // and the page-2 answer carrying 3 is dropped.
        final int requestPage = page;
        final int serial = requestPage == 1 ? ++requestSerial : requestSerial;
        new ServerRequest().getCleanRecord(requestPage).setListener(new ServerRequestListener<CleanRecordBean>() {
            @Override
            protected void onSuccess(CleanRecordBean cleanRecordBean) {
                super.onSuccess(cleanRecordBean);
                if (serial != requestSerial) {
                    return;
                }
                // A non-empty list is required; a null data block, a null list and an empty list
                // all take the else branch.
                if (cleanRecordBean.getData() != null && cleanRecordBean.getData().getList() != null && cleanRecordBean.getData().getList().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    if (requestPage == 1) {
                        cleanRecordAdapter.setNewData(cleanRecordBean.getData().getList());
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        // zpage acts as the page count: with zpage 3, pages 2 and 3 are appended,
                        // while a response for page 4 ends load-more instead.
                        if (requestPage <= cleanRecordBean.getData().getZpage()) {
                            cleanRecordAdapter.addData(cleanRecordBean.getData().getList());
                            cleanRecordAdapter.loadMoreComplete();
                        } else {
                            if (cleanRecordAdapter.isLoading()) {
                                cleanRecordAdapter.loadMoreEnd();
                            }
                        }
                    }
                } else {
                    // Only an empty first page shows the no-data panel; an empty later page just
                    // ends load-more and keeps the rows already shown.
                    if (requestPage == 1) {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    if (cleanRecordAdapter.isLoading()) {
                        cleanRecordAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                if (serial != requestSerial) {
                    return;
                }
                // An error on page 1 shows the no-data panel; any error stops both the refresh
                // spinner and load-more.
                if (requestPage == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (cleanRecordAdapter.isLoading()) {
                    cleanRecordAdapter.loadMoreEnd();
                }
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getCleanRecord();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        getCleanRecord();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap opens the record only when the stored user_role is not 2 and the record's progress
        // value is not 4; otherwise it does nothing.
        if (BaseApplication.spUtils.getInt("user_role") != 2 &&
                cleanRecordAdapter.getData().get(position).getC_progress() != 4) {
            Map<String, String> map = new HashMap<>();
            map.put("ckid", String.valueOf(cleanRecordAdapter.getData().get(position).getId()));
            // The upload screen receives the record id as ckid and the c_roomid value as roomName,
            // both converted to strings.
            map.put("roomName", String.valueOf(cleanRecordAdapter.getData().get(position).getC_roomid()));
            ActivityUtil.startActivityWithStringData(this, UploadClearImgActivity.class, map);
        }

    }
}
