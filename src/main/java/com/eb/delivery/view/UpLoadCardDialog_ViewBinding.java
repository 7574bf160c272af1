/*
 * Binds UpLoadCardDialog's sample image view and its confirm button. The button click goes through
 * a debouncing listener to the no-argument onViewClicked. The one-argument constructor searches
 * the decor view, which holds the layout only after setContentView. unbind clears both fields and
 * removes the listener from the saved button view.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Binds UpLoadCardDialog's sample image and its confirm button, whose click goes to onViewClicked.
 */
public class UpLoadCardDialog_ViewBinding implements Unbinder {
  private UpLoadCardDialog target;

  private View btConfirmView;

  @UiThread
  public UpLoadCardDialog_ViewBinding(UpLoadCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadCardDialog_ViewBinding(final UpLoadCardDialog target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadCardDialog target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
