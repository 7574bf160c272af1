/*
 * Connects the back arrow, title, map view and view pager of a HotelListMapActivity layout to the
 * activity's fields, and sends taps on the back arrow to its no-argument onViewClicked. The
 * constructor looks up every view under the given root and fails at once when one is missing or
 * has the wrong class. unbind then drops every reference and the listener, and it may run only
 * once per binding.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import com.eb.delivery.R;

/**
 * Butter Knife binding of HotelListMapActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class HotelListMapActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, so a null here means the binding is
   * already released.
   */
  private HotelListMapActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the click listener after it has
   * nulled that field.
   */
  private View ivBackView;

  @UiThread
  public HotelListMapActivity_ViewBinding(HotelListMapActivity target) {
    // Searches the whole window through its decor view, so this form must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListMapActivity_ViewBinding(final HotelListMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else makes a second unbind fail the check above instead
    // of touching fields already released.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
