/*
 * Lists the comments for one room page by page, with pull-to-refresh, and shows the room's rating
 * on a round progress bar. Tapping a comment's reply button opens the reply screen. The room comes
 * from the intent. onRefresh, onResume and onLoadMoreRequested set page and call getCommentList,
 * whose callbacks replace or append rows and settle the spinner, the load-more footer and the
 * no-data panel. The last successful response is kept in commentBean so the reply button can pass
 * the rating on.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.AdminCommentAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.CheckRoomListBean;
import com.eb.delivery.bean.CommentListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.view.RoundProgressBar;

import java.util.HashMap;
import java.util.Map;

public class CommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Room whose comments are listed; its room id goes into every list request and into the reply
     * screen's arguments.
     */
    private CheckRoomListBean.DataBean.ListBean checkRoomBean;
    private AdminCommentAdapter commentAdapter;
    private int page = 1;
    /**
     * Latest successful response, including empty ones; only onItemChildClick reads it, for the
     * rating.
     */
    private CommentListBean commentBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment);
    }

    @Override
    protected void initData() {
        checkRoomBean = (CheckRoomListBean.DataBean.ListBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        tvTitle.setText(R.string.comment_title);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        commentAdapter = new AdminCommentAdapter(this, R.layout.item_commetn);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        getCommentList();
    }

    private void getCommentList() {
        // Captured so the handlers compare against the page this request asked for, even if page
        // changes before the answer arrives.
        final int requestPage = page;
        new ServerRequest().getCommentList(page, checkRoomBean.getRoomid()).setListener(
                new ServerRequestListener<CommentListBean>() {
                    @Override
                    protected void onSuccess(CommentListBean commentListBean) {
                        super.onSuccess(commentListBean);
                        commentBean = commentListBean;
                        // The rating bar is updated only when the page has rows; an empty answer
                        // leaves it as it was.
                        if (commentListBean.getData() != null && commentListBean.getData().getList() != null && commentListBean.getData().getList().size() > 0) {
                            llNoData.setVisibility(View.GONE);
                            // The rating is scaled by 20 into a progress value, going through
                            // String.valueOf and Float.parseFloat before the int cast truncates.
                            // So p_quy 4.5 becomes 90 and 4.26 becomes 85, while zero or a
                            // negative value gives 0.
                            if (commentListBean.getData().getP_quy() > 0.0) {
                                roundProgressBar.setProgress((int) (Float.parseFloat(String.valueOf(commentListBean.getData().getP_quy() * 20)) ));
                            } else {
                                roundProgressBar.setProgress((int) ((Float.parseFloat("0.0")) * 20));
                            }
                            if (requestPage == 1) {
                                commentAdapter.setNewData(commentListBean.getData().getList());
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                // getPage() serves as the page count: a request for a page beyond
                                // it ends load-more rather than appending.
                                if (requestPage <= commentListBean.getData().getPage()) {
                                    commentAdapter.addData(commentListBean.getData().getList());
                                    commentAdapter.loadMoreComplete();
                                } else {
                                    if (commentAdapter.isLoading()) {
                                        commentAdapter.loadMoreEnd();
                                    }

                                }
                            }
                        } else {
                            // Only an empty first page shows the no-data panel; an empty later
                            // page just ends load-more and keeps the rows already shown.
                            if (requestPage == 1) {
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (commentAdapter.isLoading()) {
                                commentAdapter.loadMoreEnd();
                            }
                        }

                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        // Any error shows the no-data panel over an empty list and stops both the
                        // refresh spinner and load-more.
                        llNoData.setVisibility(commentAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (commentAdapter.isLoading()) {
                            commentAdapter.loadMoreEnd();
                        }

                    }
                }
        );
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        getCommentList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1 with the spinner on, so the list is
        // refetched after coming back from ReplyActivity.
        page = 1;
        swipeRefreshLayout.setRefreshing(true);
        getCommentList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up before the switch, so any child click reads the comment at this
        // position, not just the reply button.
        CommentListBean.DataBean.ListBean bean = commentAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.bt_reply:
                Map<String, String> map = new HashMap<>();
                map.put("contentId", String.valueOf(bean.getId()));
                map.put("roomId", String.valueOf(checkRoomBean.getRoomid()));
                // Falls back to "0.0" when no response has arrived yet or the rating is not
                // positive, matching the zero shown on the bar.
                if (commentBean != null && commentBean.getData() != null && commentBean.getData().getP_quy() > 0.0) {
                    map.put("p_quy", String.valueOf(commentBean.getData().getP_quy()));
                } else {
                    map.put("p_quy", "0.0");

                }
                map.put("content", bean.getC_cont());
                // TextUtils.isEmpty treats null and "" alike, so backcont is always in the map,
                // empty when the comment carries no c_backcont text.
                if (!TextUtils.isEmpty(bean.getC_backcont())) {
                    map.put("backcont", bean.getC_backcont());
                } else {
                    map.put("backcont", "");
                }
                ActivityUtil.startActivityWithStringData(this, ReplyActivity.class, map);
                break;
            default:
                break;
        }
    }
}
