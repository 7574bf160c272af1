/*
 * Binds a message-box fragment's layout views to its fields and routes clicks on its two
 * message-box rows to one handler. The constructor looks up each view by id in the given root,
 * casts it to the field's widget type and stores it on the target. The two row layouts are also
 * kept here so their click listeners can be detached later. unbind must follow construction and
 * runs once: it nulls every bound field and removes both listeners, and a second call throws.
 */
package com.eb.delivery.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MessageFragment target;

  /**
   * The activity row is held separately so unbind can still remove its click listener after the
   * target's field has been cleared.
   */
  private View msgBoxActivityLayoutView;

  private View msgBoxSysLayoutView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is absent from source or the
    // view has another type, so the layout must contain every id below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.msgBoxActivityLogo = Utils.findRequiredViewAsType(source, R.id.msg_box_activity_logo, "field 'msgBoxActivityLogo'", ImageView.class);
    target.msgBoxActivityTitle = Utils.findRequiredViewAsType(source, R.id.msg_box_activity_title, "field 'msgBoxActivityTitle'", TextView.class);
    target.msgBoxActivityDesc = Utils.findRequiredViewAsType(source, R.id.msg_box_activity_desc, "field 'msgBoxActivityDesc'", TextView.class);
    target.msgBoxActivityTime = Utils.findRequiredViewAsType(source, R.id.msg_box_activity_time, "field 'msgBoxActivityTime'", TextView.class);
    // The row is fetched once as a plain View and then cast for the field, so the same instance
    // serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.msg_box_activity_layout, "field 'msgBoxActivityLayout' and method 'onViewClicked'");
    target.msgBoxActivityLayout = Utils.castView(view, R.id.msg_box_activity_layout, "field 'msgBoxActivityLayout'", RelativeLayout.class);
    msgBoxActivityLayoutView = view;
    // The debouncing listener drops rapid repeat taps; both rows call the same onViewClicked with
    // the tapped view, so the handler must tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgBoxSysLogo = Utils.findRequiredViewAsType(source, R.id.msg_box_sys_logo, "field 'msgBoxSysLogo'", ImageView.class);
    target.msgBoxSysTitle = Utils.findRequiredViewAsType(source, R.id.msg_box_sys_title, "field 'msgBoxSysTitle'", TextView.class);
    target.msgBoxSysDesc = Utils.findRequiredViewAsType(source, R.id.msg_box_sys_desc, "field 'msgBoxSysDesc'", TextView.class);
    target.msgBoxSysTime = Utils.findRequiredViewAsType(source, R.id.msg_box_sys_time, "field 'msgBoxSysTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_box_sys_layout, "field 'msgBoxSysLayout' and method 'onViewClicked'");
    target.msgBoxSysLayout = Utils.castView(view, R.id.msg_box_sys_layout, "field 'msgBoxSysLayout'", RelativeLayout.class);
    msgBoxSysLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContains = Utils.findRequiredViewAsType(source, R.id.fl_contains, "field 'flContains'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind stops here instead of calling setOnClickListener on the row views already
    // set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCustom = null;
    target.llTitle = null;
    target.msgBoxActivityLogo = null;
    target.msgBoxActivityTitle = null;
    target.msgBoxActivityDesc = null;
    target.msgBoxActivityTime = null;
    target.msgBoxActivityLayout = null;
    target.msgBoxSysLogo = null;
    target.msgBoxSysTitle = null;
    target.msgBoxSysDesc = null;
    target.msgBoxSysTime = null;
    target.msgBoxSysLayout = null;
    target.flContains = null;

    // Removing the listeners stops the row views from holding the anonymous listeners, which keep
    // a reference to the fragment.
    msgBoxActivityLayoutView.setOnClickListener(null);
    msgBoxActivityLayoutView = null;
    msgBoxSysLayoutView.setOnClickListener(null);
    msgBoxSysLayoutView = null;
  }
}
