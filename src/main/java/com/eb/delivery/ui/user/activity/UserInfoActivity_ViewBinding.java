/*
 * Connects UserInfoActivity's title and membership-state TextViews to the activity, and sends
 * back-arrow and become-member clicks to the activity's onViewClicked(View). The constructor looks
 * every id up under the given root and fails if any is missing or has the wrong type. unbind nulls
 * both text fields and removes both listeners. The one-argument constructor searches the window's
 * decor view.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    /**
     * One field per clickable view, kept so that unbind can detach each listener.
     */
    private View view7f097ea5;
    private View view7f097f71;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Delegates with the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f097ea5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // tv_vip_state must be a TextView, because onResume writes the state text into it.
        target.tvVipState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvVipState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_become_vip, "method 'onViewClicked'");
        view7f097f71 = view;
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
        UserInfoActivity target = this.target;
        // unbind works once; the nulled target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvVipState = null;

        // The listeners are cleared before the views are released.
        view7f097ea5.setOnClickListener(null);
        view7f097ea5 = null;
        view7f097f71.setOnClickListener(null);
        view7f097f71 = null;
    }
}
