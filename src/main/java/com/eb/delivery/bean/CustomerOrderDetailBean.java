/*
 * Holds one order-detail response as plain mutable data. The outer object inherits from JsonBean
 * and carries a single DataBean, which holds scalar order fields and a list of PListBean entries.
 * No method here computes anything: every getter returns the stored value and every setter
 * overwrites it without checks, so nulls, negatives and empty lists pass straight through. Values
 * go in through the setters or through whatever code fills the fields, and come out through the
 * getters, with nothing shared between instances.
 */
package com.eb.delivery.bean;

import java.util.List;

public class CustomerOrderDetailBean extends JsonBean {

    /**
     * This is the only field the outer class declares. It stays null until setData is called or
     * the field is filled some other way, so callers of getData must handle null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static, so it needs no enclosing CustomerOrderDetailBean and can be built and
     * passed around on its own.
     */
    public static class DataBean {

        private String s_hadPay;
        /**
         * rTime is exposed as getRTime and setRTime. A mapper that works on fields binds the name
         * rTime. Under JavaBeans naming rules the property would be RTime, because a name whose
         * first two letters are capitals keeps its case.
         */
        private int rTime;
        /**
         * Every int field here starts at 0 on a new instance, so a reader cannot tell an explicit
         * 0 from a value that was never set.
         */
        private int s_effect;
        private String cancelBut;
        private String p_title;
        private String p_imgs;
        private String p_img;
        private String s_number;
        private String s_title;
        private int p_suoxing;
        /**
         * p_city is declared as Object, so its runtime type depends on what was stored. Callers
         * must check it with instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object p_city;
        /**
         * s_fapiao is an int even though it is read through isS_fapiao. That method returns the
         * int unchanged, with 0 both for an unset field and for a stored zero.
         */
        private int s_fapiao;
        private int p_leixing;
        private int p_managerid;
        /**
         * The three s_price_* values are Strings, so a caller doing arithmetic must parse them
         * first. For example, Double.parseDouble("12.50") gives 12.5, and a null or non-numeric
         * text throws at that point rather than when the bean is filled.
         */
        private String s_price_actual;
        private String p_number;
        private int s_type;
        private int s_daysum;
        /**
         * roomNumber (String) and s_roomid (int) are separate fields. Setting one leaves the other
         * unchanged.
         */
        private String roomNumber;
        private int s_sendcard;
        private String title;
        private int s_hadJS;
        private int p_bigsuo;
        private String p_manager;
        /**
         * ddid also appears as an int in HotelPassword.DataBean. Nothing in either class links the
         * two values.
         */
        private int ddid;
        private String p_c_title;
        private int s_deposit_class;
        private String p_mphone;
        private int s_roomid;
        private int s_td_s;
        private int s_td_m;
        private String p_data;
        private String s_pclass;
        private String p_des;
        private String fandong_tel;
        private int s_td_f;
        private int s_state;
        /**
         * p_list holds whatever list was set and stays null when none was provided, so iterating
         * it needs a null check first.
         */
        private List<PListBean> p_list;
        private String s_fxnumber;
        private String s_price_translate;
        private String s_price_advance;
        /**
         * s_zjStr is typed Object like p_city, so it needs the same instanceof check before use
         * despite the Str in its name.
         */
        private Object s_zjStr;

        public int getP_bigsuo() {
            return p_bigsuo;
        }

        public void setP_bigsuo(int p_bigsuo) {
            this.p_bigsuo = p_bigsuo;
        }

        public String getP_c_title() {
            return p_c_title;
        }

        public void setP_c_title(String p_c_title) {
            this.p_c_title = p_c_title;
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

        public String getP_title() {
            return p_title;
        }

        public void setP_title(String p_title) {
            this.p_title = p_title;
        }

        public String getP_number() {
            return p_number;
        }

        public void setP_number(String p_number) {
            this.p_number = p_number;
        }

        public Object getP_city() {
            return p_city;
        }

        public void setP_city(Object p_city) {
            this.p_city = p_city;
        }

        public String getP_imgs() {
            return p_imgs;
        }

        public void setP_imgs(String p_imgs) {
            this.p_imgs = p_imgs;
        }

        public String getP_img() {
            return p_img;
        }

        public void setP_img(String p_img) {
            this.p_img = p_img;
        }

        public int getP_leixing() {
            return p_leixing;
        }

        public void setP_leixing(int p_leixing) {
            this.p_leixing = p_leixing;
        }

        public int getP_suoxing() {
            return p_suoxing;
        }

        public void setP_suoxing(int p_suoxing) {
            this.p_suoxing = p_suoxing;
        }

        public int getP_managerid() {
            return p_managerid;
        }

        public void setP_managerid(int p_managerid) {
            this.p_managerid = p_managerid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRTime() {
            return rTime;
        }

        public void setRTime(int rTime) {
            this.rTime = rTime;
        }

        public Object getS_zjStr() {
            return s_zjStr;
        }

        public void setS_zjStr(Object s_zjStr) {
            this.s_zjStr = s_zjStr;
        }

        public String getS_number() {
            return s_number;
        }

        public void setS_number(String s_number) {
            this.s_number = s_number;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getFandong_tel() {
            return fandong_tel;
        }

        public void setFandong_tel(String fandong_tel) {
            this.fandong_tel = fandong_tel;
        }

        public String getS_fxnumber() {
            return s_fxnumber;
        }

        public void setS_fxnumber(String s_fxnumber) {
            this.s_fxnumber = s_fxnumber;
        }

        public String getS_title() {
            return s_title;
        }

        public void setS_title(String s_title) {
            this.s_title = s_title;
        }

        public int getS_roomid() {
            return s_roomid;
        }

        public void setS_roomid(int s_roomid) {
            this.s_roomid = s_roomid;
        }

        public String getS_pclass() {
            return s_pclass;
        }

        public void setS_pclass(String s_pclass) {
            this.s_pclass = s_pclass;
        }

        public String getP_mphone() {
            return p_mphone;
        }

        public void setP_mphone(String p_mphone) {
            this.p_mphone = p_mphone;
        }

        public String getP_manager() {
            return p_manager;
        }

        public void setP_manager(String p_manager) {
            this.p_manager = p_manager;
        }

        public String getS_price_translate() {
            return s_price_translate;
        }

        public void setS_price_translate(String s_price_translate) {
            this.s_price_translate = s_price_translate;
        }

        public String getS_price_advance() {
            return s_price_advance;
        }

        public void setS_price_advance(String s_price_advance) {
            this.s_price_advance = s_price_advance;
        }

        public int getS_hadJS() {
            return s_hadJS;
        }

        public void setS_hadJS(int s_hadJS) {
            this.s_hadJS = s_hadJS;
        }

        public int getS_state() {
            return s_state;
        }

        public void setS_state(int s_state) {
            this.s_state = s_state;
        }

        public int getS_effect() {
            return s_effect;
        }

        public void setS_effect(int s_effect) {
            this.s_effect = s_effect;
        }

        public int getS_sendcard() {
            return s_sendcard;
        }

        public void setS_sendcard(int s_sendcard) {
            this.s_sendcard = s_sendcard;
        }

        public int getS_deposit_class() {
            return s_deposit_class;
        }

        public void setS_deposit_class(int s_deposit_class) {
            this.s_deposit_class = s_deposit_class;
        }

        public int getS_td_m() {
            return s_td_m;
        }

        public void setS_td_m(int s_td_m) {
            this.s_td_m = s_td_m;
        }

        public int getS_td_f() {
            return s_td_f;
        }

        public void setS_td_f(int s_td_f) {
            this.s_td_f = s_td_f;
        }

        public int getS_td_s() {
            return s_td_s;
        }

        public void setS_td_s(int s_td_s) {
            this.s_td_s = s_td_s;
        }

        public int getS_daysum() {
            return s_daysum;
        }

        public void setS_daysum(int s_daysum) {
            this.s_daysum = s_daysum;
        }

        public int getS_type() {
            return s_type;
        }

        public void setS_type(int s_type) {
            this.s_type = s_type;
        }

        public String getS_hadPay() {
            return s_hadPay;
        }

        public void setS_hadPay(String s_hadPay) {
            this.s_hadPay = s_hadPay;
        }



        public String getS_price_actual() {
            return s_price_actual;
        }

        public void setS_price_actual(String s_price_actual) {
            this.s_price_actual = s_price_actual;
        }

        public int isS_fapiao() {
            return s_fapiao;
        }

        public void setS_fapiao(int s_fapiao) {
            this.s_fapiao = s_fapiao;
        }

        public int getDdid() {
            return ddid;
        }

        public void setDdid(int ddid) {
            this.ddid = ddid;
        }



        public String getCancelBut() {
            return cancelBut;
        }

        public void setCancelBut(String cancelBut) {
            this.cancelBut = cancelBut;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean's contents.
         */
        public List<PListBean> getP_list() {
            return p_list;
        }

        /**
         * Keeps the caller's list reference, so later changes made through that reference show up
         * here too.
         */
        public void setP_list(List<PListBean> p_list) {
            this.p_list = p_list;
        }

        /**
         * One entry of p_list. Its p_title is a separate field from DataBean's p_title, and
         * nothing in this class copies one into the other.
         */
        public static class PListBean {

            private int id;
            private String p_title;
            private String p_cont;
            /**
             * The timestamp is kept as raw text. No parsing or format check happens here, so any
             * string, including null, is stored as given.
             */
            private String p_datetime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getP_title() {
                return p_title;
            }

            public void setP_title(String p_title) {
                this.p_title = p_title;
            }

            public String getP_cont() {
                return p_cont;
            }

            public void setP_cont(String p_cont) {
                this.p_cont = p_cont;
            }

            public String getP_datetime() {
                return p_datetime;
            }

            public void setP_datetime(String p_datetime) {
                this.p_datetime = p_datetime;
            }
        }
    }
}
