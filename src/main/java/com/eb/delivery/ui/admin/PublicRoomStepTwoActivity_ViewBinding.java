/*
 * Binds the views of PublicRoomStepTwoActivity's layout into the activity's fields. It sends
 * clicks on eight of those views to the activity's single onViewClicked(View) handler, which must
 * tell them apart by view id. The constructor looks up every required id under a root view, checks
 * its type and assigns it, and unbind later reverses that. Each clicked view is also kept in a
 * field of this class so that unbind can remove the listener set on it. Binding must happen on the
 * UI thread once the layout exists, and unbind may run only once.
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

public class PublicRoomStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PublicRoomStepTwoActivity target;

  /**
   * Kept only so unbind can detach the listener from the back view; the other ClickedView fields
   * below do the same for their own views.
   */
  private View ivBackClickedView;

  private View llMarketingSelectedClickedView;

  private View llUnsubscribeSelectedClickedView;

  private View llInvoiceSelectedClickedView;

  private View llCleanerSelectedClickedView;

  private View llManagerSelectedClickedView;

  private View btRoomNextClickedView;

  private View llCommissionSelectedClickedView;

  @UiThread
  public PublicRoomStepTwoActivity_ViewBinding(PublicRoomStepTwoActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the activity's
    // whole view tree; if the layout has not been set yet, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRoomStepTwoActivity_ViewBinding(final PublicRoomStepTwoActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is missing, so a layout that drops iv_back fails here at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the quoted name if it is
    // not; the uncast view is what keeps the listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once; p0 is the clicked view, whose id the handler switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMarketingSelected = Utils.findRequiredViewAsType(source, R.id.tv_marketing_selected, "field 'tvMarketingSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marketing_selected, "field 'llMarketingSelected' and method 'onViewClicked'");
    target.llMarketingSelected = Utils.castView(view, R.id.ll_marketing_selected, "field 'llMarketingSelected'", LinearLayout.class);
    llMarketingSelectedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnsubscribeSelected = Utils.findRequiredViewAsType(source, R.id.tv_unsubscribe_selected, "field 'tvUnsubscribeSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unsubscribe_selected, "field 'llUnsubscribeSelected' and method 'onViewClicked'");
    target.llUnsubscribeSelected = Utils.castView(view, R.id.ll_unsubscribe_selected, "field 'llUnsubscribeSelected'", LinearLayout.class);
    llUnsubscribeSelectedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvoiceSelected = Utils.findRequiredViewAsType(source, R.id.tv_invoice_selected, "field 'tvInvoiceSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice_selected, "field 'llInvoiceSelected' and method 'onViewClicked'");
    target.llInvoiceSelected = Utils.castView(view, R.id.ll_invoice_selected, "field 'llInvoiceSelected'", LinearLayout.class);
    llInvoiceSelectedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCleanerSelected = Utils.findRequiredViewAsType(source, R.id.tv_cleaner_selected, "field 'tvCleanerSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cleaner_selected, "field 'llCleanerSelected' and method 'onViewClicked'");
    target.llCleanerSelected = Utils.castView(view, R.id.ll_cleaner_selected, "field 'llCleanerSelected'", LinearLayout.class);
    llCleanerSelectedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvManagerSelected = Utils.findRequiredViewAsType(source, R.id.tv_manager_selected, "field 'tvManagerSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_manager_selected, "field 'llManagerSelected' and method 'onViewClicked'");
    target.llManagerSelected = Utils.castView(view, R.id.ll_manager_selected, "field 'llManagerSelected'", LinearLayout.class);
    llManagerSelectedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step button shares the handler with the selection rows, so onViewClicked must
    // recognise bt_room_next by its id too.
    view = Utils.findRequiredView(source, R.id.bt_room_next, "field 'btRoomNext' and method 'onViewClicked'");
    target.btRoomNext = Utils.castView(view, R.id.bt_room_next, "field 'btRoomNext'", Button.class);
    btRoomNextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The landlord phone input and its row are bound without listeners; reading, showing or hiding
    // them is left to the activity.
    target.etLandlordPhone = Utils.findRequiredViewAsType(source, R.id.et_landlord_phone, "field 'etLandlordPhone'", EditText.class);
    target.llLandlordPhone = Utils.findRequiredViewAsType(source, R.id.ll_landlord_phone, "field 'llLandlordPhone'", LinearLayout.class);
    target.tvCommissionSelected = Utils.findRequiredViewAsType(source, R.id.tv_commission_selected, "field 'tvCommissionSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commission_selected, "field 'llCommissionSelected' and method 'onViewClicked'");
    target.llCommissionSelected = Utils.castView(view, R.id.ll_commission_selected, "field 'llCommissionSelected'", LinearLayout.class);
    llCommissionSelectedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLandlord is bound as a plain View with no cast, so any view type at that id satisfies
    // it.
    target.viewLandlord = Utils.findRequiredView(source, R.id.view_landlord, "field 'viewLandlord'");
    target.tvUnsubscribeHint = Utils.findRequiredViewAsType(source, R.id.tv_unsubscribe_hint, "field 'tvUnsubscribeHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has a
    // reference while this instance stops holding the activity.
    PublicRoomStepTwoActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's hold on the view tree; after this the
    // activity must not touch these fields.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMarketingSelected = null;
    target.llMarketingSelected = null;
    target.tvUnsubscribeSelected = null;
    target.llUnsubscribeSelected = null;
    target.tvInvoiceSelected = null;
    target.llInvoiceSelected = null;
    target.tvCleanerSelected = null;
    target.llCleanerSelected = null;
    target.tvManagerSelected = null;
    target.llManagerSelected = null;
    target.btRoomNext = null;
    target.etLandlordPhone = null;
    target.llLandlordPhone = null;
    target.tvCommissionSelected = null;
    target.llCommissionSelected = null;
    target.viewLandlord = null;
    target.tvUnsubscribeHint = null;

    // Removing each listener drops the anonymous listener objects, which reach the activity
    // through the captured target; the stored views are then released as well.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    llMarketingSelectedClickedView.setOnClickListener(null);
    llMarketingSelectedClickedView = null;
    llUnsubscribeSelectedClickedView.setOnClickListener(null);
    llUnsubscribeSelectedClickedView = null;
    llInvoiceSelectedClickedView.setOnClickListener(null);
    llInvoiceSelectedClickedView = null;
    llCleanerSelectedClickedView.setOnClickListener(null);
    llCleanerSelectedClickedView = null;
    llManagerSelectedClickedView.setOnClickListener(null);
    llManagerSelectedClickedView = null;
    btRoomNextClickedView.setOnClickListener(null);
    btRoomNextClickedView = null;
    llCommissionSelectedClickedView.setOnClickListener(null);
    llCommissionSelectedClickedView = null;
  }
}
