/*
 * Binds one cleaning record: room, approval state, and a date and a time both derived from
 * c_cleantime.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.CleanRecordBean;
import com.eb.delivery.utils.TimeUtils;

//保洁记录 列表
public class CleanRecordAdapter extends BaseQuickAdapter<CleanRecordBean.DataBean.ListBean, BaseViewHolder> {

    public CleanRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanRecordBean.DataBean.ListBean item) {

        // Only c_progress 4 reads as approved; any other value shows not approved. c_cleantime is
        // parsed with Integer.valueOf as seconds for both date and time, so a null or non-numeric
        // value throws NumberFormatException.
        helper.setText(R.id.tv_room, item.getC_roomid())
                .setText(R.id.tv_state, item.getC_progress() == 4 ? mContext.getString(R.string.approve) : mContext.getString(R.string.no_approve))
                .setText(R.id.tv_date, TimeUtils.secondsToDate(Integer.valueOf(item.getC_cleantime())))
                .setText(R.id.tv_time, TimeUtils.secondsToHourMinute(Integer.valueOf(item.getC_cleantime())));


    }
}
