/*
 * Wires EditRoomStepTwoActivity's view fields to its layout. Taps on nine views go to its single
 * onViewClicked(View), which tells them apart by id: the back icon, tvCustom, six ll*Selected rows
 * and the next button. The text views beside each row, the landlord phone row and input, llTitle
 * and viewLandlord are bound as fields only. The one-argument constructor searches the window's
 * decor view, so the content view must be set first. unbind clears all twenty target fields and
 * all nine listeners, and it may be called only once.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of EditRoomStepTwoActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class EditRoomStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks a binding that has already
   * been released.
   */
  private EditRoomStepTwoActivity target;

  /**
   * Each clickable view is also kept in its own field so unbind can remove its listener after the
   * target's fields are nulled.
   */
  private View ivBackView;

  private View llManagerSelectedView;

  private View llCleanerSelectedView;

  private View llCommissionSelectedView;

  private View llInvoiceSelectedView;

  private View llMarketingSelectedView;

  private View tvCustomView;

  private View btRoomNextView;

  private View llUnsubscribeSelectedView;

  @UiThread
  public EditRoomStepTwoActivity_ViewBinding(EditRoomStepTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRoomStepTwoActivity_ViewBinding(final EditRoomStepTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing. A layout that
    // lacks any of these views therefore fails here, when the binding is created.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView then checks that the found view really is an ImageView and names the field in the
    // error if it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click listener keeps the activity through the final target parameter. That is why
    // unbind must remove every listener it sets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole row gets the click listener, not its tv*Selected text, so a tap anywhere on the
    // row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_manager_selected, "field 'llManagerSelected' and method 'onViewClicked'");
    target.llManagerSelected = Utils.castView(view, R.id.ll_manager_selected, "field 'llManagerSelected'", LinearLayout.class);
    llManagerSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text beside the row is bound with no listener, so tapping only the text still counts as
    // a tap on the row that contains it.
    target.tvManagerSelected = Utils.findRequiredViewAsType(source, R.id.tv_manager_selected, "field 'tvManagerSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cleaner_selected, "field 'llCleanerSelected' and method 'onViewClicked'");
    target.llCleanerSelected = Utils.castView(view, R.id.ll_cleaner_selected, "field 'llCleanerSelected'", LinearLayout.class);
    llCleanerSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCleanerSelected = Utils.findRequiredViewAsType(source, R.id.tv_cleaner_selected, "field 'tvCleanerSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commission_selected, "field 'llCommissionSelected' and method 'onViewClicked'");
    target.llCommissionSelected = Utils.castView(view, R.id.ll_commission_selected, "field 'llCommissionSelected'", LinearLayout.class);
    llCommissionSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommissionSelected = Utils.findRequiredViewAsType(source, R.id.tv_commission_selected, "field 'tvCommissionSelected'", TextView.class);
    // The landlord phone row, its input and llTitle are found and cast in one step, and they get
    // no click handling.
    target.llLandlordPhone = Utils.findRequiredViewAsType(source, R.id.ll_landlord_phone, "field 'llLandlordPhone'", LinearLayout.class);
    target.etLandlordPhone = Utils.findRequiredViewAsType(source, R.id.et_landlord_phone, "field 'etLandlordPhone'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice_selected, "field 'llInvoiceSelected' and method 'onViewClicked'");
    target.llInvoiceSelected = Utils.castView(view, R.id.ll_invoice_selected, "field 'llInvoiceSelected'", LinearLayout.class);
    llInvoiceSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvoiceSelected = Utils.findRequiredViewAsType(source, R.id.tv_invoice_selected, "field 'tvInvoiceSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marketing_selected, "field 'llMarketingSelected' and method 'onViewClicked'");
    target.llMarketingSelected = Utils.castView(view, R.id.ll_marketing_selected, "field 'llMarketingSelected'", LinearLayout.class);
    llMarketingSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMarketingSelected = Utils.findRequiredViewAsType(source, R.id.tv_marketing_selected, "field 'tvMarketingSelected'", TextView.class);
    // The next button goes through the same onViewClicked as the selection rows, so adding a new
    // clickable view needs a matching id case there.
    view = Utils.findRequiredView(source, R.id.bt_room_next, "field 'btRoomNext' and method 'onViewClicked'");
    target.btRoomNext = Utils.castView(view, R.id.bt_room_next, "field 'btRoomNext'", Button.class);
    btRoomNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLandlord is stored as a plain View, so no type cast is checked for it.
    target.viewLandlord = Utils.findRequiredView(source, R.id.view_landlord, "field 'viewLandlord'");
    view = Utils.findRequiredView(source, R.id.ll_unsubscribe_selected, "field 'llUnsubscribeSelected' and method 'onViewClicked'");
    target.llUnsubscribeSelected = Utils.castView(view, R.id.ll_unsubscribe_selected, "field 'llUnsubscribeSelected'", LinearLayout.class);
    llUnsubscribeSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnsubscribeSelected = Utils.findRequiredViewAsType(source, R.id.tv_unsubscribe_selected, "field 'tvUnsubscribeSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    EditRoomStepTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind throw IllegalStateException instead of
    // nulling the fields twice.
    this.target = null;

    // Every field set in the constructor is nulled here, twenty in total. A view bound there
    // without a matching line here would still be held after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llManagerSelected = null;
    target.tvManagerSelected = null;
    target.llCleanerSelected = null;
    target.tvCleanerSelected = null;
    target.llCommissionSelected = null;
    target.tvCommissionSelected = null;
    target.llLandlordPhone = null;
    target.etLandlordPhone = null;
    target.llTitle = null;
    target.llInvoiceSelected = null;
    target.tvInvoiceSelected = null;
    target.llMarketingSelected = null;
    target.tvMarketingSelected = null;
    target.btRoomNext = null;
    target.viewLandlord = null;
    target.llUnsubscribeSelected = null;
    target.tvUnsubscribeSelected = null;

    // Removing each listener drops the anonymous listener's reference to the activity. Each of
    // these nine calls touches only its own view, so their order does not matter.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llManagerSelectedView.setOnClickListener(null);
    llManagerSelectedView = null;
    llCleanerSelectedView.setOnClickListener(null);
    llCleanerSelectedView = null;
    llCommissionSelectedView.setOnClickListener(null);
    llCommissionSelectedView = null;
    llInvoiceSelectedView.setOnClickListener(null);
    llInvoiceSelectedView = null;
    llMarketingSelectedView.setOnClickListener(null);
    llMarketingSelectedView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    btRoomNextView.setOnClickListener(null);
    btRoomNextView = null;
    llUnsubscribeSelectedView.setOnClickListener(null);
    llUnsubscribeSelectedView = null;
  }
}
