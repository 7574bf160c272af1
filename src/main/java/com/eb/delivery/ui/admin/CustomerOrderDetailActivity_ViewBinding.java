/*
 * Connects CustomerOrderDetailActivity to its layout. The constructors look up each bound view by
 * id in a source view and assign it to the activity's field, and they attach debouncing click
 * listeners that forward to onViewClicked for the five clickable views. References to those five
 * views are kept so unbind can detach their listeners; unbind then nulls every field, after which
 * the binding cannot be used again.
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

public class CustomerOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private CustomerOrderDetailActivity target;
    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View ivBackView;
    private View tvPayDetailView;
    private View btSendCardView;
    private View btBackCardView;
    private View btRefundDepositView;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set; a
     * missing id makes the lookup fail instead of leaving a null field.
     */
    @UiThread
    public CustomerOrderDetailActivity_ViewBinding(CustomerOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when the id is absent from source or the view has the wrong
     * type, and the description string names the field, and the method where one applies, in that
     * error.
     */
    @UiThread
    public CustomerOrderDetailActivity_ViewBinding(final CustomerOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found and cast in two steps, because the raw view is needed both for
        // the field and for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself on
        // the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views are found and type-checked in one call and get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvUserState = Utils.findRequiredViewAsType(source, R.id.tv_user_state, "field 'tvUserState'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
        target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
        target.tvCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_Check_out, "field 'tvCheckOut'", TextView.class);
        target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
        target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_Check_out_time, "field 'tvCheckOutTime'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_detail, "field 'tvPayDetail' and method 'onViewClicked'");
        target.tvPayDetail = Utils.castView(view, R.id.tv_pay_detail, "field 'tvPayDetail'", TextView.class);
        tvPayDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_send_card, "field 'btSendCard' and method 'onViewClicked'");
        target.btSendCard = Utils.castView(view, R.id.bt_send_card, "field 'btSendCard'", Button.class);
        btSendCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back_card, "field 'btBackCard' and method 'onViewClicked'");
        target.btBackCard = Utils.castView(view, R.id.bt_back_card, "field 'btBackCard'", Button.class);
        btBackCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_refund_deposit, "field 'btRefundDeposit' and method 'onViewClicked'");
        target.btRefundDeposit = Utils.castView(view, R.id.bt_refund_deposit, "field 'btRefundDeposit'", Button.class);
        btRefundDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvRoomCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_room_check_in_time, "field 'tvRoomCheckInTime'", TextView.class);
        target.tvRoomCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_room_check_out_time, "field 'tvRoomCheckOutTime'", TextView.class);
        target.tvDateSum = Utils.findRequiredViewAsType(source, R.id.tv_date_sum, "field 'tvDateSum'", TextView.class);
        target.tvBedType = Utils.findRequiredViewAsType(source, R.id.tv_bed_type, "field 'tvBedType'", TextView.class);
    }

    /**
     * Must be called at most once: target is read and cleared first, so a second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvOrderState = null;
        target.tvUserState = null;
        target.tvCommit = null;
        target.tvCommitTime = null;
        target.tvCheckIn = null;
        target.tvCheckOut = null;
        target.tvCheckInTime = null;
        target.tvCheckOutTime = null;
        target.tvMsg = null;
        target.tvPrice = null;
        target.tvPayDetail = null;
        target.layoutPrice = null;
        target.tvName = null;
        target.tvPhone = null;
        target.layoutPhone = null;
        target.btSendCard = null;
        target.btBackCard = null;
        target.layoutCard = null;
        target.btRefundDeposit = null;
        target.tvRoomType = null;
        target.tvRoomCheckInTime = null;
        target.tvRoomCheckOutTime = null;
        target.tvDateSum = null;
        target.tvBedType = null;

        // Removing each listener drops its reference to target, and then the kept view reference
        // is released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvPayDetailView.setOnClickListener(null);
        tvPayDetailView = null;
        btSendCardView.setOnClickListener(null);
        btSendCardView = null;
        btBackCardView.setOnClickListener(null);
        btBackCardView = null;
        btRefundDepositView.setOnClickListener(null);
        btRefundDepositView = null;
    }
}
