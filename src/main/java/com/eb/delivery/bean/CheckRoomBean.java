package com.eb.delivery.bean;

/**
 * 功能描述：查房通过/不通过
 */
public class CheckRoomBean extends JsonBean {
}
