/*
 * Plain mutable holder for one location: two coordinates and four text parts. Each is set and read
 * on its own, with no validation or cross-checking.
 */
package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * 功能描述：地图选择的地址
 */
public class AddressBean implements Serializable {

    //纬度
    private double latitude;
    //经度
    private double longitude;
    //省
    private String province;
    //市
    private String city;
    //区
    private String district;
    //详细地址
    private String address;

    /**
     * Both coordinates default to 0.0 if never set, which cannot be told apart from a real zero
     * value.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Province, city, district and address stay null until their setters run, so readers should
     * expect null.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
