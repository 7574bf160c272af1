/*
 * Connects PayOrderActivity's seven view fields to views found under one root view, and later
 * clears them. The back and pay views are also kept in this object's fields so that unbind can
 * detach their debouncing click listeners after it nulls the activity's fields. unbind may run
 * only once per binding.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of PayOrderActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is how unbind recognises a second call.
   */
  private PayOrderActivity target;

  /**
   * This field and btPayView exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View ivBackView;

  private View btPayView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Searches the activity's decor view, so binding finds the views only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: the quoted text names the field and method in the error raised if the
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click reaches onViewClicked, whose switch on the view id closes the screen for
        // iv_back or starts payment for bt_pay.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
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
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws instead of touching the fields
    // again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvRoomType = null;
    target.tvDate = null;
    target.rgPayType = null;
    target.btPay = null;

    // Removing the listeners drops the views' hold on target, which each anonymous listener
    // captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
