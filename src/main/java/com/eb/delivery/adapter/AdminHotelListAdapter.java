/*
 * Binds the admin's hotel list: title, grade, address, starting price, a coloured status line and
 * the cover image, plus three buttons. The mode set by setType picks what the edit and add-room
 * buttons say and which screen they open, and mode 3 hides the button row. Every button first
 * stores the row's getRoomid() under "room_hotel_id" and getH_suoxing() under "hotel_suoxing"
 * through BaseApplication's shared utilities, and only then starts its screen. type starts at 0,
 * which changes no labels and makes the first two buttons only store those values.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.ui.admin.AdminRoomListActivity;
import com.eb.delivery.ui.admin.EditHotelStepOneActivity;
import com.eb.delivery.ui.admin.PublicRoomStepOneActivity;
import com.eb.delivery.ui.admin.SettingAdminHotelActivity;
import com.eb.delivery.ui.admin.SettingAdminRoomListActivity;
import com.eb.delivery.utils.ActivityUtil;

//酒店管理 首页 adapter
public class AdminHotelListAdapter extends BaseQuickAdapter<AdminHotelListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Display mode: 1 for edit and add-room, 2 for batch and select, 3 for no buttons. It is read
     * both when binding and when a button is tapped.
     */
    private int type;

    public AdminHotelListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminHotelListBean.DataBean.ListBean item) {
        // Only mode 3 touches ll_button's visibility; modes 1 and 2 set only the two button
        // labels.
        if (type == 1) {
            helper.setText(R.id.bt_hotel_edit, R.string.admin_hotel_edit);
            helper.setText(R.id.bt_hotel_add_room, R.string.admin_hotel_add_room);
        } else if (type == 2) {
            helper.setText(R.id.bt_hotel_edit, R.string.admin_hotel_batch);
            helper.setText(R.id.bt_hotel_add_room, R.string.admin_hotel_select);
        } else if (type == 3) {
            helper.getView(R.id.ll_button).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, item.getH_title());
        // Grade and starting price are shown as the raw value followed by a suffix string
        // resource.
        helper.setText(R.id.tv_grade, item.getH_quy() + context.getString(R.string.admin_hotel_list_mark));
        helper.setText(R.id.tv_location, item.getH_address());
        helper.setText(R.id.tv_price, item.getH_price() + context.getString(R.string.starting_price));


        TextView tv_state = helper.getView(R.id.tv_hotel_state);
        // h_commet 0 and 1 are shown in red, 2 in the theme colour and 3 in green. Any other value
        // leaves the TextView with whatever text and colour it last had.
        switch (item.getH_commet()) {
            case 0:
                tv_state.setTextColor(context.getResources().getColor(R.color.red));
                tv_state.setText(R.string.admin_hotel_not_on);
                break;
            case 1:
                tv_state.setTextColor(context.getResources().getColor(R.color.red));
                tv_state.setText(R.string.admin_hotel_illegal_on);
                break;
            case 2:
                tv_state.setTextColor(context.getResources().getColor(R.color.app_theme_color));
                tv_state.setText(R.string.admin_hotel_audit);
                break;
            case 3:
                tv_state.setTextColor(context.getResources().getColor(R.color.green));
                tv_state.setText(R.string.admin_hotel_operation);
                break;

        }


        Glide.with(BaseApplication.getInstance())
                .load("http://www.media.example/upload/pic/main/" + item.getH_img())
                .into((ImageView) helper.getView(R.id.iv_img));


        // The listener reads type when tapped, not when bound, and setType rebinds every row, so
        // labels and targets agree. Mode 1 opens the first hotel edit step, mode 2 opens hotel
        // settings with the whole item passed, and other modes only store the two values.
        helper.setOnClickListener(R.id.bt_hotel_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int h_id = item.getRoomid();
                BaseApplication.spRoomUtils.putInt("room_hotel_id", h_id);
                BaseApplication.spHotelUtils.putInt("hotel_suoxing", item.getH_suoxing());

                if (type == 1) {
                    ActivityUtil.startActivity(context, EditHotelStepOneActivity.class);
                } else if (type == 2) {
                    ActivityUtil.startActivityForObj(context, SettingAdminHotelActivity.class, item);
                }


            }
        });

        // Stores the same two values as the edit button. Mode 1 opens the first step of publishing
        // a room, mode 2 opens room-list settings with the item, and other modes launch nothing.
        helper.setOnClickListener(R.id.bt_hotel_add_room, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int h_id = item.getRoomid();
                BaseApplication.spRoomUtils.putInt("room_hotel_id", h_id);
                BaseApplication.spHotelUtils.putInt("hotel_suoxing", item.getH_suoxing());

                if (type == 1) {
                    ActivityUtil.startActivity(context, PublicRoomStepOneActivity.class);
                } else if (type == 2) {
                    ActivityUtil.startActivityForObj(context, SettingAdminRoomListActivity.class,item);


                }


            }
        });

        // Opens the room list in every mode, after storing the same two values.
        helper.setOnClickListener(R.id.bt_room_list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int h_id = item.getRoomid();
                BaseApplication.spRoomUtils.putInt("room_hotel_id", h_id);
                BaseApplication.spHotelUtils.putInt("hotel_suoxing", item.getH_suoxing());

                ActivityUtil.startActivity(context, AdminRoomListActivity.class);

            }
        });
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the new mode's labels and button targets
     * take effect at once.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
