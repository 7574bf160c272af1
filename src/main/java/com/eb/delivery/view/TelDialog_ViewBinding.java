/*
 * Binds TelDialog's phone text view and its cancel and call buttons, and sends both button clicks
 * to onViewClicked through debouncing listeners. The one-argument constructor searches the
 * dialog's decor view, so setContentView must already have run. unbind sets the dialog's fields to
 * null, then detaches the listeners through the views kept here.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Binds TelDialog's phone number and its call and cancel buttons, whose clicks go to onViewClicked.
 */
public class TelDialog_ViewBinding implements Unbinder {
  private TelDialog target;

  private View btCancelView;
  private View btCallView;

  @UiThread
  public TelDialog_ViewBinding(TelDialog target) {
    // Reads the window's decor view at this point; before the content view is set, the required
    // views are not there and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelDialog_ViewBinding(final TelDialog target, View source) {
    this.target = target;

    View view;
    // tvPhone has no click binding, so it is only looked up and cast.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    // The debouncing wrapper stops a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onViewClicked'");
    target.btCall = Utils.castView(view, R.id.bt_call, "field 'btCall'", Button.class);
    btCallView = view;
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
    TelDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.btCancel = null;
    target.btCall = null;

    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btCallView.setOnClickListener(null);
    btCallView = null;
  }
}
