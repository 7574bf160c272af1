/*
 * Holds a city's name, province and code; only the name has a getter, which the picker uses for
 * display.
 */
package com.eb.delivery.view.cityPicker.model;

/**
 * 城市选择器中的一个城市
 */
public class City {

    private String name;
    private String province;
    private String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
