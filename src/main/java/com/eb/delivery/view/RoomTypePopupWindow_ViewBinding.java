package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * ButterKnife binder for RoomTypePopupWindow. It is bound with the inflated content view, since
 * a PopupWindow has no window of its own to search. There are no click bindings, so unbind only
 * clears the field.
 */
public class RoomTypePopupWindow_ViewBinding implements Unbinder {
  private RoomTypePopupWindow target;

  @UiThread
  public RoomTypePopupWindow_ViewBinding(RoomTypePopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTypePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
