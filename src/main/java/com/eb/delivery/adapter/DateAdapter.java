/*
 * Adapter over a list of Date items, each shown in the row layout passed in with the starting
 * list.
 */
package com.eb.delivery.adapter;

import android.support.annotation.Nullable;
import android.widget.CalendarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;

import java.util.Date;
import java.util.List;

public class DateAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
    public DateAdapter(int layoutResId, @Nullable List<Date> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Date item) {
        CalendarView calendarView = helper.getView(R.id.calendar_view);
    }
}
