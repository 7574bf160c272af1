/*
 * Binds the six views of CleanRecordActivity by id and sends back-icon clicks to its no-argument
 * onViewClicked(). Construction performs the lookups, and unbind() clears the fields and the one
 * listener. unbind() may be called only once.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class CleanRecordActivity_ViewBinding implements Unbinder {
    private CleanRecordActivity target;

    /**
     * Held so unbind() can remove the back icon's listener; it is the only view given one here.
     */
    private View view7f090134;

    @UiThread
    public CleanRecordActivity_ViewBinding(CleanRecordActivity target) {
        // Binding against the decor view means the ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CleanRecordActivity_ViewBinding(final CleanRecordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws at bind time, with this field-and-method description in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed because the target's handler takes no argument, and only
                // iv_back reaches it.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CleanRecordActivity target = this.target;
        // A second unbind() fails here instead of nulling the fields of an activity already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.tvCustom = null;
        target.swipeRefreshLayout = null;
        target.llNoData = null;

        // Clearing the listener drops the anonymous class that captures the activity.
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
    }
}
