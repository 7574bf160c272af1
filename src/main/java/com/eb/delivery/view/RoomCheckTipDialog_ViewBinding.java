/*
 * Connects a RoomCheckTipDialog to the views in its layout and routes their clicks back to it. The
 * constructor looks up each view by id, checks its type and stores it in the dialog's fields. For
 * the four clickable views it also keeps its own reference, so unbind can later remove their
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class RoomCheckTipDialog_ViewBinding implements Unbinder {
  private RoomCheckTipDialog target;

  private View textCancleView;
  private View textCleanView;
  private View textOrderView;
  private View textContentView;

  @UiThread
  public RoomCheckTipDialog_ViewBinding(RoomCheckTipDialog target) {
    // The decor view is the root of the dialog window, so it contains the layout only after
    // setContentView. RoomCheckTipDialog binds right after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCheckTipDialog_ViewBinding(final RoomCheckTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the description names the field and method
    // in the error message.
    view = Utils.findRequiredView(source, R.id.text_cancle, "field 'textCancle' and method 'onViewClicked'");
    target.textCancle = Utils.castView(view, R.id.text_cancle, "field 'textCancle'", TextView.class);
    textCancleView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_clean, "field 'textClean' and method 'onViewClicked'");
    target.textClean = Utils.castView(view, R.id.text_clean, "field 'textClean'", TextView.class);
    textCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 is not clickable, so only the field is set and no reference is kept for unbind.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.text_order, "field 'textOrder' and method 'onViewClicked'");
    target.textOrder = Utils.castView(view, R.id.text_order, "field 'textOrder'", TextView.class);
    textOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_content, "field 'textContent' and method 'onViewClicked'");
    target.textContent = Utils.castView(view, R.id.text_content, "field 'textContent'", TextView.class);
    textContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and checks its type in one call.
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckTipDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCancle = null;
    target.textClean = null;
    target.view1 = null;
    target.textOrder = null;
    target.textContent = null;
    target.layoutAll = null;

    // Removing the listeners releases the anonymous classes, which hold the dialog as target.
    textCancleView.setOnClickListener(null);
    textCancleView = null;
    textCleanView.setOnClickListener(null);
    textCleanView = null;
    textOrderView.setOnClickListener(null);
    textOrderView = null;
    textContentView.setOnClickListener(null);
    textContentView = null;
  }
}
