/*
 * Carries one page of unit summaries: the outer object holds a DataBean, which holds three paging
 * counters and a list of ListBean rows. Every member is a plain field behind a getter and setter,
 * so unset ints read 0 and unset references read null. Unlike HotelRoomInfoBean, none of these
 * classes implements Serializable, so none can go through Java serialization without a
 * NotSerializableException. A ListBean carries a smaller set of the detail fields, and some shared
 * names have different types in the two classes.
 */
package com.eb.delivery.bean;

import java.util.List;

public class HotelRoomListBean extends JsonBean{

    /**
     * Null until setData runs, which also leaves the list unreachable; check it before paging.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class DataBean {

        /**
         * page, zpage and rcount are stored independently; nothing here ties them to each other or
         * to the size of list, so none of them can stand in for list.size().
         */
        private int page;
        private int zpage;
        private int rcount;
        /**
         * Null when unset; getList returns the stored reference and setList keeps the caller's
         * reference, so later changes to that list show through this bean.
         */
        private List<ListBean> list;

        public int getRcount() {
            return rcount;
        }

        public void setRcount(int rcount) {
            this.rcount = rcount;
        }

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

        /**
         * Static so rows can be created without an enclosing DataBean.
         */
        public static class ListBean {
            /**
             * p_classID : --楼栋id
             * p_suoxing : --所属小区(或者酒店id)
             * p_landlord : --房东id
             * p_manager : --经理id
             * p_state : --房屋状态 ---1已删除，0关闭 1--开启
             * p_operate : --房间状态
             */

            private int rid;
            private String p_classID;
            private int p_suoxing;
            private int p_leixing;
            private String p_title;
            /**
             * Province, city and district are typed Object, so they keep whatever runtime type was
             * assigned; callers must cast or call toString, and toString on a null value throws
             * NullPointerException.
             */
            private Object p_province;
            private Object p_city;
            private Object p_district;
            private int p_landlord;
            private int p_manager;
            private String p_address;
            /**
             * The javadoc lists -1, 0 and 1, and an unset row also reads 0, so a missing state
             * cannot be told apart from the closed one.
             */
            private int p_state;
            private String p_img;
            private String p_imgs;
            private String p_number;
            private String p_spe;
            /**
             * A double here while HotelRoomInfoBean keeps p_quy as a String; a 0 here turns into
             * "0.0" through String.valueOf, which is not equal to "0".
             */
            private double p_quy;
            private int p_sumpl;
            /**
             * Prices stay strings, as in the detail bean, so any sum needs parsing first.
             */
            private String p_price_day;
            private String p_price_translate;
            private String p_price_clean;
            private String p_data;
            /**
             * An int, like p_operate in HotelRoomInfoBean, and 0 when the row never set it.
             */
            private int p_operate;

            /**
             * Every ListBean accessor reads or replaces its field directly, with no copy, check or
             * conversion.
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

            public String getP_address() {
                return p_address;
            }

            public void setP_address(String p_address) {
                this.p_address = p_address;
            }

            public int getP_state() {
                return p_state;
            }

            public void setP_state(int p_state) {
                this.p_state = p_state;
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

            public String getP_price_clean() {
                return p_price_clean;
            }

            public void setP_price_clean(String p_price_clean) {
                this.p_price_clean = p_price_clean;
            }

            public String getP_data() {
                return p_data;
            }

            public void setP_data(String p_data) {
                this.p_data = p_data;
            }

            public int getP_operate() {
                return p_operate;
            }

            public void setP_operate(int p_operate) {
                this.p_operate = p_operate;
            }
        }
    }
}
