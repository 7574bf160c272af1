/*
 * Loads a hotel record, shows its location as a marker on a map that cannot be moved, and lets the
 * user edit the scenic-spot text. initData sets up the map and text counter, then getHotel fetches
 * the hotel whose id is stored under "room_hotel_id" and fills editHotelBean, addressBean and the
 * text field. A new address can arrive later as a MessageEvent through EventBus, replacing
 * addressBean and the marker. Both the save action and the next-step button first copy addressBean
 * and the text into editHotelBean through saveData. The save action then sends the bean to the
 * server, and the next-step button passes it to EditHotelStepTwoActivity.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.eb.delivery.R;
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AddressBean;
import com.eb.delivery.bean.EditHotelBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.ToastUtils;
import com.hyphenate.easeui.utils.MapLocationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditHotelStepOneActivity extends BaseActivity implements BaiduMap.OnMapClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.bt_public_hotel_step)
    Button btPublicHotelStep;
    @BindView(R.id.et_hotel_scenic_spot)
    EditText etHotelScenicSpot;
    @BindView(R.id.tv_hotel_scenic_spot_num)
    TextView tvHotelScenicSpotNum;
    /**
     * Location to write back into the hotel. It is seeded from the fetched hotel and replaced by
     * each MessageEvent; while it is null, saveData leaves the address fields untouched.
     */
    private AddressBean addressBean;
    private BaiduMap baiduMap;
    private String hotelScenicSpot = "";
    /**
     * Stays null until getHotel succeeds, and both click actions do nothing until then.
     */
    private EditHotelBean.DataBean editHotelBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_one);
        // Registered here so onEventMainThread receives MessageEvent posts for this screen's whole
        // life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_hotel_step_one);
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvCustom.setText(R.string.edit_room_save);
        // Installed before the fetch, so the setText call in initText also runs the watcher and
        // recomputes the counter.
        etHotelScenicSpot.addTextChangedListener(new CustomTextWatcher(etHotelScenicSpot));
        initMap();
        // The dialog is closed in both onSuccess and onError of getHotel.
        startLoadingDialog();
        getHotel();
    }

    private void getHotel() {
        new ServerRequest().getHotel(BaseApplication.spRoomUtils.getInt("room_hotel_id")).setListener(new ServerRequestListener<EditHotelBean>() {
            @Override
            protected void onSuccess(EditHotelBean data) {
                editHotelBean = data.getData();
                // LatLng takes latitude first, then longitude.
                LatLng latLng = new LatLng(editHotelBean.getH_lat(), editHotelBean.getH_lng());
                new MapLocationUtil(EditHotelStepOneActivity.this).setLocationInfoWindowAndMark(baiduMap, latLng, editHotelBean.getH_address());

                // Copying the loaded address here means saveData writes back the same values if
                // the user never picks a new address.
                addressBean = new AddressBean();
                addressBean.setLatitude(editHotelBean.getH_lat());
                addressBean.setLongitude(editHotelBean.getH_lng());
                addressBean.setProvince(editHotelBean.getH_province());
                addressBean.setCity(editHotelBean.getH_city());
                addressBean.setDistrict(editHotelBean.getH_district());
                addressBean.setAddress(editHotelBean.getH_address());

                initText();
                stopLoadingDialog();

            }

            @Override
            protected void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                ToastUtils.show(errMsg);
                stopLoadingDialog();
            }
        });
    }

    /**
     * Fills the counter and text field from the loaded scenic text. For example, 40 characters
     * gives "40/100" in the normal text colour, and 120 gives "120/100" in the theme colour. An
     * empty or null value leaves both views as laid out.
     */
    private void initText() {
        hotelScenicSpot = editHotelBean.getH_scenic();
        if (!TextUtils.isEmpty(hotelScenicSpot)) {
            int length1 = hotelScenicSpot.length();
            String content1 = length1 + "/100";
            if (length1 <= 100) {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_text_color));
                tvHotelScenicSpotNum.setText(content1);
            } else {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvHotelScenicSpotNum.setText(content1);
            }
            etHotelScenicSpot.setText(hotelScenicSpot);
        }

    }

    private void initMap() {
        mapView.showZoomControls(false);//设置是否显示缩放控件
        baiduMap = mapView.getMap();
        //设置在Activity中处理监听
        baiduMap.setOnMapClickListener(this);
        //隐藏指南针
        baiduMap.getUiSettings().setCompassEnabled(false);
        // With gestures off, the map only displays the marker, and onMapClick is left empty.
        baiduMap.getUiSettings().setAllGesturesEnabled(false);
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_custom,R.id.bt_public_hotel_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                // Ignores taps made before the hotel has loaded, because saveData writes into
                // editHotelBean.
                if (editHotelBean == null) {
                    break;
                }
                startLoadingDialog();
                saveData();
                // On success the screen closes. On error it stays open with a toast, so the user
                // keeps the edits and can retry.
                new ServerRequest().editHotel(editHotelBean).setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean data) {
                        super.onSuccess(data);
                        stopLoadingDialog();
                        ActivityManager.destoryActivity(EditHotelStepOneActivity.class.getSimpleName());
                        finish();
                    }

                    @Override
                    protected void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        ToastUtils.show(errMsg);
                        stopLoadingDialog();
                    }
                });
                break;
            case R.id.bt_public_hotel_step:
                if (editHotelBean == null) {
                    break;
                }
                // No server call happens here. The edited bean travels to step two in memory,
                // unsaved.
                saveData();
                ActivityUtil.startActivityForObj(this, EditHotelStepTwoActivity.class, editHotelBean);
                LogUtils.e(editHotelBean.toString());
                break;
        }
    }

    /**
     * Copies the chosen address into editHotelBean, dropping one trailing 省, 市 or 区 from province,
     * city and district. For example, "X省" is stored as "X", while "X" is stored unchanged. The
     * scenic text is copied even when addressBean is null. The caller must have checked that
     * editHotelBean is non-null.
     */
    private void saveData() {
        if (addressBean != null) {
            if (addressBean.getProvince().endsWith("省")) {
                String province = addressBean.getProvince().substring(0, addressBean.getProvince().length() - 1);
                editHotelBean.setH_province(province);
            } else {
                editHotelBean.setH_province(addressBean.getProvince());
            }
            if (addressBean.getCity().endsWith("市")) {
                String city = addressBean.getCity().substring(0, addressBean.getCity().length() - 1);
                editHotelBean.setH_city(city);
            } else {
                editHotelBean.setH_city(addressBean.getCity());
            }
            if (addressBean.getDistrict().endsWith("区")) {
                String district = addressBean.getDistrict().substring(0, addressBean.getDistrict().length() - 1);
                editHotelBean.setH_district(district);
            } else {
                editHotelBean.setH_district(addressBean.getDistrict());
            }
            editHotelBean.setH_address(addressBean.getAddress());
            editHotelBean.setH_lat(addressBean.getLatitude());
            editHotelBean.setH_lng(addressBean.getLongitude());
        }

        // The 100-character count only affects the counter colour; longer text is still saved as
        // typed.
        hotelScenicSpot = etHotelScenicSpot.getText().toString();
        editHotelBean.setH_scenic(hotelScenicSpot);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity lifecycle calls for the map to pause, resume, save
        // state and release itself.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //地图不再使用时销毁地图实例（防止内存泄漏）
        mapView.onDestroy();
    }

    /**
     * Runs on the main thread because it touches the map. The new address is kept only in
     * addressBean until saveData copies it into the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null) {
            addressBean = messageEvent.getAddressBean();
            LatLng latLng = new LatLng(addressBean.getLatitude(), addressBean.getLongitude());
            new MapLocationUtil(EditHotelStepOneActivity.this).setLocationInfoWindowAndMark(baiduMap, latLng, addressBean.getAddress());
        }
    }

    /**
     * Keeps the "n/100" counter in step with the scenic-spot field as the user types.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;

        CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the same rule as initText: 100 characters shows "100/100" in the normal colour,
            // and 101 switches to the theme colour. The text is never truncated.
            int length1 = s.length();
            String content1 = length1 + "/100";
            if (length1 <= 100) {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_text_color));
                tvHotelScenicSpotNum.setText(content1);
            } else {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvHotelScenicSpotNum.setText(content1);
            }

        }
    }
}
