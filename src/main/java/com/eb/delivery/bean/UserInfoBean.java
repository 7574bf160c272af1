/*
 * Wraps one user's profile record in a data field on top of JsonBean, using the same
 * wrapper-plus-nested-DataBean layout as RoomInfoBean. The nested DataBean is a flat holder whose
 * accessors read and write fields directly, with no validation or conversion. Balances and
 * counters are mostly Strings, so any arithmetic on them needs parsing by the caller. Unlike
 * RoomInfoBean.DataBean, there is no toString override, so printing a DataBean gives only Object's
 * class-name-and-hash form.
 */
package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * 用户个人信息
 */
public class UserInfoBean extends JsonBean implements Serializable {

    /**
     * Null until set. getData returns this same reference, so edits made through it reach every
     * holder of the wrapper.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy or null check.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must be Serializable itself because the wrapper's non-transient data field is serialized
     * along with it. Being static, it needs no enclosing UserInfoBean instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Free text; nothing here parses it into a date or checks its format.
         */
        private String u_birthday;

        /**
         * uid and the other int fields start at 0 when never set, so a caller cannot tell 0 from
         * absent.
         */
        private int uid;
        private String u_number;
        /**
         * u_money, u_integral and u_gold each come with the same five variants, suffixed _in, _lj,
         * _day, _in_lj and _in_day, making eighteen String fields in all. None is derived from
         * another here, so keeping them consistent with one another is up to whatever sets them.
         */
        private String u_money;
        private String u_money_in;
        private String u_money_lj;
        private String u_money_day;
        private String u_money_in_lj;
        private String u_money_in_day;
        private String u_integral;
        private String u_integral_in;
        private String u_integral_lj;
        private String u_integral_day;
        private String u_integral_in_lj;
        private String u_integral_in_day;
        private String u_gold;
        private String u_gold_in;
        private String u_gold_lj;
        private String u_gold_day;
        private String u_gold_in_lj;
        private String u_gold_in_day;
        private int u_stock;
        private int u_type;
        private int u_manager;
        /**
         * Held as a plain String behind a public getter. Since this class has no toString, default
         * printing shows no field values.
         */
        private String u_password;
        private String u_name;
        private String u_id_card;
        /**
         * A single String; any list inside it is left to the caller to split.
         */
        private String u_cardImgs;
        private String u_zfb;
        private String u_zfb_in;
        private String u_face;
        /**
         * A String rather than a code or enum, so any text is accepted.
         */
        private String u_sex;
        private String u_city;
        private String u_data_like;
        private String u_phone;
        /**
         * u_progress, u_verification and u_xz are bare ints with no enforced range, so their
         * setters take any value, negatives included.
         */
        private int u_progress;
        private int u_verification;
        private String u_call;
        private int u_xz;
        private String u_eid;

        public String getU_birthday() {
            return u_birthday;
        }

        public void setU_birthday(String u_birthday) {
            this.u_birthday = u_birthday;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getU_number() {
            return u_number;
        }

        public void setU_number(String u_number) {
            this.u_number = u_number;
        }

        /**
         * Returns the text as stored. A caller adding "10.50" and "2" must parse both, because
         * String + would join them into "10.502".
         */
        public String getU_money() {
            return u_money;
        }

        public void setU_money(String u_money) {
            this.u_money = u_money;
        }

        public String getU_money_in() {
            return u_money_in;
        }

        public void setU_money_in(String u_money_in) {
            this.u_money_in = u_money_in;
        }

        public String getU_money_lj() {
            return u_money_lj;
        }

        public void setU_money_lj(String u_money_lj) {
            this.u_money_lj = u_money_lj;
        }

        public String getU_money_day() {
            return u_money_day;
        }

        public void setU_money_day(String u_money_day) {
            this.u_money_day = u_money_day;
        }

        public String getU_money_in_lj() {
            return u_money_in_lj;
        }

        public void setU_money_in_lj(String u_money_in_lj) {
            this.u_money_in_lj = u_money_in_lj;
        }

        public String getU_money_in_day() {
            return u_money_in_day;
        }

        public void setU_money_in_day(String u_money_in_day) {
            this.u_money_in_day = u_money_in_day;
        }

        public String getU_integral() {
            return u_integral;
        }

        public void setU_integral(String u_integral) {
            this.u_integral = u_integral;
        }

        public String getU_integral_in() {
            return u_integral_in;
        }

        public void setU_integral_in(String u_integral_in) {
            this.u_integral_in = u_integral_in;
        }

        public String getU_integral_lj() {
            return u_integral_lj;
        }

        public void setU_integral_lj(String u_integral_lj) {
            this.u_integral_lj = u_integral_lj;
        }

        public String getU_integral_day() {
            return u_integral_day;
        }

        public void setU_integral_day(String u_integral_day) {
            this.u_integral_day = u_integral_day;
        }

        public String getU_integral_in_lj() {
            return u_integral_in_lj;
        }

        public void setU_integral_in_lj(String u_integral_in_lj) {
            this.u_integral_in_lj = u_integral_in_lj;
        }

        public String getU_integral_in_day() {
            return u_integral_in_day;
        }

        public void setU_integral_in_day(String u_integral_in_day) {
            this.u_integral_in_day = u_integral_in_day;
        }

        public String getU_gold() {
            return u_gold;
        }

        public void setU_gold(String u_gold) {
            this.u_gold = u_gold;
        }

        public String getU_gold_in() {
            return u_gold_in;
        }

        public void setU_gold_in(String u_gold_in) {
            this.u_gold_in = u_gold_in;
        }

        public String getU_gold_lj() {
            return u_gold_lj;
        }

        public void setU_gold_lj(String u_gold_lj) {
            this.u_gold_lj = u_gold_lj;
        }

        public String getU_gold_day() {
            return u_gold_day;
        }

        public void setU_gold_day(String u_gold_day) {
            this.u_gold_day = u_gold_day;
        }

        public String getU_gold_in_lj() {
            return u_gold_in_lj;
        }

        public void setU_gold_in_lj(String u_gold_in_lj) {
            this.u_gold_in_lj = u_gold_in_lj;
        }

        public String getU_gold_in_day() {
            return u_gold_in_day;
        }

        public void setU_gold_in_day(String u_gold_in_day) {
            this.u_gold_in_day = u_gold_in_day;
        }

        /**
         * Unlike the String balances, u_stock is an int, so it can be used in arithmetic directly
         * but is limited to the int range.
         */
        public int getU_stock() {
            return u_stock;
        }

        public void setU_stock(int u_stock) {
            this.u_stock = u_stock;
        }

        public int getU_type() {
            return u_type;
        }

        public void setU_type(int u_type) {
            this.u_type = u_type;
        }

        public int getU_manager() {
            return u_manager;
        }

        public void setU_manager(int u_manager) {
            this.u_manager = u_manager;
        }

        public String getU_password() {
            return u_password;
        }

        public void setU_password(String u_password) {
            this.u_password = u_password;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_id_card() {
            return u_id_card;
        }

        public void setU_id_card(String u_id_card) {
            this.u_id_card = u_id_card;
        }

        public String getU_cardImgs() {
            return u_cardImgs;
        }

        public void setU_cardImgs(String u_cardImgs) {
            this.u_cardImgs = u_cardImgs;
        }

        public String getU_zfb() {
            return u_zfb;
        }

        public void setU_zfb(String u_zfb) {
            this.u_zfb = u_zfb;
        }

        public String getU_zfb_in() {
            return u_zfb_in;
        }

        public void setU_zfb_in(String u_zfb_in) {
            this.u_zfb_in = u_zfb_in;
        }

        public String getU_face() {
            return u_face;
        }

        public void setU_face(String u_face) {
            this.u_face = u_face;
        }

        public String getU_sex() {
            return u_sex;
        }

        public void setU_sex(String u_sex) {
            this.u_sex = u_sex;
        }

        public String getU_city() {
            return u_city;
        }

        public void setU_city(String u_city) {
            this.u_city = u_city;
        }

        public String getU_data_like() {
            return u_data_like;
        }

        public void setU_data_like(String u_data_like) {
            this.u_data_like = u_data_like;
        }

        public String getU_phone() {
            return u_phone;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }

        public int getU_progress() {
            return u_progress;
        }

        public void setU_progress(int u_progress) {
            this.u_progress = u_progress;
        }

        public int getU_verification() {
            return u_verification;
        }

        public void setU_verification(int u_verification) {
            this.u_verification = u_verification;
        }

        public String getU_call() {
            return u_call;
        }

        public void setU_call(String u_call) {
            this.u_call = u_call;
        }

        public int getU_xz() {
            return u_xz;
        }

        public void setU_xz(int u_xz) {
            this.u_xz = u_xz;
        }

        /**
         * Like all the other accessors, this pair neither trims, validates nor defaults the value.
         */
        public String getU_eid() {
            return u_eid;
        }

        public void setU_eid(String u_eid) {
            this.u_eid = u_eid;
        }
    }
}
