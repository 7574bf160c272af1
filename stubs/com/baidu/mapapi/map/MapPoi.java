// Stand-in for service Baidu map (no map service here): the members the app calls.
package com.baidu.mapapi.map;

/**
 * 地图上的兴趣点；占位地图不显示兴趣点，不会回调 onMapPoiClick
 */
public class MapPoi {
}
