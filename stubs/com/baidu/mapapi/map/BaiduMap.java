// Stand-in for service Baidu map (no map service here): the members the app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制器：保存标记与点击监听，标记显示在 MapView 的占位文字里
 */
public class BaiduMap {
    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    final List<MarkerOptions> markers = new ArrayList<>();
    OnMapClickListener mOnMapClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Returns nothing here, unlike the Baidu map SDK, whose addOverlay returns the Overlay it
     * adds.
     */
    public void addOverlay(MarkerOptions options) {
        markers.add(options);
        mMapView.showMarkers();
    }

    //清除所有标记
    public void clear() {
        markers.clear();
        mMapView.showMarkers();
    }
}
