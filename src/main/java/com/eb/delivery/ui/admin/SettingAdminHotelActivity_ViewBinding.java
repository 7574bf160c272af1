/*
 * Binds SettingAdminHotelActivity's back icon and title, and wires the back icon and the price,
 * discounts and custom-time rows to onViewClicked(View). The three rows have no fields in the
 * activity and are referenced only by this binding. So unbind nulls just two activity fields and
 * removes four listeners. A second unbind throws.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of SettingAdminHotelActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class SettingAdminHotelActivity_ViewBinding implements Unbinder {
  private SettingAdminHotelActivity target;

  private View ivBackView;

  /**
   * This is the only reference to the row once binding is done. Without it, unbind could not
   * remove the listener that captures the activity.
   */
  private View llSetPriceView;

  private View llSetDiscountsView;

  private View llSetCustomTimeView;

  @UiThread
  public SettingAdminHotelActivity_ViewBinding(SettingAdminHotelActivity target) {
    // Uses the window's decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAdminHotelActivity_ViewBinding(final SettingAdminHotelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The message names only the method because this row is bound for its click alone and never
    // cast to a field type, so any View with this id is accepted.
    view = Utils.findRequiredView(source, R.id.ll_set_price, "method 'onViewClicked'");
    llSetPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_discounts, "method 'onViewClicked'");
    llSetDiscountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_custom_time, "method 'onViewClicked'");
    llSetCustomTimeView = view;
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
    SettingAdminHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // The listeners are removed after the two fields are nulled; the row listeners can only be
    // reached through this binding's own references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSetPriceView.setOnClickListener(null);
    llSetPriceView = null;
    llSetDiscountsView.setOnClickListener(null);
    llSetDiscountsView = null;
    llSetCustomTimeView.setOnClickListener(null);
    llSetCustomTimeView = null;
  }
}
