/*
 * Shows hotels within DISTANCE of a point: the point is marked on a Baidu map, and the hotels fill
 * a swipeable pager of cards. The starting point comes from the SearchHotelBean in the intent.
 * When the bean lacks a latitude or longitude, a location lookup reports back through handler,
 * which then runs the same getNearByHotels path. Tapping a card writes the hotel id into that same
 * bean and opens HotelActivity with it, so the dates and other search fields carry over. The
 * activity forwards its resume, pause and destroy calls to the map view.
 */
package com.eb.delivery.ui.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.eb.delivery.R;
import com.eb.delivery.adapter.HotelListMapAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.HotelListBean;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;
import com.hyphenate.easeui.utils.MapLocationUtil;

/**
 * 附近酒店：地图上标出当前位置，下方左右滑动的酒店卡片，点卡片进入酒店
 */
public class HotelListMapActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    //附近的范围，公里
    private static final int DISTANCE = 10;
    /**
     * Read in initData and reused for every hotel opened from the pager, so its hotel id is
     * overwritten on each tap.
     */
    private SearchHotelBean searchHotelBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_list_map);
    }

    @Override
    protected void initData() {
        searchHotelBean = (SearchHotelBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        tvTitle.setText(R.string.nearby_hotel);
        // 没有带坐标时先定位
        if (TextUtils.isEmpty(searchHotelBean.getH_lat()) || TextUtils.isEmpty(searchHotelBean.getH_lng())) {
            // The result arrives later on handler, and nothing loads until it does.
            new MapLocationUtil(this).getLocalPoint(this, handler);
        } else {
            // The coordinates are parsed from strings, so a non-numeric value makes parseDouble
            // throw; the city becomes the marker's label.
            getNearByHotels(Double.parseDouble(searchHotelBean.getH_lat()), Double.parseDouble(searchHotelBean.getH_lng()), searchHotelBean.getH_city());
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The handler is created on the thread that constructs the activity, so location results are
     * handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 11 carries a BDLocation in obj; any other code is treated as a failure and only
            // shows a toast.
            if (msg.what == 11) {
                BDLocation location = (BDLocation) msg.obj;
                // The street address is used as the marker label.
                getNearByHotels(location.getLatitude(), location.getLongitude(), location.getAddrStr());
            } else {
                ToastUtils.show(R.string.location_failure);
            }
        }
    };

    private void getNearByHotels(double lat, double lng, String address) {
        // The marker is placed before the request, so the map shows the point even if the hotel
        // list fails to load.
        new MapLocationUtil(this).setLocationInfoWindowAndMark(mapView.getMap(), new LatLng(lat, lng), address);
        startLoadingDialog();
        // Passes longitude before latitude, in this call's parameter order, and always asks for
        // page 1.
        new ServerRequest().getNearByHotels(1, 0, DISTANCE, lng, lat).setListener(new ServerRequestListener<HotelListBean>() {
            @Override
            protected void onSuccess(HotelListBean bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                // A new adapter is built for each reply and replaces any earlier pager content.
                HotelListMapAdapter adapter = new HotelListMapAdapter(HotelListMapActivity.this, bean.getData().getList());
                adapter.setOnHotelItemClick(new HotelListMapAdapter.OnHotelItemClick() {
                    @Override
                    public void onItemClick(int hid) {
                        searchHotelBean.setHotelId(hid);
                        ActivityUtil.startActivityForObj(HotelListMapActivity.this, HotelActivity.class, searchHotelBean);
                    }
                });
                viewPager.setAdapter(adapter);
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                // Stops the loading dialog on failure as well, so it never stays up.
                stopLoadingDialog();
                ToastUtils.show(msg);
            }
        });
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
        // The map is torn down before super.onDestroy, while resume and pause forward to it after
        // super.
        mapView.onDestroy();
        super.onDestroy();
    }
}
