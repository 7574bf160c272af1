/*
 * Shows one hotel room's image, name, address and listing state, and lets an admin pick days on a
 * calendar and set a price for them. initData reads the room bean from the intent and sets up the
 * calendar and price field. The calendar reports each change of selection through getSelectDate,
 * which stores the lists in fields and shows or hides the setting panel. Confirm writes the typed
 * price onto the selected days, clears the selection and calls setDatePrice. setDatePrice sends
 * every selected day's date and price, as JSON, under the room id.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.KeyboardUtils;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.CalendarView;
import com.eb.delivery.view.dataSelected.DateInfo;
import com.eb.delivery.view.dataSelected.DayInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理后台设置房间价格
 */
public class SettingHotelPriceActivity extends BaseActivity implements CalendarView.DateOnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_hotel_state)
    TextView tvHotelState;
    @BindView(R.id.tv_name)
    TextView tvName;


    /**
     * Year-month groups of the selected days; replaced by the list the calendar hands to
     * getSelectDate, so clearing it clears that same list object.
     */
    private List<String> startGroups;
    private List<String> startChilds;
    private JSONArray priceDate;//日期价格对象
    /**
     * Selected days from the last calendar callback; null until the first selection, and read by
     * setDatePrice for each day's date and price.
     */
    private List<DayInfo> dayInfos;
    /**
     * Room read from the intent bundle in initData; its room id keys the price submission.
     */
    private AdminHotelListBean.DataBean.ListBean bean;//当前选中的房间对象

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_hotel_price);
    }

    @Override
    protected void initData() {
        startGroups = new ArrayList<>();//选中的天数的年月
        startChilds = new ArrayList<>();//选中的天数
        tvTitle.setText(R.string.set_room_price);
        Bundle entityBundle = getIntent().getBundleExtra("entity");
        // The caller must put an "entity" bundle in the intent, or this call fails on a null
        // bundle; only the bean inside it is null-checked.
        bean = (AdminHotelListBean.DataBean.ListBean) entityBundle.getSerializable("bundleObj");
        if (bean != null) {
            Glide.with(BaseApplication.getInstance()).load("http://www.hotel-images.example/upload/pic/main/" + bean.getH_img()).into(ivIcon);
            tvHotelName.setText(bean.getH_title());
            tvHotelAddress.setText(bean.getH_address());
            int commetState = bean.getH_commet();
            // Values 0 to 3 each pick a label and a colour; any other value leaves the state view
            // as laid out.
            switch (commetState) {
                case 0://未上架
                    tvHotelState.setTextColor(getResources().getColor(R.color.red));
                    tvHotelState.setText(R.string.admin_hotel_not_on);
                    break;
                case 1://违规下架
                    tvHotelState.setTextColor(getResources().getColor(R.color.red));
                    tvHotelState.setText(R.string.admin_hotel_illegal_on);
                    break;
                case 2://待审核上架
                    tvHotelState.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvHotelState.setText(R.string.admin_hotel_audit);
                    break;
                case 3://运营中
                    tvHotelState.setTextColor(getResources().getColor(R.color.green));
                    tvHotelState.setText(R.string.admin_hotel_operation);
                    break;
            }
        }
        // The empty string and 1 are passed as they stand; this activity receives the selection
        // through the listener set next.
        calendarView.initData(TimeUtils.getDateYear(), "", 1);
        calendarView.setDateOnClickListener(this);
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch empties the field and shows the hint, so a previously typed price is
                // discarded rather than edited.
                etPrice.setText("");
                etPrice.setHint(R.string.set_room_price_hint);
                etPrice.setCursorVisible(true);
                KeyboardUtils.showSoftInput(SettingHotelPriceActivity.this, etPrice);
                // Returning false lets the EditText still handle the touch itself, placing the
                // cursor and taking focus.
                return false;
            }
        });
    }

    @Override
    public void getDate(List<DateInfo> dates, int count, int total) {

    }

    @Override
    public void getSelectDate(List<DayInfo> dayInfos, List<String> startGroups, List<String> startChilds) {
        this.startGroups = startGroups;
        this.startChilds = startChilds;
        this.dayInfos = dayInfos;
        // The first selection slides the panel in; later changes keep it open and only update the
        // date text.
        if (llSetting.getVisibility() == View.GONE) {
            visibilityView();
        }
        // An empty selection closes the panel and clears the stored group lists.
        if (dayInfos.size() == 0) {
            goneView();
        }
        if (dayInfos.size() > 1) {//选中了多天
            tvDate.setText(String.format(getString(R.string.total_day), dayInfos.size()));
        } else if (dayInfos.size() != 0) {
            String date = dayInfos.get(0).getDate();
            // For a date of the form yyyy-MM-dd, substring(5) drops the year and dash, leaving
            // MM-dd; the dash becomes the month label and the day label is appended.
            String dateAll = dayInfos.get(0).getDate().substring(5, date.length()).replace("-", getString(R.string.month)) + getString(R.string.day);
            tvDate.setText(dateAll);
        }
    }

    private void visibilityView() {
        Animation animIn = AnimationUtils.loadAnimation(this, R.anim.dd_mask_in);
        llSetting.startAnimation(animIn);
        llSetting.setVisibility(View.VISIBLE);
    }

    private void goneView() {
        // These are the calendar's own list objects, so clearing them also empties the lists the
        // calendar passed in.
        startGroups.clear();
        startChilds.clear();
        Animation animOut = AnimationUtils.loadAnimation(this, R.anim.dd_mask_out);
        llSetting.startAnimation(animOut);
        llSetting.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Deselects the chosen days on the calendar before goneView clears the lists that
                // name them.
                calendarView.setSelectFalse(startGroups, startChilds);
                goneView();
                break;
            case R.id.tv_confirm://设置
                // With an empty field no price is written to the days, but the submission below
                // still runs with whatever prices the days already carry.
                if (!TextUtils.isEmpty(etPrice.getText().toString()))
                    calendarView.setInit(startGroups, startChilds, "￥" + etPrice.getText().toString());
                startLoadingDialog();
                // This order matters: setInit writes the price before setDatePrice reads the days'
                // prices, and goneView must come after setSelectFalse because it empties the lists
                // that call uses.
                calendarView.setSelectFalse(startGroups, startChilds);
                setDatePrice();
                goneView();
                break;
            case R.id.tv_custom:

                break;
        }
    }

    /**
     * 提交所选日期的价格
     */
    private void setDatePrice() {
        // Rebuilt on each submission, so earlier requests' entries are never resent.
        priceDate = new JSONArray();
        // With no selected days nothing is sent and the loading dialog started by confirm is not
        // stopped here.
        if (dayInfos.size() > 0) {
            for (DayInfo dayInfo : dayInfos) {
                JSONObject priceObject = new JSONObject();
                try {
                    priceObject.put("jrt", dayInfo.getDate());
                    // The calendar shows prices with a leading "￥", as written in onViewClicked;
                    // it is removed so "￥120" is sent as "120".
                    priceObject.put("jrp", dayInfo.getPrice().replace("￥", ""));
                    priceDate.put(priceObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The whole array goes as one JSON string under the room id, for example
            // [{"jrt":date,"jrp":"120"}] for a single day.
            new ServerRequest().setHotelRoomPrice(bean.getRoomid(), priceDate.toString()).setListener(new ServerRequestListener() {
                @Override
                protected void onSuccess(JsonBean jsonBean) {
                    super.onSuccess(jsonBean);
                    // Runs again after confirm already closed the panel; on a closed panel it only
                    // clears the lists and replays the out animation.
                    goneView();
                    ToastUtils.show(R.string.set_room_price_toast);
                    stopLoadingDialog();
                }

                @Override
                protected void onError(int code, String message) {
                    super.onError(code, message);
                    stopLoadingDialog();
                    ToastUtils.show(message);
                }
            });
        }
    }
}
