/*
 * Connects UserAssetsActivity's ten annotated fields to views under the given root and sends
 * clicks on the back, pay, detail and withdraw views to target.onViewClicked. Those four views are
 * also kept here so unbind can detach their listeners after it clears the activity's fields.
 * unbind may run only once.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class UserAssetsActivity_ViewBinding implements Unbinder {
  private UserAssetsActivity target;

  /**
   * These four views are kept apart from target's fields because unbind sets target's fields to
   * null before it detaches the listeners, and it still needs the views to do that.
   */
  private View ivBackView;
  private View btPayView;
  private View btDetailView;
  private View btWithdrawDepositView;

  @UiThread
  public UserAssetsActivity_ViewBinding(UserAssetsActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAssetsActivity_ViewBinding(final UserAssetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one quick double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvAssetsType = Utils.findRequiredViewAsType(source, R.id.tv_assets_type, "field 'tvAssetsType'", TextView.class);
    target.tvAssetsNum = Utils.findRequiredViewAsType(source, R.id.tv_assets_num, "field 'tvAssetsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_detail, "field 'btDetail' and method 'onViewClicked'");
    target.btDetail = Utils.castView(view, R.id.bt_detail, "field 'btDetail'", Button.class);
    btDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdraw_deposit, "field 'btWithdrawDeposit' and method 'onViewClicked'");
    target.btWithdrawDeposit = Utils.castView(view, R.id.bt_withdraw_deposit, "field 'btWithdrawDeposit'", Button.class);
    btWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIntegralHint has no click handler, so it is found and cast in one call.
    target.tvIntegralHint = Utils.findRequiredViewAsType(source, R.id.tv_integral_hint, "field 'tvIntegralHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssetsActivity target = this.target;
    // Once target has been cleared, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llTitle = null;
    target.tvAssetsType = null;
    target.tvAssetsNum = null;
    target.btPay = null;
    target.btDetail = null;
    target.btWithdrawDeposit = null;
    target.tvIntegralHint = null;

    // Removing the listeners keeps later taps from reaching onViewClicked after its fields have
    // been set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    btDetailView.setOnClickListener(null);
    btDetailView = null;
    btWithdrawDepositView.setOnClickListener(null);
    btWithdrawDepositView = null;
  }
}
