/*
 * Connects an activity's view fields and click handling to the views under a root view, then
 * undoes that on request. The constructor looks up each view by id and stores it in a field of the
 * activity. It attaches a debounced click listener to eleven of those views, and every listener
 * forwards to the activity's single onViewClicked(View) method. Those eleven views are also kept
 * in this object's own fields. unbind() nulls the activity's fields and detaches the listeners
 * through those copies. The constructor must run before unbind(), and unbind() may run only once.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind() sets it to null, and that null is the marker
     * that bindings were already cleared.
     */
    private EditUserInfoActivity target;

    /**
     * Each of these eleven fields holds one view that got a click listener. unbind() needs its own
     * references to detach them, because it nulls the activity's copies first.
     */
    private View view2131296354;
    private View view2131296722;
    private View view2131296683;
    private View view2131296657;
    private View view2131296639;
    private View view2131296640;
    private View view2131296656;
    private View view2131296686;
    private View view2131296687;
    private View view2131296684;
    private View view2131296720;

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. Its description string goes
        // into the error message, so the message names both the field and the click method being
        // wired.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before it is assigned, rather
        // than failing later at use.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296354 = view;
        // The debouncing listener drops a repeat click that arrives before the earlier one has
        // been handled. Every listener calls the same onViewClicked(v), so that method tells the
        // views apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does lookup and type check in one call. It is used for views that
        // get no listener and therefore need no local copy.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_head, "field 'ivEditHead' and method 'onViewClicked'");
        // Assigned as RoundedImageView, so the layout element for this id must be that type or a
        // subclass.
        target.ivEditHead = Utils.castView(view, R.id.iv_edit_head, "field 'ivEditHead'", RoundedImageView.class);

        // Kept so unbind() can later remove this view's listener.
        view2131296722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
        target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked'");
        target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        view2131296657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each row below follows the same pairing: a text view is bound without a listener, then
        // the row layout next to it is bound with a click listener.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birth_date, "field 'llBirthDate' and method 'onViewClicked'");
        target.llBirthDate = Utils.castView(view, R.id.ll_birth_date, "field 'llBirthDate'", LinearLayout.class);
        view2131296639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onViewClicked'");
        target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_password, "field 'llPayPassword' and method 'onViewClicked'");
        target.llPayPassword = Utils.castView(view, R.id.ll_pay_password, "field 'llPayPassword'", LinearLayout.class);
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCompanyAccount = Utils.findRequiredViewAsType(source, R.id.tv_company_account, "field 'tvCompanyAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_company_account, "field 'llCompanyAccount' and method 'onViewClicked'");
        target.llCompanyAccount = Utils.castView(view, R.id.ll_company_account, "field 'llCompanyAccount'", LinearLayout.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPersonalAccount = Utils.findRequiredViewAsType(source, R.id.tv_personal_account, "field 'tvPersonalAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal_account, "field 'llPersonalAccount' and method 'onViewClicked'");
        target.llPersonalAccount = Utils.castView(view, R.id.ll_personal_account, "field 'llPersonalAccount'", LinearLayout.class);
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nick, "field 'llNick' and method 'onViewClicked'");
        target.llNick = Utils.castView(view, R.id.ll_nick, "field 'llNick'", LinearLayout.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable row; the view stored next is the eleventh and final one tracked for
        // listener removal.
        target.tvUserPassword = Utils.findRequiredViewAsType(source, R.id.tv_user_password, "field 'tvUserPassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_password, "field 'llUserPassword' and method 'onViewClicked'");
        target.llUserPassword = Utils.castView(view, R.id.ll_user_password, "field 'llUserPassword'", LinearLayout.class);
        view2131296720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The eID account pair is bound without any listener. There is no tracked view field for
        // it, and unbind() only nulls its two activity fields.
        target.tvEIDAccount = Utils.findRequiredViewAsType(source, R.id.tv_eID_account, "field 'tvEIDAccount'", TextView.class);
        target.llEIDAccount = Utils.findRequiredViewAsType(source, R.id.ll_eID_account, "field 'llEIDAccount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        EditUserInfoActivity target = this.target;
        // A second unbind() call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so even if a later step throws, the binding counts as
        // released.
        this.target = null;

        // All 25 bound fields are set to null, so the activity no longer holds these views. Code
        // that reads them after unbind() gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.llTitle = null;
        target.ivEditHead = null;
        target.tvName = null;
        target.llName = null;
        target.tvGender = null;
        target.llGender = null;
        target.tvDate = null;
        target.llBirthDate = null;
        target.tvIdCard = null;
        target.llIdCard = null;
        target.tvPassword = null;
        target.llPayPassword = null;
        target.tvCompanyAccount = null;
        target.llCompanyAccount = null;
        target.tvPersonalAccount = null;
        target.llPersonalAccount = null;
        target.tvNick = null;
        target.llNick = null;
        target.tvUserPassword = null;
        target.llUserPassword = null;
        target.tvEIDAccount = null;
        target.llEIDAccount = null;

        // Each anonymous listener captures target. Removing it drops that reference from the view,
        // and nulling the field then releases the view from this object.
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131296722.setOnClickListener(null);
        view2131296722 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296720.setOnClickListener(null);
        view2131296720 = null;
    }
}
