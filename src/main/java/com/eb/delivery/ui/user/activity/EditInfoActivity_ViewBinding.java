/*
 * Connects an EditInfoActivity to the views of its layout. The constructor looks up each required
 * view by id under the source view, casts it, and stores it in the activity's fields. For the back
 * icon, both checkboxes and the save button, it also keeps its own reference and installs a click
 * listener that forwards to the activity's onViewClicked. unbind reverses all of this: it clears
 * the activity fields, detaches those listeners and drops the references, and it may run only once
 * per instance.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, so a second unbind throws instead of
   * clearing twice.
   */
  private EditInfoActivity target;

  /**
   * Views whose click listeners this binding installed, kept so unbind can detach them later.
   */
  private View view4b9;

  private View view7b7;

  private View view7b8;

  private View view4c5;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view is
    // not the requested class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view4b9 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // debounced, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so the activity must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvEditType = Utils.findRequiredViewAsType(source, R.id.tv_edit_type, "field 'tvEditType'", TextView.class);
    target.etEditType = Utils.findRequiredViewAsType(source, R.id.et_edit_type, "field 'etEditType'", EditText.class);
    target.llEditText = Utils.findRequiredViewAsType(source, R.id.ll_edit_text, "field 'llEditText'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_man, "field 'cbMan' and method 'onViewClicked'");
    target.cbMan = Utils.castView(view, R.id.cb_man, "field 'cbMan'", CheckBox.class);
    view7b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_woman, "field 'cbWoman' and method 'onViewClicked'");
    target.cbWoman = Utils.castView(view, R.id.cb_woman, "field 'cbWoman'", CheckBox.class);
    view7b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEditSex = Utils.findRequiredViewAsType(source, R.id.ll_edit_sex, "field 'llEditSex'", LinearLayout.class);
    target.tvEditTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_edit_type_hint, "field 'tvEditTypeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    view4c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.flAccount = Utils.findRequiredViewAsType(source, R.id.fl_account, "field 'flAccount'", FrameLayout.class);
    target.tvAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_account_hint, "field 'tvAccountHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // Rejects a second call rather than failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llTitle = null;
    target.tvEditType = null;
    target.etEditType = null;
    target.llEditText = null;
    target.tvSex = null;
    target.cbMan = null;
    target.cbWoman = null;
    target.llEditSex = null;
    target.tvEditTypeHint = null;
    target.btSave = null;
    target.tvAccount = null;
    target.flAccount = null;
    target.tvAccountHint = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // activity reachable after unbind.
    view4b9.setOnClickListener(null);
    view4b9 = null;
    view7b7.setOnClickListener(null);
    view7b7 = null;
    view7b8.setOnClickListener(null);
    view7b8 = null;
    view4c5.setOnClickListener(null);
    view4c5 = null;
  }
}
