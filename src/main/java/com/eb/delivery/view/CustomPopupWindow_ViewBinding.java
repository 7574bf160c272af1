/*
 * Looks up the popup's two lists, their frames and the outer layout by id in the inflated view
 * that CustomPopupWindow.initView passes in, and stores each on the target. unbind nulls them and
 * drops the target, so a second call throws.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class CustomPopupWindow_ViewBinding implements Unbinder {
  private CustomPopupWindow target;

  /**
   * The only constructor takes an explicit source, because a PopupWindow has no view until one is
   * inflated and set. No click listeners are attached here, since setData registers the item-click
   * listeners.
   */
  @UiThread
  public CustomPopupWindow_ViewBinding(CustomPopupWindow target, View source) {
    this.target = target;

    target.rootListview = Utils.findRequiredViewAsType(source, R.id.root_listview, "field 'rootListview'", ListView.class);
    target.rootPopupwindow = Utils.findRequiredViewAsType(source, R.id.root_popupwindow, "field 'rootPopupwindow'", FrameLayout.class);
    target.subListview = Utils.findRequiredViewAsType(source, R.id.sub_listview, "field 'subListview'", ListView.class);
    target.subPopupwindow = Utils.findRequiredViewAsType(source, R.id.sub_popupwindow, "field 'subPopupwindow'", FrameLayout.class);
    target.popupwindow = Utils.findRequiredViewAsType(source, R.id.popupwindow, "field 'popupwindow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootListview = null;
    target.rootPopupwindow = null;
    target.subListview = null;
    target.subPopupwindow = null;
    target.popupwindow = null;
  }
}
