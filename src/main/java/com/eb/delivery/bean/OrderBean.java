/*
 * One string payload; the caller decides which meaning applies by which request it made.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：下单/计算价格
 */
public class OrderBean extends JsonBean {

    //下单时为订单id，计算价格时为价格
    private String data;

    public String getData() {
        return data;
    }
}
