/*
 * Shows the user's bonus detail list with pull-to-refresh. initData sets up the adapter and list,
 * registers this activity as the refresh listener, and makes the first request. The same request
 * runs again on each pull. Every response stops the refresh spinner. A success replaces the list
 * contents and shows the empty-state view only when the returned list is empty; an error shows the
 * empty-state view and a toast.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.adapter.BonusDetailAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.BonusDetailBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ToastUtils;

/**
 * 我的红包：红包明细列表，下拉刷新
 */
public class UserBonusActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created once in initData and reused; each response replaces its data rather than appending
     * to it.
     */
    private BonusDetailAdapter bonusDetailAdapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_bonus);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.bonus_title);
        bonusDetailAdapter = new BonusDetailAdapter(R.layout.item_bonus_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bonusDetailAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Loads the list on entry, so the user does not have to pull to see any data.
        getBonusDetail();
    }

    private void getBonusDetail() {
        new ServerRequest().getUserBonusDetail().setListener(new ServerRequestListener<BonusDetailBean>() {
            @Override
            protected void onSuccess(BonusDetailBean bean) {
                super.onSuccess(bean);
                // Stops the spinner on both outcomes, including the first load, which was not
                // started by a pull.
                swipeRefreshLayout.setRefreshing(false);
                // setNewData replaces the whole list, so a refresh never duplicates rows.
                bonusDetailAdapter.setNewData(bean.getData().getList());
                // Example: an empty list makes ll_no_data VISIBLE, and three items make it GONE.
                llNoData.setVisibility(bean.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                swipeRefreshLayout.setRefreshing(false);
                // On error the empty-state view is shown, while the adapter keeps whatever rows it
                // already held.
                llNoData.setVisibility(View.VISIBLE);
                ToastUtils.show(message);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls the same request as the first load.
        getBonusDetail();
    }
}
