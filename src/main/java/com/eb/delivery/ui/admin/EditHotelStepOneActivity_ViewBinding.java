/*
 * Wires the activity's views to its fields by resource id and routes clicks on the back icon, the
 * save text and the step button to onViewClicked. The constructor does all lookups at once, and
 * unbind reverses them so the views and the activity no longer hold each other.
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

public class EditHotelStepOneActivity_ViewBinding implements Unbinder {
  private EditHotelStepOneActivity target;

  private View ivBackView;

  private View tvCustomView;

  private View btPublicHotelStepView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  @UiThread
  public EditHotelStepOneActivity_ViewBinding(EditHotelStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHotelStepOneActivity_ViewBinding(final EditHotelStepOneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw. The description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The three clickable views share onViewClicked, which switches on the view id. The debouncing
    // listener passes each click to it.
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.bt_public_hotel_step, "field 'btPublicHotelStep' and method 'onViewClicked'");
    target.btPublicHotelStep = Utils.castView(view, R.id.bt_public_hotel_step, "field 'btPublicHotelStep'", Button.class);
    btPublicHotelStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHotelScenicSpot = Utils.findRequiredViewAsType(source, R.id.et_hotel_scenic_spot, "field 'etHotelScenicSpot'", EditText.class);
    target.tvHotelScenicSpotNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_scenic_spot_num, "field 'tvHotelScenicSpotNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHotelStepOneActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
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

    // Listeners are removed so the views stop calling the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    btPublicHotelStepView.setOnClickListener(null);
    btPublicHotelStepView = null;
  }
}
