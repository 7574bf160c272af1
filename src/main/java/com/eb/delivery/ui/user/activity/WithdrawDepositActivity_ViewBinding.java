/*
 * Binds WithdrawDepositActivity to its layout. Each bound field is looked up by ID in the source
 * view and cast to its declared type. The four clickable views get listeners that forward to
 * onViewClicked, and they are kept in fields so unbind can detach those listeners. unbind also
 * nulls every bound field and may run only once.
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

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View view2131296564;

  private View view2131296640;

  private View view2131296476;

  private View view2131296323;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the ID is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296564 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its ID.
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
    view = Utils.findRequiredView(source, R.id.ll_assets_type, "field 'llAssetsType' and method 'onViewClicked'");
    target.llAssetsType = Utils.castView(view, R.id.ll_assets_type, "field 'llAssetsType'", LinearLayout.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'onViewClicked'");
    // Bound as TextView to match the field's declared type.
    target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", TextView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.etCashSum = Utils.findRequiredViewAsType(source, R.id.et_cash_sum, "field 'etCashSum'", EditText.class);
    target.tvCanWithdrawCash = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_cash, "field 'tvCanWithdrawCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131296323 = view;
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
    WithdrawDepositActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llTitle = null;
    target.tvAssetsType = null;
    target.llAssetsType = null;
    target.etAccount = null;
    target.tvAccountBalance = null;
    target.etCashSum = null;
    target.tvCanWithdrawCash = null;
    target.btCommit = null;

    // Detaching the listeners drops their references to the activity.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
