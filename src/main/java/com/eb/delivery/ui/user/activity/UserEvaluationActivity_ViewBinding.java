/*
 * Finds UserEvaluationActivity's back arrow, title, rating bar, tag grid, text field and commit
 * button, and stores each in the activity. Back and commit both send their clicks to
 * onViewClicked(View), which tells them apart by view id. unbind nulls all six fields and detaches
 * both listeners. The one-argument constructor searches the window's decor view, so the content
 * view must be set first.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of UserEvaluationActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class UserEvaluationActivity_ViewBinding implements Unbinder {
  private UserEvaluationActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still detach the listener after it has nulled
   * the activity's field.
   */
  private View ivBackView;

  private View btCommitView;

  @UiThread
  public UserEvaluationActivity_ViewBinding(UserEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEvaluationActivity_ViewBinding(final UserEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both as the ivBack field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails at bind time if iv_back is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handler here; the tag grid's item clicks are set up by the
    // activity itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Same pattern as the back arrow: the commit button is both a stored field and a click source.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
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
    UserEvaluationActivity target = this.target;
    // A second unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.gridView = null;
    target.etContent = null;
    target.btCommit = null;

    // Uses the saved views rather than the activity fields, which are already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
