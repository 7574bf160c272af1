/*
 * Wires the step-one edit-room screen's views to the activity's fields and sends clicks on nine of
 * them to its single onViewClicked handler. The constructor looks up each view by id under a root
 * view and stores it into the activity. For each clickable view it also keeps a private reference
 * and attaches a debouncing listener. unbind reverses this: it clears the activity's fields and
 * the stored listeners, and it may run only once per binding. Construct it on the UI thread after
 * the layout is set, because every lookup requires its view to exist.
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

public class EditRoomStepOneActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
     */
    private EditRoomStepOneActivity target;

    /**
     * Held only for the nine clickable views, so unbind can detach their listeners; views without
     * a click handler are not held here.
     */
    private View ivBackView;
    private View tvCustomView;
    private View llDoorLockView;
    private View llRoomTypeSelectedView;
    private View llHireTypeSelectedView;
    private View llReplacementSelectedView;
    private View llRefundDepositSelectedView;
    private View llFacilitiesSelectedView;
    private View btRoomNextView;

    @UiThread
    public EditRoomStepOneActivity_ViewBinding(EditRoomStepOneActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRoomStepOneActivity_ViewBinding(final EditRoomStepOneActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent, naming the field
        // and method from the description string. A layout missing any of these ids therefore
        // fails at bind time rather than with a later null pointer.
        ivBackView =  Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout declares
        // another type under this id.
        target.ivBack = Utils.castView(ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The debouncing listener drops a click that arrives while a previous debounced click is
        // still being dispatched, so rapid taps are not handled twice. Every clickable view here
        // uses the same handler, and the activity tells them apart by view id.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);            }
        });

        // Display-only views are found and cast in one call and get no listener, so no private
        // reference is kept for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvCustomView =  Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(tvCustomView, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        tvCustomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
        llDoorLockView =  Utils.findRequiredView(source, R.id.ll_door_lock, "field 'llDoorLock' and method 'onViewClicked'");
        target.llDoorLock = Utils.castView(llDoorLockView, R.id.ll_door_lock, "field 'llDoorLock'", LinearLayout.class);
        llDoorLockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvRoomTypeSelected = Utils.findRequiredViewAsType(source, R.id.tv_room_type_selected, "field 'tvRoomTypeSelected'", TextView.class);
        llRoomTypeSelectedView =  Utils.findRequiredView(source, R.id.ll_room_type_selected, "field 'llRoomTypeSelected' and method 'onViewClicked'");
        target.llRoomTypeSelected = Utils.castView(llRoomTypeSelectedView, R.id.ll_room_type_selected, "field 'llRoomTypeSelected'", LinearLayout.class);
        llRoomTypeSelectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvHireTypeSelected = Utils.findRequiredViewAsType(source, R.id.tv_hire_type_selected, "field 'tvHireTypeSelected'", TextView.class);
        llHireTypeSelectedView =  Utils.findRequiredView(source, R.id.ll_hire_type_selected, "field 'llHireTypeSelected' and method 'onViewClicked'");
        target.llHireTypeSelected = Utils.castView(llHireTypeSelectedView, R.id.ll_hire_type_selected, "field 'llHireTypeSelected'", LinearLayout.class);
        llHireTypeSelectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvReplacementSelected = Utils.findRequiredViewAsType(source, R.id.tv_replacement_selected, "field 'tvReplacementSelected'", TextView.class);
        llReplacementSelectedView =  Utils.findRequiredView(source, R.id.ll_replacement_selected, "field 'llReplacementSelected' and method 'onViewClicked'");
        target.llReplacementSelected = Utils.castView(llReplacementSelectedView, R.id.ll_replacement_selected, "field 'llReplacementSelected'", LinearLayout.class);
        llReplacementSelectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvRefundDepositSelected = Utils.findRequiredViewAsType(source, R.id.tv_refund_deposit_selected, "field 'tvRefundDepositSelected'", TextView.class);
        llRefundDepositSelectedView =  Utils.findRequiredView(source, R.id.ll_refund_deposit_selected, "field 'llRefundDepositSelected' and method 'onViewClicked'");
        target.llRefundDepositSelected = Utils.castView(llRefundDepositSelectedView, R.id.ll_refund_deposit_selected, "field 'llRefundDepositSelected'", LinearLayout.class);
        llRefundDepositSelectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvFacilitiesSelected = Utils.findRequiredViewAsType(source, R.id.tv_facilities_selected, "field 'tvFacilitiesSelected'", TextView.class);
        llFacilitiesSelectedView =  Utils.findRequiredView(source, R.id.ll_facilities_selected, "field 'llFacilitiesSelected' and method 'onViewClicked'");
        target.llFacilitiesSelected = Utils.castView(llFacilitiesSelectedView, R.id.ll_facilities_selected, "field 'llFacilitiesSelected'", LinearLayout.class);
        llFacilitiesSelectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvSelectedFacilities = Utils.findRequiredViewAsType(source, R.id.tv_selected_facilities, "field 'tvSelectedFacilities'", TextView.class);
        // The next button is bound last; like the rows above, its click goes to onViewClicked,
        // which switches on the view id.
        btRoomNextView =  Utils.findRequiredView(source, R.id.bt_room_next, "field 'btRoomNext' and method 'onViewClicked'");
        target.btRoomNext = Utils.castView(btRoomNextView, R.id.bt_room_next, "field 'btRoomNext'", Button.class);
        btRoomNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local before clearing lets the rest of the method keep using the activity
        // while this.target is already null.
        EditRoomStepOneActivity target = this.target;
        // A second call finds target null and throws, so callers must pair one unbind with each
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all seventeen bound fields of the activity, so its views cannot be reached
        // through them after the layout is torn down.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.tvLock = null;
        target.llDoorLock = null;
        target.tvRoomTypeSelected = null;
        target.llRoomTypeSelected = null;
        target.tvHireTypeSelected = null;
        target.llHireTypeSelected = null;
        target.tvReplacementSelected = null;
        target.llReplacementSelected = null;
        target.tvRefundDepositSelected = null;
        target.llRefundDepositSelected = null;
        target.tvFacilitiesSelected = null;
        target.llFacilitiesSelected = null;
        target.tvSelectedFacilities = null;
        target.btRoomNext = null;

        // Each anonymous listener captures the activity, so removing it from the view drops that
        // reference. The view field is then nulled so this binding holds no views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCustomView.setOnClickListener(null);
        tvCustomView = null;
        llDoorLockView.setOnClickListener(null);
        llDoorLockView = null;
        llRoomTypeSelectedView.setOnClickListener(null);
        llRoomTypeSelectedView = null;
        llHireTypeSelectedView.setOnClickListener(null);
        llHireTypeSelectedView = null;
        llReplacementSelectedView.setOnClickListener(null);
        llReplacementSelectedView = null;
        llRefundDepositSelectedView.setOnClickListener(null);
        llRefundDepositSelectedView = null;
        llFacilitiesSelectedView.setOnClickListener(null);
        llFacilitiesSelectedView = null;
        btRoomNextView.setOnClickListener(null);
        btRoomNextView = null;
    }
}
