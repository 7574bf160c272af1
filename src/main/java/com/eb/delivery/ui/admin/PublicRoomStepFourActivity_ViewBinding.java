/*
 * Connects PublicRoomStepFourActivity's annotated fields to the views in its layout, and routes
 * clicks on the back icon and the Next button to onViewClicked. The constructor looks up each id
 * under a source view and casts it to the field's type. unbind reverses this by nulling the fields
 * and removing the two click listeners, and it may be called only once.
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

public class PublicRoomStepFourActivity_ViewBinding implements Unbinder {
  /**
   * This reference is held only until unbind, and null afterwards marks the binding as cleared.
   */
  private PublicRoomStepFourActivity target;

  /**
   * Kept so unbind can remove the back icon's listener; the next field does the same for the Next
   * button.
   */
  private View view7f090134;

  private View view7f09005b;

  @UiThread
  public PublicRoomStepFourActivity_ViewBinding(PublicRoomStepFourActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRoomStepFourActivity_ViewBinding(final PublicRoomStepFourActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method when the id is absent, instead of leaving a
    // null to fail later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090134 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap on Next does not save and navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so the lookup and cast happen in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etBeforePrice = Utils.findRequiredViewAsType(source, R.id.et_before_price, "field 'etBeforePrice'", EditText.class);
    target.etAfterPrice = Utils.findRequiredViewAsType(source, R.id.et_after_price, "field 'etAfterPrice'", EditText.class);
    target.etCurrentPrice = Utils.findRequiredViewAsType(source, R.id.et_current_price, "field 'etCurrentPrice'", EditText.class);
    target.etCleanPrice = Utils.findRequiredViewAsType(source, R.id.et_clean_price, "field 'etCleanPrice'", EditText.class);
    target.etDepositPrice = Utils.findRequiredViewAsType(source, R.id.et_deposit_price, "field 'etDepositPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_public_room_next, "field 'btPublicRoomNext' and method 'onViewClicked'");
    target.btPublicRoomNext = Utils.castView(view, R.id.bt_public_room_next, "field 'btPublicRoomNext'", Button.class);
    view7f09005b = view;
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
    PublicRoomStepFourActivity target = this.target;
    // A second unbind fails here instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etBeforePrice = null;
    target.etAfterPrice = null;
    target.etCurrentPrice = null;
    target.etCleanPrice = null;
    target.etDepositPrice = null;
    target.btPublicRoomNext = null;

    // Removing the listeners drops the activity reference that each anonymous listener captured.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
