/*
 * Connects StipulationActivity's title TextView and back arrow to the activity. The constructor
 * looks both views up under the given root, stores the title, and sends back-arrow clicks to the
 * activity's no-argument onViewClicked. unbind clears the title and removes the listener. The
 * one-argument constructor uses the window's decor view as the root, so it needs the content view
 * to be set first.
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

public class StipulationActivity_ViewBinding implements Unbinder {
    private StipulationActivity target;

    private View view7f090134;

    @UiThread
    public StipulationActivity_ViewBinding(StipulationActivity target) {
        // Uses the whole window tree as the search root for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StipulationActivity_ViewBinding(final StipulationActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if tv_title is absent or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The click view is dropped because the activity's handler takes no parameter.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StipulationActivity target = this.target;
        // unbind can run only once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        view7f090134.setOnClickListener(null);
        view7f090134 = null;
    }
}
