/*
 * Binding helper in ButterKnife's form for DatePopupWindow. The constructor finds the cancel view
 * and the list in the inflated content, writes them into the popup's package-visible fields and
 * attaches a click. unbind clears all of it and can run only once.
 */
package com.eb.delivery.view.dataSelected;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Binds DatePopupWindow's inflated content; the cancel click goes to onViewClicked.
 */
public class DatePopupWindow_ViewBinding implements Unbinder {
  private DatePopupWindow target;

  private View tvCancelView;

  @UiThread
  public DatePopupWindow_ViewBinding(final DatePopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main looper re-enables
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePopupWindow target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.recyclerView = null;

    // Detaches the listener so the view no longer holds the popup.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
