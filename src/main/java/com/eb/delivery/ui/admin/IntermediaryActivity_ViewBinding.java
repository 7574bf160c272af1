/*
 * Looks up IntermediaryActivity's eight bound views under a root view, stores them in the
 * activity's fields, and wires the back icon, tv_custom and bt_add to onViewClicked(View) through
 * debounced listeners. Each lookup throws if its id is missing or the view has the wrong type, so
 * the constructor must run after the layout is inflated. unbind reverses the work: it nulls the
 * activity's fields, then detaches the three listeners so those views stop holding the activity.
 * It works once; a second call throws.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of IntermediaryActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class IntermediaryActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind reads it, then nulls it, so a later call finds null and
   * throws.
   */
  private IntermediaryActivity target;

  /**
   * Kept only so unbind can still reach this view to remove its listener after the activity's own
   * field has been nulled.
   */
  private View ivBackView;

  private View tvCustomView;

  private View btAddView;

  @UiThread
  public IntermediaryActivity_ViewBinding(IntermediaryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntermediaryActivity_ViewBinding(final IntermediaryActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so the same object can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener passes the clicked view on, so one handler can tell the three sources apart by
    // id. The debouncing base drops a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etProp = Utils.findRequiredViewAsType(source, R.id.et_prop, "field 'etProp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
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
    IntermediaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.recyclerView = null;
    target.gridView = null;
    target.etPhone = null;
    target.etProp = null;
    target.btAdd = null;

    // Removing the listener drops the anonymous class that captured the activity, so the view no
    // longer keeps it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
