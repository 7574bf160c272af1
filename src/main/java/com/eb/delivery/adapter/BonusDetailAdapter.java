/*
 * Binds one commission detail row, setting time, note and amount as plain text.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.BonusDetailBean;

//订单提成明细 列表

public class BonusDetailAdapter extends BaseQuickAdapter<BonusDetailBean.DataBean.ListBean, BaseViewHolder> {

    public BonusDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusDetailBean.DataBean.ListBean item) {
        // d_note fills the type column, and d_sum is shown as it arrives, with no number
        // formatting.
        helper.setText(R.id.tv_time, item.getD_datetime())//时间
                .setText(R.id.tv_type, item.getD_note())
                .setText(R.id.tv_price, item.getD_sum())//金额
        ;

    }
}
