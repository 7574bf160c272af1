/*
 * Binds PublicRoomStepOneActivity's sixteen views from a root view. Eight are clickable: the back
 * icon, six LinearLayout rows and the next button, and all of them send clicks to the same
 * onViewClicked(View). The other eight are TextViews bound only as fields. Every lookup throws if
 * its id is missing or has the wrong type, so the layout must contain all sixteen. unbind nulls
 * the sixteen fields, removes the eight listeners through the binding's own view references, and
 * throws if called twice.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of PublicRoomStepOneActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class PublicRoomStepOneActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind reads it and nulls it before touching anything else.
   */
  private PublicRoomStepOneActivity target;

  /**
   * These eight references mirror the clickable views. Once the target's fields are nulled, they
   * are the only way unbind can reach those views. Their declaration order differs from the
   * binding order, which has no effect.
   */
  private View llDoorLockView;

  private View llHireTypeSelectedView;

  private View ivBackView;

  private View llFacilitiesSelectedView;

  private View btRoomNextView;

  private View llReplacementSelectedView;

  private View llRefundDepositSelectedView;

  private View llRoomTypeSelectedView;

  @UiThread
  public PublicRoomStepOneActivity_ViewBinding(PublicRoomStepOneActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRoomStepOneActivity_ViewBinding(final PublicRoomStepOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards itself, so the single handler must switch on the id to
        // know which of the eight was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_door_lock, "field 'llDoorLock' and method 'onViewClicked'");
    target.llDoorLock = Utils.castView(view, R.id.ll_door_lock, "field 'llDoorLock'", LinearLayout.class);
    llDoorLockView = view;
    // Debounced like the others. Butter Knife shares the debounce flag across all
    // DebouncingOnClickListener instances, so a tap on a second row in the same instant is also
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_type_selected, "field 'llRoomTypeSelected' and method 'onViewClicked'");
    target.llRoomTypeSelected = Utils.castView(view, R.id.ll_room_type_selected, "field 'llRoomTypeSelected'", LinearLayout.class);
    llRoomTypeSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hire_type_selected, "field 'llHireTypeSelected' and method 'onViewClicked'");
    target.llHireTypeSelected = Utils.castView(view, R.id.ll_hire_type_selected, "field 'llHireTypeSelected'", LinearLayout.class);
    llHireTypeSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps its underscore name tv_lock. The quoted string only feeds the exception
    // message when the view is missing.
    target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
    target.tvRoomTypeSelected = Utils.findRequiredViewAsType(source, R.id.tv_room_type_selected, "field 'tvRoomTypeSelected'", TextView.class);
    target.tvHireTypeSelected = Utils.findRequiredViewAsType(source, R.id.tv_hire_type_selected, "field 'tvHireTypeSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_facilities_selected, "field 'llFacilitiesSelected' and method 'onViewClicked'");
    target.llFacilitiesSelected = Utils.castView(view, R.id.ll_facilities_selected, "field 'llFacilitiesSelected'", LinearLayout.class);
    llFacilitiesSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSelectedFacilities and tvFacilitiesSelected are two separate ids with separate fields, and
    // neither gets a click listener.
    target.tvSelectedFacilities = Utils.findRequiredViewAsType(source, R.id.tv_selected_facilities, "field 'tvSelectedFacilities'", TextView.class);
    target.tvFacilitiesSelected = Utils.findRequiredViewAsType(source, R.id.tv_facilities_selected, "field 'tvFacilitiesSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_room_next, "field 'btRoomNext' and method 'onViewClicked'");
    target.btRoomNext = Utils.castView(view, R.id.bt_room_next, "field 'btRoomNext'", Button.class);
    btRoomNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replacement_selected, "field 'llReplacementSelected' and method 'onViewClicked'");
    target.llReplacementSelected = Utils.castView(view, R.id.ll_replacement_selected, "field 'llReplacementSelected'", LinearLayout.class);
    llReplacementSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReplacementSelected = Utils.findRequiredViewAsType(source, R.id.tv_replacement_selected, "field 'tvReplacementSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_refund_deposit_selected, "field 'llRefundDepositSelected' and method 'onViewClicked'");
    target.llRefundDepositSelected = Utils.castView(view, R.id.ll_refund_deposit_selected, "field 'llRefundDepositSelected'", LinearLayout.class);
    llRefundDepositSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundDepositSelected = Utils.findRequiredViewAsType(source, R.id.tv_refund_deposit_selected, "field 'tvRefundDepositSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicRoomStepOneActivity target = this.target;
    // Throws on a second unbind, so the already-nulled view fields below are never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llDoorLock = null;
    target.llRoomTypeSelected = null;
    target.llHireTypeSelected = null;
    target.tv_lock = null;
    target.tvRoomTypeSelected = null;
    target.tvHireTypeSelected = null;
    target.llFacilitiesSelected = null;
    target.tvSelectedFacilities = null;
    target.tvFacilitiesSelected = null;
    target.btRoomNext = null;
    target.llReplacementSelected = null;
    target.tvReplacementSelected = null;
    target.llRefundDepositSelected = null;
    target.tvRefundDepositSelected = null;

    // Listeners are cleared only after every target field is nulled. The order among the eight
    // does not matter because each call touches a different view.
    llDoorLockView.setOnClickListener(null);
    llDoorLockView = null;
    llHireTypeSelectedView.setOnClickListener(null);
    llHireTypeSelectedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFacilitiesSelectedView.setOnClickListener(null);
    llFacilitiesSelectedView = null;
    btRoomNextView.setOnClickListener(null);
    btRoomNextView = null;
    llReplacementSelectedView.setOnClickListener(null);
    llReplacementSelectedView = null;
    llRefundDepositSelectedView.setOnClickListener(null);
    llRefundDepositSelectedView = null;
    llRoomTypeSelectedView.setOnClickListener(null);
    llRoomTypeSelectedView = null;
  }
}
