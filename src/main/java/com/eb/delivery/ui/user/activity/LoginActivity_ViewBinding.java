/*
 * Connects LoginActivity's @BindView fields and its onViewClicked handler to a view tree. The
 * constructor looks up each view by id, checks its type and assigns it to the matching field. For
 * the ten clickable views it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and keeps those views in fields. unbind later reverses both steps, and it
 * can succeed only once per binding.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private LoginActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener; views without a click handler
     * need no such reference.
     */
    private View view7f090134;
    private View view7f09030d;
    private View view7f09030a;
    private View view7f09013c;
    private View view7f09004f;
    private View view7f09038e;
    private View view7f09013e;
    private View view7f09008d;
    private View view7f090348;
    private View view7f09013d;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the description text in its message, when the id is
        // absent, and castView then checks the type. This two-step form keeps the raw View for the
        // listener; fields without clicks use findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090134 = view;
        // DebouncingOnClickListener collapses rapid repeated clicks before forwarding, and
        // onViewClicked then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        view7f09030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
        target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCountryNum = Utils.findRequiredViewAsType(source, R.id.tv_country_num, "field 'tvCountryNum'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        view7f09013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every clickable view forwards to the same onViewClicked, so any id handled there needs a
        // matching listener here.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        view7f09004f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stipulation, "field 'tvStipulation' and method 'onViewClicked'");
        target.tvStipulation = Utils.castView(view, R.id.tv_stipulation, "field 'tvStipulation'", TextView.class);
        view7f09038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPhoneHome = Utils.findRequiredViewAsType(source, R.id.ll_phone_home, "field 'llPhoneHome'", LinearLayout.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // For the checkbox, the click arrives after its own toggle, so onViewClicked sees the new
        // checked state.
        view = Utils.findRequiredView(source, R.id.cb_display, "field 'cbDisplay' and method 'onViewClicked'");
        target.cbDisplay = Utils.castView(view, R.id.cb_display, "field 'cbDisplay'", CheckBox.class);
        view7f09008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login_method, "field 'tvLoginMethod' and method 'onViewClicked'");
        target.tvLoginMethod = Utils.castView(view, R.id.tv_login_method, "field 'tvLoginMethod'", TextView.class);
        view7f090348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_account, "field 'ivDelAccount' and method 'onViewClicked'");
        target.ivDelAccount = Utils.castView(view, R.id.iv_del_account, "field 'ivDelAccount'", ImageView.class);
        view7f09013d = view;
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
        // target is read and cleared before any views are touched, so a second call stops at the
        // null check.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.tvCountry = null;
        target.tvCountryNum = null;
        target.etPhone = null;
        target.ivDel = null;
        target.btNext = null;
        target.tvStipulation = null;
        target.llPhoneHome = null;
        target.etAccount = null;
        target.llAccount = null;
        target.llPhone = null;
        target.etPassword = null;
        target.ivDelete = null;
        target.cbDisplay = null;
        target.llPassword = null;
        target.tvLoginMethod = null;
        target.ivDelAccount = null;

        // Clearing each listener drops the anonymous listener, which holds a reference to the
        // target activity, before the stored view reference is released.
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
        view7f09038e.setOnClickListener(null);
        view7f09038e = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
        view7f090348.setOnClickListener(null);
        view7f090348 = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
    }
}
