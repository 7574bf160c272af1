// Stand-in for service Baidu map (no map service here): the members the app calls.
package com.baidu.mapapi.map;

/**
 * 地图交互设置；占位地图只记下设置，点击不受手势设置影响
 */
public class UiSettings {
    private boolean compassEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
