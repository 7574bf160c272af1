/*
 * Response model whose data is a single string, read through getData.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：获取验证码
 */
public class GetCodeBean extends JsonBean {

    //验证码
    private String data;

    public String getData() {
        return data;
    }
}
