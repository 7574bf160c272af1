/*
 * Assigns HouseFitmentPopupWindow's delete icon, expandable list and save button from a given root
 * view, and routes clicks on the icon and the button to onViewClicked; unbind reverses both.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Wires HouseFitmentPopupWindow's fields and click handlers to the inflated popup layout; unbind
 * undoes this.
 */
public class HouseFitmentPopupWindow_ViewBinding implements Unbinder {
  private HouseFitmentPopupWindow target;

  private View ivDelView;
  private View btSaveView;

  /**
   * The one constructor takes an explicit source view, so the caller passes the inflated popup
   * root.
   */
  @UiThread
  public HouseFitmentPopupWindow_ViewBinding(final HouseFitmentPopupWindow target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, quoting the field and method names, if the id is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list only gets assigned here; no click handling is attached to it.
    target.expandAbleListView = Utils.findRequiredViewAsType(source, R.id.expand_able_list_view, "field 'expandAbleListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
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
    HouseFitmentPopupWindow target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
    target.expandAbleListView = null;
    target.btSave = null;

    // Removing the listeners drops their references to the popup.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
