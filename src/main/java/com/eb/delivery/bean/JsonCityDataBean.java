/*
 * Holds one city name, with a getter and no setter.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：城市
 */
public class JsonCityDataBean {

    private String name;

    public String getName() {
        return name;
    }
}
