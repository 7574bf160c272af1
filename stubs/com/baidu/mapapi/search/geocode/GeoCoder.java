// Stand-in for service Baidu map search (no map service here): the app only declares a field of this type.
package com.baidu.mapapi.search.geocode;

/**
 * 地理编码；应用只声明了这个类型的字段，没有调用
 */
public class GeoCoder {
}
