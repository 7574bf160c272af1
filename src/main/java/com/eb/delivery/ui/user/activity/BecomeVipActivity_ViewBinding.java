/*
 * Binds the title and the two payment-method icons into BecomeVipActivity, and routes clicks from
 * the back icon, the two payment rows and the pay button to onViewClicked. The four clickable
 * views are not stored on the activity; this class holds them only so unbind can detach their
 * listeners. unbind clears the three fields and all four listeners, and fails on a second call.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class BecomeVipActivity_ViewBinding implements Unbinder {
    private BecomeVipActivity target;

    /**
     * Going by the lookups in the constructor, view7f097ea5 holds the back icon, view7f0966c4 the
     * Alipay row, view7f09acb6 the WeChat row and view7f09ad27 the pay button.
     */
    private View view7f097ea5;
    private View view7f0966c4;
    private View view7f09acb6;
    private View view7f09ad27;

    @UiThread
    public BecomeVipActivity_ViewBinding(BecomeVipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BecomeVipActivity_ViewBinding(final BecomeVipActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The message names only the method because the back icon has no field in the activity; a
        // missing id still throws.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f097ea5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icons are bound as fields only, since the activity toggles their selected state and
        // never listens to them.
        target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
        target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'onViewClicked'");
        view7f0966c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "method 'onViewClicked'");
        view7f09acb6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
        view7f09ad27 = view;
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
        BecomeVipActivity target = this.target;
        // Bindings can be cleared only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivAliPay = null;
        target.ivWechatPay = null;

        // Listeners are removed so these views stop calling the activity once it is unbound.
        view7f097ea5.setOnClickListener(null);
        view7f097ea5 = null;
        view7f0966c4.setOnClickListener(null);
        view7f0966c4 = null;
        view7f09acb6.setOnClickListener(null);
        view7f09acb6 = null;
        view7f09ad27.setOnClickListener(null);
        view7f09ad27 = null;
    }
}
