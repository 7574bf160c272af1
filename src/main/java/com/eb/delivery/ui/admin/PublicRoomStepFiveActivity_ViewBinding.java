/*
 * Binds the views of PublicRoomStepFiveActivity under a root view into the activity's fields and
 * sends clicks on the back icon and the publish button to onViewClicked. unbind clears those
 * fields and detaches both listeners, and it may be called only once.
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

public class PublicRoomStepFiveActivity_ViewBinding implements Unbinder {
  private PublicRoomStepFiveActivity target;

  /**
   * These two fields keep the clickable views so that unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view2131296480;

  private View view2131296342;

  @UiThread
  public PublicRoomStepFiveActivity_ViewBinding(PublicRoomStepFiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRoomStepFiveActivity_ViewBinding(final PublicRoomStepFiveActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws during construction, and the description
    // string names the affected field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296480 = view;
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
    view2131296342 = view;
    // This listener captures target, which is why unbind must detach it from the publish button.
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
    PublicRoomStepFiveActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.uploadCoverImage = null;
    target.uploadVideo = null;
    target.uploadImage = null;
    target.btPublic = null;

    // Removing the listeners breaks the references that the views held to the activity through the
    // captured target.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
  }
}
