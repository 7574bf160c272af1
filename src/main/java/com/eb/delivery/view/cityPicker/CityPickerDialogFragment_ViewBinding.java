/*
 * Finds the cancel text, the located-city text and the hot-city grid in the inflated picker layout
 * and stores them on the fragment. The two text views get debouncing listeners that pass the
 * clicked view to onViewClicked, which switches on its id; the fragment sets the grid's item
 * clicks itself. unbind clears the three fields and detaches the two listeners through the views
 * saved here.
 */
package com.eb.delivery.view.cityPicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Binds CityPickerDialogFragment's inflated view; its two clicks go to onViewClicked.
 */
public class CityPickerDialogFragment_ViewBinding implements Unbinder {
  private CityPickerDialogFragment target;

  private View tvCancelView;
  private View tvLocatedCityView;

  @UiThread
  public CityPickerDialogFragment_ViewBinding(final CityPickerDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, which names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_located_city, "field 'tvLocatedCity' and method 'onViewClicked'");
    target.tvLocatedCity = Utils.castView(view, R.id.tv_located_city, "field 'tvLocatedCity'", TextView.class);
    tvLocatedCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid has no click binding here, so it is only looked up and cast.
    target.gvHotCity = Utils.findRequiredViewAsType(source, R.id.gv_hot_city, "field 'gvHotCity'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerDialogFragment target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvLocatedCity = null;
    target.gvHotCity = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvLocatedCityView.setOnClickListener(null);
    tvLocatedCityView = null;
  }
}
