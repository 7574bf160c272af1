/*
 * Binds room entries to rows. It sets a booking label (p_operate 0 gives the daily text, anything
 * else the monthly text), the title, the class, the day price with a yuan prefix, a status string
 * chosen by p_state, and an image loaded by Glide from a fixed base folder plus p_img.
 */
package com.eb.delivery.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.HotelRoomListBean;

public class RoomListAdapter extends BaseQuickAdapter<HotelRoomListBean.DataBean.ListBean, BaseViewHolder> {
    public RoomListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelRoomListBean.DataBean.ListBean item) {
        if (item.getP_operate() == 0) {
            helper.setText(R.id.tv_to_pay, "预定(日租)");
        } else {
            helper.setText(R.id.tv_to_pay, "预定(月租)");
        }
        helper.setText(R.id.tv_room_name, item.getP_title());
        helper.setText(R.id.tv_room_type, item.getP_classID());
        helper.setText(R.id.tv_price, "￥" + item.getP_price_day());
        // p_state 0 to 4 each choose a status string for tv_location; any other value leaves that
        // text as the recycled row had it.
        switch (item.getP_state()) {
            case 0:   //可预定
                helper.setText(R.id.tv_location, R.string.bookable);
                break;
            case 1:  //房屋入住中
                helper.setText(R.id.tv_location, R.string.stay_in_the);
                break;
            case 2:  //房屋待打扫
                helper.setText(R.id.tv_location, R.string.to_stay_clean);
                break;
            case 3:  //房屋打扫中
                helper.setText(R.id.tv_location, R.string.in_the_clean);
                break;
            case 4: //房屋待检查
                helper.setText(R.id.tv_location, R.string.to_check);
                break;
        }
        Glide.with(BaseApplication.getInstance()).load("http://www.images.example/upload/pic/main/" + item.getP_img()).into((ImageView) helper.getView(R.id.iv_img));
    }

    /**
     * Clears the adapter's backing list in place and redraws.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }
}
