// Stand-in for service Baidu location (no location service here): the members the app calls.
package com.baidu.location;

/**
 * 一次定位的结果，由 LocationClient 按设置填写
 */
public class BDLocation {
    //定位成功（网络定位）
    public static final int TypeNetWorkLocation = 161;
    //定位失败（定位服务未开启）
    public static final int TypeCriteriaException = 62;

    int locType;
    double latitude;
    double longitude;
    String province;
    String city;
    String district;
    String addrStr;
    String cityCode;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCityCode() {
        return cityCode;
    }
}
