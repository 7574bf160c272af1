package com.eb.delivery.bean;

/**
 * 功能描述：发卡
 */
public class SendCard extends JsonBean {
}
