package com.eb.delivery.view.cityPicker.adapter;

import com.eb.delivery.view.cityPicker.model.City;

/**
 * 城市选择器的回调
 */
public interface OnPickListener {

    /**
     * 选中了城市，position 为它在列表中的位置（0 为定位城市，之后为热门城市）
     */
    void onPick(int position, City data);

    /**
     * 请求定位，结果通过 CityPicker.locateComplete 传回
     */
    void onLocate();

    /**
     * 未选城市就关闭了选择器
     */
    void onCancel();
}
