package com.eb.delivery.bean;

/**
 * 功能描述：上传保洁前后图片
 */
public class UpLoadClearRoomImageBean extends JsonBean {
}
