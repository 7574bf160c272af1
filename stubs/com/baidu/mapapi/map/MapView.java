// Stand-in for service Baidu map (no map service here): the members the app calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图占位：灰底上列出当前的标记；点击时以最后一个标记的位置回调 onMapClick
 */
public class MapView extends FrameLayout {
    private final BaiduMap mBaiduMap = new BaiduMap(this);
    private final TextView mPlaceholder;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        mPlaceholder = new TextView(context);
        mPlaceholder.setGravity(Gravity.CENTER);
        addView(mPlaceholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showMarkers();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBaiduMap.mOnMapClickListener == null) {
                    return;
                }
                // A tap reports the last marker's position, or 0,0 when there are no markers, not
                // the tapped point as the Baidu map SDK does.
                LatLng latLng = mBaiduMap.markers.isEmpty() ? new LatLng(0, 0)
                        : mBaiduMap.markers.get(mBaiduMap.markers.size() - 1).position;
                mBaiduMap.mOnMapClickListener.onMapClick(latLng);
            }
        });
    }

    public BaiduMap getMap() {
        return mBaiduMap;
    }

    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    void showMarkers() {
        StringBuilder text = new StringBuilder("地图");
        for (MarkerOptions marker : mBaiduMap.markers) {
            text.append('\n').append(marker.title).append(" (").append(marker.position).append(')');
        }
        mPlaceholder.setText(text);
    }
}
