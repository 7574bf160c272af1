/*
 * Connects a CustomDialog to its layout. Each annotated field is looked up by id in a source view
 * and cast to its type, and the three clickable views get listeners that forward to onViewClicked.
 * unbind reverses this: it nulls the fields, detaches the listeners and drops the target, after
 * which the object cannot be used again.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  private View ivDelView;
  private View btnCancelView;
  private View btnTrueView;

  @UiThread
  public CustomDialog_ViewBinding(CustomDialog target) {
    // With no source given, lookups start from the dialog window's decor view. The content view
    // must therefore already be set, as CustomDialog.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDialog_ViewBinding(final CustomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw if the id is missing or has the wrong type, and
    // the message names the quoted field or method.
    target.textTile = Utils.findRequiredViewAsType(source, R.id.text_tile, "field 'textTile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled the current one, so a quick double tap cannot run the listener and dismiss twice.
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
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialog target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTile = null;
    target.ivDel = null;
    target.textContent = null;
    target.btnCancel = null;
    target.btnTrue = null;
    target.layoutAll = null;

    // The stored click views let the listeners be removed even though the target's fields were
    // already nulled above.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnTrueView.setOnClickListener(null);
    btnTrueView = null;
  }
}
