/*
 * Second step of editing an apartment listing. It reads an EditHotelBean.DataBean from the
 * "entity" bundle and shows its apartment type, lock type, rental type, agents and facilities. The
 * user changes these through list popups, a facility popup and IntermediaryActivity. The chosen
 * list indexes live in fields until saveData writes them back to the bean. The bean is then either
 * sent to the server with editHotel or passed to EditHotelStepThreeActivity. Agent choices come
 * back as an EventBus MessageEvent, so the registration in initData must stay paired with the
 * unregistration in onDestroy.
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
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.EditHotelBean;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.FitmentPopupWindow;
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.ArrayList;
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

/**
 * @Description:编辑公寓第二步
 */
public class EditHotelStepTwoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    @BindView(R.id.ll_hotel_type)
    LinearLayout llHotelType;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.ll_door_lock)
    LinearLayout llDoorLock;
    @BindView(R.id.tv_hire_type)
    TextView tvHireType;
    @BindView(R.id.ll_hire_type)
    LinearLayout llHireType;
    @BindView(R.id.tv_agency)
    TextView tvAgency;
    @BindView(R.id.ll_agency)
    LinearLayout llAgency;
    @BindView(R.id.tv_facilities)
    TextView tvFacilities;
    @BindView(R.id.ll_facilities)
    LinearLayout llFacilities;
    @BindView(R.id.bt_public_hotel_step)
    Button btPublicHotelStep;
    @BindView(R.id.tv_selected_facilities)
    TextView tvSelectedFacilities;
    @BindView(R.id.tv_selected_agency)
    TextView tvSelectedAgency;
    /**
     * These are static, so every instance shares them, and each initData reloads them from
     * resources.
     */
    private static List<String> hotelTypes;// 公寓类型
    private static List<String> hotelDoorLock;// 门锁类型
    private static List<String> hotelHireType;// 出租类型
    private PostListViewPopupWindow hotelTypePopupWindow;// 公寓类型弹窗
    private PostListViewPopupWindow doorLockPopupWindow;// 门锁类型弹窗
    private PostListViewPopupWindow hireTypePopupWindow;// 出租类型弹窗
    private FitmentPopupWindow fitmentPopupWindow;// 房屋配套设施
    private String hotelTypeText;// 公寓类型文本
    private String doorLockText;// 门锁类型文本
    private String hireTypeText;// 出租类型文本
    /**
     * These are zero-based indexes into the matching option lists, and -1 means nothing is chosen.
     * The bean's type and lock values are one-based, so a bean value of 0 becomes -1 here.
     */
    private int hotelTypeId = -1;// 公寓类型ID
    private int doorLockTypeId = -1;// 门锁类型ID
    private int hireTypeId = -1;// 出租类型ID
    /**
     * Holds one entry per facility icon with positions 1 to 17. The facility popup's callback
     * swaps in its own list, which replaces this one.
     */
    private List<FacilitiesBean.DataBean> selected_Data;//已勾选的设施
    private EditHotelBean.DataBean editHotelBean;//上一个界面的bean
    /**
     * Icons are paired by index with R.array.public_hotel_fitment, and initData reads fitment[i]
     * for every icon. The string array therefore needs at least as many entries as this one.
     */
    private int[] fitmentImg = {
            R.mipmap.icon_wifi,
            R.mipmap.icon_ershisixiaoshiruzhu,
            R.mipmap.icon_zizhuruzhu,
            R.mipmap.icon_mianfeixishuyongpin,
            R.mipmap.icon_tingchechang,
            R.mipmap.icon_fuyinji,
            R.mipmap.icon_canting,
            R.mipmap.icon_qiantaibaoxianxiang,
            R.mipmap.icon_dianti,
            R.mipmap.icon_xiyiji,
            R.mipmap.icon_youyongci,
            R.mipmap.icon_menjinxitong,
            R.mipmap.icon_caishichang,
            R.mipmap.icon_qipaishi,
            R.mipmap.icon_jianshenfang,
            R.mipmap.icon_youxishi,
            R.mipmap.icon_huiyishi
    };
    private String[] fitment;

    /**
     * The first child of the content frame, used as the anchor view for every popup's
     * showAtLocation.
     */
    private View parent;
    /**
     * A JSON array of agent objects that each carry "zjnum". It is passed to IntermediaryActivity
     * and replaced whenever a MessageEvent arrives.
     */
    private String agencyJson;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_two);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.public_hotel_step_two);
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvCustom.setText(R.string.edit_room_save);

        // Only available after setContentView in bindLayout, so it is fetched here rather than at
        // field initialisation.
        parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        hotelTypes = Arrays.asList(getResources().getStringArray(R.array.public_hotel_type_array));
        hotelDoorLock = Arrays.asList(getResources().getStringArray(R.array.public_hotel_door_lock_array));
        hotelHireType = Arrays.asList(getResources().getStringArray(R.array.public_hotel_hire_type_array));
        fitment = getResources().getStringArray(R.array.public_hotel_fitment);
        selected_Data = new ArrayList<>();
        // Builds the full facility list unchecked, with one-based positions. These positions are
        // the numbers stored in h_data.
        for (int i = 0; i < fitmentImg.length; i++) {
            FacilitiesBean.DataBean dataBean = new FacilitiesBean.DataBean();
            dataBean.setImgId(fitmentImg[i]);
            dataBean.setName(fitment[i]);
            dataBean.setPosition(i + 1);
            selected_Data.add(dataBean);
        }

        // The previous screen must put the bean under "bundleObj" inside the "entity" bundle
        // extra.
        Bundle bundle = getIntent().getBundleExtra("entity");
        editHotelBean = (EditHotelBean.DataBean) bundle.getSerializable("bundleObj");
        // The bean stores the type one-based. For example, h_leixing 3 gives index 2 and shows the
        // third entry of hotelTypes. A value of 0 gives -1 and leaves the label at its layout
        // default.
        hotelTypeId = editHotelBean.getH_leixing() - 1;// 公寓类型ID
        if(hotelTypeId>=0){
            tvHotelType.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvHotelType.setText(hotelTypes.get(hotelTypeId));
        }

        doorLockTypeId = editHotelBean.getH_suoxing() - 1;// 门锁类型ID
        if(doorLockTypeId>=0){
            tvLock.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvLock.setText(hotelDoorLock.get(doorLockTypeId));
        }

        // The rental type is stored zero-based in the bean, so no offset is applied here, unlike
        // the type and lock fields.
        hireTypeId = editHotelBean.getH_operate();// 出租类型ID
        if(hireTypeId>=0){
            tvHireType.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvHireType.setText(hotelHireType.get(hireTypeId));
        }


        agencyJson = editHotelBean.getH_zhongjie();//经纪人
        // The agent label is shown only when the bean carries a non-empty agent JSON.
        if(!TextUtils.isEmpty(agencyJson)){
            tvSelectedAgency.setVisibility(View.VISIBLE);
            tvSelectedAgency.setText(agencyNumbers(this.agencyJson));

        }

        if(!TextUtils.isEmpty(editHotelBean.getH_data())){
            String str = editHotelBean.getH_data();
            // A split with limit 0 drops trailing empty strings, so "1,3," gives ["1","3"]. For
            // each facility, every token is compared with that facility's one-based position. So
            // "1, 3" checks facilities 1 and 3 and builds "name1 name3 ".
            String[] strType = str.split(",",0);
            StringBuilder builder = new StringBuilder();
            //判断strType是否为空
            if(strType.length!=0){
            //循环选中设施
            for(int type =0; type<selected_Data.size(); type++){
                //判断每条信息是否为空
                for (String data :strType) {
                    // Blank tokens are skipped, and the rest are trimmed before parsing. Each
                    // token must be a decimal integer for Integer.valueOf.
                    if(!TextUtils.isEmpty(data.trim())){
                        //如果为非空判断每位数据并修改Bean
                        if(type+1==Integer.valueOf(data.trim())){
                            //给bean数据
                            selected_Data.get(type).setCheck(true);
                            builder.append(selected_Data.get(type).getName()).append(" ");
                        }
                    }

                }
            }}
            // The label is set even when no token matched, in which case it shows an empty string.
            tvSelectedFacilities.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvSelectedFacilities.setText(builder.toString());

        }


    }


    /**
     * A single handler serves all eight clickable views, which are wired up by the generated
     * binding class.
     */
    @OnClick({R.id.bt_public_hotel_step, R.id.iv_back, R.id.ll_hotel_type, R.id.ll_door_lock, R.id.ll_hire_type, R.id.ll_agency, R.id.ll_facilities, R.id.tv_custom})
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
            case R.id.ll_agency:
                // Opens the agent picker with the current agent JSON. The new selection does not
                // come back as an activity result but through onMessageEvent.
                Map<String,String> params =new HashMap<>();
                params.put("type","publicHotel");
                params.put("intermediary",agencyJson);
                ActivityUtil.startActivityWithStringData(this, IntermediaryActivity.class, params);
                break;

            case R.id.ll_facilities:
                showFitmentPopupWindow();
                break;
            case R.id.tv_custom:
                // saveData must run before editHotel so the request carries the current
                // selections. On success, the step-one activity is destroyed by class name and
                // this screen finishes. On error, a toast is shown and the screen stays open.
                startLoadingDialog();
                saveData();
                ServerRequest serverRequest = new ServerRequest();
                serverRequest.editHotel(editHotelBean).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);

                        stopLoadingDialog();
                        ActivityManager.destoryActivity(EditHotelStepOneActivity.class.getName());//销毁上一个活动
                        finish();

                    }

                    @Override
                    protected void onError(int code, String error) {
                        super.onError(code, error);
                        ToastUtils.show(error);
                        stopLoadingDialog();
                    }
                });
                break;
            case R.id.bt_public_hotel_step:
                // The same bean, updated by saveData, travels on to step three. Facilities and
                // agents were already written into it when they were chosen.
                saveData();

                ActivityUtil.startActivityForObj(this, EditHotelStepThreeActivity.class, editHotelBean);
                LogUtils.e(editHotelBean.toString());
                break;
            default:
                break;
        }
    }

    /**
     * The popup is created once and then reused. The current index is pushed in on every show so
     * the list marks the existing choice. The callback updates both the index and the label, and
     * the door-lock and rental popups below follow the same pattern.
     */
    private void showHotelPopupWindow() {
        if(hotelTypePopupWindow==null){
            hotelTypePopupWindow =new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String msg, int position) {
                    hotelTypeText = msg;
                    hotelTypeId = position;
                    tvHotelType.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvHotelType.setText(msg);
                }


            };
            hotelTypePopupWindow.setData(hotelTypes);
        }
        hotelTypePopupWindow.setSelectedPosition(hotelTypeId);
        hotelTypePopupWindow.showPopupWindow();
        hotelTypePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

    }


    private void showDoorLockPopupWindow() {
        if (doorLockPopupWindow == null) {
            doorLockPopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String msg, int position) {
                    doorLockText = msg;
                    doorLockTypeId = position;
                    tvLock.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvLock.setText(msg);
                }


            };
            doorLockPopupWindow.setData(hotelDoorLock);
        }
        doorLockPopupWindow.setSelectedPosition(doorLockTypeId);
        doorLockPopupWindow.showPopupWindow();
        doorLockPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);

    }

    private void showHireTypePopupWindow() {
        if (hireTypePopupWindow == null) {
            hireTypePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String msg, int position) {
                    hireTypeText = msg;
                    hireTypeId = position;
                    tvHireType.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvHireType.setText(msg);
                }


            };
            hireTypePopupWindow.setData(hotelHireType);
        }
        hireTypePopupWindow.setSelectedPosition(hireTypeId);
        hireTypePopupWindow.showPopupWindow();
        hireTypePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);

    }

    private void saveData() {

        // This reverses the conversion in initData. Index 2 is stored as 3, and -1 (nothing
        // chosen) is stored as 0.
        editHotelBean.setH_leixing(hotelTypeId + 1);
        editHotelBean.setH_suoxing(doorLockTypeId + 1);
        // The rental type is written back without an offset, matching how initData read it.
        editHotelBean.setH_operate(hireTypeId);

    }

    /**
     * The popup is built once from the icon and name arrays. Its callback replaces selected_Data
     * and rewrites both the label and the bean's h_data.
     */
    private void showFitmentPopupWindow() {
        if (fitmentPopupWindow == null) {
            fitmentPopupWindow = new FitmentPopupWindow(this,fitmentImg,fitment) {
                @Override
                protected void getDataList(List<FacilitiesBean.DataBean> dataList) {
                    selected_Data = dataList;
                    setFitmentText(selected_Data);
                }
            };
        }
        // Pushes the current check states into the popup on each show, so it reflects facilities
        // loaded from the bean or picked earlier.
        if(selected_Data!=null&&selected_Data.size()>0){
            fitmentPopupWindow.setCheckData(selected_Data);
        }

        fitmentPopupWindow.setAnimationStyle(R.style.popup_window_anim_style);
        fitmentPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);

    }

    /**
     * Collects the checked entries into a display string and a position list. For example, with
     * entries 2 and 5 checked, the label becomes "name2  name5  " and h_data becomes "2,5".
     */
    private void setFitmentText(List<FacilitiesBean.DataBean> dataList) {
        StringBuilder fitmentText = new StringBuilder();
        StringBuilder fitmentPosition = new StringBuilder();
        for (FacilitiesBean.DataBean data :dataList) {
            if(data.isCheck()){
                fitmentText.append(data.getName()).append("  ");
                fitmentPosition.append(data.getPosition()).append(",");
            }
        }
        String pos = fitmentPosition.toString();
        // Drops the trailing comma. With nothing checked, h_data becomes an empty string instead
        // of failing on substring.
        editHotelBean.setH_data(pos.isEmpty() ? "" : pos.substring(0,pos.length()-1));
        tvSelectedFacilities.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvSelectedFacilities.setText(fitmentText.toString());

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    /**
     * Any MessageEvent is treated as a new agent list, and its message replaces both agencyJson
     * and the bean's h_zhongjie. This runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event!=null){

            tvSelectedAgency.setVisibility(View.VISIBLE);
            agencyJson = event.getMsg();
            editHotelBean.setH_zhongjie(agencyJson);
            tvSelectedAgency.setText(agencyNumbers(this.agencyJson));
        }
    }

    @NonNull
    private String agencyNumbers(String json) {
        String zjName = "";
        try {
            JSONArray array = new JSONArray(json);

            for (int i = 0; i < array.length(); i++) {
                JSONObject json_data = (JSONObject) array.get(i);
                zjName = zjName+ json_data.getString("zjnum")+" ";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return zjName;
    }
}
