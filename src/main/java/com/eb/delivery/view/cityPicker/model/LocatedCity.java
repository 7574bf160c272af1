/*
 * Located-city entry in the city picker; adds nothing to City.
 */
package com.eb.delivery.view.cityPicker.model;

/**
 * 定位得到的城市
 */
public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
