/*
 * Binds one customer order per row, mapping the numeric order state to a status label and showing
 * the stay dates with a night count. The row's other fields are copied straight from the item into
 * text views.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.CustomerOrderBean;
import com.eb.delivery.utils.TimeUtils;

import java.util.Date;

/***
 * <p>
 * 用户查看订单列表adapter
 */
public class CustomerOrderListAdapter extends BaseQuickAdapter<CustomerOrderBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout; rows are added later through the base adapter's data methods,
     * since no list is passed here.
     */
    public CustomerOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderBean.DataBean.ListBean item) {
        // Both stay bounds go through TimeUtils.longToDate so the night count can be taken from
        // the two Date values.
        Date createTime = TimeUtils.longToDate(item.getS_td_f());
        Date updateTime = TimeUtils.longToDate(item.getS_td_s());
        // Divides the millisecond gap by 86,400,000 ms per day, truncating, so 72 hours gives 3
        // and 36 hours gives 1.
        long diffTime = (updateTime.getTime() - createTime.getTime()) / (1000 * 60 * 60 * 24);
        String theDay = diffTime + mContext.getString(R.string.a_night);
        // States 0 to 6 each pick a label, and both 0 and 2 show the pay-await text. Any other
        // value leaves tv_state holding whatever it had before.
        switch (item.getS_state()) {
            case 0:
                helper.setText(R.id.tv_state, R.string.order_list_pay_await);
                break;
            case 1:
                helper.setText(R.id.tv_state, R.string.order_list_reservation_success);
                break;
            case 2:
                helper.setText(R.id.tv_state, R.string.order_list_pay_await);
                break;
            case 3:
                helper.setText(R.id.tv_state, R.string.order_list_check_in);
                break;
            case 4:
                helper.setText(R.id.tv_state, R.string.order_list_await_evaluate);
                break;
            case 5:
                helper.setText(R.id.tv_state, R.string.order_list_have_evaluation);
                break;
            case 6:
                helper.setText(R.id.tv_state, R.string.order_list_cancel);
                break;
        }
        // The date line joins the two bounds formatted by TimeUtils.LongToDate with " | ", then
        // adds the night count from above.
        helper.setText(R.id.tv_name, item.getP_title())
                .setText(R.id.tv_date, TimeUtils.LongToDate(item.getS_td_f()) + " | " + TimeUtils.LongToDate(item.getS_td_s()) + "   " + theDay)
                .setText(R.id.tv_type, item.getS_pclass())
                .setText(R.id.tv_user_name, item.getU_khname())
                .setText(R.id.tv_user_phone, mContext.getString(R.string.order_list_phone) + item.getU_khnumber())
                .setText(R.id.tv_price, item.getS_price_advance())
                .setText(R.id.bt_content, item.getS_hadPay());
    }

}
