/*
 * Butter Knife binding for IntermediarySelectAdapter.ViewHolder. The constructor finds iv_platform
 * in the row view and assigns it to the holder's ivPlatform; it fails if the view is missing or
 * not an ImageView. unbind clears that field again.
 */
package com.eb.delivery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class IntermediarySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntermediarySelectAdapter.ViewHolder target;

  @UiThread
  public IntermediarySelectAdapter$ViewHolder_ViewBinding(IntermediarySelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'ivPlatform'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntermediarySelectAdapter.ViewHolder target = this.target;
    // unbind works once only; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlatform = null;
  }
}
