/*
 * Wires the views of a CheckRoomStartActivity screen into its fields and routes clicks on the back
 * icon and the start button to its onViewClicked(View). The constructor looks up each id under the
 * source view, and unbind() reverses that work. unbind() must run exactly once after construction,
 * because a second call throws.
 */
package com.eb.delivery.ui.admin;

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

public class CheckRoomStartActivity_ViewBinding implements Unbinder {
    private CheckRoomStartActivity target;

    /**
     * Kept only so unbind() can detach the back icon's click listener; views that get no listener
     * need no such handle.
     */
    private View view7f090134;

    private View view7f09006a;

    @UiThread
    public CheckRoomStartActivity_ViewBinding(CheckRoomStartActivity target) {
        // The one-argument form binds against the activity window's decor view, so every id is
        // searched for anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckRoomStartActivity_ViewBinding(final CheckRoomStartActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception carrying this field-and-method description when the
        // id is absent, so a layout without iv_back fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090134 = view;
        // The debouncing listener suppresses a repeat click that lands before the first is
        // handled, and passes the clicked view so the target can tell the back icon from the start
        // button by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'tvRoomState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_start, "field 'btStart' and method 'onViewClicked'");
        target.btStart = Utils.castView(view, R.id.bt_start, "field 'btStart'", Button.class);
        view7f09006a = view;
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
        CheckRoomStartActivity target = this.target;
        // Guards against a double unbind; after the next line the binding holds no reference to
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvRoomName = null;
        target.tvRoomType = null;
        target.tvRoomState = null;
        target.btStart = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer keep it reachable.
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
    }
}
