/*
 * Finds the edit dialog's title, edit field and both buttons by id in a source view and stores
 * them on the target. Clicks on the two buttons and on the close icon are routed to onViewClicked.
 * unbind clears those fields and detaches the three listeners. It also drops the target, so a
 * second call throws.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class CustomEditDialog_ViewBinding implements Unbinder {
  private CustomEditDialog target;

  private View btCancelView;
  private View btConfirmView;
  private View ivDelView;

  @UiThread
  public CustomEditDialog_ViewBinding(CustomEditDialog target) {
    // The decor view holds the layout only after setContentView, which is why
    // CustomEditDialog.onCreate calls it before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomEditDialog_ViewBinding(final CustomEditDialog target, View source) {
    this.target = target;

    View view;
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tvTile'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has no field on the dialog. It is looked up only to attach a listener, and it
    // is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    ivDelView = view;
    // As with the buttons, clicks here are debounced, so a rapid repeat tap is ignored until the
    // current click has been handled.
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
    CustomEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTile = null;
    target.tvContent = null;
    target.btCancel = null;
    target.btConfirm = null;

    // Views are detached through the stored references, because the target fields are already null
    // at this point.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
