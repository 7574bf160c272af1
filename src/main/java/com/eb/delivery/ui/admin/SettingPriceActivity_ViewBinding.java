/*
 * Binds SettingPriceActivity's title bar and five fee fields from its layout and routes the back
 * and title-bar action clicks to onViewClicked. The constructor looks up each view by id, casts it
 * and assigns it into the activity's fields, failing with the quoted field name if one is missing.
 * The two clickable views are kept so unbind can remove their listeners before the fields are
 * nulled. A second unbind call throws.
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

public class SettingPriceActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as cleared; unbind checks this before doing anything.
   */
  private SettingPriceActivity target;

  private View ivBackView;

  private View tvCustomView;

  @UiThread
  public SettingPriceActivity_ViewBinding(SettingPriceActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPriceActivity_ViewBinding(final SettingPriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap on back or save acts once.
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
    // The fee fields have no click handling, so they are only found, cast and assigned.
    target.etBeforePrice = Utils.findRequiredViewAsType(source, R.id.et_before_price, "field 'etBeforePrice'", EditText.class);
    target.etAfterPrice = Utils.findRequiredViewAsType(source, R.id.et_after_price, "field 'etAfterPrice'", EditText.class);
    target.etCurrentPrice = Utils.findRequiredViewAsType(source, R.id.et_current_price, "field 'etCurrentPrice'", EditText.class);
    target.etCleanPrice = Utils.findRequiredViewAsType(source, R.id.et_clean_price, "field 'etCleanPrice'", EditText.class);
    target.etDepositPrice = Utils.findRequiredViewAsType(source, R.id.et_deposit_price, "field 'etDepositPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws instead of running twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.etBeforePrice = null;
    target.etAfterPrice = null;
    target.etCurrentPrice = null;
    target.etCleanPrice = null;
    target.etDepositPrice = null;

    // Detaching the listeners drops the handlers' references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
  }
}
