package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
    private MapView mapView;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_map);
    }

    @Override
    protected void initData() {
        HotelInfoBean.DataBean hotelInfo = (HotelInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        ((TextView) findViewById(R.id.tv_title)).setText(hotelInfo.getH_title());
        ((TextView) findViewById(R.id.tv_address)).setText(hotelInfo.getH_address());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapView = findViewById(R.id.map_view);
        LatLng latLng = new LatLng(Double.parseDouble(hotelInfo.getH_lat()), Double.parseDouble(hotelInfo.getH_lng()));
        new MapLocationUtil(this).setLocationInfoWindowAndMark(mapView.getMap(), latLng, hotelInfo.getH_title());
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
