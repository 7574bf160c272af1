/*
 * Lets an admin set per-day prices for one hotel room on a calendar. initData reads the listing
 * from the intent, fills the header and calls getRoomInfo, which seeds the calendar with the
 * default price and overlays the special-date prices parsed from the server into priceDate and
 * priceDateBeans. Each selection change arrives in getSelectDate, which stores the selection in
 * startGroups, startChilds and dayInfos and shows the llSetting panel. Confirm writes the typed
 * price into the calendar and calls setRoomPrice, which appends one jrt/jrp object per selected
 * day to priceDate and posts the whole array; goneView clears the selection and hides the panel.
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
import com.eb.delivery.bean.PriceDateBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.KeyboardUtils;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.CalendarView;
import com.eb.delivery.view.dataSelected.DateInfo;
import com.eb.delivery.view.dataSelected.DayInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the calendar's listener for date selection and as the touch listener of the price field.
 */
public class SettingRoomPriceActivity extends BaseActivity implements
        CalendarView.DateOnClickListener, View.OnTouchListener {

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
     * Selection index lists received from CalendarView in getSelectDate and handed back to setInit
     * and setSelectFalse; goneView clears these same list objects, not copies of them.
     */
    private List<String> startGroups;
    private List<String> startChilds;

    private AdminHotelListBean.DataBean.ListBean bean;
    /**
     * JSON array of {jrt, jrp} objects. It starts empty, is replaced by the parsed p_tstime when
     * the server sends one, and is appended to by setRoomPrice before being sent whole.
     */
    private JSONArray priceDate;
    /**
     * Parsed form of priceDate, passed to calendarView.setPrice to label the special-priced days.
     */
    private List<PriceDateBean> priceDateBeans;
    /**
     * The last selection reported by the calendar; it stays null until getSelectDate first runs.
     */
    private List<DayInfo> dayInfos;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_room_price);
    }

    @Override
    protected void initData() {
        startGroups = new ArrayList<>();
        startChilds = new ArrayList<>();
        priceDate = new JSONArray();


        tvTitle.setText(R.string.set_room_price);

        // The starting intent must carry a bundle "entity" holding "bundleObj"; getRoomInfo
        // dereferences bean without a null check, so the listing has to be present.
        bean = (AdminHotelListBean.DataBean.ListBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        if (bean != null){
            Glide.with(BaseApplication.getInstance()).load("http://www.img-host.example/upload/pic/main/" + bean.getH_img()).into(ivIcon);
            tvHotelName.setText(bean.getH_title());
            tvHotelAddress.setText(bean.getH_address());
            // Maps h_commet 0 to 3 onto a status text and colour; any other value leaves the
            // status view as laid out.
            switch (bean.getH_commet()) {
                case 0:
                    tvHotelState.setTextColor(getResources().getColor(R.color.red));
                    tvHotelState.setText(R.string.admin_hotel_not_on);
                    break;
                case 1:
                    tvHotelState.setTextColor(getResources().getColor(R.color.red));
                    tvHotelState.setText(R.string.admin_hotel_illegal_on);
                    break;
                case 2:
                    tvHotelState.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvHotelState.setText(R.string.admin_hotel_audit);
                    break;
                case 3:
                    tvHotelState.setTextColor(getResources().getColor(R.color.green));
                    tvHotelState.setText(R.string.admin_hotel_operation);
                    break;
            }
        }
        // 获取房间信息
        getRoomInfo();

        calendarView.setDateOnClickListener(this);
        etPrice.setOnTouchListener(this);

    }

    private void getRoomInfo(){
        new ServerRequest().getRoomInfo(bean.getHouseId()).setListener(new ServerRequestListener() {
            @Override
            protected void onSuccess(RoomInfoBean result) {
                super.onSuccess(result);
                tvName.setText(result.getData().getP_title());
                priceDateBeans = new ArrayList<>();
                // The default price is parsed as a double and then truncated for display, so
                // "199.9" is shown as ￥199; a non-numeric value throws NumberFormatException here.
                double beforePrice = Double.valueOf(result.getData().getP_price_before());
                calendarView.initData(TimeUtils.getDateYear(), "￥" + (int)beforePrice,0);
                try {
                    // An empty p_tstime keeps the initial empty array; malformed JSON is logged
                    // and also leaves priceDate as it was.
                    if (!TextUtils.isEmpty(result.getData().getP_tstime()))
                        priceDate = new JSONArray(result.getData().getP_tstime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (priceDate!= null) {
                    Gson gson = new Gson();
                    for (int i = 0; i < priceDate.length(); i++) {
                        // Each element is re-serialised and mapped by Gson onto PriceDateBean, and
                        // null results are skipped.
                        PriceDateBean priceDateBean = gson.fromJson(priceDate.optJSONObject(i).toString(), PriceDateBean.class);
                        if (priceDateBean != null){
                            priceDateBeans.add(priceDateBean);
                        }
                    }
                }
                calendarView.setPrice(priceDateBeans);
            }

            @Override
            protected void onError(int failCode, String msg) {
                super.onError(failCode, msg);
            }
        });
    }



    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel deselects the chosen days on the calendar before goneView empties the
                // index lists that deselection needs.
                calendarView.setSelectFalse(startGroups, startChilds);
                goneView();
                break;
            case R.id.tv_confirm:
                // With an empty price field the calendar labels are left alone, but setRoomPrice
                // still runs and sends the selected days with their current labels.
                if (!TextUtils.isEmpty(etPrice.getText().toString())) {

                    calendarView.setInit(startGroups, startChilds, "￥"+etPrice.getText().toString());
                }
                // setInit runs before setSelectFalse, because goneView later clears the index
                // lists both calls rely on.
                calendarView.setSelectFalse(startGroups, startChilds);

                // 设置房价
                setRoomPrice();
                break;
        }
    }

    private void setRoomPrice(){
        // Nothing is sent and the panel stays open when no day is selected.
        if (dayInfos.size() > 0){
            for (DayInfo dayInfo : dayInfos){
                JSONObject object = new JSONObject();
                try {
                    // jrt is the day's date string, and jrp is its label with the currency sign
                    // removed, so "￥260" is sent as "260".
                    object.put("jrt", dayInfo.getDate());
                    object.put("jrp", dayInfo.getPrice().replace("￥",""));
                    // Entries are appended to the array loaded in getRoomInfo, so the request
                    // carries the stored dates plus the newly priced ones.
                    priceDate.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            new ServerRequest().setRoomPrice(bean.getHouseId(), priceDate.toString()).setListener(new ServerRequestListener() {
                @Override
                protected void onSuccess(JsonBean result) {
                    super.onSuccess(result);
                    // The panel is hidden only on success; on an error it stays open with the
                    // selection intact.
                    goneView();
                    ToastUtils.show(R.string.set_room_price_toast);
                }
            });

        }
    }

    @Override
    public void getDate(List<DateInfo> daySelect, int lastday, int indexDay) {
    }

    /**
     * Called by CalendarView on every selection change with the chosen days and their index lists.
     */
    @Override
    public void getSelectDate(List<DayInfo> daySelect2, List<String> nums, List<String> numsChild) {
        // 选择改变房价的时间
        startGroups = nums;
        startChilds = numsChild;
        dayInfos = daySelect2;
        // The panel is shown only when hidden, so the fade-in animation does not replay on every
        // extra tap.
        if (llSetting.getVisibility() == View.GONE){
            visibilityView();
        }
        // 内容为空时显示隐藏
        if (daySelect2.size() == 0){
            goneView();
        }

        if (daySelect2.size() > 1){
            tvDate.setText(String.format(getString(R.string.total_day), daySelect2.size()));

            // Labels must be whole numbers once the currency sign is stripped, or Integer.valueOf
            // throws. For example, days at ￥200, ￥260 and ￥200 give the hint "￥200 - ￥260", while
            // three days at ￥200 give "￥200".
            List<Integer> priceList = new ArrayList<>();
            for (DayInfo dayInfo : daySelect2){
                priceList.add(Integer.valueOf(dayInfo.getPrice().replace("￥","")));
            }
            Integer maxPrice = Collections.max(priceList);
            Integer minPrice = Collections.min(priceList);
            if (maxPrice.equals(minPrice)) {
                etPrice.setHint(String.format("￥%s", maxPrice));
            }else {
                String price = "￥"+minPrice+" - ￥"+maxPrice;
                etPrice.setHint(price);
            }
        }else {
            if (daySelect2.size() == 0) return;
            String date = daySelect2.get(0).getDate();
            // Drops the first five characters (year and dash) of a year-first dashed date, then
            // replaces the remaining dash with the month string and appends the day string.
            String format = daySelect2.get(0).getDate().substring(5, date.length()).replace("-", getString(R.string.month)) + getString(R.string.day);
            tvDate.setText(format);
            etPrice.setHint(daySelect2.get(0).getPrice());
        }

    }

    private void visibilityView(){
        Animation dd_mask_in = AnimationUtils.loadAnimation(this, R.anim.dd_mask_in);
        llSetting.startAnimation(dd_mask_in);
        llSetting.setVisibility(View.VISIBLE);
    }
    /**
     * Clearing the lists here also empties the calendar's own selection lists, because
     * getSelectDate stored references to them.
     */
    private void goneView(){
        startGroups.clear();
        startChilds.clear();
        Animation maskOut = AnimationUtils.loadAnimation(this, R.anim.dd_mask_out);
        llSetting.startAnimation(maskOut);
        llSetting.setVisibility(View.GONE);
    }


    /**
     * Runs on every touch event, clearing the field and restoring the generic hint. It returns
     * false so that the EditText still handles the touch and places the cursor.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        etPrice.setText("");
        etPrice.setHint(R.string.set_room_price_hint);
        etPrice.setCursorVisible(true);
        KeyboardUtils.showSoftInput(this, etPrice);
        return false;
    }
}
