/*
 * Connects the views of a UserWithdrawDepositActivity to its fields and sends clicks on three of
 * them to the activity's onViewClicked, then undoes both in unbind. The constructor looks up each
 * view by id under a source view. It throws if an id is missing or the view has the wrong class.
 * It keeps the three clickable views in fields so unbind can later remove their listeners. unbind
 * may run only once, because it clears target and a second call sees null and throws.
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

public class UserWithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private UserWithdrawDepositActivity target;

  /**
   * Held only so unbind can detach the click listener set on the back view, and likewise for the
   * next two fields.
   */
  private View view2131296564;

  private View view2131296476;

  private View view2131296323;

  @UiThread
  public UserWithdrawDepositActivity_ViewBinding(UserWithdrawDepositActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWithdrawDepositActivity_ViewBinding(final UserWithdrawDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. Its message names both the field and the
    // click method that rely on this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296564 = view;
    // DebouncingOnClickListener suppresses repeated taps delivered in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'onViewClicked'");
    // The account view is cast to TextView, so an EditText in the layout also passes because it
    // extends TextView.
    target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", TextView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCashSum = Utils.findRequiredViewAsType(source, R.id.tv_cash_sum, "field 'tvCashSum'", TextView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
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
    UserWithdrawDepositActivity target = this.target;
    // A second unbind fails loudly here instead of calling setOnClickListener on listener fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llTitle = null;
    target.etAccount = null;
    target.tvCashSum = null;
    target.layoutType = null;
    target.etCashSum = null;
    target.tvCanWithdrawCash = null;
    target.btCommit = null;

    // Removing the listeners drops the anonymous classes that still refer back to target through
    // the final parameter.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
