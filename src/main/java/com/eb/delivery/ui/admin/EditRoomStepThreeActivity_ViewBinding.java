/*
 * Connects the step-three edit-room screen's views to the activity's fields and sends clicks on
 * the back icon, the save link and the next button to its onViewClicked. The constructor finds
 * every view under a root and throws when an id is missing or has the wrong type. unbind clears
 * the fields and listeners and can run only once.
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

public class EditRoomStepThreeActivity_ViewBinding implements Unbinder {
    private EditRoomStepThreeActivity target;

    /**
     * Only the three clickable views are held here, so unbind can remove their listeners.
     */
    private View ivBackView;
    private View tvCustomView;
    private View btPublicRoomNextView;

    @UiThread
    public EditRoomStepThreeActivity_ViewBinding(EditRoomStepThreeActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRoomStepThreeActivity_ViewBinding(final EditRoomStepThreeActivity target, View source) {
        this.target = target;

        ivBackView =  Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvCustomView =  Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(tvCustomView, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        tvCustomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The text inputs get no listener from this binding; the activity adds its own text
        // watchers in initData.
        target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
        target.tvRoomNameNum = Utils.findRequiredViewAsType(source, R.id.tv_room_name_num, "field 'tvRoomNameNum'", TextView.class);
        target.etRoomNum = Utils.findRequiredViewAsType(source, R.id.et_room_num, "field 'etRoomNum'", EditText.class);
        target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        target.tvDescriptionNum = Utils.findRequiredViewAsType(source, R.id.tv_description_num, "field 'tvDescriptionNum'", TextView.class);
        btPublicRoomNextView =  Utils.findRequiredView(source, R.id.bt_public_room_next, "field 'btPublicRoomNext' and method 'onViewClicked'");
        target.btPublicRoomNext = Utils.castView(btPublicRoomNextView, R.id.bt_public_room_next, "field 'btPublicRoomNext'", Button.class);
        btPublicRoomNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llRoomNumber = Utils.findRequiredViewAsType(source, R.id.ll_room_number, "field 'llRoomNumber'", LinearLayout.class);
        // Bound as a plain View without a cast, matching the field's View type, so any view class
        // is accepted under this id.
        target.llRoomNum = Utils.findRequiredView(source, R.id.ll_room_num, "field 'llRoomNum'");
    }

    @CallSuper
    @Override
    public void unbind() {
        EditRoomStepThreeActivity target = this.target;
        // Throws on a second call, since target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvCustom = null;
        target.etRoomName = null;
        target.tvRoomNameNum = null;
        target.etRoomNum = null;
        target.tvRoomNum = null;
        target.etDescription = null;
        target.tvDescriptionNum = null;
        target.btPublicRoomNext = null;
        target.llRoomNumber = null;
        target.llRoomNum = null;

        // Detaching the listeners drops the references they hold to the activity through the
        // captured target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCustomView.setOnClickListener(null);
        tvCustomView = null;
        btPublicRoomNextView.setOnClickListener(null);
        btPublicRoomNextView = null;
    }
}
