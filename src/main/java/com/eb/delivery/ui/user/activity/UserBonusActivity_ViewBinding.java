/*
 * Connects UserBonusActivity's title, empty-state layout, RecyclerView and SwipeRefreshLayout to
 * the activity, and sends back-arrow clicks to the activity's no-argument onViewClicked. The
 * constructor must run before initData, because initData uses each of these fields. unbind nulls
 * all four fields and removes the back listener. The one-argument constructor searches the
 * window's decor view.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

public class UserBonusActivity_ViewBinding implements Unbinder {
    private UserBonusActivity target;

    /**
     * Only the back arrow has a click handler, so this is the only listener to detach.
     */
    private View view7f097ea5;

    @UiThread
    public UserBonusActivity_ViewBinding(UserBonusActivity target) {
        // Needs the content view to be set so that the decor view contains the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBonusActivity_ViewBinding(final UserBonusActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f097ea5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on because the target handler takes no argument.
                target.onViewClicked();
            }
        });
        // Fails at bind time if any of these ids is missing or has the wrong widget type.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBonusActivity target = this.target;
        // A repeated unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llNoData = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f097ea5.setOnClickListener(null);
        view7f097ea5 = null;
    }
}
