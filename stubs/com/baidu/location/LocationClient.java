// Stand-in for service Baidu location (no location service here): the location comes from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位客户端：start() 后在主线程把一次定位结果交给已注册的监听。
 * 位置取自系统属性（未设置时用默认值）：
 * baidu.location.enabled（true；false 时定位失败）、baidu.location.province（浙江省）、
 * baidu.location.city（杭州市）、baidu.location.district（西湖区）、
 * baidu.location.address（省市区相连）、baidu.location.cityCode（179）、
 * baidu.location.lat（30.259）、baidu.location.lng（120.130）
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mStarted;

    /**
     * The context is ignored in this stub, whereas the Baidu location SDK uses it to reach its
     * location service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                BDLocation location = currentLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    /**
     * 定位服务是否开启（设置 baidu.location.enabled）
     */
    public static boolean isLocationEnabled() {
        return Boolean.parseBoolean(System.getProperty("baidu.location.enabled", "true"));
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        if (!isLocationEnabled()) {
            location.locType = BDLocation.TypeCriteriaException;
            return location;
        }
        location.locType = BDLocation.TypeNetWorkLocation;
        location.province = System.getProperty("baidu.location.province", "浙江省");
        location.city = System.getProperty("baidu.location.city", "杭州市");
        location.district = System.getProperty("baidu.location.district", "西湖区");
        location.addrStr = System.getProperty("baidu.location.address",
                location.province + location.city + location.district);
        location.cityCode = System.getProperty("baidu.location.cityCode", "179");
        location.latitude = Double.parseDouble(System.getProperty("baidu.location.lat", "30.259"));
        location.longitude = Double.parseDouble(System.getProperty("baidu.location.lng", "120.130"));
        return location;
    }
}
