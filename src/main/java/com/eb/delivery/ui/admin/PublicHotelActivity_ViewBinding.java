/*
 * Binds PublicHotelActivity's back icon, title and publish button from a root view. Clicks on the
 * icon and the button go to onViewClicked(View) through debounced listeners. Every lookup throws
 * if its id is missing or has the wrong view type, so the layout must hold all three views. unbind
 * nulls the activity's fields, removes both listeners so the views no longer reference the
 * activity, and throws on a second call.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of PublicHotelActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class PublicHotelActivity_ViewBinding implements Unbinder {
  private PublicHotelActivity target;

  private View ivBackView;

  /**
   * Held separately because unbind clears target.btPublic before it removes this listener.
   */
  private View btPublicView;

  @UiThread
  public PublicHotelActivity_ViewBinding(PublicHotelActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicHotelActivity_ViewBinding(final PublicHotelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_public, "field 'btPublic' and method 'onViewClicked'");
    target.btPublic = Utils.castView(view, R.id.bt_public, "field 'btPublic'", Button.class);
    btPublicView = view;
    // Passes the clicked view on, so the handler's switch on its id chooses between finishing and
    // opening step one.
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
    PublicHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btPublic = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btPublicView.setOnClickListener(null);
    btPublicView = null;
  }
}
