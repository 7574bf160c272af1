/*
 * Connects the room detail screen's fields to views in its layout and sends back-icon clicks to
 * onViewClicked, then undoes all of it in unbind. Each required lookup fails with the quoted field
 * description if the view is absent or has the wrong type.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class RoomDetailActivity_ViewBinding implements Unbinder {
    private RoomDetailActivity target;

    /**
     * Holds the back-icon view so unbind can remove the click listener it was given.
     */
    private View view2131296564;

    @UiThread
    public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296564 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomDetailActivity target = this.target;
        // A second unbind is rejected instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.recyclerView = null;

        view2131296564.setOnClickListener(null);
        view2131296564 = null;
    }
}
