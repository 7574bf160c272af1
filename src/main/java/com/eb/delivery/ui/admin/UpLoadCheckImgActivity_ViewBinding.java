/*
 * Wires an UpLoadCheckImgActivity to its layout. The constructor finds each view by id under a
 * source view, casts it to the widget type the activity field expects and stores it in that field.
 * Clicks on six of those views go to the activity's single onViewClicked method. The binder keeps
 * its own reference to every clickable view so that unbind can detach the listeners after the
 * activity fields are cleared. Construct it once the layout is in place; unbind may run only once.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class UpLoadCheckImgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private UpLoadCheckImgActivity target;

  /**
   * Held only so unbind can remove this view's click listener after the activity's own field has
   * been nulled.
   */
  private View view7f090134;

  private View view7f0902eb;

  private View view7f090135;

  private View view7f0903a8;

  private View view7f090157;

  private View view7f09006b;

  @UiThread
  public UpLoadCheckImgActivity_ViewBinding(UpLoadCheckImgActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadCheckImgActivity_ViewBinding(final UpLoadCheckImgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090134 = view;
    // Every listener forwards to the same onViewClicked, which has to tell the six views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound without a click handler, so no view reference is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bed, "field 'ivBed' and method 'onViewClicked'");
    target.ivBed = Utils.castView(view, R.id.iv_bed, "field 'ivBed'", ImageView.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bed, "field 'tvBed' and method 'onViewClicked'");
    target.tvBed = Utils.castView(view, R.id.tv_bed, "field 'tvBed'", TextView.class);
    view7f0902eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wc, "field 'ivWC' and method 'onViewClicked'");
    target.ivWC = Utils.castView(view, R.id.iv_wc, "field 'ivWC'", ImageView.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wc, "field 'tvWc' and method 'onViewClicked'");
    target.tvWc = Utils.castView(view, R.id.tv_wc, "field 'tvWc'", TextView.class);
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view7f09006b = view;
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
    UpLoadCheckImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeat call fails at the check above instead of
    // touching fields that are already null.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivBed = null;
    target.tvBed = null;
    target.ivWC = null;
    target.tvWc = null;
    target.btSubmit = null;

    // Removing each listener drops the anonymous handlers, which hold the activity through the
    // captured target.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
