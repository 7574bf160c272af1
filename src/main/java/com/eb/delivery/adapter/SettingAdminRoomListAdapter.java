/*
 * Binds room records for an admin room list, one row per CheckRoomListBean list entry. Each row
 * shows the class ID, a room label, whether the room has an order, an optional tip, and an icon
 * and colour chosen by room state. clearData empties the list held by the base adapter and
 * redraws, so the list can be refilled from scratch.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.CheckRoomListBean;

public class SettingAdminRoomListAdapter extends BaseQuickAdapter<CheckRoomListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public SettingAdminRoomListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRoomListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_room_type, item.getP_classID());
        // The title check runs after the number check, so the title wins when both are non-empty:
        // number "101" and title "Suite" show "Suite". When both are empty, this method does not
        // set the room-name text.
        if (!TextUtils.isEmpty(item.getP_number())){
            helper.setText(R.id.tv_room_name, item.getP_number());
        }
        if (!TextUtils.isEmpty(item.getP_title())){
            helper.setText(R.id.tv_room_name, item.getP_title());
        }
        // A showdd value of exactly 1 selects the has-order string. Any other value, 0 included,
        // selects the no-order string.
        helper.setText(R.id.tv_order_state, (item.getShowdd() == 1) ? context.getString(R.string.set_admin_room_have_order) : context.getString(R.string.set_admin_room_no_order));
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the rest of the row
        // stays in the same place whether or not the tip shows.
        if (item.getShowne()==1){
            helper.getView(R.id.tv_house_tip).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_house_tip).setVisibility(View.INVISIBLE);
        }
        // States 0 to 4 each pick a matching icon and apply one colour to both the name text and
        // the order-state background. Any other state value matches no case and leaves the icon
        // and colours as they were.
        switch (item.getP_state()) {
            case 0:
                helper.getView(R.id.iv_img).setBackgroundResource(R.mipmap.icon_room_type_empty);
                ((TextView) helper.getView(R.id.tv_room_name)).setTextColor(context.getResources().getColor(R.color.room_type_empty));
                ((TextView) helper.getView(R.id.tv_order_state)).setBackgroundColor(context.getResources().getColor(R.color.room_type_empty));
                break;
            case 1:
                helper.getView(R.id.iv_img).setBackgroundResource(R.mipmap.icon_room_type_check_in);
                ((TextView) helper.getView(R.id.tv_room_name)).setTextColor(context.getResources().getColor(R.color.room_type_check_in));
                ((TextView) helper.getView(R.id.tv_order_state)).setBackgroundColor(context.getResources().getColor(R.color.room_type_check_in));
                break;
            case 2:
                helper.getView(R.id.iv_img).setBackgroundResource(R.mipmap.icon_room_type_stay_clean);
                ((TextView) helper.getView(R.id.tv_room_name)).setTextColor(context.getResources().getColor(R.color.room_type_stay_clean));
                ((TextView) helper.getView(R.id.tv_order_state)).setBackgroundColor(context.getResources().getColor(R.color.room_type_stay_clean));
                break;
            case 3:
                helper.getView(R.id.iv_img).setBackgroundResource(R.mipmap.icon_room_type_in_the_clean);
                ((TextView) helper.getView(R.id.tv_room_name)).setTextColor(context.getResources().getColor(R.color.room_type_in_the_clean));
                ((TextView) helper.getView(R.id.tv_order_state)).setBackgroundColor(context.getResources().getColor(R.color.room_type_in_the_clean));
                break;
            case 4:
                helper.getView(R.id.iv_img).setBackgroundResource(R.mipmap.icon_room_type_to_be_check);
                ((TextView) helper.getView(R.id.tv_room_name)).setTextColor(context.getResources().getColor(R.color.room_type_to_be_check));
                ((TextView) helper.getView(R.id.tv_order_state)).setBackgroundColor(context.getResources().getColor(R.color.room_type_to_be_check));
                break;
        }

    }
    /**
     * notifyDataSetChanged is needed because clearing the list alone does not tell the view that
     * its rows are gone.
     */
    public void clearData(){
        getData().clear();
        notifyDataSetChanged();
    }
}
