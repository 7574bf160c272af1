/*
 * Looks up the views of PublicHotelStepTwoActivity under a root view, stores them in the
 * activity's fields, and sends clicks on seven of them (the back icon, five row layouts and the
 * step button) to the activity's single onViewClicked method. The constructors do all the binding
 * in one pass. unbind then clears the activity's fields, removes the click listeners and forgets
 * the activity, and it may run only once for each binding. The view fields here hold the clickable
 * views so that unbind can still reach them after the activity's own fields are nulled.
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

public class PublicHotelStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and nulled by unbind, so a null value is how a second unbind call is detected.
   */
  private PublicHotelStepTwoActivity target;

  /**
   * Each of these seven fields keeps a view that has a click listener. unbind nulls the activity's
   * fields first, so these separate references are the only way to reach the views afterwards and
   * detach their listeners.
   */
  private View view2131296480;

  private View view2131296422;

  private View view2131296407;

  private View view2131296374;

  private View view2131296353;

  private View view2131296394;

  private View view2131296423;

  @UiThread
  public PublicHotelStepTwoActivity_ViewBinding(PublicHotelStepTwoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicHotelStepTwoActivity_ViewBinding(final PublicHotelStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method in that error, so a layout missing any of these ids fails here at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the same kind of
    // description if the layout uses another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296480 = view;
    // The debouncing listener ignores further clicks until the current click has been handled, so
    // a double tap reaches onViewClicked once. All seven listeners pass the clicked view on, and
    // onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are found and cast in one call and get no listener, so they
    // need no entry among the view fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hotel_type, "field 'llHotelType' and method 'onViewClicked'");
    target.llHotelType = Utils.castView(view, R.id.ll_hotel_type, "field 'llHotelType'", LinearLayout.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_door_lock, "field 'llDoorLock' and method 'onViewClicked'");
    target.llDoorLock = Utils.castView(view, R.id.ll_door_lock, "field 'llDoorLock'", LinearLayout.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHireType = Utils.findRequiredViewAsType(source, R.id.tv_hire_type, "field 'tvHireType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hire_type, "field 'llHireType' and method 'onViewClicked'");
    target.llHireType = Utils.castView(view, R.id.ll_hire_type, "field 'llHireType'", LinearLayout.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_agency, "field 'llAgency' and method 'onViewClicked'");
    target.llAgency = Utils.castView(view, R.id.ll_agency, "field 'llAgency'", LinearLayout.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFacilities = Utils.findRequiredViewAsType(source, R.id.tv_facilities, "field 'tvFacilities'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_facilities, "field 'llFacilities' and method 'onViewClicked'");
    target.llFacilities = Utils.castView(view, R.id.ll_facilities, "field 'llFacilities'", LinearLayout.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_public_hotel_step, "field 'btPublicHotelStep' and method 'onViewClicked'");
    target.btPublicHotelStep = Utils.castView(view, R.id.bt_public_hotel_step, "field 'btPublicHotelStep'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The selected-facilities and selected-agency labels are bound last. Their order does not
    // matter, because each lookup is independent of the others.
    target.tvSelectedFacilities = Utils.findRequiredViewAsType(source, R.id.tv_selected_facilities, "field 'tvSelectedFacilities'", TextView.class);
    target.tvSelectedAgency = Utils.findRequiredViewAsType(source, R.id.tv_selected_agency, "field 'tvSelectedAgency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicHotelStepTwoActivity target = this.target;
    // A second unbind, or an unbind on an instance whose target was never set, stops here with an
    // exception before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the rest of the teardown, so even a failure further down leaves
    // this binding marked as cleared.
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

    // Each anonymous listener captured target, so removing it cuts the link from the view back to
    // the activity. The field is then nulled so that this binding holds no views either.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
