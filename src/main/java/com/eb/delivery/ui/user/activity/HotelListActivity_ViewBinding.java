/*
 * Connects HotelListActivity's annotated fields to views found by id under a source view and wires
 * click handling for the annotated ids. Each clickable view gets a DebouncingOnClickListener,
 * which suppresses rapid repeat clicks and forwards to onViewClicked(View). The exception is
 * tv_reload, which calls the no-argument onViewClicked(). unbind releases what the constructor set
 * up and may run only once.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.eb.delivery.view.DropDownMenu;

public class HotelListActivity_ViewBinding implements Unbinder {
  private HotelListActivity target;

  /**
   * Each of these fields keeps a clickable view, so unbind can detach its listener later.
   */
  private View view2131296564;

  private View view2131296587;

  private View view2131296655;

  private View view2131296501;

  private View view2131297094;

  private View view2131297130;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and findRequiredView puts it in the error
    // it raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position, "field 'ivPosition' and method 'onViewClicked'");
    target.ivPosition = Utils.castView(view, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    // tv_reload has no field in the activity; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree.
    target.ivBack = null;
    target.tvLocation = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llInfo = null;
    target.etSearch = null;
    target.ivPosition = null;
    target.dropDownMenu = null;
    target.llDate = null;
    target.llNetworkError = null;

    // Detaching each listener removes the listener's captured reference to the activity held by
    // that view.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
  }
}
