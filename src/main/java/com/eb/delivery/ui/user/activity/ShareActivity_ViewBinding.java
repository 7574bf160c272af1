/*
 * Connects ShareActivity's title TextView and its back and share controls to the activity. The
 * two-argument constructor looks each view up under the given root, stores the title in the
 * activity, and sends clicks on both controls to the activity's onViewClicked(View). unbind undoes
 * this: it clears the stored title and detaches both click listeners. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the activity has set its content
 * view.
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

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private ShareActivity target;

    /**
     * The bound views are kept here only so that unbind can remove the click listeners it set on
     * them.
     */
    private View view7f097ea5;
    private View view7f095cf2;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if tv_title is missing from the layout or is
        // not a TextView, instead of leaving a null field for later code.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f097ea5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both controls call the same handler with the clicked view, so the activity tells
                // back from share by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_share, "method 'onViewClicked'");
        view7f095cf2 = view;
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
        ShareActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        view7f097ea5.setOnClickListener(null);
        view7f097ea5 = null;
        view7f095cf2.setOnClickListener(null);
        view7f095cf2 = null;
    }
}
