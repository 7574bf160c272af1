/*
 * Holds one room-level record as a plain mutable value object. The outer RoomInfoBean adds a
 * single data field on top of whatever JsonBean declares, and the nested DataBean carries a flat
 * set of properties with one getter and one setter each. No method here validates, converts or
 * computes anything: every accessor reads or writes its field directly, so whatever fills the
 * object decides what the values mean. Both classes implement Serializable, so the whole object
 * graph can go through Java serialization as long as every value reachable from it is serializable
 * too.
 */
package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * 酒店具体信息
 */
public class RoomInfoBean extends JsonBean implements Serializable {

    /**
     * Only payload of the wrapper. It stays null until setData is called or something fills it, so
     * a chain such as getData().getRid() must allow for a null here.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean instance itself, not a copy, so changes made through it are seen
     * by every holder of this RoomInfoBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included, with no copy or check.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is static, a DataBean can be created without an outer RoomInfoBean. It must
     * implement Serializable itself: the outer class's non-transient data field would otherwise
     * make Java serialization of RoomInfoBean throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive int fields such as this start at 0, so an absent value reads as 0 and cannot
         * be told apart from a real 0. The String and Object fields start at null instead.
         */
        private int rid;
        private int p_classID;
        private String p_classTit;
        private int p_suoxing;
        private int p_operate;
        private int p_leixing;
        private String p_title;
        /**
         * These three are declared as Object rather than a concrete type, so they hold whatever
         * value was assigned, null included, and callers must check the runtime type before
         * casting. Java serialization of the bean succeeds only if the value stored here is itself
         * serializable.
         */
        private Object p_province;
        private Object p_city;
        private Object p_district;
        private int p_mg;
        private String p_mgNum;
        private int p_clearner;
        private String p_address;
        /**
         * p_img and p_imgs are separate single Strings. Nothing here parses p_imgs, so any
         * splitting into several entries is up to the caller.
         */
        private String p_img;
        private String p_imgs;
        private String p_number;
        private int p_pid;
        /**
         * All the price fields are Strings, not numbers, so no arithmetic or comparison happens
         * here. A caller that needs a sum must parse each value and handle null or non-numeric
         * text itself.
         */
        private String p_price_day;
        private String p_price_translate;
        private String p_price_after;
        private String p_price_time;
        private String p_price_before;
        private String p_price_clean;
        /**
         * The only double field. It starts at 0.0, and toString prints it without quotes, so 4.5
         * appears as p_quy=4.5.
         */
        private double p_quy;
        private int p_sumpl;
        private int p_join;
        private String p_clearnNum;
        private int p_deposit_class;
        private int p_sala_class;
        private int p_fapiao_class;
        private int p_unsubscribe;
        private String p_video;
        /**
         * Typed as Object like the location fields, so a value of any shape is accepted unchanged.
         */
        private Object p_zhongjie;
        private String p_tstime;
        private String p_data;
        private String p_des;
        private String p_spe;
        private String p_yjbl;
        private String p_landlord;
        private String p_phone;

        /**
         * Like every accessor pair below, this is a direct field read with no side effect. The
         * matching setter overwrites with no range check, so negative values are accepted.
         */
        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getP_classID() {
            return p_classID;
        }

        public void setP_classID(int p_classID) {
            this.p_classID = p_classID;
        }

        public String getP_classTit() {
            return p_classTit;
        }

        public void setP_classTit(String p_classTit) {
            this.p_classTit = p_classTit;
        }

        public int getP_suoxing() {
            return p_suoxing;
        }

        public void setP_suoxing(int p_suoxing) {
            this.p_suoxing = p_suoxing;
        }

        public int getP_operate() {
            return p_operate;
        }

        public void setP_operate(int p_operate) {
            this.p_operate = p_operate;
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

        /**
         * Returns the stored Object as is. A caller expecting a String should test with instanceof
         * first, because a direct cast throws ClassCastException for any other type.
         */
        public Object getP_province() {
            return p_province;
        }

        public void setP_province(Object p_province) {
            this.p_province = p_province;
        }

        public Object getP_city() {
            return p_city;
        }

        public void setP_city(Object p_city) {
            this.p_city = p_city;
        }

        public Object getP_district() {
            return p_district;
        }

        public void setP_district(Object p_district) {
            this.p_district = p_district;
        }

        public int getP_mg() {
            return p_mg;
        }

        public void setP_mg(int p_mg) {
            this.p_mg = p_mg;
        }

        public String getP_mgNum() {
            return p_mgNum;
        }

        public void setP_mgNum(String p_mgNum) {
            this.p_mgNum = p_mgNum;
        }

        public int getP_clearner() {
            return p_clearner;
        }

        public void setP_clearner(int p_clearner) {
            this.p_clearner = p_clearner;
        }

        public String getP_address() {
            return p_address;
        }

        public void setP_address(String p_address) {
            this.p_address = p_address;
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

        public int getP_pid() {
            return p_pid;
        }

        public void setP_pid(int p_pid) {
            this.p_pid = p_pid;
        }

        public String getP_price_day() {
            return p_price_day;
        }

        public void setP_price_day(String p_price_day) {
            this.p_price_day = p_price_day;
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

        public String getP_price_before() {
            return p_price_before;
        }

        public void setP_price_before(String p_price_before) {
            this.p_price_before = p_price_before;
        }

        public String getP_price_clean() {
            return p_price_clean;
        }

        public void setP_price_clean(String p_price_clean) {
            this.p_price_clean = p_price_clean;
        }

        /**
         * Returns the primitive, so an unset value reads as 0.0 rather than null.
         */
        public double getP_quy() {
            return p_quy;
        }

        public void setP_quy(double p_quy) {
            this.p_quy = p_quy;
        }

        public int getP_sumpl() {
            return p_sumpl;
        }

        public void setP_sumpl(int p_sumpl) {
            this.p_sumpl = p_sumpl;
        }

        public int getP_join() {
            return p_join;
        }

        public void setP_join(int p_join) {
            this.p_join = p_join;
        }

        public String getP_clearnNum() {
            return p_clearnNum;
        }

        public void setP_clearnNum(String p_clearnNum) {
            this.p_clearnNum = p_clearnNum;
        }

        public int getP_deposit_class() {
            return p_deposit_class;
        }

        public void setP_deposit_class(int p_deposit_class) {
            this.p_deposit_class = p_deposit_class;
        }

        public int getP_sala_class() {
            return p_sala_class;
        }

        public void setP_sala_class(int p_sala_class) {
            this.p_sala_class = p_sala_class;
        }

        public int getP_fapiao_class() {
            return p_fapiao_class;
        }

        public void setP_fapiao_class(int p_fapiao_class) {
            this.p_fapiao_class = p_fapiao_class;
        }

        public int getP_unsubscribe() {
            return p_unsubscribe;
        }

        public void setP_unsubscribe(int p_unsubscribe) {
            this.p_unsubscribe = p_unsubscribe;
        }

        public String getP_video() {
            return p_video;
        }

        public void setP_video(String p_video) {
            this.p_video = p_video;
        }

        public Object getP_zhongjie() {
            return p_zhongjie;
        }

        public void setP_zhongjie(Object p_zhongjie) {
            this.p_zhongjie = p_zhongjie;
        }

        public String getP_tstime() {
            return p_tstime;
        }

        public void setP_tstime(String p_tstime) {
            this.p_tstime = p_tstime;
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

        public String getP_spe() {
            return p_spe;
        }

        public void setP_spe(String p_spe) {
            this.p_spe = p_spe;
        }

        public String getP_yjbl() {
            return p_yjbl;
        }

        public void setP_yjbl(String p_yjbl) {
            this.p_yjbl = p_yjbl;
        }

        public String getP_landlord() {
            return p_landlord;
        }

        public void setP_landlord(String p_landlord) {
            this.p_landlord = p_landlord;
        }

        public String getP_phone() {
            return p_phone;
        }

        public void setP_phone(String p_phone) {
            this.p_phone = p_phone;
        }

        /**
         * Builds a one-line dump of every DataBean field in declaration order. String fields are
         * wrapped in single quotes, while int, double and Object fields are appended bare, the
         * Object ones through their own toString.
         */
        @Override
        public String toString() {
            // A null String field prints as 'null' with quotes and a null Object field as bare
            // null. For example, with rid=7, p_title "A" and p_province unset, the result is
            // DataBean{rid=7, p_classID=0, p_classTit='null', ..., p_title='A', p_province=null,
            // ...}.
            return "DataBean{" +
                    "rid=" + rid +
                    ", p_classID=" + p_classID +
                    ", p_classTit='" + p_classTit + '\'' +
                    ", p_suoxing=" + p_suoxing +
                    ", p_operate=" + p_operate +
                    ", p_leixing=" + p_leixing +
                    ", p_title='" + p_title + '\'' +
                    ", p_province=" + p_province +
                    ", p_city=" + p_city +
                    ", p_district=" + p_district +
                    ", p_mg=" + p_mg +
                    ", p_mgNum='" + p_mgNum + '\'' +
                    ", p_clearner=" + p_clearner +
                    ", p_address='" + p_address + '\'' +
                    ", p_img='" + p_img + '\'' +
                    ", p_imgs='" + p_imgs + '\'' +
                    ", p_number='" + p_number + '\'' +
                    ", p_pid=" + p_pid +
                    ", p_price_day='" + p_price_day + '\'' +
                    ", p_price_translate='" + p_price_translate + '\'' +
                    ", p_price_after='" + p_price_after + '\'' +
                    ", p_price_time='" + p_price_time + '\'' +
                    ", p_price_before='" + p_price_before + '\'' +
                    ", p_price_clean='" + p_price_clean + '\'' +
                    ", p_quy=" + p_quy +
                    ", p_sumpl=" + p_sumpl +
                    ", p_join=" + p_join +
                    ", p_clearnNum='" + p_clearnNum + '\'' +
                    ", p_deposit_class=" + p_deposit_class +
                    ", p_sala_class=" + p_sala_class +
                    ", p_fapiao_class=" + p_fapiao_class +
                    ", p_unsubscribe=" + p_unsubscribe +
                    ", p_video='" + p_video + '\'' +
                    ", p_zhongjie=" + p_zhongjie +
                    ", p_tstime='" + p_tstime + '\'' +
                    ", p_data='" + p_data + '\'' +
                    ", p_des='" + p_des + '\'' +
                    ", p_spe='" + p_spe + '\'' +
                    ", p_yjbl='" + p_yjbl + '\'' +
                    ", p_landlord='" + p_landlord + '\'' +
                    ", p_phone='" + p_phone + '\'' +
                    '}';
        }
    }
}
