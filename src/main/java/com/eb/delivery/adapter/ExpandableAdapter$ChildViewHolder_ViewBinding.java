/*
 * Binding for the child row holder: looks up its four views in the inflated row and assigns them
 * to the holder's fields. unbind clears them.
 */
package com.eb.delivery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class ExpandableAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ExpandableAdapter.ChildViewHolder target;

  @UiThread
  public ExpandableAdapter$ChildViewHolder_ViewBinding(ExpandableAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or wrong view class fails here rather
    // than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableAdapter.ChildViewHolder target = this.target;
    // A second unbind throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbBox = null;
    target.ivIcon = null;
    target.llItem = null;
  }
}
