/*
 * Shows a paged list of corporate account entries from the server, with pull-to-refresh reloading
 * from page 1 and scrolling to the end loading the next page. initData wires the adapter and both
 * listeners, then requests the first page. onRefresh and onLoadMoreRequested only change page
 * before calling getCostDetail. The callback then decides from the requested page whether to
 * replace, append or end the list. Both the success and error paths stop whichever progress
 * indicator is running.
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
import com.eb.delivery.adapter.CorporateAccountAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.CorporateAccountBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;

public class CorporateAccountActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CorporateAccountAdapter corporateAccountAdapter;

    /**
     * 1-based page number sent with the next request; onRefresh resets it to 1 and
     * onLoadMoreRequested increments it before each fetch.
     */
    private int page = 1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_corporate_account);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.comparison_of_public_households));
        // The adapter starts with no rows; rows arrive only through setNewData or addData in the
        // response callback.
        corporateAccountAdapter = new CorporateAccountAdapter(R.layout.item_corporate_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(corporateAccountAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        corporateAccountAdapter.setOnLoadMoreListener(this);
        // The first fetch runs with page still 1, so its response takes the replace branch.
        getCostDetail();
    }


    private void getCostDetail() {
        // The page is copied so the callback branches on the page this request was sent for, even
        // if page changes while the request is in flight, for example when a refresh sets it back
        // to 1 before a page-3 response arrives.
        final int requestPage = page;
        new ServerRequest()
                .getCorporateAccountDetail(requestPage)
                .setListener(new ServerRequestListener<CorporateAccountBean>() {
                    @Override
                    protected void onSuccess(CorporateAccountBean corporateAccountBean) {
                        super.onSuccess(corporateAccountBean);
                        // A null data object, a null list and a zero-size list all count as empty:
                        // the placeholder is shown, a running refresh is stopped and a pending
                        // load-more is marked as ended.
                        if (corporateAccountBean.getData() == null
                                || corporateAccountBean.getData().getList() == null || corporateAccountBean.getData().getList().size() <= 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (corporateAccountAdapter.isLoading()) {
                                corporateAccountAdapter.loadMoreEnd();
                            }
                        } else {
                            llNoData.setVisibility(View.GONE);
                            // Page 1 replaces the whole list, which covers both the first load and
                            // a pull-to-refresh.
                            if (requestPage == 1) {
                                corporateAccountAdapter.setNewData(corporateAccountBean.getData().getList());
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                // The value from getZpage bounds the pages: with getZpage()
                                // returning 3, a request for page 3 is appended and completed,
                                // while page 4 ends load-more without adding rows.
                                if (requestPage <= corporateAccountBean.getData().getZpage()) {
                                    corporateAccountAdapter.addData(corporateAccountBean.getData().getList());
                                    // loadMoreComplete re-arms the adapter so that scrolling to
                                    // the end again requests the next page.
                                    corporateAccountAdapter.loadMoreComplete();
                                } else {
                                    if (corporateAccountAdapter.isLoading()) {
                                        corporateAccountAdapter.loadMoreEnd();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failure shows the placeholder only when the list is empty. The page
                        // counter is not rolled back.
                        llNoData.setVisibility(corporateAccountAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        // Either indicator may have started this request, so each is checked and
                        // stopped separately.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (corporateAccountAdapter.isLoading()) {
                            corporateAccountAdapter.loadMoreEnd();
                        }
                    }
                });
    }


    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();

    }

    @Override
    public void onRefresh() {
        // Setting page to 1 before the fetch makes the callback replace the list instead of
        // appending to it.
        page = 1;
        getCostDetail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the fetch, so after pages 1 and 2 have loaded the request goes out
        // for page 3.
        page++;
        getCostDetail();
    }
}
