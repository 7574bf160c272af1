/*
 * Connects a UserFragment to the views of its inflated layout and sends clicks from fifteen of
 * those views to the fragment's single onViewClicked handler. The constructor looks up each view
 * in source by resource id, stores it in a matching field of the fragment and, for clickable
 * views, also keeps it in a private field of this binder. It then attaches a debouncing click
 * listener to each clickable view. unbind undoes all of this exactly once: it nulls the fragment's
 * view fields, removes every listener and drops the binder's own references.
 */
package com.eb.delivery.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.eb.delivery.view.LineGridView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private UserFragment target;

  /**
   * Each numbered View field holds a clickable view, so unbind can still remove its listener after
   * the fragment's own field for that view has been set to null.
   */
  private View llWithdraw2336;

  private View llTopUp2339;

  private View llCollect2342;

  private View llAbout2345;

  private View llService2348;

  private View llUserHome1838;

  private View llLogin1850;

  private View ivSetting1853;

  private View llUserVip1899;

  private View llUserToVip1909;

  private View llRealName1912;

  private View llWallet1914;

  private View llUserBonus1917;

  private View llInviteFriend1919;

  private View btToBeLandlord2354;

  /**
   * Must run on the main thread, after source has been inflated with every id used below; any
   * missing id or wrong view type makes the lookup throw instead of leaving a field null.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: it is looked up once, cast into the fragment field,
    // saved in this binder's own field, and then given a listener.
    View view;
    // Finds and casts in one step; the quoted description only goes into the exception message if
    // the view is missing or of another type.
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // findRequiredView returns an untyped View, so the same object can be both cast for the
    // fragment field and kept as a plain View for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");
    target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    llWithdraw2336 = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind clears the listener; v is the tapped view, which lets one handler tell all
        // fifteen apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_up, "field 'llTopUp' and method 'onViewClicked'");
    target.llTopUp = Utils.castView(view, R.id.ll_top_up, "field 'llTopUp'", LinearLayout.class);
    llTopUp2339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollect2342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAbout2345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llService2348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views only get a field; no listener is attached, so unbind has no listener to
    // remove for them.
    target.tvLandlordTitle = Utils.findRequiredViewAsType(source, R.id.tv_landlord_title, "field 'tvLandlordTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.lineGridView = Utils.findRequiredViewAsType(source, R.id.line_grid_view, "field 'lineGridView'", LineGridView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_user_home, "field 'llUserHome' and method 'onViewClicked'");
    target.llUserHome = Utils.castView(view, R.id.ll_user_home, "field 'llUserHome'", LinearLayout.class);
    llUserHome1838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLogin1850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivArrow and ivHead are display-only; ivHead uses the rounded image view class, so the layout
    // must declare that type at iv_head.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSetting1853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    // llUserVip and llUserToVip are separate ids with separate fields, each forwarding to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_user_vip, "field 'llUserVip' and method 'onViewClicked'");
    target.llUserVip = Utils.castView(view, R.id.ll_user_vip, "field 'llUserVip'", LinearLayout.class);
    llUserVip1899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_to_vip, "field 'llUserToVip' and method 'onViewClicked'");
    // Unlike the other containers this one is cast to RelativeLayout, so changing its layout tag
    // to another type will make the cast throw.
    target.llUserToVip = Utils.castView(view, R.id.ll_user_to_vip, "field 'llUserToVip'", RelativeLayout.class);
    llUserToVip1909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'onViewClicked'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    llRealName1912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWallet1914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_bonus, "field 'llUserBonus' and method 'onViewClicked'");
    target.llUserBonus = Utils.castView(view, R.id.ll_user_bonus, "field 'llUserBonus'", LinearLayout.class);
    llUserBonus1917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "field 'llInviteFriend' and method 'onViewClicked'");
    target.llInviteFriend = Utils.castView(view, R.id.ll_invite_friend, "field 'llInviteFriend'", LinearLayout.class);
    llInviteFriend1919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The only Button in the set; it is handled the same way as the clickable layouts.
    view = Utils.findRequiredView(source, R.id.bt_to_be_landlord, "field 'btToBeLandlord' and method 'onViewClicked'");
    target.btToBeLandlord = Utils.castView(view, R.id.bt_to_be_landlord, "field 'btToBeLandlord'", Button.class);
    btToBeLandlord2354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires; it clears the fragment's
   * bindings and then detaches every click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so that even a failure further down leaves this binder marked
    // as unbound.
    this.target = null;

    // Nulling all twenty-five fields lets the fragment instance outlive its view hierarchy without
    // holding on to the old views.
    target.tvNick = null;
    target.llWithdraw = null;
    target.llTopUp = null;
    target.llCollect = null;
    target.llAbout = null;
    target.llService = null;
    target.tvLandlordTitle = null;
    target.tabLayout = null;
    target.lineGridView = null;
    target.swipeRefreshLayout = null;
    target.llUserHome = null;
    target.llLogin = null;
    target.ivArrow = null;
    target.ivHead = null;
    target.ivSetting = null;
    target.tvName = null;
    target.tvId = null;
    target.llUserInfo = null;
    target.llUserVip = null;
    target.llUserToVip = null;
    target.llRealName = null;
    target.llWallet = null;
    target.llUserBonus = null;
    target.llInviteFriend = null;
    target.btToBeLandlord = null;

    // Each listener holds the fragment, so removing it breaks the link from view to fragment; the
    // matching field is then nulled so this binder no longer references the view.
    llWithdraw2336.setOnClickListener(null);
    llWithdraw2336 = null;
    llTopUp2339.setOnClickListener(null);
    llTopUp2339 = null;
    llCollect2342.setOnClickListener(null);
    llCollect2342 = null;
    llAbout2345.setOnClickListener(null);
    llAbout2345 = null;
    llService2348.setOnClickListener(null);
    llService2348 = null;
    llUserHome1838.setOnClickListener(null);
    llUserHome1838 = null;
    llLogin1850.setOnClickListener(null);
    llLogin1850 = null;
    ivSetting1853.setOnClickListener(null);
    ivSetting1853 = null;
    llUserVip1899.setOnClickListener(null);
    llUserVip1899 = null;
    llUserToVip1909.setOnClickListener(null);
    llUserToVip1909 = null;
    llRealName1912.setOnClickListener(null);
    llRealName1912 = null;
    llWallet1914.setOnClickListener(null);
    llWallet1914 = null;
    llUserBonus1917.setOnClickListener(null);
    llUserBonus1917 = null;
    llInviteFriend1919.setOnClickListener(null);
    llInviteFriend1919 = null;
    // The last of the fifteen pairs; a clickable view added in the constructor needs a matching
    // removal here, or its listener keeps the fragment reachable.
    btToBeLandlord2354.setOnClickListener(null);
    btToBeLandlord2354 = null;
  }
}
