/*
 * Binds the admin's room list: title, grade, address, a price line with first and later prices, a
 * coloured status and the cover image. Each row has edit, shelf and delete buttons, and their taps
 * go to the OnClickViewListener with the row position and getRoomid(). The shelf tap also passes
 * p_commet, so the receiver gets the room's current status. setOnClickViewListener must be called
 * before any button is tapped, because the handlers call the listener without a null check.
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
import com.eb.delivery.bean.AdminRoomListBean;

//房源管理 appadapter
public class AdminRoomListAdapter extends BaseQuickAdapter<AdminRoomListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public AdminRoomListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Single receiver for all three button taps; it is null until setOnClickViewListener is
     * called.
     */
    private OnClickViewListener OnClickViewListener;

    public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
        OnClickViewListener = onClickViewListener;
    }

    /**
     * Row button callbacks. position is read from the holder at tap time, and p_id is the room id
     * taken from getRoomid().
     */
    public interface OnClickViewListener {

        void onClickEdit(int position, int p_id);

        /**
         * p_pass carries the room's p_commet status as it was when the row was bound.
         */
        void onClickShelf(int position, int p_id, int p_pass);

        void onClickDelete(int position, int p_id);


    }

    @Override
    protected void convert(final BaseViewHolder helper, final AdminRoomListBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_name, item.getP_title());
        helper.setText(R.id.tv_grade, item.getP_quy() + mContext.getString(R.string.admin_hotel_list_mark));
        helper.setText(R.id.tv_location, item.getP_address());
        // Builds "<first label><p_price_before><rmb>,<after label><p_price_after><rmb>" from four
        // string resources and the two prices.
        helper.setText(R.id.tv_price, context.getString(R.string.price_for_first) + item.getP_price_before() + context.getString(R.string.rmb) +
                "," + context.getString(R.string.price_for_after) + item.getP_price_after() + context.getString(R.string.rmb));


        TextView tv_state = helper.getView(R.id.tv_room_state);
        // Status 0, 1 and 2 show red, red and the theme colour and label the shelf button
        // apply_for_sale. Only 3 shows green and labels it sold_out. Any other value leaves the
        // previous text, colour and label.
        switch (item.getP_commet()) {
            case 0:
                tv_state.setTextColor(context.getResources().getColor(R.color.red));
                tv_state.setText(R.string.admin_hotel_not_on);
                helper.setText(R.id.bt_room_off_the_shelf, R.string.apply_for_sale);
                break;
            case 1:
                tv_state.setTextColor(context.getResources().getColor(R.color.red));
                tv_state.setText(R.string.admin_hotel_illegal_on);
                helper.setText(R.id.bt_room_off_the_shelf, R.string.apply_for_sale);
                break;
            case 2:
                tv_state.setTextColor(context.getResources().getColor(R.color.app_theme_color));
                tv_state.setText(R.string.admin_hotel_audit);
                helper.setText(R.id.bt_room_off_the_shelf, R.string.apply_for_sale);
                break;
            case 3:
                tv_state.setTextColor(context.getResources().getColor(R.color.green));
                tv_state.setText(R.string.admin_hotel_operation);
                helper.setText(R.id.bt_room_off_the_shelf, R.string.sold_out);
                break;
        }


        // Unlike the hotel list, the image request is tied to the adapter's context rather than
        // the application instance.
        Glide.with(context)
                .load("http://www.media.example/upload/pic/main/" + item.getP_img())
                .into((ImageView) helper.getView(R.id.iv_img));




        helper.setOnClickListener(R.id.bt_room_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the holder when tapped rather than being captured when
                // the row was bound.
                OnClickViewListener.onClickEdit(helper.getPosition(), item.getRoomid());
            }
        });

        helper.setOnClickListener(R.id.bt_room_off_the_shelf, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickViewListener.onClickShelf(helper.getPosition(), item.getRoomid(), item.getP_commet());
            }
        });

        helper.setOnClickListener(R.id.bt_room_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickViewListener.onClickDelete(helper.getPosition(), item.getRoomid());
            }
        });

    }


}
