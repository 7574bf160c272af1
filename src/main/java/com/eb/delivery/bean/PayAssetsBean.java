/*
 * Response model carrying one string payload in data, read through getData.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：充值/购买积分/购买股权
 */
public class PayAssetsBean extends JsonBean {

    private String data;

    public String getData() {
        return data;
    }
}
