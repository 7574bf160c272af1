/*
 * Collects the first step of a hotel listing: the hotel's location and a nearby scenic-spot text,
 * both kept in BaseApplication.spHotelUtils. initData sets up a static Baidu map, restores any
 * saved scenic-spot text and asks MapLocationUtil for the device location, which comes back
 * through the handler. An address can also arrive through an EventBus MessageEvent. Either way it
 * lands in addressBean and is marked on the map. Tapping the step button stores addressBean (with
 * common administrative suffixes trimmed) and the scenic-spot text, then opens
 * PublicHotelStepTwoActivity.
 */
package com.eb.delivery.ui.admin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AddressBean;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ActivityUtil;
import com.hyphenate.easeui.utils.MapLocationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for map taps so that a tap on the map triggers a new location lookup.
 */
public class PublicHotelStepOneActivity extends BaseActivity implements BaiduMap.OnMapClickListener {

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
     * 地图
     */
    private BaiduMap baiduMap;
    /**
     * 经纬度信息
     */
    private BDLocation bdLocation;
    /**
     * 景点经纬度搜索类
     */
    private GeoCoder mSearch;
    /**
     * Holds the scenic-spot text read back from storage in initText; it is not updated while the
     * user types.
     */
    private String hotelScenicSpot = "";
    /**
     * Address that saveData persists. It stays null until a location succeeds or a MessageEvent
     * arrives, so saving before then stores no address fields.
     */
    private AddressBean addressBean;


    /**
     * Receives the results of MapLocationUtil.getLocalPoint, because this handler is the one
     * passed to every getLocalPoint call in this class.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Here obj carries a BDLocation. Its coordinates and address parts are copied into
                // a new AddressBean, which replaces any address that was picked before.
                case 11:
                    //定位成功
                    bdLocation = (BDLocation) msg.obj;
                    addressBean = new AddressBean();
                    addressBean.setLatitude(bdLocation.getLatitude());
                    addressBean.setLongitude(bdLocation.getLongitude());
                    addressBean.setProvince(bdLocation.getProvince());
                    addressBean.setCity(bdLocation.getCity());
                    addressBean.setDistrict(bdLocation.getDistrict());
                    addressBean.setAddress(bdLocation.getAddrStr());
                    LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    // Draws the marker and info window for the located point, with the formatted
                    // address as the label.
                    new MapLocationUtil(PublicHotelStepOneActivity.this).setLocationInfoWindowAndMark(baiduMap, ll, bdLocation.getAddrStr());
                    break;
                case 22:
                    //定位失败
                    tvAddress.setText(R.string.public_hotel_positioning_failure);

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_one);
        // Registers for onEventMainThread so that an address chosen elsewhere can replace the
        // located one.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_hotel_step_one);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.setOnMapClickListener(this);
        baiduMap.getUiSettings().setCompassEnabled(false);
        // With all gestures off the map cannot be panned or zoomed; a tap only fires onMapClick.
        baiduMap.getUiSettings().setAllGesturesEnabled(false);
        etHotelScenicSpot.addTextChangedListener(new CustomTextWatcher(etHotelScenicSpot));
        // Restores saved text before the location request starts, so the field is filled even if
        // locating fails.
        initText();
        getLocation();
    }

    /**
     * 初始化数据
     */
    private void initText() {
        // Reads the value saved by saveData on an earlier visit; an empty result leaves the field
        // and counter untouched.
        hotelScenicSpot = BaseApplication.spHotelUtils.getString("hotel_scenic_spot");
        if (!TextUtils.isEmpty(hotelScenicSpot)) {
            int length = hotelScenicSpot.length();
            String textNum = length + "/20";
            // The counter turns the theme color once the length passes 100, the same threshold the
            // watcher uses.
            if (length <= 100) {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_text_color));
                tvHotelScenicSpotNum.setText(textNum);
            } else {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvHotelScenicSpotNum.setText(textNum);
            }
            // Setting the text here also fires CustomTextWatcher, which was added earlier in
            // initData and rewrites the counter label.
            etHotelScenicSpot.setText(hotelScenicSpot);
        }
    }

    /**
     * Starts an asynchronous lookup whose outcome arrives as message 11 or 22 on the handler.
     */
    private void getLocation() {
        MapLocationUtil locationUtil = new MapLocationUtil(PublicHotelStepOneActivity.this);
        locationUtil.getLocalPoint(PublicHotelStepOneActivity.this, handler);
    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.bt_public_hotel_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                PublicHotelStepOneActivity.this.finish();
                break;
            // Tapping the address label retries the lookup, for example after a failure message.
            case R.id.tv_address:
                MapLocationUtil locationUtil = new MapLocationUtil(PublicHotelStepOneActivity.this);
                locationUtil.getLocalPoint(PublicHotelStepOneActivity.this, handler);
                break;
            case R.id.bt_public_hotel_step:
                saveData();
                break;
            default:
                break;
        }
    }

    /**
     * Province, city and district are stored without a trailing 省, 市 or 区. For example, 浙江省
     * becomes 浙江 and 杭州市 becomes 杭州, while a value without that suffix is stored as it is.
     */
    private void saveData() {
        //存储选择的地址信息
        if (addressBean != null) {
            if (addressBean.getProvince().endsWith("省")) {
                String province = addressBean.getProvince().substring(0, addressBean.getProvince().length() - 1);
                BaseApplication.spHotelUtils.putString("hotel_province", province);
            } else {
                BaseApplication.spHotelUtils.putString("hotel_province", addressBean.getProvince());
            }
            if (addressBean.getCity().endsWith("市")) {
                String city = addressBean.getCity().substring(0, addressBean.getCity().length() - 1);
                BaseApplication.spHotelUtils.putString("hotel_city", city);
            } else {
                BaseApplication.spHotelUtils.putString("hotel_city", addressBean.getCity());
            }
            if (addressBean.getDistrict().endsWith("区")) {
                String district = addressBean.getDistrict().substring(0, addressBean.getDistrict().length() - 1);
                BaseApplication.spHotelUtils.putString("hotel_district", district);
            } else {
                BaseApplication.spHotelUtils.putString("hotel_district", addressBean.getDistrict());
            }
            BaseApplication.spHotelUtils.putString("HOTEL_ADDRESS", addressBean.getAddress());
            // Coordinates are stored as strings, because only putString is used on spHotelUtils
            // here.
            BaseApplication.spHotelUtils.putString("hotel_latitude", String.valueOf(addressBean.getLatitude()));
            BaseApplication.spHotelUtils.putString("hotel_longitude", String.valueOf(addressBean.getLongitude()));
        }
        // An empty field writes nothing, so any scenic-spot value stored earlier stays in place.
        if (!TextUtils.isEmpty(etHotelScenicSpot.getText().toString())) {
            BaseApplication.spHotelUtils.putString("hotel_scenic_spot", etHotelScenicSpot.getText().toString());
        }
        // Moves on to step two whether or not an address was stored.
        ActivityUtil.startActivity(PublicHotelStepOneActivity.this, PublicHotelStepTwoActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets the activity's lifecycle calls forwarded in onResume, onPause,
        // onSaveInstanceState and onDestroy, as Baidu's MapView expects.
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
        mapView.onDestroy();
    }

    /**
     * The tapped coordinates are not used. Overlays are cleared and a fresh device location is
     * requested, and the handler redraws the marker.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        //清空
        baiduMap.clear();
        //点击地图时重新定位
        MapLocationUtil locationUtil = new MapLocationUtil(PublicHotelStepOneActivity.this);
        locationUtil.getLocalPoint(PublicHotelStepOneActivity.this, handler);

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Taps on map points of interest get no handling here.
        return false;
    }

    /**
     * Runs on the main thread so the map can be changed directly. The event's address replaces
     * addressBean, so saveData stores this address rather than the located one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        addressBean = event.getAddressBean();
        baiduMap.clear();
        LatLng ll = new LatLng(addressBean.getLatitude(), addressBean.getLongitude());
        new MapLocationUtil(PublicHotelStepOneActivity.this).setLocationInfoWindowAndMark(baiduMap, ll, addressBean.getAddress());
    }

    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;

        CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        /**
         * Rewrites the counter on every edit. For example, 101 characters show "101/100" in the
         * theme color, and 100 characters show "100/100" in the normal text color.
         */
        public void afterTextChanged(Editable s) {
            int length = s.length();
            String textNum = length + "/100";
            if (length <= 100) {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_text_color));
                tvHotelScenicSpotNum.setText(textNum);
            } else {
                tvHotelScenicSpotNum.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvHotelScenicSpotNum.setText(textNum);
            }
        }
    }
}
