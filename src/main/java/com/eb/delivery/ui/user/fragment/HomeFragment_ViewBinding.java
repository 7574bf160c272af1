/*
 * Binds HomeFragment's view fields to its inflated layout and routes sixteen clickable views to a
 * single onViewClicked(View) handler, then clears all of it in unbind. The constructor looks up
 * each id in source, casts it to the field's type and, for clickable ones, keeps the view in a
 * private field and attaches a debouncing listener. unbind nulls the twenty-three fragment fields,
 * then detaches and drops every stored click view; it may run only once.
 */
package com.eb.delivery.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each private view field below exists only so unbind can reach the clicked view and remove its
   * listener, whether or not the fragment also has a field for it.
   */
  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewRlSelectDate;

  private View viewLlPosition;

  private View viewLlTitleData;

  private View viewLlTitleCity;

  private View viewBtSearch;

  private View viewLlTitleSearch;

  private View viewTvSearch;

  private View viewFlIntegral;

  private View viewBtRelease;

  private View viewLlInviteFriend;

  /**
   * fl_merit, fl_stock, fl_introduce and ll_location are clickable but have no field on
   * HomeFragment, so this class is the only place that holds them.
   */
  private View viewFlMerit;

  private View viewFlStock;

  private View viewFlIntroduce;

  private View viewLlLocation;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The view is found once and then cast for the field, so the same instance is stored on the
    // fragment, kept for unbind and given the listener. The description names both the field and
    // the method because both depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view p0, so the fragment
        // must tell the sixteen sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
    // castView checks the type, so this element must be a LinearLayout or a subclass, otherwise
    // binding throws with the quoted field name.
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", LinearLayout.class);
    viewRlSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
    target.tvHotHotel = Utils.findRequiredViewAsType(source, R.id.tv_hot_hotel, "field 'tvHotHotel'", TextView.class);
    // MZBannerView comes from an outside banner library, so the layout must use that exact class
    // (or a subclass) for this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'llPosition' and method 'onViewClicked'");
    target.llPosition = Utils.castView(view, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    viewLlPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_title_start_date, "field 'tvTitleStartDate'", TextView.class);
    target.tvTitleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_title_end_date, "field 'tvTitleEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_data, "field 'llTitleData' and method 'onViewClicked'");
    target.llTitleData = Utils.castView(view, R.id.ll_title_data, "field 'llTitleData'", LinearLayout.class);
    viewLlTitleData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCity = Utils.findRequiredViewAsType(source, R.id.tv_title_city, "field 'tvTitleCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_city, "field 'llTitleCity' and method 'onViewClicked'");
    target.llTitleCity = Utils.castView(view, R.id.ll_title_city, "field 'llTitleCity'", LinearLayout.class);
    viewLlTitleCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    // Cast to TextView, so a Button here also passes, since Button extends TextView.
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", TextView.class);
    viewBtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_search, "field 'llTitleSearch' and method 'onViewClicked'");
    target.llTitleSearch = Utils.castView(view, R.id.ll_title_search, "field 'llTitleSearch'", LinearLayout.class);
    viewLlTitleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views such as the scroll view are only looked up and cast, with no stored view
    // field and no listener.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_integral, "field 'flIntegral' and method 'onViewClicked'");
    target.flIntegral = Utils.castView(view, R.id.fl_integral, "field 'flIntegral'", FrameLayout.class);
    viewFlIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_release, "field 'btRelease' and method 'onViewClicked'");
    // bt_release must be a LinearLayout or a subclass, or castView throws.
    target.btRelease = Utils.castView(view, R.id.bt_release, "field 'btRelease'", LinearLayout.class);
    viewBtRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "field 'llInviteFriend' and method 'onViewClicked'");
    target.llInviteFriend = Utils.castView(view, R.id.ll_invite_friend, "field 'llInviteFriend'", LinearLayout.class);
    viewLlInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Only the listener is bound here; the description names just the method because HomeFragment
    // declares no field for this view.
    view = Utils.findRequiredView(source, R.id.fl_merit, "method 'onViewClicked'");
    viewFlMerit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_stock, "method 'onViewClicked'");
    viewFlStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_introduce, "method 'onViewClicked'");
    viewFlIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLlLocation = view;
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
    HomeFragment target = this.target;
    // this.target is nulled on the next line, so a second unbind reaches this check and throws
    // instead of failing on already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means it keeps no references to the views after unbinding;
    // any later access to them sees null.
    target.tvLocation = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotal = null;
    target.rlSelectDate = null;
    target.tvCommend = null;
    target.tvHotHotel = null;
    target.banner = null;
    target.appBar = null;
    target.llPosition = null;
    target.tvTitleStartDate = null;
    target.tvTitleEndDate = null;
    target.llTitleData = null;
    target.tvTitleCity = null;
    target.llTitleCity = null;
    target.btSearch = null;
    target.llTitleSearch = null;
    target.tvSearch = null;
    target.nestedScrollView = null;
    target.flIntegral = null;
    target.btRelease = null;
    target.llInviteFriend = null;
    target.recyclerView = null;

    // Each listener is an anonymous class that captures target, so it is removed from its view
    // before the stored reference is dropped; otherwise the view would still point at the
    // fragment.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;

    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;

    viewRlSelectDate.setOnClickListener(null);
    viewRlSelectDate = null;

    viewLlPosition.setOnClickListener(null);
    viewLlPosition = null;

    viewLlTitleData.setOnClickListener(null);
    viewLlTitleData = null;

    viewLlTitleCity.setOnClickListener(null);
    viewLlTitleCity = null;

    viewBtSearch.setOnClickListener(null);
    viewBtSearch = null;

    viewLlTitleSearch.setOnClickListener(null);
    viewLlTitleSearch = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    viewFlIntegral.setOnClickListener(null);
    viewFlIntegral = null;

    viewBtRelease.setOnClickListener(null);
    viewBtRelease = null;

    viewLlInviteFriend.setOnClickListener(null);
    viewLlInviteFriend = null;

    // The four method-only views are detached the same way, even though the fragment never had
    // fields for them.
    viewFlMerit.setOnClickListener(null);
    viewFlMerit = null;

    viewFlStock.setOnClickListener(null);
    viewFlStock = null;

    viewFlIntroduce.setOnClickListener(null);
    viewFlIntroduce = null;

    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
  }
}
