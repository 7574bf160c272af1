/*
 * Holds the read-side view of one hotel. The outer bean inherits from JsonBean and wraps one
 * Serializable DataBean of display fields, an int islike value and a manager name, each exposed by
 * a plain getter and setter. Values pass through unchanged, with no checks or derived fields, so
 * callers get back exactly what was stored. Several fields share names with EditHotelBean.DataBean
 * but differ in type, so moving data between the two needs explicit conversion.
 */
package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * As with EditHotelBean, no serialVersionUID is declared in either class here, so changing the
 * fields breaks reading streams written earlier.
 */
public class HotelInfoBean extends JsonBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String managerName;

        /**
         * islike is an int, not a boolean, so any int value is accepted, and a new bean holds 0.
         */
        private int islike;
        private String h_title;
        private String h_province;
        private String h_city;
        private String h_district;
        private int h_landlord;
        private int h_manager;
        private String h_address;
        private String h_video;
        private String h_img;
        private String h_imgs;
        /**
         * h_number and h_zhongjie are typed Object here while EditHotelBean holds them as String.
         * Check the runtime type before casting, since a wrong cast throws ClassCastException.
         */
        private Object h_number;
        private String h_spe;
        private String h_price_day;
        /**
         * h_quy and h_quyStr are stored independently. Setting one leaves the other unchanged, so
         * the two can disagree unless the caller sets both.
         */
        private double h_quy;
        private String h_quyStr;
        private String h_praise;
        private int h_sumpl;
        private String h_data;
        private String h_des;
        /**
         * Latitude and longitude are Strings here. Double.parseDouble("31.2") gives 31.2, while
         * null throws NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String h_lat;
        private String h_lng;
        private String h_phone;
        private Object h_zhongjie;
        private int h_suoxing;
        private int h_leixing;
        /**
         * rid is an int, so an unset value reads 0 rather than null.
         */
        private int rid;

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getH_suoxing() {
            return h_suoxing;
        }

        public void setH_suoxing(int h_suoxing) {
            this.h_suoxing = h_suoxing;
        }

        public int getH_leixing() {
            return h_leixing;
        }

        public void setH_leixing(int h_leixing) {
            this.h_leixing = h_leixing;
        }

        public String getH_title() {
            return h_title;
        }

        public void setH_title(String h_title) {
            this.h_title = h_title;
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

        public int getH_landlord() {
            return h_landlord;
        }

        public void setH_landlord(int h_landlord) {
            this.h_landlord = h_landlord;
        }

        public int getH_manager() {
            return h_manager;
        }

        public void setH_manager(int h_manager) {
            this.h_manager = h_manager;
        }

        public String getH_address() {
            return h_address;
        }

        public void setH_address(String h_address) {
            this.h_address = h_address;
        }

        public String getH_video() {
            return h_video;
        }

        public void setH_video(String h_video) {
            this.h_video = h_video;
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

        public Object getH_number() {
            return h_number;
        }

        public void setH_number(Object h_number) {
            this.h_number = h_number;
        }

        public String getH_spe() {
            return h_spe;
        }

        public void setH_spe(String h_spe) {
            this.h_spe = h_spe;
        }

        public String getH_price_day() {
            return h_price_day;
        }

        public void setH_price_day(String h_price_day) {
            this.h_price_day = h_price_day;
        }

        public double getH_quy() {
            return h_quy;
        }

        public void setH_quy(double h_quy) {
            this.h_quy = h_quy;
        }

        public String getH_quyStr() {
            return h_quyStr;
        }

        public void setH_quyStr(String h_quyStr) {
            this.h_quyStr = h_quyStr;
        }

        public String getH_praise() {
            return h_praise;
        }

        public void setH_praise(String h_praise) {
            this.h_praise = h_praise;
        }

        public int getH_sumpl() {
            return h_sumpl;
        }

        public void setH_sumpl(int h_sumpl) {
            this.h_sumpl = h_sumpl;
        }

        public String getH_data() {
            return h_data;
        }

        public void setH_data(String h_data) {
            this.h_data = h_data;
        }

        public String getH_des() {
            return h_des;
        }

        public void setH_des(String h_des) {
            this.h_des = h_des;
        }

        public String getH_lat() {
            return h_lat;
        }

        public void setH_lat(String h_lat) {
            this.h_lat = h_lat;
        }

        public String getH_lng() {
            return h_lng;
        }

        public void setH_lng(String h_lng) {
            this.h_lng = h_lng;
        }

        public Object getH_zhongjie() {
            return h_zhongjie;
        }

        public void setH_zhongjie(Object h_zhongjie) {
            this.h_zhongjie = h_zhongjie;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public String getH_phone() {
            return h_phone;
        }

        public void setH_phone(String h_phone) {
            this.h_phone = h_phone;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }
    }


}
