/*
 * Binds HotelActivity's views to its fields and routes nine of them to a single onViewClicked that
 * receives the clicked view: type, price, back, collect, share, map, review count, hotel detail
 * and reload. The constructor finds each view under the given root and casts it. Each clickable
 * view also gets a debouncing listener and is kept in its own numbered field. unbind clears target
 * first, then every view field on the activity, then the listener of each kept view, so afterwards
 * neither side still references the other. A second unbind throws, because target is already null.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds HotelActivity's views and routes their clicks; unbind() releases them.
 */
public class HotelActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null is what marks the binding as released.
     */
    private HotelActivity target;

    /**
     * Back icon, kept so unbind can clear its listener.
     */
    private View view2131297216;

    /**
     * Room type label, kept so unbind can clear its listener.
     */
    private View view2131297219;

    /**
     * Map link, kept so unbind can clear its listener.
     */
    private View view2131297209;

    /**
     * Price label, kept so unbind can clear its listener.
     */
    private View view2131297220;

    /**
     * Share icon, kept so unbind can clear its listener.
     */
    private View view2131297218;

    /**
     * Collect icon, kept so unbind can clear its listener.
     */
    private View view2131297217;

    /**
     * Review count label, kept so unbind can clear its listener.
     */
    private View view2131297213;

    /**
     * Hotel detail link, kept so unbind can clear its listener.
     */
    private View view2131297214;

    /**
     * Reload button, kept so unbind can clear its listener.
     */
    private View view2131297367;

    @UiThread
    public HotelActivity_ViewBinding(HotelActivity target) {
        // Rooting the lookup at the decor view requires the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelActivity_ViewBinding(final HotelActivity target, View source) {
        this.target = target;

        View view;
        // Views without a click handler are looked up and cast in one step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // Clickable views are first found as plain Views, so the same reference serves the field,
        // the listener and the numbered field.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view2131297219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onViewClicked tell apart all nine views routed to
                // it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view2131297220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The app bar and toolbar are bound with no listener; the activity uses them only through
        // its fields.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131297218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must hold an MZBannerView under this id, or the cast fails here at bind time.
        target.imgTile = Utils.findRequiredViewAsType(source, R.id.img_tile, "field 'imgTile'", MZBannerView.class);
        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.tvHotelPosition = Utils.findRequiredViewAsType(source, R.id.tv_hotel_position, "field 'tvHotelPosition'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onViewClicked'");
        target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
        view2131297209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        // The review count is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_appraisal_num, "field 'tvAppraisalNum' and method 'onViewClicked'");
        target.tvAppraisalNum = Utils.castView(view, R.id.tv_appraisal_num, "field 'tvAppraisalNum'", TextView.class);
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hotel_detail, "field 'tvHotelDetail' and method 'onViewClicked'");
        target.tvHotelDetail = Utils.castView(view, R.id.tv_hotel_detail, "field 'tvHotelDetail'", TextView.class);
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flHotelInfo = Utils.findRequiredViewAsType(source, R.id.fl_hotel_info, "field 'flHotelInfo'", FrameLayout.class);
        // The network-error panel and its reload button are required like the rest, so they must
        // exist in the layout even while hidden.
        target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        view2131297367 = view;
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
        HotelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a later unbind call throws rather than running twice.
        this.target = null;

        // Every view field on the activity becomes null here; activity code that touches one after
        // unbind gets null.
        target.recyclerView = null;
        target.nestedScrollView = null;
        target.tvType = null;
        target.tvPrice = null;
        target.appBar = null;
        target.toolBar = null;
        target.ivBack = null;
        target.ivCollect = null;
        target.ivShare = null;
        target.imgTile = null;
        target.tvHotelName = null;
        target.tvHotelPosition = null;
        target.tvMap = null;
        target.tvLevel = null;
        target.tvScore = null;
        target.tvLabel = null;
        target.tvAppraisalNum = null;
        target.tvHotelDetail = null;
        target.flHotelInfo = null;
        target.llNetworkError = null;
        target.tvReload = null;

        // Detaches the listeners from the same nine views kept by the constructor; each anonymous
        // listener held a reference to the activity.
        view2131297216.setOnClickListener(null);
        view2131297216 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131297220.setOnClickListener(null);
        view2131297220 = null;
        view2131297218.setOnClickListener(null);
        view2131297218 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
    }
}
