/*
 * Binds EditHotelStepThreeActivity to its layout: it looks up each view by id under a root, stores
 * it in the activity's matching field, and attaches debounced click listeners that all route to
 * onViewClicked. unbind reverses this by nulling the activity fields and removing the three click
 * listeners, and can succeed only once per binding.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class EditHotelStepThreeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private EditHotelStepThreeActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity fields are nulled.
     */
    private View ivBackView;
    private View tvCustomView;
    private View btPublicHotelStepOneView;

    @UiThread
    public EditHotelStepThreeActivity_ViewBinding(EditHotelStepThreeActivity target) {
        // Uses the window's decor view as the root, so every bound id must be present in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditHotelStepThreeActivity_ViewBinding(final EditHotelStepThreeActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with this description when the id is absent, rather than leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick; all
        // three views reach the same onViewClicked, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        tvCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_public_hotel_step_one, "field 'btPublicHotelStepOne' and method 'onViewClicked'");
        target.btPublicHotelStepOne = Utils.castView(view, R.id.bt_public_hotel_step_one, "field 'btPublicHotelStepOne'", Button.class);
        btPublicHotelStepOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etHotelName = Utils.findRequiredViewAsType(source, R.id.et_hotel_name, "field 'etHotelName'", EditText.class);
        target.tvHotelNameNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name_num, "field 'tvHotelNameNum'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etHotelNum = Utils.findRequiredViewAsType(source, R.id.et_hotel_num, "field 'etHotelNum'", EditText.class);
        target.tvHotelNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_num, "field 'tvHotelNum'", TextView.class);
        target.etAccreditNum = Utils.findRequiredViewAsType(source, R.id.et_accredit_num, "field 'etAccreditNum'", EditText.class);
        target.tvAccreditNum = Utils.findRequiredViewAsType(source, R.id.tv_accredit_num, "field 'tvAccreditNum'", TextView.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        target.tvDescriptionNum = Utils.findRequiredViewAsType(source, R.id.tv_description_num, "field 'tvDescriptionNum'", TextView.class);
        target.llHotelNumber = Utils.findRequiredViewAsType(source, R.id.ll_hotel_number, "field 'llHotelNumber'", LinearLayout.class);
        // The two divider views are bound as plain View, so no cast is needed.
        target.viewHotelNum = Utils.findRequiredView(source, R.id.view_hotel_num, "field 'viewHotelNum'");
        target.llAccredit = Utils.findRequiredViewAsType(source, R.id.ll_accredit, "field 'llAccredit'", LinearLayout.class);
        target.viewAccreditNum = Utils.findRequiredView(source, R.id.view_accredit_num, "field 'viewAccreditNum'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EditHotelStepThreeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer holds the activity.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.btPublicHotelStepOne = null;
        target.etHotelName = null;
        target.tvHotelNameNum = null;
        target.etPrice = null;
        target.etHotelNum = null;
        target.tvHotelNum = null;
        target.etAccreditNum = null;
        target.tvAccreditNum = null;
        target.etDescription = null;
        target.tvDescriptionNum = null;
        target.llHotelNumber = null;
        target.viewHotelNum = null;
        target.llAccredit = null;
        target.viewAccreditNum = null;

        // The stored views are still valid here because only the activity fields were nulled
        // above, so their listeners can be detached.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCustomView.setOnClickListener(null);
        tvCustomView = null;
        btPublicHotelStepOneView.setOnClickListener(null);
        btPublicHotelStepOneView = null;
    }
}
