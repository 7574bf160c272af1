package com.eb.delivery.bean;

/**
 * 功能描述：实名认证
 */
public class AuthenticationBean extends JsonBean {
}
