/*
 * Parsed upload reply whose data field carries the returned image file name.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：上传图片
 */
public class UpLoadImageBean extends JsonBean {

    //图片文件名
    private String data;

    public String getData() {
        return data;
    }
}
