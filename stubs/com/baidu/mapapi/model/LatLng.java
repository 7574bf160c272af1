// Stand-in for service Baidu map (no map service here): the members the app calls.
package com.baidu.mapapi.model;

/**
 * 经纬度
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + ", " + longitude;
    }
}
