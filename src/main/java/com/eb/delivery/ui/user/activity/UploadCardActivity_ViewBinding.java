/*
 * Connects UploadCardActivity's eleven annotated fields to views in the given layout root and
 * sends clicks on eight of those views to target.onClick. It keeps each clickable view in its own
 * field so that unbind can clear the activity's fields and also detach the listeners. The
 * listeners call back into target until unbind runs, and unbind may be called only once.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class UploadCardActivity_ViewBinding implements Unbinder {
  private UploadCardActivity target;

  /**
   * These are held apart from target's fields because unbind sets target's fields to null before
   * it detaches the listeners, and it still needs the views to do that.
   */
  private View ivBackView;
  private View imgHeadView;
  private View imgBottomView;
  private View imgPAndCView;
  private View tvFrontView;
  private View tvBackView;
  private View tvUserCardView;
  private View tvSaveView;

  @UiThread
  public UploadCardActivity_ViewBinding(UploadCardActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCardActivity_ViewBinding(final UploadCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string is
    // used in that error. The view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onClick only once. All eight listeners forward the tapped view, and onClick tells them apart
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in a separate
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bottom, "field 'imgBottom' and method 'onClick'");
    target.imgBottom = Utils.castView(view, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
    imgBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_p_and_c, "field 'imgPAndC' and method 'onClick'");
    target.imgPAndC = Utils.castView(view, R.id.img_p_and_c, "field 'imgPAndC'", ImageView.class);
    imgPAndCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_front, "field 'tvFront' and method 'onClick'");
    target.tvFront = Utils.castView(view, R.id.tv_front, "field 'tvFront'", TextView.class);
    tvFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_card, "field 'tvUserCard' and method 'onClick'");
    target.tvUserCard = Utils.castView(view, R.id.tv_user_card, "field 'tvUserCard'", TextView.class);
    tvUserCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCardActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above detect a repeated call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llTitle = null;
    target.imgHead = null;
    target.imgBottom = null;
    target.imgPAndC = null;
    target.tvFront = null;
    target.tvBack = null;
    target.tvUserCard = null;
    target.tvSave = null;

    // Detaching each listener stops later taps from reaching an activity whose fields are now
    // null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    imgBottomView.setOnClickListener(null);
    imgBottomView = null;
    imgPAndCView.setOnClickListener(null);
    imgPAndCView = null;
    tvFrontView.setOnClickListener(null);
    tvFrontView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvUserCardView.setOnClickListener(null);
    tvUserCardView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
