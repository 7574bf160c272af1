/*
 * Attaches the views of PublicHotelStepThreeActivity's layout to the activity's fields and sends
 * clicks on four of them (back icon, step button, hotel-number row, accredit row) to the
 * activity's single onViewClicked. The constructor does all lookups and listener wiring at once;
 * unbind later clears every field the constructor set and removes those four listeners. The two
 * calls must come in that order, and unbind may run only once per binding. Any required id missing
 * from the layout makes the constructor fail rather than leave a field null.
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

public class PublicHotelStepThreeActivity_ViewBinding implements Unbinder {
  private PublicHotelStepThreeActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still detach its
   * listener after the activity's fields have been nulled.
   */
  private View ivBackView;

  private View btPublicHotelStepOneView;

  private View llHotelNumberView;

  private View llAccreditView;

  @UiThread
  public PublicHotelStepThreeActivity_ViewBinding(PublicHotelStepThreeActivity target) {
    // The decor view is the search root, so the activity must already have set its content view;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicHotelStepThreeActivity_ViewBinding(final PublicHotelStepThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only serves the error message raised when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops taps that arrive before the previous click has been
    // handled, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked has to tell them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_hotel_number, "field 'llHotelNumber' and method 'onViewClicked'");
    target.llHotelNumber = Utils.castView(view, R.id.ll_hotel_number, "field 'llHotelNumber'", LinearLayout.class);
    llHotelNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accredit, "field 'llAccredit' and method 'onViewClicked'");
    target.llAccredit = Utils.castView(view, R.id.ll_accredit, "field 'llAccredit'", LinearLayout.class);
    llAccreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are bound as plain View, with no cast, so any view type in the layout is accepted.
    target.viewHotelNum = Utils.findRequiredView(source, R.id.view_hotel_num, "field 'viewHotelNum'");
    target.viewAccreditNum = Utils.findRequiredView(source, R.id.view_accredit_num, "field 'viewAccreditNum'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicHotelStepThreeActivity target = this.target;
    // The target is read and then nulled first, so a second unbind finds null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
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
    target.llAccredit = null;
    target.viewHotelNum = null;
    target.viewAccreditNum = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btPublicHotelStepOneView.setOnClickListener(null);
    btPublicHotelStepOneView = null;
    llHotelNumberView.setOnClickListener(null);
    llHotelNumberView = null;
    llAccreditView.setOnClickListener(null);
    llAccreditView = null;
  }
}
