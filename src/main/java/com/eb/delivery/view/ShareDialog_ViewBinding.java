/*
 * Finds the share and cancel views in the inflated layout, stores them on the dialog fragment and
 * sends both clicks to onViewClicked through debouncing listeners. The views are also kept here,
 * so that unbind can detach the listeners after it has cleared the fragment's fields.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Binds ShareDialog's inflated view: share and cancel clicks go to onViewClicked.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * These references let unbind remove the listeners even after the target's own fields have been
   * set to null.
   */
  private View tvShareView;
  private View tvCancelView;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the error names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    ShareDialog target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvCancel = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
