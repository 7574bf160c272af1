/*
 * Butter Knife binding for CorporateAccountActivity. The constructor finds each required view by
 * id under the source view, casts it, and assigns it into the activity's fields. It also routes
 * back-arrow clicks to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * click listener. The one-argument constructor uses the window's decor view as the source, so it
 * needs setContentView to have run first.
 */
package com.eb.delivery.ui.user.activity;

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

public class CorporateAccountActivity_ViewBinding implements Unbinder {
    private CorporateAccountActivity target;

    /**
     * The back view is kept here so unbind can still detach its listener after the activity's
     * field has been nulled.
     */
    private View ivBackView;

    @UiThread
    public CorporateAccountActivity_ViewBinding(CorporateAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CorporateAccountActivity_ViewBinding(final CorporateAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls
        // finish through onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CorporateAccountActivity target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.llTitle = null;
        target.llNoData = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Detaching the listener drops the anonymous class's reference to the activity held
        // through the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
