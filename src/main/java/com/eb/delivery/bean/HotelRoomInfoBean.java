/*
 * Holds the full detail record of one rentable unit: the outer object carries a single DataBean,
 * and the DataBean holds every unit field as a plain member behind a getter and setter pair.
 * Nothing here validates, converts or computes values, so any meaning of a code or amount is
 * applied by the code that reads the getters. Both classes implement Serializable, so a populated
 * object can be written out as one graph. Field types fix how values arrive: prices and several
 * descriptive values are strings, while ids, counts and status codes are ints that read 0 when
 * never set.
 */
package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * Adds one data member to whatever JsonBean supplies; the Serializable marker here only succeeds
 * at runtime for a non-null data because DataBean implements Serializable as well.
 */
public class HotelRoomInfoBean extends JsonBean implements Serializable {

    /**
     * Null until setData runs; getData returns this reference unchanged, so readers must
     * null-check it before asking for any room field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so it can be built without an enclosing instance, and Serializable because the outer
     * class holds it in a non-transient field; without that interface, serializing a bean whose
     * data is set would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * p_suoxing : --楼栋
         * p_leixing : --跳转界面区别 2---酒店  3---房源 4---车位
         * p_landlord : --房东id
         * p_manager : --经理id
         * p_number : --编号
         * p_spe : --规格
         * p_price_day : --日租金
         * p_price_clean : --清洁费
         * p_price_before : --日押
         * p_price_translate : --转租金
         * p_quy : 0 --区域 代表无区域
         * p_sumpl : --面积
         * p_operate : --房间状态--1----暂无出租 2---已经签约 3---已经出租 4---等待空租 5---等待签约(和出租是两种界面)
         * p_clearner : --清洁
         * p_fapiao_class : --开发票 （1：无发票，2：普通发票，3：专用发票，）
         */

        private int rid; //房间id
        /**
         * manageRSUM and u_progress are ints, so an absent value reads 0 and cannot be told apart
         * from a real 0.
         */
        private int manageRSUM;
        private int u_progress;
        /**
         * Kept as a String although the ids around it are ints, so it compares as text, not as a
         * number.
         */
        private String p_classID; //未知
        private int p_suoxing;  //大楼id
        /**
         * Stores any int it is given; nothing here limits it to the codes in the javadoc, and the
         * unset value 0 is not one of them.
         */
        private int p_leixing; //类型 2---酒店  3---房源 4---车位
        private String p_title;
        private int p_landlord; //房东id
        private int p_manager; //经理id
        private String p_img;
        private String p_imgs;
        private String p_number;
        private String p_spe; //规格
        /**
         * All price fields are strings, so totals need parsing first: with "200" and "30", the +
         * operator gives "20030", while parsing both gives 230.
         */
        private String p_price_day;
        private String p_price_clean;
        private String p_price_before;
        private String p_price_translate;
        /**
         * p_price_after and p_price_time are not covered by the javadoc and are stored as text
         * like the other prices.
         */
        private String p_price_after;
        private String p_price_time;
        /**
         * Text, so the no-region value from the javadoc has to match as the string "0"; a value
         * written as "0.0" would not equal it.
         */
        private String p_quy;
        /**
         * An int, so only whole-number areas can be held; a fractional area cannot be represented
         * in this field.
         */
        private int p_sumpl;//面积
        private String p_data; //房间独有的配置记录 ---暂无
        private String p_des; //房源描述  车位：p_des
        private String p_zhongjie;

        /**
         * These three manager fields are independent of p_manager; setting the id does not fill or
         * clear them.
         */
        private String managerFace;
        private String managerName;
        private int managerProgress;

        /**
         * The javadoc codes run 1 to 5, and an unset field reads 0, so a switch over this value
         * needs a branch for unlisted codes.
         */
        private int p_operate; //房间状态
        private int p_clearner;
        private int p_fapiao_class; //开发票 （1：无发票，2：普通发票，3：专用发票，）
        /**
         * Province, city, district and address are four independent strings; nothing here joins
         * them into one address line.
         */
        private String p_province;
        private String p_city;
        private String p_district;
        private String p_address;
        /**
         * A separate text field; setting p_quy does not update it, nor the reverse.
         */
        private String p_quyStr; //区域
        private String p_sale2;
        private String p_praise; //点赞
        private String p_video;
        /**
         * p_unsubscribe and p_unsubscribeStr have no link in code, so each must be set on its own
         * to keep them consistent.
         */
        private int p_unsubscribe;
        private String p_unsubscribeStr; //退订规则

        //专用小区
        private String p_notice; //提示说明
        private String p_phone; //物业电话

        /**
         * Every accessor in DataBean reads or replaces its field directly, with no copy, check or
         * conversion, so a null string set here is returned as null.
         */
        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getP_classID() {
            return p_classID;
        }

        public void setP_classID(String p_classID) {
            this.p_classID = p_classID;
        }

        public int getP_suoxing() {
            return p_suoxing;
        }

        public void setP_suoxing(int p_suoxing) {
            this.p_suoxing = p_suoxing;
        }

        public int getP_leixing() {
            return p_leixing;
        }

        public void setP_leixing(int p_leixing) {
            this.p_leixing = p_leixing;
        }

        public String getP_title() {
            return p_title;
        }

        public void setP_title(String p_title) {
            this.p_title = p_title;
        }

        public int getP_landlord() {
            return p_landlord;
        }

        public void setP_landlord(int p_landlord) {
            this.p_landlord = p_landlord;
        }

        public int getP_manager() {
            return p_manager;
        }

        public void setP_manager(int p_manager) {
            this.p_manager = p_manager;
        }

        public String getP_img() {
            return p_img;
        }

        public void setP_img(String p_img) {
            this.p_img = p_img;
        }

        public String getP_imgs() {
            return p_imgs;
        }

        public void setP_imgs(String p_imgs) {
            this.p_imgs = p_imgs;
        }

        public String getP_number() {
            return p_number;
        }

        public void setP_number(String p_number) {
            this.p_number = p_number;
        }

        public String getP_spe() {
            return p_spe;
        }

        public void setP_spe(String p_spe) {
            this.p_spe = p_spe;
        }

        public String getP_price_day() {
            return p_price_day;
        }

        public void setP_price_day(String p_price_day) {
            this.p_price_day = p_price_day;
        }

        public String getP_price_clean() {
            return p_price_clean;
        }

        public void setP_price_clean(String p_price_clean) {
            this.p_price_clean = p_price_clean;
        }

        public String getP_price_before() {
            return p_price_before;
        }

        public void setP_price_before(String p_price_before) {
            this.p_price_before = p_price_before;
        }

        public String getP_price_translate() {
            return p_price_translate;
        }

        public void setP_price_translate(String p_price_translate) {
            this.p_price_translate = p_price_translate;
        }

        public String getP_price_after() {
            return p_price_after;
        }

        public void setP_price_after(String p_price_after) {
            this.p_price_after = p_price_after;
        }

        public String getP_price_time() {
            return p_price_time;
        }

        public void setP_price_time(String p_price_time) {
            this.p_price_time = p_price_time;
        }

        public String getP_quy() {
            return p_quy;
        }

        public void setP_quy(String p_quy) {
            this.p_quy = p_quy;
        }

        public int getP_sumpl() {
            return p_sumpl;
        }

        public void setP_sumpl(int p_sumpl) {
            this.p_sumpl = p_sumpl;
        }

        public String getP_data() {
            return p_data;
        }

        public void setP_data(String p_data) {
            this.p_data = p_data;
        }

        public String getP_des() {
            return p_des;
        }

        public void setP_des(String p_des) {
            this.p_des = p_des;
        }

        public String getP_zhongjie() {
            return p_zhongjie;
        }

        public void setP_zhongjie(String p_zhongjie) {
            this.p_zhongjie = p_zhongjie;
        }

        public int getP_operate() {
            return p_operate;
        }

        public void setP_operate(int p_operate) {
            this.p_operate = p_operate;
        }

        public int getP_clearner() {
            return p_clearner;
        }

        public void setP_clearner(int p_clearner) {
            this.p_clearner = p_clearner;
        }

        public int getP_fapiao_class() {
            return p_fapiao_class;
        }

        public void setP_fapiao_class(int p_fapiao_class) {
            this.p_fapiao_class = p_fapiao_class;
        }

        public String getP_province() {
            return p_province;
        }

        public void setP_province(String p_province) {
            this.p_province = p_province;
        }

        public String getP_city() {
            return p_city;
        }

        public void setP_city(String p_city) {
            this.p_city = p_city;
        }

        public String getP_district() {
            return p_district;
        }

        public void setP_district(String p_district) {
            this.p_district = p_district;
        }

        public String getP_address() {
            return p_address;
        }

        public void setP_address(String p_address) {
            this.p_address = p_address;
        }

        public String getP_quyStr() {
            return p_quyStr;
        }

        public void setP_quyStr(String p_quyStr) {
            this.p_quyStr = p_quyStr;
        }

        public String getP_sale2() {
            return p_sale2;
        }

        public void setP_sale2(String p_sale2) {
            this.p_sale2 = p_sale2;
        }

        public String getP_praise() {
            return p_praise;
        }

        public void setP_praise(String p_praise) {
            this.p_praise = p_praise;
        }

        public String getP_video() {
            return p_video;
        }

        public void setP_video(String p_video) {
            this.p_video = p_video;
        }

        public int getManageRSUM() {
            return manageRSUM;
        }

        public void setManageRSUM(int manageRSUM) {
            this.manageRSUM = manageRSUM;
        }

        public int getU_progress() {
            return u_progress;
        }

        public void setU_progress(int u_progress) {
            this.u_progress = u_progress;
        }

        public String getP_unsubscribeStr() {
            return p_unsubscribeStr;
        }

        public void setP_unsubscribeStr(String p_unsubscribeStr) {
            this.p_unsubscribeStr = p_unsubscribeStr;
        }

        public int getP_unsubscribe() {
            return p_unsubscribe;
        }

        public void setP_unsubscribe(int p_unsubscribe) {
            this.p_unsubscribe = p_unsubscribe;
        }

        public String getP_notice() {
            return p_notice;
        }

        public void setP_notice(String p_notice) {
            this.p_notice = p_notice;
        }

        public String getP_phone() {
            return p_phone;
        }

        public void setP_phone(String p_phone) {
            this.p_phone = p_phone;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerFace() {
            return managerFace;
        }

        public void setManagerFace(String managerFace) {
            this.managerFace = managerFace;
        }

        public int getManagerProgress() {
            return managerProgress;
        }

        public void setManagerProgress(int managerProgress) {
            this.managerProgress = managerProgress;
        }
    }
}
