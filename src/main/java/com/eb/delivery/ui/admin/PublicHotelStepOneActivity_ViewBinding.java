/*
 * Connects PublicHotelStepOneActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each view by id and assigns it to the activity, and it routes
 * clicks on the back icon, the address label and the step button to onViewClicked. unbind reverses
 * this, clearing the fields and detaching the listeners.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.eb.delivery.R;

public class PublicHotelStepOneActivity_ViewBinding implements Unbinder {
  private PublicHotelStepOneActivity target;

  /**
   * Holds the three clickable views so that unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View ivBackView;
  private View tvAddressView;
  private View btPublicHotelStepView;

  @UiThread
  public PublicHotelStepOneActivity_ViewBinding(PublicHotelStepOneActivity target) {
    // Uses the window's decor view as the root of the search, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicHotelStepOneActivity_ViewBinding(final PublicHotelStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked, so a double
    // tap does not open the next step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.bt_public_hotel_step, "field 'btPublicHotelStep' and method 'onViewClicked'");
    target.btPublicHotelStep = Utils.castView(view, R.id.bt_public_hotel_step, "field 'btPublicHotelStep'", Button.class);
    btPublicHotelStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etHotelScenicSpot = Utils.findRequiredViewAsType(source, R.id.et_hotel_scenic_spot, "field 'etHotelScenicSpot'", EditText.class);
    target.tvHotelScenicSpotNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_scenic_spot_num, "field 'tvHotelScenicSpotNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicHotelStepOneActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.tvAddress = null;
    target.mapView = null;
    target.btPublicHotelStep = null;
    target.etHotelScenicSpot = null;
    target.tvHotelScenicSpotNum = null;

    // Removing the listeners stops them from holding a reference to the activity through the final
    // target captured in the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btPublicHotelStepView.setOnClickListener(null);
    btPublicHotelStepView = null;
  }
}
