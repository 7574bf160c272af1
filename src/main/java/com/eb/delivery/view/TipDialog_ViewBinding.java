/*
 * Wires a TipDialog holder to the views under the dialog's decor view. The title and content are
 * only looked up. The close icon, the cancel button and the confirm button each get a debouncing
 * listener that calls onViewClicked with the clicked view. unbind clears the five fields, then
 * detaches the three listeners through the views kept here.
 */
package com.eb.delivery.view;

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
 * Binds a TipDialog to the dialog built in onCreateDialog; clicks go to onViewClicked.
 */
public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  private View ivDelView;
  private View btnCancelView;
  private View btnTrueView;

  /**
   * Views are resolved in field order, and a missing id throws from Utils before any later field
   * is set.
   */
  @UiThread
  public TipDialog_ViewBinding(final TipDialog target, View source) {
    this.target = target;

    View view;
    target.textTile = Utils.findRequiredViewAsType(source, R.id.text_tile, "field 'textTile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    // The listener captures target, so the holder stays reachable for as long as the view keeps
    // this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_true, "field 'btnTrue' and method 'onViewClicked'");
    target.btnTrue = Utils.castView(view, R.id.btn_true, "field 'btnTrue'", Button.class);
    btnTrueView = view;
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
    TipDialog target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTile = null;
    target.ivDel = null;
    target.textContent = null;
    target.btnCancel = null;
    target.btnTrue = null;

    // The listeners are detached through the views saved here, because the target's own references
    // are already null at this point.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnTrueView.setOnClickListener(null);
    btnTrueView = null;
  }
}
