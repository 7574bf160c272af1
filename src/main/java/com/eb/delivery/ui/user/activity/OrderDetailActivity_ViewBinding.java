/*
 * Connects forty views of an OrderDetailActivity layout to same-named fields of the activity. It
 * also puts a click listener on fourteen of them, and each listener calls onViewClicked with the
 * tapped view, so the activity tells them apart by id. The constructor throws as soon as any id is
 * missing or has the wrong class. Each clickable view is also kept in a private field here, which
 * unbind uses to remove the listeners after it has nulled the activity's fields; unbind may run
 * only once.
 */
package com.eb.delivery.ui.user.activity;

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
import com.eb.delivery.view.SearchLayout;

/**
 * Binds OrderDetailActivity's views and routes their clicks; unbind() releases them.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses the null value to refuse a
     * second call.
     */
    private OrderDetailActivity target;

    /**
     * The iv_back view, kept so unbind can remove its click listener.
     */
    private View view2131297192;

    /**
     * The tv_pay_detail view, kept for removing its listener in unbind.
     */
    private View view2131297248;

    /**
     * The bt_again view, kept for removing its listener in unbind.
     */
    private View view2131297341;

    /**
     * The bt_continue view, kept for removing its listener in unbind.
     */
    private View view2131297339;

    /**
     * The bt_evaluate view, kept for removing its listener in unbind.
     */
    private View view2131297340;

    /**
     * The bt_pay view, kept for removing its listener in unbind.
     */
    private View view2131297213;

    /**
     * The bt_cancel_order view, kept for removing its listener in unbind.
     */
    private View view2131297338;

    /**
     * The bt_share_order view, kept for removing its listener in unbind.
     */
    private View view2131297342;

    /**
     * The bt_open_big_door view, kept for removing its listener in unbind.
     */
    private View view2131297348;

    /**
     * The bt_open_room view, kept for removing its listener in unbind.
     */
    private View view2131297349;

    /**
     * The bt_share_key view, kept for removing its listener in unbind.
     */
    private View view2131297350;

    /**
     * The tv_room_img view; the activity also holds it as tvRoomImg, but unbind nulls that field
     * before it removes listeners, so this separate reference is needed.
     */
    private View view2131297139;

    /**
     * The tv_gps view; like the one above, it stays reachable here after unbind has nulled the
     * activity's tvGps.
     */
    private View view2131297064;

    /**
     * The tv_contact view, kept for removing its listener in unbind.
     */
    private View view2131297353;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches the whole window from its decor view, so this form needs the content view
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, and it appears in the
        // exception thrown when iv_back is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297192 = view;
        // Butter Knife's debouncing listener ignores further taps on any debounced view until a
        // re-enable posted to the main thread runs, so two quick taps on different buttons start
        // only one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the tapped view lets a single activity method serve all fourteen click
                // targets by switching on its id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType finds and casts in one step; a view of another class under the id
        // throws here instead of being assigned.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
        target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
        // The id keeps its capital C as written; R.id names are case-sensitive Java identifiers,
        // so changing the case breaks this reference.
        target.tvCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_Check_out, "field 'tvCheckOut'", TextView.class);
        target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
        target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
        target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_Check_out_time, "field 'tvCheckOutTime'", TextView.class);
        // Views that are both a field and a click target go through findRequiredView, castView and
        // setOnClickListener in that order, so the listener sits on the same object the field
        // holds.
        view = Utils.findRequiredView(source, R.id.tv_pay_detail, "field 'tvPayDetail' and method 'onViewClicked'");
        target.tvPayDetail = Utils.castView(view, R.id.tv_pay_detail, "field 'tvPayDetail'", TextView.class);
        view2131297248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_again, "field 'btAgain' and method 'onViewClicked'");
        target.btAgain = Utils.castView(view, R.id.bt_again, "field 'btAgain'", Button.class);
        view2131297341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onViewClicked'");
        target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_evaluate, "field 'btEvaluate' and method 'onViewClicked'");
        target.btEvaluate = Utils.castView(view, R.id.bt_evaluate, "field 'btEvaluate'", Button.class);
        view2131297340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel_order, "field 'btCancelOrder' and method 'onViewClicked'");
        target.btCancelOrder = Utils.castView(view, R.id.bt_cancel_order, "field 'btCancelOrder'", Button.class);
        view2131297338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llButton is bound as a field only and gets no click listener here.
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
        target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_share_order, "field 'btShareOrder' and method 'onViewClicked'");
        target.btShareOrder = Utils.castView(view, R.id.bt_share_order, "field 'btShareOrder'", Button.class);
        view2131297342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
        target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
        // tv_contact is bound and clickable here, although its holding field is declared last
        // among the fourteen; the order of the fields has no effect.
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        view2131297353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_open_big_door, "field 'btOpenBigDoor' and method 'onViewClicked'");
        target.btOpenBigDoor = Utils.castView(view, R.id.bt_open_big_door, "field 'btOpenBigDoor'", Button.class);
        view2131297348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_open_room, "field 'btOpenRoom' and method 'onViewClicked'");
        target.btOpenRoom = Utils.castView(view, R.id.bt_open_room, "field 'btOpenRoom'", Button.class);
        view2131297349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_share_key, "field 'btShareKey' and method 'onViewClicked'");
        target.btShareKey = Utils.castView(view, R.id.bt_share_key, "field 'btShareKey'", Button.class);
        view2131297350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCheckInHint = Utils.findRequiredViewAsType(source, R.id.tv_check_in_hint, "field 'tvCheckInHint'", TextView.class);
        target.tvOpenKeyHint = Utils.findRequiredViewAsType(source, R.id.tv_open_key_hint, "field 'tvOpenKeyHint'", TextView.class);
        // tvRoomImg is bound here as a plain TextView field; its click listener is attached in a
        // separate lookup further down.
        target.tvRoomImg = Utils.findRequiredViewAsType(source, R.id.tv_room_img, "field 'tvRoomImg'", TextView.class);
        target.tvOpenHint = Utils.findRequiredViewAsType(source, R.id.tv_open_hint, "field 'tvOpenHint'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvRoomPwd = Utils.findRequiredViewAsType(source, R.id.tv_room_pwd, "field 'tvRoomPwd'", TextView.class);
        target.tvBigRoomPwd = Utils.findRequiredViewAsType(source, R.id.tv_big_room_pwd, "field 'tvBigRoomPwd'", TextView.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.tvBleMessage = Utils.findRequiredViewAsType(source, R.id.tv_ble_message, "field 'tvBleMessage'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvFacilityContent = Utils.findRequiredViewAsType(source, R.id.tv_facility_content, "field 'tvFacilityContent'", TextView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", SearchLayout.class);
        // Second lookup of tv_room_img, this time only for the click handler; it finds the same
        // view that tvRoomImg holds, and its description names only the method.
        view = Utils.findRequiredView(source, R.id.tv_room_img, "method 'onViewClicked'");
        view2131297139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_gps gets its listener the same way, after tvGps was bound as a plain field earlier.
        view = Utils.findRequiredView(source, R.id.tv_gps, "method 'onViewClicked'");
        view2131297064 = view;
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
        // Copying into a local lets the method clear this.target at once while it still nulls the
        // activity's fields below.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling removes only the activity's references; the views themselves and their listeners
        // stay as they are until the block below.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvOrderState = null;
        target.tvPrice = null;
        target.tvPayResult = null;
        target.tvCheckIn = null;
        target.tvCheckOut = null;
        target.tvCheckInTime = null;
        target.tvCommitTime = null;
        target.tvCheckOutTime = null;
        target.tvPayDetail = null;
        target.tvRoomType = null;
        target.tvDate = null;
        target.tvProblem = null;
        target.btAgain = null;
        target.btContinue = null;
        target.btEvaluate = null;
        target.btCancelOrder = null;
        target.llButton = null;
        target.btPay = null;
        target.btShareOrder = null;
        target.llOpen = null;
        target.tvGps = null;
        target.tvContact = null;
        target.llOrder = null;
        target.btOpenBigDoor = null;
        target.btOpenRoom = null;
        target.btShareKey = null;
        target.tvCheckInHint = null;
        target.tvOpenKeyHint = null;
        target.tvRoomImg = null;
        target.tvOpenHint = null;
        target.llPrice = null;
        target.tvRoomPwd = null;
        target.tvBigRoomPwd = null;
        target.llPassword = null;
        target.tvBleMessage = null;
        target.tvCommit = null;
        target.tvFacilityContent = null;
        target.searchLayout = null;

        // Each listener is removed through this class's own references, because the matching
        // activity fields were nulled above.
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
        view2131297248.setOnClickListener(null);
        view2131297248 = null;
        view2131297341.setOnClickListener(null);
        view2131297341 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131297340.setOnClickListener(null);
        view2131297340 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;
        view2131297342.setOnClickListener(null);
        view2131297342 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131297349.setOnClickListener(null);
        view2131297349 = null;
        view2131297350.setOnClickListener(null);
        view2131297350 = null;
        // The two click-only views are released like the rest; any pair skipped here would leave
        // that view holding a listener that still captures the activity.
        view2131297139.setOnClickListener(null);
        view2131297139 = null;
        view2131297064.setOnClickListener(null);
        view2131297064 = null;
        view2131297353.setOnClickListener(null);
        view2131297353 = null;
    }
}
