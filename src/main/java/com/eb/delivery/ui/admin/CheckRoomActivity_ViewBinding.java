/*
 * Binds CheckRoomActivity's fields to views in its layout and sends taps on the back icon and both
 * review buttons to onViewClicked. Every view it looks up must exist or construction fails. unbind
 * releases the fields and listeners and throws if called again.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class CheckRoomActivity_ViewBinding implements Unbinder {
  private CheckRoomActivity target;

  private View ivBackView;

  private View btNoPassView;

  private View btPassView;

  @UiThread
  public CheckRoomActivity_ViewBinding(CheckRoomActivity target) {
    // The decor view is the search root, covering the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRoomActivity_ViewBinding(final CheckRoomActivity target, View source) {
    this.target = target;

    View view;
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced so that rapid repeat taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBeforeBed = Utils.findRequiredViewAsType(source, R.id.iv_before_bed, "field 'ivBeforeBed'", ImageView.class);
    target.ivBeforeWc = Utils.findRequiredViewAsType(source, R.id.iv_before_wc, "field 'ivBeforeWc'", ImageView.class);
    target.ivAfterBed = Utils.findRequiredViewAsType(source, R.id.iv_after_bed, "field 'ivAfterBed'", ImageView.class);
    target.ivAfterWc = Utils.findRequiredViewAsType(source, R.id.iv_after_wc, "field 'ivAfterWc'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.bt_no_pass, "field 'btNoPass' and method 'onViewClicked'");
    target.btNoPass = Utils.castView(view, R.id.bt_no_pass, "field 'btNoPass'", Button.class);
    btNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pass, "field 'btPass' and method 'onViewClicked'");
    target.btPass = Utils.castView(view, R.id.bt_pass, "field 'btPass'", Button.class);
    btPassView = view;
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
    CheckRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivBeforeBed = null;
    target.ivBeforeWc = null;
    target.ivAfterBed = null;
    target.ivAfterWc = null;
    target.btNoPass = null;
    target.btPass = null;

    // Removing the listeners keeps the views from holding the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btNoPassView.setOnClickListener(null);
    btNoPassView = null;
    btPassView.setOnClickListener(null);
    btPassView = null;
  }
}
