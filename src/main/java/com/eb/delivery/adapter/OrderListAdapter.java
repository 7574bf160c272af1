/*
 * Renders booking orders. convert writes the title with the order number, the room type, the stay
 * dates with their night count, the price and a status line. It then shows, hides and labels the
 * two buttons bt_content and bt_pay according to s_state. The buttons only report their clicks:
 * each one calls OnClickOrderListener.onClickOrder with the row position and an action code, so
 * setOnClickOrderListener must be called before any button is pressed. clearData empties the
 * adapter's own list.
 */
package com.eb.delivery.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.OrderListBean;
import com.eb.delivery.utils.TimeUtils;

import java.util.Date;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {

    private OnClickOrderListener onClickOrderListener;

    public void setOnClickOrderListener(OnClickOrderListener onClickOrderListener) {
        this.onClickOrderListener = onClickOrderListener;
    }

    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getP_title() + "\n" + "订单编号：" + item.getS_number());
        helper.setText(R.id.tv_type, item.getS_pclass());
        Date start = TimeUtils.longToDate(item.getS_td_f());
        Date end = TimeUtils.longToDate(item.getS_td_s());
        //获取两个时间相差几天
        int day = (int) ((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000));
        String night = day + mContext.getString(R.string.a_night);
        // Shows the start date, a bar, the end date and the night count.
        String date = TimeUtils.LongToDate(item.getS_td_f()) + "   |   " + TimeUtils.LongToDate(item.getS_td_s()) + "   " + night;
        helper.setText(R.id.tv_date, date);
        //S_state ；0-待支付，1-预定成功，4-待评价，5-已完结（已评价），6-已取消
        if (item.getS_state() >= 4) {
            helper.setText(R.id.tv_price, item.getS_price_actual());
        } else {
            helper.setText(R.id.tv_price, item.getS_price_advance());
        }

        // Each known state sets both buttons' visibility explicitly because rows are recycled. A
        // state outside 0 to 6 leaves the status text and buttons as the recycled row had them.
        switch (item.getS_state()) {
            case 0:
                // A non-negative rTime shows the awaiting-payment state with a cancel button (code
                // 5) and a pay button (code 0). A negative rTime shows the timed-out text and
                // hides both buttons.
                if (item.getRTime() >= 0) {
                    helper.setText(R.id.tv_state, R.string.order_list_pay_await);
                    helper.getView(R.id.bt_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt_content, R.string.order_list_cancel_order);
                    helper.getView(R.id.bt_content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the click happens, not when the row was
                            // bound.
                            onClickOrderListener.onClickOrder(helper.getPosition(), 5);
                        }
                    });
                    helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt_pay, R.string.order_list_pay);
                    helper.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickOrderListener.onClickOrder(helper.getPosition(), 0);
                        }
                    });
                } else {
                    helper.setText(R.id.tv_state, R.string.order_list_pay_time_out);
                    helper.getView(R.id.bt_pay).setVisibility(View.GONE);
                    helper.getView(R.id.bt_content).setVisibility(View.GONE);
                }
                break;
            case 1:
                helper.setText(R.id.tv_state, R.string.order_list_reservation_success);
                // s_td_f is compared with seconds since the epoch. Before the start time the only
                // button is cancel (code 1); from then on it is check-out (code 2).
                long nowSeconds = new Date().getTime() / 1000;
                if (nowSeconds < item.getS_td_f()) {
                    helper.getView(R.id.bt_content).setVisibility(View.GONE);
                    helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt_pay, R.string.order_list_cancel_order);
                    helper.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickOrderListener.onClickOrder(helper.getPosition(), 1);
                        }
                    });
                } else {
                    helper.getView(R.id.bt_content).setVisibility(View.GONE);
                    helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt_pay, R.string.order_list_check_out);
                    helper.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickOrderListener.onClickOrder(helper.getPosition(), 2);
                        }
                    });
                }
                break;
            case 2:
                helper.setText(R.id.tv_state, R.string.order_list_refund);
                helper.getView(R.id.bt_content).setVisibility(View.GONE);
                helper.getView(R.id.bt_pay).setVisibility(View.GONE);
                break;
            // Uses the same before-and-after-start split as state 1, with codes 1 and 2.
            case 3:
                helper.setText(R.id.tv_state, R.string.order_list_check_in);
                long currentSeconds = new Date().getTime() / 1000;
                if (currentSeconds < item.getS_td_f()) {
                    helper.getView(R.id.bt_content).setVisibility(View.GONE);
                    helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt_pay, R.string.order_list_cancel_order);
                    helper.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickOrderListener.onClickOrder(helper.getPosition(), 1);
                        }
                    });
                } else {
                    helper.getView(R.id.bt_content).setVisibility(View.GONE);
                    helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt_pay, R.string.order_list_check_out);
                    helper.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickOrderListener.onClickOrder(helper.getPosition(), 2);
                        }
                    });
                }
                break;
            // Shows evaluate (code 3) on bt_content and book-again (code 4) on bt_pay.
            case 4:
                helper.setText(R.id.tv_state, R.string.order_list_await_evaluate);
                helper.getView(R.id.bt_content).setVisibility(View.VISIBLE);
                helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                helper.setText(R.id.bt_content, R.string.order_list_go_evaluate);
                helper.setText(R.id.bt_pay, R.string.order_list_again_reservation);
                helper.getView(R.id.bt_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickOrderListener.onClickOrder(helper.getPosition(), 3);
                    }
                });
                helper.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickOrderListener.onClickOrder(helper.getPosition(), 4);
                    }
                });
                break;
            // Only book-again is offered, with the same code 4 as in state 4.
            case 5:
                helper.setText(R.id.tv_state, R.string.order_list_success);
                helper.getView(R.id.bt_content).setVisibility(View.GONE);
                helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                helper.setText(R.id.bt_pay, R.string.order_list_again_reservation);
                helper.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickOrderListener.onClickOrder(helper.getPosition(), 4);
                    }
                });
                break;
            // Both buttons are hidden; only the status text remains.
            case 6:
                helper.setText(R.id.tv_state, R.string.order_list_cancel);
                helper.getView(R.id.bt_content).setVisibility(View.GONE);
                helper.getView(R.id.bt_pay).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Empties the adapter's backing list in place and redraws, so later adds go to the same list.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public interface OnClickOrderListener {
        /**
         * posision is the row position at click time, and type is the action code chosen in
         * convert.
         */
        void onClickOrder(int posision, int type);
    }
}
