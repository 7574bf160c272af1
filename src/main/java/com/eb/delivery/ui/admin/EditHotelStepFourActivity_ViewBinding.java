/*
 * Butter Knife view binding for EditHotelStepFourActivity. It finds each required view under the
 * root, fills the activity's fields (title, tv_custom, the two buttons and the three image
 * pickers), and wires the back, jump and publish clicks to onViewClicked through debouncing
 * listeners. unbind clears every field and detaches those listeners, and it may run only once.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerView;

public class EditHotelStepFourActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks this binding as spent.
   */
  private EditHotelStepFourActivity target;

  /**
   * Only the three clickable views are retained, because those are the ones whose listeners unbind
   * must remove.
   */
  private View ivBackView;
  private View btJumpView;
  private View btPublicView;

  @UiThread
  public EditHotelStepFourActivity_ViewBinding(EditHotelStepFourActivity target) {
    // The decor view serves as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHotelStepFourActivity_ViewBinding(final EditHotelStepFourActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced so that a fast double tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_custom is bound as a field only and gets no click listener here.
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_jump, "field 'btJump' and method 'onViewClicked'");
    target.btJump = Utils.castView(view, R.id.bt_jump, "field 'btJump'", Button.class);
    btJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_public, "field 'btPublic' and method 'onViewClicked'");
    target.btPublic = Utils.castView(view, R.id.bt_public, "field 'btPublic'", Button.class);
    btPublicView = view;
    // Publish starts the upload chain, so debouncing also keeps a double tap from starting it
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the view is missing or is not an ImageShowPickerView.
    target.uploadVideo = Utils.findRequiredViewAsType(source, R.id.upload_video, "field 'uploadVideo'", ImageShowPickerView.class);
    target.uploadCoverImage = Utils.findRequiredViewAsType(source, R.id.upload_cover_image, "field 'uploadCoverImage'", ImageShowPickerView.class);
    target.uploadOtherImage = Utils.findRequiredViewAsType(source, R.id.upload_image, "field 'uploadOtherImage'", ImageShowPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHotelStepFourActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.btJump = null;
    target.btPublic = null;
    target.uploadVideo = null;
    target.uploadCoverImage = null;
    target.uploadOtherImage = null;

    // Detaching the listeners drops the views' references back to the activity held by the
    // anonymous callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btJumpView.setOnClickListener(null);
    btJumpView = null;
    btPublicView.setOnClickListener(null);
    btPublicView = null;
  }
}
