/*
 * Second step of a hotel-publishing form, where the user picks a hotel type, door-lock type, hire
 * type, facilities and agency. initData reloads earlier choices from BaseApplication.spHotelUtils
 * and fills the labels. List popups write a text and position pair into fields. The facilities
 * popup stores its list as soon as it returns. saveData later writes the three text/id pairs and
 * opens step three. The agency is picked in IntermediaryActivity; any MessageEvent posted while
 * this activity is registered with EventBus is taken as the new agency JSON. Registration happens
 * in initData and ends in onDestroy.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.view.FitmentPopupWindow;
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicHotelStepTwoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.tv_hire_type)
    TextView tvHireType;
    @BindView(R.id.tv_facilities)
    TextView tvFacilities;
    @BindView(R.id.tv_agency)
    TextView tvAgency;
    @BindView(R.id.bt_public_hotel_step)
    Button btPublicHotelStep;
    @BindView(R.id.ll_hotel_type)
    LinearLayout llHotelType;
    @BindView(R.id.ll_door_lock)
    LinearLayout llDoorLock;
    @BindView(R.id.ll_hire_type)
    LinearLayout llHireType;
    @BindView(R.id.ll_facilities)
    LinearLayout llFacilities;
    @BindView(R.id.ll_agency)
    LinearLayout llAgency;
    /**
     * These static lists are refilled from resources on every initData. They are only handed to a
     * popup when that popup is first created.
     */
    private static List<String> hotelTypes;
    private static List<String> hotelDoorLock;
    private static List<String> hotelHireType;
    private View parent;
    /**
     * The icons are passed to FitmentPopupWindow together with the fitment name array loaded in
     * initData.
     */
    private int[] fitmentImg = {R.mipmap.icon_wifi, R.mipmap.icon_ershisixiaoshiruzhu, R.mipmap.icon_zizhuruzhu, R.mipmap.icon_mianfeixishuyongpin, R.mipmap.icon_tingchechang, R.mipmap.icon_fuyinji, R.mipmap.icon_canting, R.mipmap.icon_qiantaibaoxianxiang, R.mipmap.icon_dianti, R.mipmap.icon_xiyiji, R.mipmap.icon_youyongci, R.mipmap.icon_menjinxitong, R.mipmap.icon_caishichang, R.mipmap.icon_qipaishi, R.mipmap.icon_jianshenfang, R.mipmap.icon_youxishi, R.mipmap.icon_huiyishi};
    private String[] fitment;
    private PostListViewPopupWindow hotelTypePopupWindow;
    private String hotelTypeText;
    private PostListViewPopupWindow doorLockPopupWindow;
    private String doorLockText;
    private PostListViewPopupWindow hireTypePopupWindow;
    private String hireTypeText;
    @BindView(R.id.tv_selected_facilities)
    TextView tvSelectedFacilities;
    private FitmentPopupWindow fitmentPopupWindow;
    private List<FacilitiesBean.DataBean> selected_Data;
    /**
     * -1 marks "nothing chosen"; saveData writes an id and its text only when the id is zero or
     * more.
     */
    private int hotelTypeId = -1, doorLockTypeId = -1, hireTypeId = -1;
    @BindView(R.id.tv_selected_agency)
    TextView tvSelectedAgency;
    /**
     * Holds the JSON array text that is sent to IntermediaryActivity as "intermediary" and stored
     * under "hotel_agency".
     */
    private String agencyJson;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_two);
    }

    @Override
    protected void initData() {
        // Registering here pairs with the unregister in onDestroy; onMessageEvent is only
        // delivered between the two.
        EventBus.getDefault().register(this);
        fitment = getResources().getStringArray(R.array.public_hotel_fitment);
        hotelTypeText = BaseApplication.spHotelUtils.getString("hotel_type");
        // All three ids are used as stored.
        hotelTypeId = BaseApplication.spHotelUtils.getInt("hotel_type_id");
        // The label switches to the theme colour only when a saved text exists, so an unset field
        // keeps its layout default.
        if (!TextUtils.isEmpty(hotelTypeText)) {
            tvHotelType.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvHotelType.setText(hotelTypeText);
        }
        doorLockText = BaseApplication.spHotelUtils.getString("hotel_door_lock_type");
        doorLockTypeId = BaseApplication.spHotelUtils.getInt("hotel_door_lock_type_id");
        if (!TextUtils.isEmpty(doorLockText)) {
            tvLock.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvLock.setText(doorLockText);
        }
        hireTypeText = BaseApplication.spHotelUtils.getString("hotel_hire_type");
        hireTypeId = BaseApplication.spHotelUtils.getInt("hotel_hire_type_id");
        if (!TextUtils.isEmpty(hireTypeText)) {
            tvHireType.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvHireType.setText(hireTypeText);
        }
        // The agency is kept as the raw JSON array text and shown through agencyNumbers below.
        agencyJson = BaseApplication.spHotelUtils.getString("hotel_agency");
        if (!TextUtils.isEmpty(agencyJson)) {
            tvSelectedAgency.setVisibility(View.VISIBLE);
            tvSelectedAgency.setText(agencyNumbers(agencyJson));
        }

        // The null check is needed because setFitmentText loops over its argument directly.
        selected_Data = BaseApplication.spHotelUtils.getFitmentList("hotel_fitment");
        if (selected_Data != null) {
            setFitmentText(selected_Data);
        }

        // The first child of the content frame is the anchor that all four popups pass to
        // showAtLocation. It exists only after bindLayout has set the content view.
        parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        hotelTypes = Arrays.asList(getResources().getStringArray(R.array.public_hotel_type_array));
        hotelDoorLock = Arrays.asList(getResources().getStringArray(R.array.public_hotel_door_lock_array));
        hotelHireType = Arrays.asList(getResources().getStringArray(R.array.public_hotel_hire_type_array));
        tvTitle.setText(R.string.public_hotel_step_two);
    }


    @OnClick({R.id.iv_back, R.id.ll_hotel_type, R.id.ll_door_lock, R.id.ll_hire_type, R.id.ll_facilities, R.id.ll_agency, R.id.bt_public_hotel_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_hotel_type:
                showHotelPopupWindow();
                break;
            case R.id.ll_door_lock:
                showDoorLockPopupWindow();
                break;
            case R.id.ll_hire_type:
                showHireTypePopupWindow();
                break;
            case R.id.ll_facilities:
                showFitmentPopupWindow();
                break;
            case R.id.ll_agency:
                // The current agency JSON, possibly empty, goes along so the next screen can start
                // from the existing selection.
                Map<String, String> map = new HashMap<>();
                map.put("type", "publicHotel");
                map.put("intermediary", agencyJson);
                ActivityUtil.startActivityWithStringData(this, IntermediaryActivity.class, map);
                break;
            case R.id.bt_public_hotel_step:
                saveData();
                break;
        }
    }

    private void showHotelPopupWindow() {
        // Each popup is built once and reused. Its callback is what updates the field pair that
        // saveData later persists.
        if (hotelTypePopupWindow == null) {
            hotelTypePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    hotelTypeText = text;
                    // The list position is used as the id, so ids are indexes into
                    // public_hotel_type_array. Reordering that array changes what stored ids mean.
                    hotelTypeId = position;
                    tvHotelType.setTextColor(PublicHotelStepTwoActivity.this.getResources().getColor(R.color.app_theme_color));
                    tvHotelType.setText(text);
                }
            };
            hotelTypePopupWindow.setData(hotelTypes);
        }
        // The current id is pushed on every show. For example, after picking position 2, reopening
        // marks row 2 again, and a restored id does the same.
        hotelTypePopupWindow.setSelectedPosition(hotelTypeId);
        hotelTypePopupWindow.showPopupWindow();
        hotelTypePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void showDoorLockPopupWindow() {
        if (doorLockPopupWindow == null) {
            doorLockPopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    doorLockText = text;
                    doorLockTypeId = position;
                    tvLock.setTextColor(PublicHotelStepTwoActivity.this.getResources().getColor(R.color.app_theme_color));
                    tvLock.setText(text);
                }
            };
            doorLockPopupWindow.setData(hotelDoorLock);
        }
        doorLockPopupWindow.setSelectedPosition(doorLockTypeId);
        doorLockPopupWindow.showPopupWindow();
        doorLockPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void showHireTypePopupWindow() {
        if (hireTypePopupWindow == null) {
            hireTypePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    hireTypeText = text;
                    hireTypeId = position;
                    tvHireType.setTextColor(PublicHotelStepTwoActivity.this.getResources().getColor(R.color.app_theme_color));
                    tvHireType.setText(text);
                }
            };
            hireTypePopupWindow.setData(hotelHireType);
        }
        hireTypePopupWindow.setSelectedPosition(hireTypeId);
        hireTypePopupWindow.showPopupWindow();
        hireTypePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * id <0 的选项不保存
     */
    private void saveData() {
        // The text and id are written together so initData restores a matching pair. Step three
        // opens whether or not anything was written.
        if (hotelTypeId >= 0) {
            BaseApplication.spHotelUtils.putInt("hotel_type_id", hotelTypeId);
            BaseApplication.spHotelUtils.putString("hotel_type", hotelTypeText);
        }
        if (doorLockTypeId >= 0) {
            BaseApplication.spHotelUtils.putInt("hotel_door_lock_type_id", doorLockTypeId);
            BaseApplication.spHotelUtils.putString("hotel_door_lock_type", doorLockText);
        }
        if (hireTypeId >= 0) {
            BaseApplication.spHotelUtils.putInt("hotel_hire_type_id", hireTypeId);
            BaseApplication.spHotelUtils.putString("hotel_hire_type", hireTypeText);
        }
        ActivityUtil.startActivity(this, PublicHotelStepThreeActivity.class);
    }

    private void showFitmentPopupWindow() {
        if (fitmentPopupWindow == null) {
            fitmentPopupWindow = new FitmentPopupWindow(this, fitmentImg, fitment) {
                @Override
                protected void getDataList(List<FacilitiesBean.DataBean> data) {
                    // The label is refreshed on every return, but the list is stored only when
                    // non-empty. An empty result therefore leaves the earlier stored list, and
                    // initData shows it next time.
                    selected_Data = data;
                    setFitmentText(selected_Data);
                    if (selected_Data != null && selected_Data.size() > 0) {
                        BaseApplication.spHotelUtils.putFitmentList("hotel_fitment", selected_Data);

                    }
                }
            };
        }
        // Earlier checks are restored into the popup only when there is a non-empty selection.
        if (selected_Data != null && selected_Data.size() > 0) {
            fitmentPopupWindow.setCheckData(selected_Data);
        }
        fitmentPopupWindow.setAnimationStyle(R.style.popup_window_anim_style);
        fitmentPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }

    private void setFitmentText(List<FacilitiesBean.DataBean> datas) {
        StringBuilder builder = new StringBuilder();
        // Only checked entries are joined, each followed by two spaces: checked "A" and "B" give
        // "A  B  ". With none checked the label becomes empty but still turns theme-coloured.
        for (FacilitiesBean.DataBean data : datas) {
            if (data.isCheck()) {
                builder.append(data.getName()).append("  ");
            }
        }
        tvSelectedFacilities.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvSelectedFacilities.setText(builder.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The message is trusted to be the agency JSON array. It is stored right away, so the
        // choice survives even if saveData is never pressed.
        if (event != null) {
            tvSelectedAgency.setVisibility(View.VISIBLE);
            agencyJson = event.getMsg();
            BaseApplication.spHotelUtils.putString("hotel_agency", agencyJson);
            tvSelectedAgency.setText(agencyNumbers(agencyJson));
        }
    }

    /**
     * Joins each element's "zjnum" with a trailing space: [{"zjnum":"A"},{"zjnum":"B"}]
     * gives "A B ".
     */
    @NonNull
    private String agencyNumbers(String json) {
        String name = "";
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is expected to be a JSON object.
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                // A JSONException, from bad text or an element without "zjnum", ends the loop
                // early with the numbers gathered so far. For example, if the second element lacks
                // "zjnum", the result is "A ".
                name += jsonObject1.getString("zjnum") + " ";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }
}
