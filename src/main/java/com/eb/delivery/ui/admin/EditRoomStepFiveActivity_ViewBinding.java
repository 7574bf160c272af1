/*
 * Links EditRoomStepFiveActivity's annotated fields to views in its layout and sends clicks to
 * onViewClicked. The constructor looks up each required view and assigns it to the activity. It
 * also installs debouncing click listeners on the back and publish views. unbind reverses this: it
 * clears the fields and listeners, and it may run only once.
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

public class EditRoomStepFiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private EditRoomStepFiveActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View btPublicView;

  /**
   * Binds against the window's decor view, so the layout must already be set before this runs.
   */
  @UiThread
  public EditRoomStepFiveActivity_ViewBinding(EditRoomStepFiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRoomStepFiveActivity_ViewBinding(final EditRoomStepFiveActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.uploadCoverImage = Utils.findRequiredViewAsType(source, R.id.upload_cover_image, "field 'uploadCoverImage'", ImageShowPickerView.class);
    target.uploadVideo = Utils.findRequiredViewAsType(source, R.id.upload_video, "field 'uploadVideo'", ImageShowPickerView.class);
    target.uploadImage = Utils.findRequiredViewAsType(source, R.id.upload_image, "field 'uploadImage'", ImageShowPickerView.class);
    view = Utils.findRequiredView(source, R.id.bt_public, "field 'btPublic' and method 'onViewClicked'");
    target.btPublic = Utils.castView(view, R.id.bt_public, "field 'btPublic'", Button.class);
    btPublicView = view;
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
    EditRoomStepFiveActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.uploadCoverImage = null;
    target.uploadVideo = null;
    target.uploadImage = null;
    target.btPublic = null;

    // Removing the listeners stops later clicks from reaching the activity after it is unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btPublicView.setOnClickListener(null);
    btPublicView = null;
  }
}
