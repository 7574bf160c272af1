// Stand-in for service Baidu location (no location service here): the members the app calls.
package com.baidu.location;

/**
 * 定位结果监听
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
