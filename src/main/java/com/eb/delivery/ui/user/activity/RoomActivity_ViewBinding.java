/*
 * Looks up 45 of RoomActivity's views under one root view and stores each in the matching activity
 * field. Eleven of those views also get a debouncing click listener that forwards to
 * target.onViewClicked, so every click on this screen enters the activity through that one method.
 * The eleven clickable views are also kept in this object's own fields, because unbind needs them
 * to remove the listeners after it has nulled the activity's fields. A binding can be unbound only
 * once.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds RoomActivity's views and routes their clicks; unbind() releases them.
 */
public class RoomActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first thing in unbind; a null value marks the binding as
     * already released.
     */
    private RoomActivity target;

    /**
     * Holds bt_look_room_details as assigned in the constructor. These eleven fields are declared
     * in a different order from the one they are bound in, so match each to its view by its
     * assignment, not by its position.
     */
    private View view2131297265;

    /**
     * Holds tv_appraisal_num, kept so unbind can clear its listener.
     */
    private View view2131297213;

    /**
     * Holds tv_reload, kept so unbind can clear its listener.
     */
    private View view2131297367;

    /**
     * Holds ll_destine, kept so unbind can clear its listener.
     */
    private View view2131297273;

    /**
     * Holds iv_back, kept so unbind can clear its listener.
     */
    private View view2131297216;

    /**
     * Holds iv_share, kept so unbind can clear its listener.
     */
    private View view2131297218;

    /**
     * Holds ll_select_date, kept so unbind can clear its listener.
     */
    private View view2131297249;

    /**
     * Holds ll_connection_landlord, kept so unbind can clear its listener.
     */
    private View view2131297261;

    /**
     * Holds tv_room_month_total, kept so unbind can clear its listener.
     */
    private View view2131297254;

    /**
     * Holds ll_start_month_date, kept so unbind can clear its listener.
     */
    private View view2131297252;

    /**
     * Holds ll_end_month_date, kept so unbind can clear its listener.
     */
    private View view2131297255;

    @UiThread
    public RoomActivity_ViewBinding(RoomActivity target) {
        // Uses the activity's decor view as the root, so this constructor only finds the views
        // once the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomActivity_ViewBinding(final RoomActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup: each view is found as a plain View, cast into its
        // activity field, stored in its own field, and only then given its listener.
        View view;
        // A typed required lookup, which fails with the quoted field name if the id is absent or
        // the view is not of the given class.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // The share icon is the first click source; like all the others, its clicks are debounced
        // and passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131297218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as an MZBannerView from the banner library, so the layout must declare that class
        // at img_tile for the type check to pass.
        target.imgTile = Utils.findRequiredViewAsType(source, R.id.img_tile, "field 'imgTile'", MZBannerView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        // The reload text is clickable and shares onViewClicked with every other clickable view
        // here.
        view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        view2131297367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
        // Both a display field and a click source. Making it non-clickable means removing its
        // listener here, its holding field, and the matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.tv_room_month_total, "field 'tvRoomMonthTotal' and method 'onViewClicked'");
        target.tvRoomMonthTotal = Utils.castView(view, R.id.tv_room_month_total, "field 'tvRoomMonthTotal'", TextView.class);
        view2131297254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llSelectMonthDate is display-only; the start and end month rows bound further down take
        // the clicks instead.
        target.llSelectMonthDate = Utils.findRequiredViewAsType(source, R.id.ll_select_month_date, "field 'llSelectMonthDate'", LinearLayout.class);
        // The whole ll_destine layout takes the click, not one of its children.
        view = Utils.findRequiredView(source, R.id.ll_destine, "field 'llDestine' and method 'onViewClicked'");
        target.llDestine = Utils.castView(view, R.id.ll_destine, "field 'llDestine'", LinearLayout.class);
        view2131297273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a RoundedImageView, so a plain ImageView in the layout would fail the type
        // check.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvLandlordName = Utils.findRequiredViewAsType(source, R.id.tv_landlord_name, "field 'tvLandlordName'", TextView.class);
        // The whole ll_connection_landlord layout is the click source.
        view = Utils.findRequiredView(source, R.id.ll_connection_landlord, "field 'llConnectionLandlord' and method 'onViewClicked'");
        target.llConnectionLandlord = Utils.castView(view, R.id.ll_connection_landlord, "field 'llConnectionLandlord'", LinearLayout.class);
        view2131297261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        // tvAppraisalNum is clickable, while tvRoomAppraisalNum, bound further down, is
        // display-only; the two must not be swapped.
        view = Utils.findRequiredView(source, R.id.tv_appraisal_num, "field 'tvAppraisalNum' and method 'onViewClicked'");
        target.tvAppraisalNum = Utils.castView(view, R.id.tv_appraisal_num, "field 'tvAppraisalNum'", TextView.class);
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here through tvRoomHabitableTotal, the bindings are display views and containers
        // with no listener.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_details, "field 'tvPriceDetails'", TextView.class);
        target.rlSubmitOrder = Utils.findRequiredViewAsType(source, R.id.rl_submit_order, "field 'rlSubmitOrder'", RelativeLayout.class);
        target.flRoomInfo = Utils.findRequiredViewAsType(source, R.id.fl_room_info, "field 'flRoomInfo'", FrameLayout.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvRoomHabitableTotal = Utils.findRequiredViewAsType(source, R.id.tv_room_habitable_total, "field 'tvRoomHabitableTotal'", TextView.class);
        // ll_select_date takes clicks as one whole row, unlike llSelectMonthDate.
        view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
        target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        view2131297249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bt_look_room_details button is the last click source before a run of display-only
        // bindings.
        view = Utils.findRequiredView(source, R.id.bt_look_room_details, "field 'btLookRoomDetails' and method 'onViewClicked'");
        target.btLookRoomDetails = Utils.castView(view, R.id.bt_look_room_details, "field 'btLookRoomDetails'", Button.class);
        view2131297265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRoomAppraisalNum = Utils.findRequiredViewAsType(source, R.id.tv_room_appraisal_num, "field 'tvRoomAppraisalNum'", TextView.class);
        target.tvRealNameAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_real_name_authentication, "field 'tvRealNameAuthentication'", TextView.class);
        target.tvRoomSupplyNum = Utils.findRequiredViewAsType(source, R.id.tv_room_supply_num, "field 'tvRoomSupplyNum'", TextView.class);
        target.tvUnsubscribe = Utils.findRequiredViewAsType(source, R.id.tv_unsubscribe, "field 'tvUnsubscribe'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Bound as a plain View, so any view type in the layout passes the check.
        target.viewPromotion = Utils.findRequiredViewAsType(source, R.id.view_promotion, "field 'viewPromotion'", View.class);
        target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
        target.tvPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_price_bottom, "field 'tvPriceBottom'", TextView.class);
        target.llFapiao = Utils.findRequiredViewAsType(source, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
        // A CheckBox with no click listener bound here.
        target.cbFapiao = Utils.findRequiredViewAsType(source, R.id.cb_fapiao, "field 'cbFapiao'", CheckBox.class);
        target.tvPriceExplain = Utils.findRequiredViewAsType(source, R.id.tv_price_explain, "field 'tvPriceExplain'", TextView.class);
        // The start and end month rows are the final two click sources.
        view = Utils.findRequiredView(source, R.id.ll_start_month_date, "field 'llStartMonthDate' and method 'onViewClicked'");
        target.llStartMonthDate = Utils.castView(view, R.id.ll_start_month_date, "field 'llStartMonthDate'", LinearLayout.class);
        view2131297252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_month_date, "field 'llEndMonthDate' and method 'onViewClicked'");
        target.llEndMonthDate = Utils.castView(view, R.id.ll_end_month_date, "field 'llEndMonthDate'", LinearLayout.class);
        view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last lookups; once the constructor returns, every field that unbind nulls has been
        // assigned.
        target.tvStartMonthDate = Utils.findRequiredViewAsType(source, R.id.tv_start_month_date, "field 'tvStartMonthDate'", TextView.class);
        target.tvEndMonthDate = Utils.findRequiredViewAsType(source, R.id.tv_end_month_date, "field 'tvEndMonthDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomActivity target = this.target;
        // Fails fast on a second call, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 45 view fields, so the activity must not use them after unbind.
        target.nestedScrollView = null;
        target.toolBar = null;
        target.appBar = null;
        target.ivShare = null;
        target.imgTile = null;
        target.tvRealName = null;
        target.tvReload = null;
        target.llNetworkError = null;
        target.tvRoomMonthTotal = null;
        target.llSelectMonthDate = null;
        target.llDestine = null;
        target.ivBack = null;
        target.ivHead = null;
        target.tvLandlordName = null;
        target.llConnectionLandlord = null;
        target.tvRoomName = null;
        target.tvLevel = null;
        target.tvScore = null;
        target.tvLabel = null;
        target.tvAppraisalNum = null;
        target.tvPrice = null;
        target.tvPriceDetails = null;
        target.rlSubmitOrder = null;
        target.flRoomInfo = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvRoomHabitableTotal = null;
        target.llSelectDate = null;
        target.btLookRoomDetails = null;
        target.tvRoomAppraisalNum = null;
        target.tvRealNameAuthentication = null;
        target.tvRoomSupplyNum = null;
        target.tvUnsubscribe = null;
        target.tvNotice = null;
        target.recyclerView = null;
        target.viewPromotion = null;
        target.llPromotion = null;
        target.tvPriceBottom = null;
        target.llFapiao = null;
        target.cbFapiao = null;
        target.tvPriceExplain = null;
        target.llStartMonthDate = null;
        target.llEndMonthDate = null;
        target.tvStartMonthDate = null;
        target.tvEndMonthDate = null;

        // The listeners are removed in a different order from binding. Each removal is
        // independent, so the order has no effect, and each one releases a listener's hold on
        // target.
        view2131297265.setOnClickListener(null);
        view2131297265 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131297216.setOnClickListener(null);
        view2131297216 = null;
        view2131297218.setOnClickListener(null);
        view2131297218 = null;
        view2131297249.setOnClickListener(null);
        view2131297249 = null;
        view2131297261.setOnClickListener(null);
        view2131297261 = null;
        view2131297254.setOnClickListener(null);
        view2131297254 = null;
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
    }
}
