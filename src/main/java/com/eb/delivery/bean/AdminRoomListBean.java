/*
 * Holds one page of room rows as a three-level tree. The outer object, inherited from JsonBean,
 * carries a DataBean, and the DataBean carries paging numbers and a list of ListBean rows. Every
 * member is a plain field with a getter and setter that store and return the value unchanged, with
 * no checks or conversion. Nothing is filled in at construction, so until a field is set, int and
 * double fields read 0 and String, Object and List fields read null; callers must expect that.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：管理员获取房源列表bean
 */

public class AdminRoomListBean extends JsonBean {


    /**
     * Null until setData is called, so getData().getList() throws NullPointerException on a bean
     * whose data was never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances need no enclosing AdminRoomListBean and can be created or
     * passed around on their own.
     */
    public static class DataBean {

        /**
         * rcount, page and zpage are three independent ints. Nothing here relates them to each
         * other or to list.size(), so any consistency between them must be checked by the caller.
         */
        private int rcount;
        private int page;
        private int zpage;
        /**
         * setList keeps the given list reference itself, so later changes made through that
         * reference show up in getList().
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
         * One room row mixing ints, a double, Strings and Objects. Renaming or retyping a field
         * changes what any name- or type-driven mapping fills in, so keep the names spelled as
         * they stand, including p_commet.
         */
        public static class ListBean {

            private int roomid;
            private int p_classID;
            private int p_suoxing;
            private int p_leixing;
            private String p_title;
            /**
             * p_province, p_city, p_district and p_number are declared Object and accept any value
             * type. Code reading them must test with instanceof or convert first, because a cast
             * to a fixed type throws ClassCastException when the stored value is of another type.
             */
            private Object p_province;
            private Object p_city;
            private Object p_district;
            /**
             * p_landlord and p_manager are ints, so an absent value reads as 0, exactly like a
             * real 0.
             */
            private int p_landlord;
            private int p_manager;
            private String p_address;
            private String p_img;
            private String p_imgs;
            private Object p_number;
            private int p_commet;
            private String p_spe;
            /**
             * The only floating-point field in the row; when unset it reads 0.0, which cannot be
             * told apart from a real zero.
             */
            private double p_quy;
            private int p_sumpl;
            /**
             * All six price fields are Strings, not numbers, so arithmetic needs a parse first.
             * For example, new BigDecimal(p_price_day) throws NullPointerException when the field
             * is null and NumberFormatException when it is empty or not numeric.
             */
            private String p_price_day;
            private String p_price_after;
            private String p_price_time;
            private String p_price_before;
            private String p_price_clean;
            private String p_price_translate;
            private String p_data;

            public int getRoomid() {
                return roomid;
            }

            public void setRoomid(int roomid) {
                this.roomid = roomid;
            }

            public int getP_classID() {
                return p_classID;
            }

            public void setP_classID(int p_classID) {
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

            public Object getP_number() {
                return p_number;
            }

            public void setP_number(Object p_number) {
                this.p_number = p_number;
            }

            public int getP_commet() {
                return p_commet;
            }

            public void setP_commet(int p_commet) {
                this.p_commet = p_commet;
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

            public String getP_price_translate() {
                return p_price_translate;
            }

            public void setP_price_translate(String p_price_translate) {
                this.p_price_translate = p_price_translate;
            }

            public String getP_data() {
                return p_data;
            }

            public void setP_data(String p_data) {
                this.p_data = p_data;
            }
        }
    }
}
