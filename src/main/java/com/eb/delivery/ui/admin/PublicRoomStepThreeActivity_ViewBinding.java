/*
 * Binds PublicRoomStepThreeActivity's eleven views from a root view. Clicks on the back icon and
 * the next button go to onViewClicked(View) through debounced listeners. Every lookup throws when
 * its id is missing or has the wrong type, so the layout must keep all eleven views, including the
 * room-number rows the activity may hide. unbind nulls the eleven fields, removes both listeners,
 * and throws if called twice.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

/**
 * Butter Knife binding of PublicRoomStepThreeActivity: it finds the bound views
 * and routes the clicks to onViewClicked.
 */
public class PublicRoomStepThreeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private PublicRoomStepThreeActivity target;

  private View ivBackView;

  private View btPublicRoomNextView;

  @UiThread
  public PublicRoomStepThreeActivity_ViewBinding(PublicRoomStepThreeActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRoomStepThreeActivity_ViewBinding(final PublicRoomStepThreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The EditTexts and their counters get no listeners here; the activity attaches its own text
    // watchers in initData.
    target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    target.tvRoomNameNum = Utils.findRequiredViewAsType(source, R.id.tv_room_name_num, "field 'tvRoomNameNum'", TextView.class);
    target.etRoomNum = Utils.findRequiredViewAsType(source, R.id.et_room_num, "field 'etRoomNum'", EditText.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDescriptionNum = Utils.findRequiredViewAsType(source, R.id.tv_description_num, "field 'tvDescriptionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_public_room_next, "field 'btPublicRoomNext' and method 'onViewClicked'");
    target.btPublicRoomNext = Utils.castView(view, R.id.bt_public_room_next, "field 'btPublicRoomNext'", Button.class);
    btPublicRoomNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoomNumber = Utils.findRequiredViewAsType(source, R.id.ll_room_number, "field 'llRoomNumber'", LinearLayout.class);
    // Declared as a plain View, so no cast is needed. The lookup still throws if the id is absent,
    // even though the activity may later set this view to GONE.
    target.llRoomNum = Utils.findRequiredView(source, R.id.ll_room_num, "field 'llRoomNum'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicRoomStepThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etRoomName = null;
    target.tvRoomNameNum = null;
    target.etRoomNum = null;
    target.tvRoomNum = null;
    target.etDescription = null;
    target.tvDescriptionNum = null;
    target.btPublicRoomNext = null;
    target.llRoomNumber = null;
    target.llRoomNum = null;

    // Only the two clickable views need their listeners removed; the other nine fields are just
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btPublicRoomNextView.setOnClickListener(null);
    btPublicRoomNextView = null;
  }
}
