/*
 * Binds one spending record: the time on two lines, then note, amount and remaining balance.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.CostDetailBean;

//消费明细 列表
public class CostDetailAdapter extends BaseQuickAdapter<CostDetailBean.DataBean.ListBean, BaseViewHolder> {

    public CostDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailBean.DataBean.ListBean item) {

        // d_datetime is split on single spaces, so "D T" shows D above T. With no space, or more
        // than one, only the first piece is kept and 0:0:00 goes below it. A null d_datetime
        // throws.
        String[] spDate = item.getD_datetime().split(" ");
        if (spDate.length == 2)
            helper.setText(R.id.tv_time, spDate[0] + "\n" + spDate[1]);
        else
            helper.setText(R.id.tv_time, spDate[0] + "\n" + "0:0:00");


        helper.setText(R.id.tv_type, item.getD_note())
                .setText(R.id.tv_price, item.getD_sum())
                .setText(R.id.tv_remaining_sum, item.getD_rem())
        ;

    }
}
