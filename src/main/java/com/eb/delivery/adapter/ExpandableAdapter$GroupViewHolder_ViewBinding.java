/*
 * Binding for the group row holder: finds the group title view in the row and stores it on the
 * holder, and clears it on unbind.
 */
package com.eb.delivery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class ExpandableAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ExpandableAdapter.GroupViewHolder target;

  @UiThread
  public ExpandableAdapter$GroupViewHolder_ViewBinding(ExpandableAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tvRootItemName = Utils.findRequiredViewAsType(source, R.id.tv_root_item_name, "field 'tvRootItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableAdapter.GroupViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRootItemName = null;
  }
}
