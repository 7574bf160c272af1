/*
 * Finds the dialog's title, message and two button views inside a source view, stores them in the
 * dialog's fields, and routes both button clicks to onViewClicked. The one-argument constructor
 * uses the dialog window's decor view as the source, so it must run after setContentView has put
 * the layout there. Clicks pass through DebouncingOnClickListener, which drops repeat clicks that
 * arrive too close together. Each lookup throws if its id is missing or its view has the wrong
 * type.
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

public class ClearDataDialog_ViewBinding implements Unbinder {
  private ClearDataDialog target;

  /**
   * Both button views are kept so unbind can detach their click listeners.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public ClearDataDialog_ViewBinding(ClearDataDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ClearDataDialog_ViewBinding(final ClearDataDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the dialog's view fields and detaches both click listeners; a second call throws
   * because the target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClearDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btCancel = null;
    target.btConfirm = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
