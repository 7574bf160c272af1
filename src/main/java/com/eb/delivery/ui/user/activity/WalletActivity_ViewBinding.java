/*
 * Connects WalletActivity's header views and its wallet rows to the activity. The two-argument
 * constructor looks each view up under the given root and stores it in the activity. For the nine
 * clickable views it also keeps its own reference and sends their clicks to the activity's
 * onViewClicked(View). unbind nulls all eighteen activity fields and then detaches each of the
 * nine listeners. The one-argument constructor uses the window's decor view as the root, so the
 * content view must be set before binding.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    /**
     * Nine fields, one per clickable view, in binding order. They let unbind remove the listeners
     * after the activity's own fields have been nulled.
     */
    private View view7f097ea5;
    private View view7f0909a4;
    private View view7f097dba;
    private View view7f0912dc;
    private View view7f09a891;
    private View view7f09cf20;
    private View view7f090bd3;
    private View view7f09fa4a;
    private View view7f093eaa;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // Delegates with the decor view so that every bound id is searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and used both as the activity field and as the click source;
        // the description string names both uses in any error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView fails at bind time if iv_back is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f097ea5 = view;
        // Debounced, like every listener here, so rapid repeat taps do not all reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These text views are display-only; they get no listener and have no entry in the nine
        // saved views.
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCoCash = Utils.findRequiredViewAsType(source, R.id.tv_co_cash, "field 'tvCoCash'", TextView.class);
        // Each clickable row must be a LinearLayout, or castView fails during binding.
        view = Utils.findRequiredView(source, R.id.layout_co_cash, "field 'layoutCoCash' and method 'onViewClicked'");
        target.layoutCoCash = Utils.castView(view, R.id.layout_co_cash, "field 'layoutCoCash'", LinearLayout.class);
        view7f0909a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same handler with the clicked view, so the activity
                // must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // Each value text view is bound just before the clickable layout that follows it.
        target.tvCoIntegration = Utils.findRequiredViewAsType(source, R.id.tv_co_integration, "field 'tvCoIntegration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_co_integration, "field 'layoutCoIntegration' and method 'onViewClicked'");
        target.layoutCoIntegration = Utils.castView(view, R.id.layout_co_integration, "field 'layoutCoIntegration'", LinearLayout.class);
        view7f097dba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCoVoucher = Utils.findRequiredViewAsType(source, R.id.tv_co_voucher, "field 'tvCoVoucher'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_co_voucher, "field 'layoutCoVoucher' and method 'onViewClicked'");
        target.layoutCoVoucher = Utils.castView(view, R.id.layout_co_voucher, "field 'layoutCoVoucher'", LinearLayout.class);
        view7f0912dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_put_cash is a clickable TextView, unlike the LinearLayout rows around it.
        view = Utils.findRequiredView(source, R.id.tv_put_cash, "field 'tvPutCash' and method 'onViewClicked'");
        target.tvPutCash = Utils.castView(view, R.id.tv_put_cash, "field 'tvPutCash'", TextView.class);
        view7f09a891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_title and tv_cash are stored without listeners.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        // Same required-lookup, cast, save and listen steps as the other rows.
        view = Utils.findRequiredView(source, R.id.layout_cash, "field 'layoutCash' and method 'onViewClicked'");
        target.layoutCash = Utils.castView(view, R.id.layout_cash, "field 'layoutCash'", LinearLayout.class);
        view7f09cf20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_integration, "field 'layoutIntegration' and method 'onViewClicked'");
        target.layoutIntegration = Utils.castView(view, R.id.layout_integration, "field 'layoutIntegration'", LinearLayout.class);
        view7f090bd3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_voucher, "field 'layoutVoucher' and method 'onViewClicked'");
        target.layoutVoucher = Utils.castView(view, R.id.layout_voucher, "field 'layoutVoucher'", LinearLayout.class);
        view7f09fa4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable row. If it or any earlier id is missing, binding fails before the
        // screen is used.
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_stock, "field 'layoutStock' and method 'onViewClicked'");
        target.layoutStock = Utils.castView(view, R.id.layout_stock, "field 'layoutStock'", LinearLayout.class);
        view7f093eaa = view;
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
        WalletActivity target = this.target;
        // unbind can run only once, because the first call nulls target before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set on the activity, clickable and display-only
        // alike.
        target.ivBack = null;
        target.tvCustom = null;
        target.tvTitle = null;
        target.tvCoCash = null;
        target.layoutCoCash = null;
        target.tvCoIntegration = null;
        target.layoutCoIntegration = null;
        target.tvCoVoucher = null;
        target.layoutCoVoucher = null;
        target.tvPutCash = null;
        target.llTitle = null;
        target.tvCash = null;
        target.layoutCash = null;
        target.tvIntegration = null;
        target.layoutIntegration = null;
        target.tvVoucher = null;
        target.layoutVoucher = null;
        target.tvStock = null;
        target.layoutStock = null;

        // Uses the saved views, since the activity fields are already null. Each listener is
        // removed before its reference is dropped.
        view7f097ea5.setOnClickListener(null);
        view7f097ea5 = null;
        view7f0909a4.setOnClickListener(null);
        view7f0909a4 = null;
        view7f097dba.setOnClickListener(null);
        view7f097dba = null;
        view7f0912dc.setOnClickListener(null);
        view7f0912dc = null;
        view7f09a891.setOnClickListener(null);
        view7f09a891 = null;
        view7f09cf20.setOnClickListener(null);
        view7f09cf20 = null;
        view7f090bd3.setOnClickListener(null);
        view7f090bd3 = null;
        view7f09fa4a.setOnClickListener(null);
        view7f09fa4a = null;
        view7f093eaa.setOnClickListener(null);
        view7f093eaa = null;
    }
}
