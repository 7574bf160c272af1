/*
 * Holds one hotel record as plain fields reached through getter and setter pairs, with a toString
 * that prints every field on one line for logging. Unlike the other beans in this package it does
 * not extend JsonBean, so it carries nothing from that class. Nothing is validated or converted:
 * ints read 0 and strings null until set.
 */
package com.eb.delivery.bean;

//公共酒店信息
public class PublicHotelBean {
    /**
     * Defaults to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int h_pid;
    private int h_leixing;  //0为个人酒店IP,1为标准酒店
    private int h_suoxing;  //0为不锁星 1为锁星
    private String h_title;  //酒店名称
    private String h_number;    //酒店编号
    private String h_spe;   //资质编号   房源业务含义 房源编号  个人分销酒店 返回 ''
    private String h_province;  //省
    private String h_city;  //市
    private String h_district;  //区
    /**
     * Coordinates are text, so distance or map math needs a parse such as Double.parseDouble,
     * which throws on null or non-numeric values.
     */
    private String h_lng;   //经度
    private String h_lat;   //纬度
    private String h_scenic;    //风景区
    /**
     * No initializer, so a new bean holds 0 here until setH_operate runs.
     */
    private int h_operate;  //经营方式 默认1;0、收取佣金;1、超底协议
    private String h_address;   //地址
    /**
     * Text as well, so comparing or summing prices needs a numeric parse first.
     */
    private String h_price; //最低价格
    private String h_zhongjie;  //中介编号
    private String h_data;  //酒店类型
    private String h_img;   //酒店图片
    /**
     * Text with no format imposed here; it is stored and returned exactly as set.
     */
    private String h_imgs;
    private String h_des;   //酒店描述
    private String h_video; //视频

    public int getH_pid() {
        return h_pid;
    }

    public void setH_pid(int h_pid) {
        this.h_pid = h_pid;
    }

    public int getH_leixing() {
        return h_leixing;
    }

    public void setH_leixing(int h_leixing) {
        this.h_leixing = h_leixing;
    }

    public int getH_suoxing() {
        return h_suoxing;
    }

    public void setH_suoxing(int h_suoxing) {
        this.h_suoxing = h_suoxing;
    }

    /**
     * Spelled getH_Title and setH_Title with a capital T, unlike the other accessors, so any
     * lookup by method name must use this spelling.
     */
    public String getH_Title() {
        return h_title;
    }

    public void setH_Title(String h_title) {
        this.h_title = h_title;
    }

    public String getH_number() {
        return h_number;
    }

    public void setH_number(String h_number) {
        this.h_number = h_number;
    }

    public String getH_spe() {
        return h_spe;
    }

    public void setH_spe(String h_spe) {
        this.h_spe = h_spe;
    }

    public String getH_province() {
        return h_province;
    }

    public void setH_province(String h_province) {
        this.h_province = h_province;
    }

    public String getH_city() {
        return h_city;
    }

    public void setH_city(String h_city) {
        this.h_city = h_city;
    }

    public String getH_district() {
        return h_district;
    }

    public void setH_district(String h_district) {
        this.h_district = h_district;
    }

    public String getH_lng() {
        return h_lng;
    }

    public void setH_lng(String h_lng) {
        this.h_lng = h_lng;
    }

    public String getH_lat() {
        return h_lat;
    }

    public void setH_lat(String h_lat) {
        this.h_lat = h_lat;
    }

    public String getH_scenic() {
        return h_scenic;
    }

    public void setH_scenic(String h_scenic) {
        this.h_scenic = h_scenic;
    }

    public int getH_operate() {
        return h_operate;
    }

    public void setH_operate(int h_operate) {
        this.h_operate = h_operate;
    }

    public String getH_address() {
        return h_address;
    }

    public void setH_address(String h_address) {
        this.h_address = h_address;
    }

    public String getH_price() {
        return h_price;
    }

    public void setH_price(String h_price) {
        this.h_price = h_price;
    }

    public String getH_zhongjie() {
        return h_zhongjie;
    }

    public void setH_zhongjie(String h_zhongjie) {
        this.h_zhongjie = h_zhongjie;
    }

    public String getH_data() {
        return h_data;
    }

    public void setH_data(String h_data) {
        this.h_data = h_data;
    }

    public String getH_img() {
        return h_img;
    }

    public void setH_img(String h_img) {
        this.h_img = h_img;
    }

    public String getH_imgs() {
        return h_imgs;
    }

    public void setH_imgs(String h_imgs) {
        this.h_imgs = h_imgs;
    }

    public String getH_des() {
        return h_des;
    }

    public void setH_des(String h_des) {
        this.h_des = h_des;
    }

    public String getH_video() {
        return h_video;
    }

    public void setH_video(String h_video) {
        this.h_video = h_video;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, printing ints in decimal and null strings
        // as null, so a fresh bean shows 0 for each int and null for each string. In the output
        // h_number is labelled h_door_number and h_spe is labelled h_accredit_num, so search logs
        // by those labels; the first seven labels end in a full-width colon and the rest in an
        // ASCII colon, which matters to anything that parses these lines.
        return "PublicHotelBean{" +
                "h_pid：" + h_pid +
                " h_leixing：" + h_leixing +
                " h_suoxing：" + h_suoxing +
                " h_title：'" + h_title +
                " h_door_number：" + h_number +
                " h_accredit_num：'" + h_spe +
                " h_province：'" + h_province +
                " h_city:" + h_city +
                " h_district:'" + h_district +
                " h_lng:" + h_lng +
                " h_lat:" + h_lat +
                " h_scenic:" + h_scenic +
                " h_operate:" + h_operate +
                " h_address:" + h_address +
                " h_price:" + h_price +
                " h_zhongjie:" + h_zhongjie +
                " h_data:" + h_data +
                " h_img:" + h_img +
                " h_imgs:" + h_imgs +
                " h_des:" + h_des +
                " h_video:'" + h_video +
                '}';
    }
}
