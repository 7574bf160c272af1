/*
 * Connects TopUpActivity's title TextView and its four tappable views (back, cash, points, shares)
 * to the activity. The constructor looks each view up under the given root, stores the title in
 * the activity, and sends all four clicks to the single onViewClicked(View). unbind clears the
 * title and detaches every listener. The one-argument constructor searches the window's decor
 * view, so the layout must already be set.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class TopUpActivity_ViewBinding implements Unbinder {
    private TopUpActivity target;

    /**
     * One field per clickable view, in the order they are bound. unbind uses them to detach each
     * listener.
     */
    private View view7f097ea5;
    private View view7f09ef7c;
    private View view7f09ad92;
    private View view7f092155;

    @UiThread
    public TopUpActivity_ViewBinding(TopUpActivity target) {
        // Delegates to the two-argument constructor with the decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if tv_title is missing or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f097ea5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners pass the clicked view to one handler, which switches on the
                // view's id.
                target.onViewClicked(p0);
            }
        });
        // Each clickable id is required; if any is missing from activity_top_up, binding fails
        // before the screen is used.
        view = Utils.findRequiredView(source, R.id.tv_top_up_cash, "method 'onViewClicked'");
        view7f09ef7c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_top_up_integral, "method 'onViewClicked'");
        view7f09ad92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_top_up_stock, "method 'onViewClicked'");
        view7f092155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopUpActivity target = this.target;
        // Guards against a second unbind, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        view7f097ea5.setOnClickListener(null);
        view7f097ea5 = null;
        view7f09ef7c.setOnClickListener(null);
        view7f09ef7c = null;
        view7f09ad92.setOnClickListener(null);
        view7f09ad92 = null;
        view7f092155.setOnClickListener(null);
        view7f092155 = null;
    }
}
