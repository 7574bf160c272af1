/*
 * Connects a FitmentPopupWindow to its inflated layout. The delete icon, recycler view and save
 * button are found by id in the source view and stored in the popup's fields. The two clickable
 * views get a debouncing listener that calls onViewClicked. unbind clears the fields and listeners
 * and may run only once.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class FitmentPopupWindow_ViewBinding implements Unbinder {
  private FitmentPopupWindow target;

  private View ivDelView;
  private View btSaveView;

  @UiThread
  public FitmentPopupWindow_ViewBinding(final FitmentPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no click listener here, because row taps reach the popup through the
    // adapter instead.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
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
    FitmentPopupWindow target = this.target;
    // Because target is cleared just below, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDel = null;
    target.recyclerView = null;
    target.btSave = null;

    // Removing the listeners drops their hold on the popup before the view references are cleared.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
