/*
 * Serializable carrier posted between screens. The int type, fixed at construction, tells a
 * receiver which of the optional fields matter. The other fields are string slots for a message,
 * content and several prices, filled through setters. Nothing checks which fields belong to which
 * type, so sender and receiver must agree, and any field left unset stays null.
 */
package com.eb.delivery.ui;

import com.eb.delivery.bean.AddressBean;

import java.io.Serializable;

/**
 * 页面之间传递的事件，type 说明是哪一种
 */
public class MessageEvent implements Serializable {
    private int type;
    private String msg;
    private String content;
    private AddressBean addressBean;
    private String h_sale1;
    private String h_sale2;
    /**
     * Prices travel as strings exactly as the sender formatted them. A receiver that does
     * arithmetic must parse them and must handle null or malformed text.
     */
    private String beforePrice;
    private String currentPrice;
    private String depositPrice;
    private String afterPrice;
    private String cleanPrice;

    /**
     * This is the only constructor and type has no setter, so every event carries a type that
     * cannot change after it is posted.
     */
    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public String getH_sale1() {
        return h_sale1;
    }

    public void setH_sale1(String h_sale1) {
        this.h_sale1 = h_sale1;
    }

    public String getH_sale2() {
        return h_sale2;
    }

    public void setH_sale2(String h_sale2) {
        this.h_sale2 = h_sale2;
    }

    public String getBeforePrice() {
        return beforePrice;
    }

    public void setBeforePrice(String beforePrice) {
        this.beforePrice = beforePrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public String getAfterPrice() {
        return afterPrice;
    }

    public void setAfterPrice(String afterPrice) {
        this.afterPrice = afterPrice;
    }

    public String getCleanPrice() {
        return cleanPrice;
    }

    public void setCleanPrice(String cleanPrice) {
        this.cleanPrice = cleanPrice;
    }
}
