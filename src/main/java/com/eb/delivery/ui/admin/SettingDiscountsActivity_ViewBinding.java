/*
 * Binds the seven views SettingDiscountsActivity declares into its fields and sends taps on the
 * back icon and the save text to onViewClicked. By default the binding searches the window's decor
 * view, so the layout has to be set first. unbind clears the fields and both listeners, and fails
 * if it is called twice.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of SettingDiscountsActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class SettingDiscountsActivity_ViewBinding implements Unbinder {
  private SettingDiscountsActivity target;

  /**
   * Held only so unbind can detach the listener; tvCustomView does the same for the save text.
   */
  private View ivBackView;

  private View tvCustomView;

  @UiThread
  public SettingDiscountsActivity_ViewBinding(SettingDiscountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDiscountsActivity_ViewBinding(final SettingDiscountsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The save text is found as a plain View and cast separately, so the same object serves as
    // both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    // Debounced like the back icon, so a rapid second tap on save does not call onViewClicked
    // again straight away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four inputs get no listener; the activity only reads them when saving.
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
    target.etFull = Utils.findRequiredViewAsType(source, R.id.et_full, "field 'etFull'", EditText.class);
    target.etReduce = Utils.findRequiredViewAsType(source, R.id.et_reduce, "field 'etReduce'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDiscountsActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.etDays = null;
    target.etDiscount = null;
    target.etFull = null;
    target.etReduce = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
  }
}
