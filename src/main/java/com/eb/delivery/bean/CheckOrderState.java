package com.eb.delivery.bean;

/**
 * 功能描述：查询订单支付状态
 */
public class CheckOrderState extends JsonBean {
}
