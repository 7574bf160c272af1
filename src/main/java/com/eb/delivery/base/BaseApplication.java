/*
 * On process start, stores the application instance and opens three SPUtils stores under the
 * UserConfig names. They are exposed as static fields that stay null until onCreate runs.
 */
package com.eb.delivery.base;

import android.app.Application;

import com.eb.delivery.config.UserConfig;
import com.eb.delivery.utils.SPUtils;

/**
 * 应用入口：保存实例，初始化三个偏好存储
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static BaseApplication instance;
    //用户信息
    public static SPUtils spUtils;
    //发布/编辑房间的草稿
    public static SPUtils spRoomUtils;
    //发布酒店的草稿
    public static SPUtils spHotelUtils;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        spUtils = new SPUtils(this, UserConfig.USER_INFO);
        spRoomUtils = new SPUtils(this, UserConfig.ROOM_INFO);
        spHotelUtils = new SPUtils(this, UserConfig.HOTEL_INFO);
    }
}
