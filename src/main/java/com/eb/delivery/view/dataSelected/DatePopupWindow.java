/*
 * A bottom popup for picking a check-in and check-out range over six consecutive months. initData
 * builds all DayInfo cells once in the constructor. Selection is kept twice: as the four
 * group/child index fields, and as status 1/2 on the chosen cells. The nested adapters read both
 * when they rebind. setInit or setDefaultSelect may run before or after create. create must run
 * before any click, because onDayClick uses mDateAdapter. A finished range is reported through
 * DateOnClickListener, with the night count, and then the popup dismisses itself.
 */
package com.eb.delivery.view.dataSelected;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.utils.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择入住、离店日期的弹窗：从 startDate 所在月起连续几个月，每月一组 7 列的格子。
 * 第一次点击选入住日期，第二次点击晚于入住日期的格子选离店日期，回调后关闭；
 * 点击不晚于入住日期的格子则重新选入住日期。格子的日期为补零的 "yyyy-MM-dd"。
 */
public class DatePopupWindow extends PopupWindow {

    /**
     * 显示的月数
     */
    private static final int MONTH_COUNT = 6;

    private Activity activity;
    /**
     * Built once in initData. Its cells are changed in place by every selection and handed to the
     * listener as is.
     */
    private List<DateInfo> mList;
    /**
     * Null until create, which is why setInit checks it.
     */
    private DateAdapter mDateAdapter;
    /**
     * May stay null; a finished range then only closes the popup.
     */
    private DateOnClickListener mOnClickListener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Group means month index, child means cell index within that month; -1 means none. An end is
     * only set while a start is set.
     */
    private int startGroupPosition = -1;
    private int startChildPosition = -1;
    private int endGroupPosition = -1;
    private int endChildPosition = -1;
    /**
     * startDate 在第一个月中的位置
     */
    private int todayChildPosition = -1;

    /**
     * 日历在这里建好，setInit / setDefaultSelect 可以在 create 之前调用
     */
    public DatePopupWindow(Activity activity, String startDate) {
        this.activity = activity;
        // Runs before create, so the selection setters can already mark cells.
        initData(startDate);
    }

    /**
     * startDate 为 "yyyy-MM-dd"，早于它的日期不可选
     */
    private void initData(String startDate) {
        mList = new ArrayList<>();
        String[] parts = startDate.split("-");
        int todayYear = Integer.parseInt(parts[0]);
        int todayMonth = Integer.parseInt(parts[1]);
        int today = Integer.parseInt(parts[2]);

        // Starting on day 1 makes DAY_OF_WEEK refer to the month's first day, and lets add(MONTH,
        // 1) step cleanly, e.g. from January 31 into February.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(todayYear, todayMonth - 1, 1);
        for (int i = 0; i < MONTH_COUNT; i++) {
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            DateInfo dateInfo = new DateInfo();
            dateInfo.setDate(year + "年" + month + "月");
            List<DayInfo> days = new ArrayList<>();
            // 1 号前补空格，使 1 号落在它星期几的那一列（周日为第一列）
            for (int k = 1; k < c.get(Calendar.DAY_OF_WEEK); k++) {
                DayInfo day = new DayInfo();
                day.setName("");
                day.setDate("");
                day.setPrice("");
                day.setEnable(false);
                days.add(day);
            }
            int maxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int k = 1; k <= maxDays; k++) {
                DayInfo day = new DayInfo();
                day.setName(String.valueOf(k));
                // Zero-padded, so comparing the strings orders the dates by time; onDayClick
                // relies on this.
                day.setDate(String.format("%04d-%02d-%02d", year, month, k));
                day.setPrice("");
                // Only days before startDate in the first month are disabled. Every later month is
                // fully enabled.
                day.setEnable(i > 0 || k >= today);
                if (i == 0 && k == today) {
                    day.setName("今天");
                    todayChildPosition = days.size();
                }
                days.add(day);
            }
            dateInfo.setList(days);
            mList.add(dateInfo);
            c.add(Calendar.MONTH, 1);
        }
    }

    /**
     * 默认选中今天入住、明天离店
     */
    public void setDefaultSelect() {
        // Day cells in a month are contiguous after the blanks, so the cell after today, if there
        // is one, is tomorrow.
        if (todayChildPosition + 1 < mList.get(0).getList().size()) {
            setInit(0, todayChildPosition, 0, todayChildPosition + 1);
        } else {
            // 今天是月末，离店为下个月 1 号，即第一个有日期的格子
            List<DayInfo> next = mList.get(1).getList();
            // Skips the leading blanks of the next month to reach its day 1.
            for (int i = 0; i < next.size(); i++) {
                if (!TextUtils.isEmpty(next.get(i).getDate())) {
                    setInit(0, todayChildPosition, 1, i);
                    break;
                }
            }
        }
    }

    /**
     * 恢复上次选择的入住（开始）和离店（结束）日期：组为月的下标，子项为格子的下标
     */
    public void setInit(int startGroup, int startChild, int endGroup, int endChild) {
        // Resets the previously marked cells to status 0 first, so the old range does not stay
        // highlighted.
        clearSelect();
        startGroupPosition = startGroup;
        startChildPosition = startChild;
        endGroupPosition = endGroup;
        endChildPosition = endChild;
        // The indexes must lie within mList and its day lists.
        mList.get(startGroup).getList().get(startChild).setStatus(1);
        mList.get(endGroup).getList().get(endChild).setStatus(2);
        // Before create, the marks are only stored; create's adapter picks them up when it first
        // binds.
        if (mDateAdapter != null) {
            mDateAdapter.notifyDataSetChanged();
        }
    }

    public void setDateOnClickListener(DateOnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * 生成弹窗内容并在 anchor 所在窗口底部弹出，背景变暗
     */
    public void create(View anchor) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_date_popupwindow, null, false);
        setContentView(view);
        // Fills tvCancel and recyclerView and wires the cancel click. It must run before
        // recyclerView is used below.
        ButterKnife.bind(this, view);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mDateAdapter = new DateAdapter(mList);
        recyclerView.setAdapter(mDateAdapter);
        // Each month is one row of the outer list, so every row starts its own group and gets a
        // header above it.
        recyclerView.addItemDecoration(SectionDecoration.Builder.init(activity, new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // The decoration also asks about position + 1 past the last month and about -1
                // (NO_POSITION); both get null.
                if (mList.size() > position && position >= 0) {
                    return mList.get(position).getDate();
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                if (mList.size() > position && position >= 0) {
                    View group = LayoutInflater.from(activity).inflate(R.layout.item_select_date_group, null, false);
                    TextView textView = group.findViewById(R.id.tv_date);
                    textView.setText(mList.get(position).getDate());
                    return group;
                }
                return null;
            }
        }).setGroupHeight((int) (40 * activity.getResources().getDisplayMetrics().density + 0.5f)).build());
        if (startGroupPosition != -1) {
            // Opens the list at the month that holds the start date.
            recyclerView.scrollToPosition(startGroupPosition);
        }

        setWidth(ScreenUtils.getScreenWidth(activity));
        // Two thirds of the screen height, e.g. 1920 px gives 1280.
        setHeight(activity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setAnimationStyle(R.style.popup_window_anim_style);
        backgroundAlpha(0.8f);
        // Undoes the dimming however the popup closes: cancel, an outside touch or a finished
        // selection.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // FLAG_DIM_BEHIND is added on every call, including the reset to 1f, where the alpha of 1
        // cancels the visible dimming.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 选择规则：没有入住日期或已选完一段时，点击的格子成为新的入住日期；
     * 已有入住日期时，晚于它的格子成为离店日期并回调，否则替换入住日期
     */
    private void onDayClick(int group, int child) {
        DayInfo day = mList.get(group).getList().get(child);
        // Blank cells have an empty date and past days are disabled; neither reacts.
        if (!day.isEnable() || TextUtils.isEmpty(day.getDate())) {
            return;
        }
        // A click starts a new range when there is no start, when a range is already complete, or
        // when the clicked date is on or before the start. Only a later date becomes the end.
        if (startGroupPosition == -1 || endGroupPosition != -1
                || day.getDate().compareTo(getDate(startGroupPosition, startChildPosition)) <= 0) {
            clearSelect();
            startGroupPosition = group;
            startChildPosition = child;
            day.setStatus(1);
            // Rebinds every month, so the old and new marks and the in-range backgrounds all
            // update.
            mDateAdapter.notifyDataSetChanged();
            return;
        }
        endGroupPosition = group;
        endChildPosition = child;
        day.setStatus(2);
        mDateAdapter.notifyDataSetChanged();
        if (mOnClickListener != null) {
            // Called before dismiss. The list passed is the live mList, not a copy.
            mOnClickListener.getDate(mList, startGroupPosition, startChildPosition, endGroupPosition, endChildPosition,
                    getNights(getDate(startGroupPosition, startChildPosition), day.getDate()));
        }
        dismiss();
    }

    private void clearSelect() {
        if (startGroupPosition != -1) {
            mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(0);
        }
        if (endGroupPosition != -1) {
            mList.get(endGroupPosition).getList().get(endChildPosition).setStatus(0);
        }
        startGroupPosition = -1;
        startChildPosition = -1;
        endGroupPosition = -1;
        endChildPosition = -1;
    }

    private String getDate(int group, int child) {
        return mList.get(group).getList().get(child).getDate();
    }

    /**
     * 两个 "yyyy-MM-dd" 之间的晚数
     */
    private int getNights(String start, String end) {
        // A new instance per call; parse uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long diff = sdf.parse(end).getTime() - sdf.parse(start).getTime();
            // Rounding rather than truncating absorbs a 23- or 25-hour day at a daylight-saving
            // change. For example, 2019-05-31 to 2019-06-02 gives 2.
            return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable date reports 0 nights.
            return 0;
        }
    }

    /**
     * 格子是否在入住和离店之间（不含两端）
     */
    private boolean isInRange(int group, int child) {
        if (startGroupPosition == -1 || endGroupPosition == -1) {
            return false;
        }
        // Months are compared first, and cells only within the same month. With start (0,10) and
        // end (1,3), cell (0,20) is inside and cell (1,3) is not.
        boolean afterStart = group > startGroupPosition || (group == startGroupPosition && child > startChildPosition);
        boolean beforeEnd = group < endGroupPosition || (group == endGroupPosition && child < endChildPosition);
        return afterStart && beforeEnd;
    }

    public interface DateOnClickListener {
        /**
         * 选完一段日期时回调：入住和离店格子的组、子项下标，以及晚数
         */
        void getDate(List<DateInfo> dateInfoList, int startGroup, int startChild, int endGroup, int endChild, int nights);
    }

    private class DateAdapter extends BaseQuickAdapter<DateInfo, BaseViewHolder> {

        DateAdapter(@Nullable List<DateInfo> data) {
            super(R.layout.adapter_hotel_select_date, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, DateInfo item) {
            RecyclerView rvDate = helper.getView(R.id.rv_date);
            // A new grid and DayAdapter are created on every bind, so a reused row always shows
            // its current month.
            rvDate.setLayoutManager(new GridLayoutManager(activity, 7));
            // The month index is fixed when the row binds; DayAdapter uses it for the range test.
            DayAdapter dayAdapter = new DayAdapter(item.getList(), helper.getAdapterPosition());
            rvDate.setAdapter(dayAdapter);
            dayAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row position at click time, not the bound value.
                    onDayClick(helper.getAdapterPosition(), position);
                }
            });
        }
    }

    private class DayAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {

        /**
         * Month index passed to isInRange.
         */
        private int group;

        DayAdapter(@Nullable List<DayInfo> data, int group) {
            super(R.layout.adapter_hotel_select_date_child, data);
            this.group = group;
        }

        @Override
        protected void convert(BaseViewHolder helper, DayInfo item) {
            int child = helper.getAdapterPosition();
            helper.setText(R.id.tv_date, item.getName());
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_status, R.string.view_date_check_in);
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.tv_status, R.string.view_date_check_out);
            } else {
                helper.setText(R.id.tv_status, "");
            }
            // Start and end cells get the theme background and white text. Other cells show a grey
            // text for disabled days and a highlighted background inside the range.
            if (item.getStatus() == 1 || item.getStatus() == 2) {
                helper.setTextColor(R.id.tv_date, activity.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.white));
                helper.getView(R.id.ll_bg).setBackgroundResource(R.color.app_theme_color);
            } else {
                helper.setTextColor(R.id.tv_date, activity.getResources().getColor(
                        item.isEnable() ? R.color.black : R.color.app_theme_text_color));
                helper.getView(R.id.ll_bg).setBackgroundResource(
                        isInRange(group, child) ? R.color.line_color : R.color.white);
            }
        }
    }
}
