/*
 * Binds the seven annotated views of a VerificationCodeActivity from a source view. Clicks on the
 * back, resend and login-method views go to onViewClicked through debouncing listeners. Each
 * lookup throws when the id is absent or the view has the wrong class, naming the field in the
 * message. unbind clears the view fields and detaches the three listeners. It may run only once,
 * since a later call finds target null and throws IllegalStateException.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.lkx.library.CodeEditView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * Kept only so unbind can remove the listener on the back view. The next two fields play the
   * same role for the other clickable views.
   */
  private View view2131296564;

  private View view2131297063;

  private View view2131297096;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener even though initData hides it with View.GONE, and a hidden view
    // receives no taps.
    view = Utils.findRequiredView(source, R.id.tv_login_method, "field 'tvLoginMethod' and method 'onViewClicked'");
    target.tvLoginMethod = Utils.castView(view, R.id.tv_login_method, "field 'tvLoginMethod'", TextView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click binding here, because input on this view is handled by the callback that initData
    // installs.
    target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", CodeEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.tvPhone = null;
    target.tvGetVerificationCode = null;
    target.tvLoginMethod = null;
    target.verificationView = null;

    // Detaching listeners lets the views stop holding references to the activity through the
    // anonymous listener classes.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
