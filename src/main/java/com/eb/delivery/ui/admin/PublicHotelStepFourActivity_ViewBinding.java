/*
 * Connects the activity's annotated view fields to views in its layout and routes clicks on the
 * back, jump and publish views to onViewClicked. unbind undoes all of this.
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

/**
 * Holds the target and the three clickable views so that unbind can clear their listeners.
 */
public class PublicHotelStepFourActivity_ViewBinding implements Unbinder {
  private PublicHotelStepFourActivity target;

  private View ivBackView;
  private View btJumpView;
  private View btPublicView;

  @UiThread
  public PublicHotelStepFourActivity_ViewBinding(PublicHotelStepFourActivity target) {
    // Searches for views in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicHotelStepFourActivity_ViewBinding(final PublicHotelStepFourActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    // castView reports the same text when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding each one to
    // onViewClicked. This keeps a double tap on publish from starting two upload chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadVideo = Utils.findRequiredViewAsType(source, R.id.upload_video, "field 'uploadVideo'", ImageShowPickerView.class);
    target.uploadCoverImage = Utils.findRequiredViewAsType(source, R.id.upload_cover_image, "field 'uploadCoverImage'", ImageShowPickerView.class);
    target.uploadOtherImage = Utils.findRequiredViewAsType(source, R.id.upload_image, "field 'uploadOtherImage'", ImageShowPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicHotelStepFourActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it no longer holds the views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.btJump = null;
    target.btPublic = null;
    target.uploadVideo = null;
    target.uploadCoverImage = null;
    target.uploadOtherImage = null;

    // Removes the click listeners, which refer back to the target, and then drops the stored
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btJumpView.setOnClickListener(null);
    btJumpView = null;
    btPublicView.setOnClickListener(null);
    btPublicView = null;
  }
}
