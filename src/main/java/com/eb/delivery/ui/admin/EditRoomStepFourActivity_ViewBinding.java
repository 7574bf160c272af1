/*
 * Links EditRoomStepFourActivity's annotated fields to views in its layout and routes clicks on
 * three views to onViewClicked. The constructor finds each required view and casts it to the
 * field's type. The back, save-text and next views also get debouncing listeners that all call the
 * same handler. unbind nulls every field, detaches those listeners and throws if the binding was
 * already cleared.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class EditRoomStepFourActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private EditRoomStepFourActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvCustomView;

  private View btPublicRoomNextView;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this binding
   * is created.
   */
  @UiThread
  public EditRoomStepFourActivity_ViewBinding(EditRoomStepFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; each lookup fails if the id is missing or
   * has the wrong type.
   */
  @UiThread
  public EditRoomStepFourActivity_ViewBinding(final EditRoomStepFourActivity target, View source) {
    this.target = target;

    View view;
    // Back view: it is both bound to a field and made clickable, so it is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing keeps rapid repeat taps from calling onViewClicked more than once, which matters
    // here because the save click sends a server request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the five price inputs take no clicks, so they are only located and typed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etBeforePrice = Utils.findRequiredViewAsType(source, R.id.et_before_price, "field 'etBeforePrice'", EditText.class);
    target.etAfterPrice = Utils.findRequiredViewAsType(source, R.id.et_after_price, "field 'etAfterPrice'", EditText.class);
    target.etCurrentPrice = Utils.findRequiredViewAsType(source, R.id.et_current_price, "field 'etCurrentPrice'", EditText.class);
    target.etCleanPrice = Utils.findRequiredViewAsType(source, R.id.et_clean_price, "field 'etCleanPrice'", EditText.class);
    target.etDepositPrice = Utils.findRequiredViewAsType(source, R.id.et_deposit_price, "field 'etDepositPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_public_room_next, "field 'btPublicRoomNext' and method 'onViewClicked'");
    target.btPublicRoomNext = Utils.castView(view, R.id.bt_public_room_next, "field 'btPublicRoomNext'", Button.class);
    btPublicRoomNextView = view;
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
    EditRoomStepFourActivity target = this.target;
    // Clearing the target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCustom = null;
    target.tvTitle = null;
    target.etBeforePrice = null;
    target.etAfterPrice = null;
    target.etCurrentPrice = null;
    target.etCleanPrice = null;
    target.etDepositPrice = null;
    target.btPublicRoomNext = null;

    // Listeners are removed before the references are dropped so the views no longer reach the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    btPublicRoomNextView.setOnClickListener(null);
    btPublicRoomNextView = null;
  }
}
