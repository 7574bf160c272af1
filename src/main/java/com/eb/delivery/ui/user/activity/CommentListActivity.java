/*
 * Lists the reviews of one hotel or room with paging and pull-to-refresh, beneath a ring and a
 * label that show the overall grade. initData reads type, id and grade from the intent, draws the
 * grade and loads page 1. The refresh callback resets page to 1 and the load-more callback
 * increments it, and each then fetches. Every fetch goes through getCommentList, whose reply
 * replaces rows, appends them or ends load-more, depending on the requested page and the server's
 * page count.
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
import com.eb.delivery.adapter.CommentAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.CommentListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.view.RoundProgressBar;

/**
 * 酒店或房间的评价列表：type 为 "hotelid" 或 "roomid"，id 为其 id，grade 为评分（圆环 = 评分×20）
 */
public class CommentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private CommentAdapter commentAdapter;
    /**
     * Both come from the intent and are sent unchanged with every list request.
     */
    private String type, id;
    /**
     * The next 1-based page to request.
     */
    private int page = 1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment_list);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        String grade = getIntent().getStringExtra("grade");
        tvTitle.setText(R.string.comment_list_title);
        // The grade string is shown as received, formatted into the mark resource.
        tvGrade.setText(String.format(getString(R.string.mark), grade));
        // The grade extra must be a decimal string, since null or non-numeric text makes
        // parseDouble throw; a grade of 4.5 gives a progress of 90.
        roundProgressBar.setProgress((int) (Double.parseDouble(grade) * 20));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Set by hand because the first load is started directly rather than through onRefresh.
        swipeRefreshLayout.setRefreshing(true);
        commentAdapter = new CommentAdapter(this, R.layout.item_commetn);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(this);
        getCommentList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getCommentList() {
        // Snapshot of page for this reply, so a later change to page does not alter how the reply
        // is applied.
        final int requestPage = page;
        new ServerRequest().getCommentList(page, id, type).setListener(new ServerRequestListener<CommentListBean>() {
            @Override
            protected void onSuccess(CommentListBean bean) {
                super.onSuccess(bean);
                swipeRefreshLayout.setRefreshing(false);
                // 第一页替换，之后的页追加；超过总页数时不再加载
                if (requestPage == 1) {
                    commentAdapter.setNewData(bean.getData().getList());
                    llNoData.setVisibility(bean.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                } else if (requestPage <= bean.getData().getZpage()) {
                    commentAdapter.addData(bean.getData().getList());
                    commentAdapter.loadMoreComplete();
                } else {
                    commentAdapter.loadMoreEnd();
                }
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                swipeRefreshLayout.setRefreshing(false);
                // Keeps the rows already loaded and shows the empty view only when there are none.
                llNoData.setVisibility(commentAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                // Only a pending load-more is ended; a failed refresh just stops the spinner.
                if (commentAdapter.isLoading()) {
                    commentAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting before the fetch makes the reply take the replace branch.
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so the first load-more asks for page 2.
        page++;
        getCommentList();
    }
}
