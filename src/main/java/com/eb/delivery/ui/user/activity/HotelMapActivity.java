/*
 * Shows one hotel's name, address and a marked map position, all taken from an object passed in
 * the launching intent. It also forwards resume, pause and destroy to the map view, so the map
 * follows the screen's lifecycle.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.HotelInfoBean;
import com.hyphenate.easeui.utils.MapLocationUtil;

/**
 * 酒店位置：在地图上标出酒店
 */
public class HotelMapActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_map);
    }

    @Override
    protected void initData() {
        // The caller must put a Bundle extra "entity" holding a HotelInfoBean.DataBean under the
        // key "bundleObj"; without that bundle this line throws.
        HotelInfoBean.DataBean hotelInfo = (HotelInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        tvTitle.setText(hotelInfo.getH_title());
        tvAddress.setText(hotelInfo.getH_address());
        // Latitude and longitude arrive as strings; Double.parseDouble throws on null or
        // non-numeric text, so both must hold plain numbers.
        LatLng latLng = new LatLng(Double.parseDouble(hotelInfo.getH_lat()), Double.parseDouble(hotelInfo.getH_lng()));
        // The hotel title is reused as the marker's info text, so the header and the map show the
        // same name.
        new MapLocationUtil(this).setLocationInfoWindowAndMark(mapView.getMap(), latLng, hotelInfo.getH_title());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
