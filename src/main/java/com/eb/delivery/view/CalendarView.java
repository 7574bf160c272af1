/*
 * Shows a vertical list of month grids where the user turns single days on and off, starting from
 * a given date and running for eight months. initData builds the DateInfo/DayInfo model in mList,
 * installs the outer DateAdapter and adds month headers. Each outer row binds an inner
 * seven-column TempAdapter over that month's days. Taps update shared selection state (the paired
 * startGroups/startChilds index lists and the adapter's SelectDay list) and report it through
 * DateOnClickListener. initData must run before setDefaultSelect, either setInit, setSelectFalse
 * or setPrice, because they all index into mList and use mDateAdapter.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.PriceDateBean;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.view.dataSelected.CalendarUtil;
import com.eb.delivery.view.dataSelected.DateInfo;
import com.eb.delivery.view.dataSelected.DayInfo;
import com.eb.delivery.view.dataSelected.PowerGroupListener;
import com.eb.delivery.view.dataSelected.SectionDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends RelativeLayout {

    /**
     * Start date parsed from initData's startTime.
     */
    private Date mSetDate;
    private DateAdapter mDateAdapter;
    private DateOnClickListener mOnClickListener;
    /**
     * Group is a month index into mList and child is a cell index inside that month's day list; -1
     * means nothing is set yet. setInit writes all four, and a day tap overwrites the start pair.
     */
    private int startGroupPosition = -1;
    private int endGroupPosition = -1;
    private int startchildPosition = -1;
    private int endchildPosition = -1;
    /**
     * Display mode passed to initData; 1 hides the price line under every day.
     */
    private int type;
    /**
     * One DateInfo per month in display order; index 0 is the start date's month.
     */
    private List<DateInfo> mList;
    @BindView(R.id.recycler_calendar_view)
    RecyclerView recyclerCalendarView;
    /**
     * Paired lists: entry i of each holds the month and cell index, as decimal strings, of the
     * i-th selected day, and entries are added and removed together.
     */
    private List<String> startGroups = new ArrayList<>();
    private List<String> startChilds = new ArrayList<>();
    private String price = "";
    /**
     * Cell index of the start date, shown with the today label, within month 0's list, or -1 while
     * initData has not found it.
     */
    private int c_stratChildPosition = -1;
    private String currentDate;
    private Context context;
    private SectionDecoration mSectionDecoration;

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The styled attribute array is recycled right after the read, and the value read is not
        // kept.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);
        typedArray.getString(6);
        typedArray.recycle();
        // Only this two-argument constructor, the one Android uses when inflating from XML, seeds
        // currentDate.
        setCurrentDate(TimeUtils.getDateYear());
        initView();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public CalendarView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        // Inflated with no parent, so the root's XML layout params are dropped and explicit
        // MATCH_PARENT params are set before adding it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar_view, null);
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        // Binds with this view as target but the inflated layout as source, so
        // recyclerCalendarView is found inside the child before it is attached.
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * Rebuilds the whole model from startTime in yyyy-MM-dd form: the first month starts at the
     * Sunday of the start date's week, and seven more full months follow. price goes on every real
     * day cell, while blank and previous-month padding cells get none. It can be called again,
     * because mList, the adapter and the header decoration are all replaced.
     */
    public void initData(String startTime, String price, int type) {
        this.type = type;
        mList = new ArrayList<>();
        // 禁用item的动画
        ((DefaultItemAnimator) recyclerCalendarView.getItemAnimator()).setSupportsChangeAnimations(false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // With no start time nothing is built and no adapter is installed.
            if (startTime == null) {
                new Throwable("please set one start time");
                return;
            }
            mSetDate = sdf.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        c.setTime(mSetDate);
        int firstM = c.get(Calendar.MONTH) + 1;
        int days = c.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK is 1 for Sunday, which the check below relies on.
        int WEEK = c.get(Calendar.DAY_OF_WEEK);
        int maxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        // First day number rendered in the start month; for a Sunday start it is the start day
        // itself.
        int todayIndex = days;

        // For any other weekday, rendering begins at the day part of the Sunday returned by
        // CalendarUtil, so the first grid row is a full week. If a Wednesday on day 10 yields day
        // 7, days 7 to 9 are shown disabled.
        if (!"1".equals(WEEK + "")) {
            String currentSunday = CalendarUtil
                    .getPreviousWeekSundayByDate(sdf.format(mSetDate));
            int currentSundayDay = Integer.parseInt(currentSunday.split("-")[2]);
            todayIndex = currentSundayDay;
        }
        DateInfo dateInfo = new DateInfo();
        List<DayInfo> dayInfo = new ArrayList<>();
        dateInfo.setDate(c.get(Calendar.YEAR) + "年" + firstM + "月");
        // A Sunday day number above the start day means that Sunday is in the previous month. Its
        // tail, from that day to the previous month's last day, is added as disabled cells dated
        // only year-month, and the current month then starts at day 1. Example: a start on day 2
        // with the Sunday on day 30 of a 31-day month adds cells 30 and 31.
        if (days < todayIndex) {
            String previousMonthEnd = CalendarUtil.getPreviousMonthEndByDate(sdf.format(mSetDate));
            int previousMonthLastDay = Integer.parseInt(previousMonthEnd.split("-")[2]);
            LogUtils.d("previousMonthLastDay", previousMonthLastDay + "");
            for (int k = todayIndex; k <= previousMonthLastDay; k++) {
                DayInfo day = new DayInfo();
                day.setName(k + "");
                day.setEnable(false);
                day.setDate(previousMonthEnd.split("-")[0] + "-" + previousMonthEnd.split("-")[1]);
                dayInfo.add(day);
            }
            todayIndex = 1;
        }

        // Dates are built without zero padding (year-M-d), the form setPrice matches and
        // setDefaultSelect pads.
        for (int k = todayIndex; k <= maxDays; k++) {
            DayInfo day = new DayInfo();
            day.setName(k + "");
            day.setDate(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + k);

            // startTime is split on '-' to find the start cell. That cell gets the today label,
            // and its list index is kept for setDefaultSelect.
            int year = Integer.parseInt(startTime.split("-")[0]);
            int month = Integer.parseInt(startTime.split("-")[1]);
            int day1 = Integer.parseInt(startTime.split("-")[2]);

            if (year == c.get(Calendar.YEAR) && month == c.get(Calendar.MONTH) + 1 && day1 == k) {
                day.setName("今天");
                c_stratChildPosition = dayInfo.size();
            }

            // Days of the start month before the start day stay visible but cannot be selected.
            if (k < days) {
                day.setEnable(false);
            } else {
                day.setEnable(true);
            }
            day.setPrice(price);
            dayInfo.add(day);
        }
        dateInfo.setList(dayInfo);
        mList.add(dateInfo);
        // Seven further months follow, giving eight groups in mList. The calendar keeps the start
        // day while months are added, and only its year and month are read.
        for (int i = 1; i < 8; i++) {
            c.add(Calendar.MONTH, 1);
            DateInfo dateInfo1 = new DateInfo();
            List<DayInfo> dayInfo1 = new ArrayList<>();
            int maxDays1 = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateInfo1.setDate(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月");
            // The weekday number of the 1st, minus one, is the count of blank leading cells; if
            // the 1st is weekday 4, three blanks are added.
            int WEEK1 = CalendarUtil
                    .getWeekNoFormat(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-01");
            LogUtils.d("---", (WEEK1 - 1) + "");

            // Blank cells have an empty name and date, which the tap handler and setDefaultSelect
            // both treat as non-days.
            for (int k = 0; k < WEEK1 - 1; k++) {
                DayInfo day = new DayInfo();
                day.setName("");
                day.setEnable(false);
                day.setDate("");
                day.setPrice("");
                dayInfo1.add(day);
            }

            // Every day of the later months is enabled and carries the given price.
            for (int k = 0; k < maxDays1; k++) {
                DayInfo day = new DayInfo();
                day.setName((k + 1) + "");
                day.setEnable(true);
                day.setDate(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + (k + 1));
                day.setPrice(price);
                dayInfo1.add(day);
            }
            dateInfo1.setList(dayInfo1);
            mList.add(dateInfo1);
            LogUtils.d("--", c.getActualMaximum(Calendar.DAY_OF_MONTH) + "-" + c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH));
        }


        LogUtils.d("test", "firstM=" + firstM + "--days=" + days + "--maxDays=" + maxDays + "--WEEK=" + WEEK + "---本周日日期：" + CalendarUtil.getCurrentSunday());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerCalendarView.setLayoutManager(manager);
        mDateAdapter = new DateAdapter(mList);
        recyclerCalendarView.setAdapter(mDateAdapter);


        // Replaces any earlier header decoration; the group callbacks read mList when they are
        // called.
        initDecoration();
    }

    /**
     * Preselects the start day as range start and the day after it as range end. Does nothing
     * unless initData found the start date in month 0.
     */
    public void setDefaultSelect() {

        if (c_stratChildPosition == -1) {
            return;
        }

        // The stored date is unpadded, so FormatDate pads it before it is parsed with the
        // yyyy-MM-dd pattern. The parsed day plus one then tells whether the next day is still in
        // the same month.
        String zuixindate = mList.get(0).getList().get(c_stratChildPosition).getDate();
        LogUtils.d("zuixina---", zuixindate);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        try {
            d1 = sdf.parse(FormatDate(zuixindate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d1 == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d1);
        c.add(Calendar.DATE, 1);


        int searchYear = Integer.parseInt(zuixindate.split("-")[0]);
        int searchMonth = Integer.parseInt(zuixindate.split("-")[1]);

        // 次日仍在本月且不是本月最后一项时选中次日，否则选中下月第一天
        if (searchYear == c.get(Calendar.YEAR) && searchMonth == c.get(Calendar.MONTH) + 1
                && c_stratChildPosition < mList.get(0).getList().size() - 1) {
            setInit(0, c_stratChildPosition, 0, c_stratChildPosition + 1);
        } else {
            // Example: a start on the month's last day rolls into the next month, so the end goes
            // to the first dated cell of month 1, past its blank leading cells.
            for (int i = 0; i < mList.get(1).getList().size(); i++) {
                if (!TextUtils.isEmpty(mList.get(1).getList().get(i).getDate())) {
                    setInit(0, c_stratChildPosition, 1, i);
                    break;
                }
            }

        }
        LogUtils.d("zusixin---", c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DATE));
    }

    /**
     * Zero-pads month and day so the yyyy-MM-dd parser accepts the value: "yyyy-3-7" becomes
     * "yyyy-03-07". Empty input returns empty, which fails to parse and makes setDefaultSelect
     * return early. The input is expected to have three dash-separated parts.
     */
    private String FormatDate(String zuixindate) {
        if (TextUtils.isEmpty(zuixindate)) {
            return "";
        }
        StringBuffer su = new StringBuffer();
        String dfDate = su.append(zuixindate.split("-")[0]).append("-")
                .append(zuixindate.split("-")[1].length() < 2 ? "0" + zuixindate.split("-")[1] : zuixindate.split("-")[1])
                .append("-")
                .append(zuixindate.split("-")[2].length() < 2 ? "0" + zuixindate.split("-")[2] : zuixindate.split("-")[2]).toString();
        return dfDate;
    }

    public void setDateOnClickListener(DateOnClickListener listener) {
        this.mOnClickListener = listener;
    }

    //设置默认选择，开始日期和结束日期
    public void setInit(int startGroupPosition, int startchildPosition, int endGroupPosition, int endchildPosition) {

        // Status 1 marks the range start and 2 the range end. Both index pairs must exist in
        // mList, or the lookup throws. The outer list is then fully refreshed and scrolled so the
        // start month is in view.
        this.startGroupPosition = startGroupPosition;
        this.startchildPosition = startchildPosition;
        (mList.get(startGroupPosition).getList().get(startchildPosition)).setStatus(1);
        this.endGroupPosition = endGroupPosition;
        this.endchildPosition = endchildPosition;
        (mList.get(endGroupPosition).getList().get(endchildPosition)).setStatus(2);

        mDateAdapter.notifyDataSetChanged();
        recyclerCalendarView.scrollToPosition(startGroupPosition);
    }

    /**
     * Builds month headers from mList through SectionDecoration. For positions past the end of
     * mList, both the name and the view callbacks return null.
     */
    private void initDecoration() {

        SectionDecoration decoration = SectionDecoration.Builder.init(context, new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                //获取组名，用于判断是否是同一组
                if (mList.size() > position) {
                    return mList.get(position).getDate();
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                //获取自定定义的组View
                if (mList.size() > position) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_select_date_group, null, false);
                    TextView textView = view.findViewById(R.id.tv_date);
                    textView.setText(mList.get(position).getDate());
                    return view;
                } else {
                    return null;
                }
            }
        }).setGroupHeight(dip2px(context, 40))//设置分组头高度
                .build();

        // Removing the previous decoration keeps repeated initData calls from stacking headers.
        if (mSectionDecoration != null) {
            recyclerCalendarView.removeItemDecoration(mSectionDecoration);
        }
        mSectionDecoration = decoration;
        recyclerCalendarView.addItemDecoration(decoration);

    }

    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before truncation: 10dp at density
     * 1.75 is 17.5, which becomes 18.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets the price on every pairing of the listed groups and children, a cross product rather
     * than a pairwise match. Indices are decimal strings like those the tap handler stores.
     */
    public void setInit(List<String> mStartGroups, List<String> mStartChilds,
                        String price) {

        for (String group : mStartGroups) {
            for (String child : mStartChilds) {
                (mList.get(Integer.parseInt(group)).getList().get(Integer.parseInt(child))).setPrice(price);
            }
        }
        mDateAdapter.notifyDataSetChanged();
    }

    /**
     * Clears selection over the same cross product of group and child indices, then refreshes the
     * outer list so the inner grids rebind.
     */
    public void setSelectFalse(List<String> listsGroups, List<String> childListstart) {
        for (String group : listsGroups) {
            for (String child : childListstart) {
                (mList.get(Integer.parseInt(group)).getList().get(Integer.parseInt(child))).setSelect(false);
            }
        }
        mDateAdapter.notifyDataSetChanged();
    }

    /**
     * Each cell's date string is matched exactly against getJrt, so priced dates must use the same
     * unpadded year-M-d form; a match gets getJrp prefixed with the ￥ sign. The adapter is not
     * notified here, so new prices show on the next rebind.
     */
    public void setPrice(List<PriceDateBean> priceDateBeanList) {
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).getList().size(); j++) {
                for (int k = 0; k < priceDateBeanList.size(); k++) {
                    if (priceDateBeanList.get(k).getJrt().equals((mList.get(i).getList().get(j)).getDate())) {
                        (mList.get(i).getList().get(j)).setPrice("￥" + priceDateBeanList.get(k).getJrp());
                    }
                }
            }
        }
    }

    /**
     * Callbacks fired after every accepted day tap.
     */
    public interface DateOnClickListener {
        /**
         * Receives the whole model and the month and cell index of the tapped day.
         */
        void getDate(List<DateInfo> dateInfos, int start, int end);

        /**
         * Receives the selected days in tap order plus the paired month and cell index lists.
         */
        void getSelectDate(List<DayInfo> selectDay, List<String> startGroups,List<String> startChilds);
    }


    /**
     * Outer adapter: one row per month, each holding its own seven-column grid of days.
     */
    private class DateAdapter extends BaseQuickAdapter<DateInfo, BaseViewHolder> {

        /**
         * Selected DayInfo objects across all months, kept in step with startGroups and
         * startChilds.
         */
        private List<DayInfo> SelectDay;

        public DateAdapter(@Nullable List<DateInfo> data) {
            super(R.layout.adapter_hotel_select_date, data);
            SelectDay = new ArrayList<>();
        }

        @Override
        protected void convert(BaseViewHolder helper, DateInfo item) {
            // A new grid adapter is created on every bind, so each day cell is drawn straight from
            // its DayInfo.
            RecyclerView rvDate = helper.getView(R.id.rv_date);
            rvDate.setLayoutManager(new GridLayoutManager(context, 7));
            TempAdapter tempAdapter = new TempAdapter(item.getList());
            rvDate.setAdapter(tempAdapter);
            tempAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    //判断是否可点击
                    if (!item.getList().get(position).isEnable()) {
                        return;
                    }
                    // Blank padding cells have no name or date; checking both keeps either kind
                    // from being selected.
                    if (TextUtils.isEmpty(item.getList().get(position).getName())) {
                        return;
                    }
                    if (TextUtils.isEmpty(item.getList().get(position).getDate())) {
                        return;
                    }
                    // getAdapterPosition gives the month index in mList. These fields are shared
                    // with setInit, so a tap replaces the stored start pair.
                    startGroupPosition = helper.getAdapterPosition();
                    startchildPosition = position;
                    //未选中则选中
                    if (!item.getList().get(position).isSelect()) {

                        item.getList().get(position).setSelect(true);
                        startGroups.add(String.valueOf(startGroupPosition));
                        startChilds.add(String.valueOf(startchildPosition));
                        SelectDay.add(item.getList().get(position));
                    } else {
                        //已选中则取消选中

                        item.getList().get(position).setSelect(false);
                        // Removes the one entry whose group and child both match, keeping the
                        // two lists paired.
                        for (int i = 0; i < startGroups.size(); i++) {
                            if (startGroups.get(i).equals(String.valueOf(startGroupPosition))
                                    && startChilds.get(i).equals(String.valueOf(startchildPosition))) {
                                startGroups.remove(i);
                                startChilds.remove(i);
                                break;
                            }
                        }
                        // Removes the first SelectDay entry equal to this DayInfo.
                        SelectDay.remove(item.getList().get(position));
                    }

                    // Only this cell of the inner grid is redrawn.
                    adapter.notifyItemChanged(position);
                    // The listener must be set before any tap on a selectable day, since both
                    // callbacks are called without a null check.
                    mOnClickListener.getDate(mList, startGroupPosition, startchildPosition);
                    mOnClickListener.getSelectDate(SelectDay,startGroups,startChilds);
                }
            });

        }
    }

    /**
     * Inner adapter that renders one day cell, with the name on top and the price below.
     */
    private class TempAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {
        TempAdapter(@Nullable List<DayInfo> data) {
            super(R.layout.adapter_hotel_select_date_child, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, DayInfo item) {
            helper.setText(R.id.tv_date, item.getName());
            LogUtils.d("---", item.isEnable() + "");
            helper.setText(R.id.tv_status, item.getPrice());
            // type 1 hides the price line for every cell.
            if (type == 1) {
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }
            // Selected cells get white text on the theme color. Unselected ones get black day text
            // and a theme-colored price on white.
            if (item.isSelect()) {
                ((TextView) helper.getView(R.id.tv_date)).setTextColor(context.getResources().getColor(R.color.white));
                ((TextView) helper.getView(R.id.tv_status)).setTextColor(context.getResources().getColor(R.color.white));
                helper.getView(R.id.ll_bg).setBackgroundResource(R.color.app_theme_color);
            } else {
                ((TextView) helper.getView(R.id.tv_status)).setTextColor(context.getResources().getColor(R.color.app_theme_text_color));
                ((TextView) helper.getView(R.id.tv_date)).setTextColor(context.getResources().getColor(R.color.black));
                helper.getView(R.id.ll_bg).setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // Unselected disabled cells also hide the price, overriding the type setting, and dim
            // the day text to the theme text color.
            if (!item.isSelect()) {
                if (!item.isEnable()) {
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_date)).setTextColor(context.getResources().getColor(R.color.app_theme_text_color));
                } else {
                    ((TextView) helper.getView(R.id.tv_date)).setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        }
    }
}
