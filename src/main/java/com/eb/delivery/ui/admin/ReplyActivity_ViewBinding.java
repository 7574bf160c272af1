/*
 * Binds ReplyActivity's views into its fields and sends clicks on the back and submit views to the
 * activity's onViewClicked(View) handler. Each required id is looked up under a root view and
 * type-checked, so a missing or wrongly typed view fails at bind time. The two clicked views are
 * kept here so unbind can detach their listeners. unbind clears every field once and throws if it
 * is called again.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.eb.delivery.R;
import com.eb.delivery.view.ReplyGridView;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  private View ivBackClickedView;

  private View btSubmitClickedView;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    // Resolves ids against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.ratingContent = Utils.findRequiredViewAsType(source, R.id.rating_content, "field 'ratingContent'", CBRatingBar.class);
    // Cast to the app's own ReplyGridView, so the layout must declare that class at
    // reply_grid_view.
    target.replyGridView = Utils.findRequiredViewAsType(source, R.id.reply_grid_view, "field 'replyGridView'", ReplyGridView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.linearComment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linearComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    // Bound as a TextView, so any TextView subclass in the layout fits. Its debounced listener
    // also keeps a fast double tap from reaching onViewClicked twice, alongside the activity
    // disabling it while sending.
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    btSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyActivity target = this.target;
    // Guards against a second unbind; the field is cleared first so this instance no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.tvRoomName = null;
    target.tvRoomType = null;
    target.ratingContent = null;
    target.replyGridView = null;
    target.tvComment = null;
    target.etContent = null;
    target.linearComment = null;
    target.btSubmit = null;
    target.tvContentNum = null;

    // Detaching the listeners drops the anonymous objects that capture the activity.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    btSubmitClickedView.setOnClickListener(null);
    btSubmitClickedView = null;
  }
}
