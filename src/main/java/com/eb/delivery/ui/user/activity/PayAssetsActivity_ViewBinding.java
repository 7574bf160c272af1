/*
 * Binds the views of a PayAssetsActivity layout into the activity's fields and sends clicks on
 * four of them to its onViewClicked method, then undoes both in unbind. The constructor looks up
 * each view by id under a root view, casts it to the field's type and stores it on the target. The
 * four clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind is meant to run once after construction, and a second call throws.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class PayAssetsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PayAssetsActivity target;

  /**
   * Kept separately from target.ivBack so unbind can still reach the view to clear its listener
   * after the target fields are nulled.
   */
  private View ivBackView;

  private View llAliPayView;

  private View llWechatPayView;

  private View btPayView;

  @UiThread
  public PayAssetsActivity_ViewBinding(PayAssetsActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAssetsActivity_ViewBinding(final PayAssetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops a click that follows another one before the main thread
    // re-enables clicks, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call this same method, so onViewClicked has to tell the buttons apart
        // from clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
    // missing or is not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvAssetsNum = Utils.findRequiredViewAsType(source, R.id.tv_assets_num, "field 'tvAssetsNum'", TextView.class);
    target.etAssetsNum = Utils.findRequiredViewAsType(source, R.id.et_assets_num, "field 'etAssetsNum'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    llWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCashPay = Utils.findRequiredViewAsType(source, R.id.iv_cash_pay, "field 'ivCashPay'", ImageView.class);
    // The cash, integral and voucher rows are bound as fields only; no listener is set here, so
    // their clicks do not reach onViewClicked through this binding.
    target.llCashPay = Utils.findRequiredViewAsType(source, R.id.ll_cash_pay, "field 'llCashPay'", LinearLayout.class);
    target.ivIntegralPay = Utils.findRequiredViewAsType(source, R.id.iv_integral_pay, "field 'ivIntegralPay'", ImageView.class);
    target.llIntegralPay = Utils.findRequiredViewAsType(source, R.id.ll_integral_pay, "field 'llIntegralPay'", LinearLayout.class);
    target.ivVoucherPay = Utils.findRequiredViewAsType(source, R.id.iv_voucher_pay, "field 'ivVoucherPay'", ImageView.class);
    target.llVoucherPay = Utils.findRequiredViewAsType(source, R.id.ll_voucher_pay, "field 'llVoucherPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvStockHint = Utils.findRequiredViewAsType(source, R.id.tv_stock_hint, "field 'tvStockHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAssetsActivity target = this.target;
    // Fails loudly on a repeated unbind instead of hitting null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llTitle = null;
    target.tvAssetsNum = null;
    target.etAssetsNum = null;
    target.tvPrice = null;
    target.ivAliPay = null;
    target.llAliPay = null;
    target.ivWechatPay = null;
    target.llWechatPay = null;
    target.ivCashPay = null;
    target.llCashPay = null;
    target.ivIntegralPay = null;
    target.llIntegralPay = null;
    target.ivVoucherPay = null;
    target.llVoucherPay = null;
    target.btPay = null;
    target.tvIntegralNum = null;
    target.llOther = null;
    target.llPayType = null;
    target.tvStockHint = null;

    // Each listener captures target, so removing it drops the view's reference back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
