// Stand-in for EaseUI's MapLocationUtil over the Baidu location stand-in (no location service here).
package com.hyphenate.easeui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * 定位与地图标记工具。定位结果发给调用方的 Handler：what = 11、obj = BDLocation 为成功，what = 22 为失败
 */
public class MapLocationUtil {
    private static final int LOCATION_SUCCESS = 11;
    private static final int LOCATION_FAILURE = 22;

    public MapLocationUtil(Context context) {
    }

    /**
     * 定位一次，结果异步发到 handler
     */
    public void getLocalPoint(Context context, final Handler handler) {
        final LocationClient locationClient = new LocationClient(context.getApplicationContext());
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                locationClient.stop();
                Message msg = Message.obtain();
                if (location != null && location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    msg.what = LOCATION_SUCCESS;
                    msg.obj = location;
                } else {
                    msg.what = LOCATION_FAILURE;
                }
                handler.sendMessage(msg);
            }
        });
        locationClient.start();
    }

    /**
     * 定位服务是否开启
     */
    public boolean isOpenGPS(Context context) {
        return LocationClient.isLocationEnabled();
    }

    /**
     * 提示开启定位服务，确定后打开系统的定位设置
     */
    public void showSetGPSDialog(final Activity activity, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setTitle("定位服务未开启")
                .setMessage("请开启定位服务，以便获取您所在的位置")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
                    }
                })
                .show();
    }

    /**
     * 在地图上标记位置，说明文字为地址
     */
    public void setLocationInfoWindowAndMark(BaiduMap baiduMap, LatLng latLng, String address) {
        baiduMap.addOverlay(new MarkerOptions().position(latLng).title(address));
    }
}
