/*
 * Adapts one image location to the picker widget. getImageShowPickerUrl returns exactly the string
 * given to the constructor.
 */
package com.eb.delivery.bean;

import com.eb.delivery.view.imageshowpickerview.ImageShowPickerBean;

/**
 * 功能描述：上传图片控件的图片，url 为网络地址或本地路径
 */
public class ImageBean extends ImageShowPickerBean {

    private String url;

    public ImageBean(String url) {
        this.url = url;
    }

    @Override
    public String getImageShowPickerUrl() {
        return url;
    }
}
