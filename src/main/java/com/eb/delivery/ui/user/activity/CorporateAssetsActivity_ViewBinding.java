/*
 * Butter Knife binding for CorporateAssetsActivity. The constructor finds and casts each required
 * view into the activity's fields. It attaches debouncing click listeners to the back arrow and
 * the detail button, and both pass the clicked view to onViewClicked(View). The activity then
 * switches on that view's id, so the two bindings share one handler. unbind nulls every field and
 * detaches both listeners, and a second call throws.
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

public class CorporateAssetsActivity_ViewBinding implements Unbinder {
    private CorporateAssetsActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View ivBackView;
    private View btDetailView;

    @UiThread
    public CorporateAssetsActivity_ViewBinding(CorporateAssetsActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CorporateAssetsActivity_ViewBinding(final CorporateAssetsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, with the field and method named in the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the activity's switch can tell the back arrow
                // from the detail button.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvAssetsType = Utils.findRequiredViewAsType(source, R.id.tv_assets_type, "field 'tvAssetsType'", TextView.class);
        target.tvAssetsNum = Utils.findRequiredViewAsType(source, R.id.tv_assets_num, "field 'tvAssetsNum'", TextView.class);
        // The local variable is reused for the second clickable view. The button is stored in
        // btDetailView before being reassigned further down.
        view = Utils.findRequiredView(source, R.id.bt_detail, "field 'btDetail' and method 'onViewClicked'");
        target.btDetail = Utils.castView(view, R.id.bt_detail, "field 'btDetail'", Button.class);
        btDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The hint view must exist in the layout even though the activity shows it only for the
        // integral type.
        target.tvIntegralHint = Utils.findRequiredViewAsType(source, R.id.tv_integral_hint, "field 'tvIntegralHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CorporateAssetsActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at this check instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.llTitle = null;
        target.tvAssetsType = null;
        target.tvAssetsNum = null;
        target.btDetail = null;
        target.tvIntegralHint = null;

        // Both listeners are removed so neither view keeps the activity reachable through its
        // anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btDetailView.setOnClickListener(null);
        btDetailView = null;
    }
}
