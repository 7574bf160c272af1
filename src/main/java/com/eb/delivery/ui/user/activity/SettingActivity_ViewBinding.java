/*
 * Binds nine SettingActivity fields to views under one root view. The back icon, the ll_clear_data
 * and ll_up_data rows and the logout button get debouncing listeners that pass clicks to
 * target.onViewClicked. Those four views are kept in this object's fields so that unbind can
 * detach their listeners after it nulls the activity's fields. unbind can run only once.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value to reject a second call.
     */
    private SettingActivity target;

    /**
     * These four fields hold, in order, iv_back, ll_clear_data, ll_up_data and bt_login_out as
     * assigned in the constructor; only unbind uses them.
     */
    private View view7f090134;
    private View view7f090190;
    private View view7f0901c8;
    private View view7f090058;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Takes the activity's decor view as the root, so binding works only after the layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: the quoted text names the field and method in the error raised if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTitle, tvCustom, tvVersion and tvSize are display-only and get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        // The whole clear-data row is the click source, not a child view.
        view = Utils.findRequiredView(source, R.id.ll_clear_data, "field 'llClearData' and method 'onViewClicked'");
        target.llClearData = Utils.castView(view, R.id.ll_clear_data, "field 'llClearData'", LinearLayout.class);
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_up_data, "field 'llUpData' and method 'onViewClicked'");
        target.llUpData = Utils.castView(view, R.id.ll_up_data, "field 'llUpData'", LinearLayout.class);
        view7f0901c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logout button is the fourth and last click source.
        view = Utils.findRequiredView(source, R.id.bt_login_out, "field 'btLoginOut' and method 'onViewClicked'");
        target.btLoginOut = Utils.castView(view, R.id.bt_login_out, "field 'btLoginOut'", Button.class);
        view7f090058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last and display-only.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind call fails at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.tvVersion = null;
        target.tvSize = null;
        target.llClearData = null;
        target.llUpData = null;
        target.btLoginOut = null;
        target.llTitle = null;

        // Removing the listeners releases their captured target; nulling the fields alone would
        // leave the views holding it.
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f0901c8.setOnClickListener(null);
        view7f0901c8 = null;
        view7f090058.setOnClickListener(null);
        view7f090058 = null;
    }
}
