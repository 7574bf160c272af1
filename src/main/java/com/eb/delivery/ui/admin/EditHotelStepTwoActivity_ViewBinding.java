/*
 * ButterKnife view binding for EditHotelStepTwoActivity. The constructor looks up each view by id
 * under a source view and assigns it to the activity's field. The eight clickable views get a
 * debounced listener that forwards to onViewClicked. Those eight views are also kept in fields so
 * that unbind can detach their listeners after clearing the activity's fields. The binding is
 * usable until unbind is called once.
 */
package com.eb.delivery.ui.admin;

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

public class EditHotelStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind call is detected.
   */
  private EditHotelStepTwoActivity target;

  /**
   * References kept only so unbind can remove the click listeners. The activity's own fields are
   * nulled separately.
   */
  private View ivBackView;
  private View tvCustomView;
  private View llHotelTypeView;
  private View llDoorLockView;
  private View llHireTypeView;
  private View llAgencyView;
  private View llFacilitiesView;
  private View btPublicHotelStepView;

  @UiThread
  public EditHotelStepTwoActivity_ViewBinding(EditHotelStepTwoActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHotelStepTwoActivity_ViewBinding(final EditHotelStepTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, which stops
    // a double tap from triggering onViewClicked twice. The same wrapper is used for every
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so a typed lookup is enough and no reference is kept for
    // unbind.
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
    target.tvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hotel_type, "field 'llHotelType' and method 'onViewClicked'");
    target.llHotelType = Utils.castView(view, R.id.ll_hotel_type, "field 'llHotelType'", LinearLayout.class);
    llHotelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_door_lock, "field 'llDoorLock' and method 'onViewClicked'");
    target.llDoorLock = Utils.castView(view, R.id.ll_door_lock, "field 'llDoorLock'", LinearLayout.class);
    llDoorLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHireType = Utils.findRequiredViewAsType(source, R.id.tv_hire_type, "field 'tvHireType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hire_type, "field 'llHireType' and method 'onViewClicked'");
    target.llHireType = Utils.castView(view, R.id.ll_hire_type, "field 'llHireType'", LinearLayout.class);
    llHireTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_agency, "field 'llAgency' and method 'onViewClicked'");
    target.llAgency = Utils.castView(view, R.id.ll_agency, "field 'llAgency'", LinearLayout.class);
    llAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFacilities = Utils.findRequiredViewAsType(source, R.id.tv_facilities, "field 'tvFacilities'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_facilities, "field 'llFacilities' and method 'onViewClicked'");
    target.llFacilities = Utils.castView(view, R.id.ll_facilities, "field 'llFacilities'", LinearLayout.class);
    llFacilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_public_hotel_step, "field 'btPublicHotelStep' and method 'onViewClicked'");
    target.btPublicHotelStep = Utils.castView(view, R.id.bt_public_hotel_step, "field 'btPublicHotelStep'", Button.class);
    btPublicHotelStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both selection labels are display-only and get no listener.
    target.tvSelectedFacilities = Utils.findRequiredViewAsType(source, R.id.tv_selected_facilities, "field 'tvSelectedFacilities'", TextView.class);
    target.tvSelectedAgency = Utils.findRequiredViewAsType(source, R.id.tv_selected_agency, "field 'tvSelectedAgency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHotelStepTwoActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.tvHotelType = null;
    target.llHotelType = null;
    target.tvLock = null;
    target.llDoorLock = null;
    target.tvHireType = null;
    target.llHireType = null;
    target.tvAgency = null;
    target.llAgency = null;
    target.tvFacilities = null;
    target.llFacilities = null;
    target.btPublicHotelStep = null;
    target.tvSelectedFacilities = null;
    target.tvSelectedAgency = null;

    // Each listener captures the activity as a final variable. Removing them stops the views from
    // keeping that activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    llHotelTypeView.setOnClickListener(null);
    llHotelTypeView = null;
    llDoorLockView.setOnClickListener(null);
    llDoorLockView = null;
    llHireTypeView.setOnClickListener(null);
    llHireTypeView = null;
    llAgencyView.setOnClickListener(null);
    llAgencyView = null;
    llFacilitiesView.setOnClickListener(null);
    llFacilitiesView = null;
    btPublicHotelStepView.setOnClickListener(null);
    btPublicHotelStepView = null;
  }
}
