package com.eb.delivery.view.imageshowpickerview;

/**
 * 功能描述：图片选择控件中的一张图片
 */
public abstract class ImageShowPickerBean {

    /**
     * 图片地址：网络图片以 "http" 开头，其他为本地文件路径
     */
    public abstract String getImageShowPickerUrl();
}
