/*
 * Assigns the dialog's progress bar and percentage text from its decor view; unbind sets them back
 * to null.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Binds AppDownloadProgressDialog's progress bar and percentage text.
 */
public class AppDownloadProgressDialog_ViewBinding implements Unbinder {
  private AppDownloadProgressDialog target;

  @UiThread
  public AppDownloadProgressDialog_ViewBinding(AppDownloadProgressDialog target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppDownloadProgressDialog_ViewBinding(AppDownloadProgressDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing or belongs to
    // another view type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppDownloadProgressDialog target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvProgress = null;
  }
}
