/*
 * Holds one page of order rows in the usual nesting: the outer object, inherited from JsonBean,
 * carries a DataBean with page, zpage and a list of ListBean rows. Each row mixes int codes,
 * String ids and String amounts, and the accessors store and return them without conversion.
 * Unlike the admin room row, p_quy is a String here. Ids appear both as an int (s_rid) and as a
 * String (s_roomid), so code shared between beans cannot assume one type per field name.
 */
package com.eb.delivery.bean;

import java.util.List;

public class CustomerOrderBean extends JsonBean {


    /**
     * Null until setData is called, so check it before reaching into getList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * page and zpage are stored as given. Nothing here checks them against each other or
         * against the list size, so a caller paging through results must do its own bounds checks.
         */
        private int page;
        private int zpage;
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getZpage() {
            return zpage;
        }

        public void setZpage(int zpage) {
            this.zpage = zpage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id is a separate int from s_number and s_rid, and it reads 0 both when unset and
             * when really 0.
             */
            private int id;
            private String s_number;
            private String s_roomid;
            private int s_rid;
            private String u_khnumber;
            private String u_khname;
            /**
             * s_hadPay and s_hadJS are Strings rather than booleans, so tests must compare text. A
             * constant-first call like "x".equals(s_hadPay) returns false for null, while
             * s_hadPay.equals(...) throws NullPointerException.
             */
            private String s_hadPay;
            private int s_state;
            private String s_pclass;
            private String p_img;
            /**
             * p_quy is a String here but a double in AdminRoomListBean's row. Converting needs
             * Double.parseDouble, which throws NullPointerException on null and
             * NumberFormatException on non-numeric text.
             */
            private String p_quy;
            private String p_title;
            private String p_number;
            /**
             * The three s_price fields are Strings, so summing them needs parsing first. new
             * BigDecimal("12.50").add(new BigDecimal("3")) gives 15.50, whereas string
             * concatenation would give "12.503".
             */
            private String s_price_after;
            private String s_price_time;
            private String s_price_advance;
            private String s_hadJS;
            /**
             * s_type, s_td_m, s_td_f and s_td_s are ints with no range checks, so any value,
             * negatives included, is stored as given.
             */
            private int s_type;
            private int s_td_m;
            private int s_td_f;
            private int s_td_s;
            /**
             * The field is rTime but its accessors are getRTime and setRTime. JavaBeans
             * introspection keeps the first two letters uppercase and names the property RTime,
             * while anything mapping by field name sees rTime, so renaming either side can break
             * one of those mappings.
             */
            private int rTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getS_number() {
                return s_number;
            }

            public void setS_number(String s_number) {
                this.s_number = s_number;
            }

            public String getS_roomid() {
                return s_roomid;
            }

            public void setS_roomid(String s_roomid) {
                this.s_roomid = s_roomid;
            }

            public int getS_rid() {
                return s_rid;
            }

            public void setS_rid(int s_rid) {
                this.s_rid = s_rid;
            }

            public String getU_khnumber() {
                return u_khnumber;
            }

            public void setU_khnumber(String u_khnumber) {
                this.u_khnumber = u_khnumber;
            }

            public String getU_khname() {
                return u_khname;
            }

            public void setU_khname(String u_khname) {
                this.u_khname = u_khname;
            }

            public String getS_hadPay() {
                return s_hadPay;
            }

            public void setS_hadPay(String s_hadPay) {
                this.s_hadPay = s_hadPay;
            }

            public int getS_state() {
                return s_state;
            }

            public void setS_state(int s_state) {
                this.s_state = s_state;
            }

            public String getS_pclass() {
                return s_pclass;
            }

            public void setS_pclass(String s_pclass) {
                this.s_pclass = s_pclass;
            }

            public String getP_img() {
                return p_img;
            }

            public void setP_img(String p_img) {
                this.p_img = p_img;
            }

            public String getP_quy() {
                return p_quy;
            }

            public void setP_quy(String p_quy) {
                this.p_quy = p_quy;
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

            public String getS_price_after() {
                return s_price_after;
            }

            public void setS_price_after(String s_price_after) {
                this.s_price_after = s_price_after;
            }

            public String getS_price_time() {
                return s_price_time;
            }

            public void setS_price_time(String s_price_time) {
                this.s_price_time = s_price_time;
            }

            public String getS_price_advance() {
                return s_price_advance;
            }

            public void setS_price_advance(String s_price_advance) {
                this.s_price_advance = s_price_advance;
            }

            public String getS_hadJS() {
                return s_hadJS;
            }

            public void setS_hadJS(String s_hadJS) {
                this.s_hadJS = s_hadJS;
            }

            public int getS_type() {
                return s_type;
            }

            public void setS_type(int s_type) {
                this.s_type = s_type;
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

            public int getRTime() {
                return rTime;
            }

            public void setRTime(int rTime) {
                this.rTime = rTime;
            }
        }
    }
}
