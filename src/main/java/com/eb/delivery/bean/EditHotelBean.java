/*
 * Carries the editable fields of one hotel record. The outer bean inherits from JsonBean and wraps
 * a single DataBean whose fields are read and written through plain accessors, with no validation
 * or derived values. Both classes implement Serializable, so a DataBean can be written to an
 * object stream and restored with its field values intact, and toString prints every field in one
 * line for inspection. Setters can be called in any order, and no state is shared between
 * instances.
 */
package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and streams written before the change fail to read with
 * InvalidClassException. State inherited from JsonBean is written only if JsonBean is itself
 * Serializable; otherwise, on reading, it is rebuilt through JsonBean's no-argument constructor.
 */
public class EditHotelBean extends JsonBean implements Serializable {

    /**
     * This field is written along with the outer bean, so its type must stay Serializable, or
     * writing throws NotSerializableException. A null value is written as null and read back as
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean has its own computed serialVersionUID, so the same rule applies to it separately:
     * any field change here breaks reading older streams of DataBean.
     */
    public static class DataBean implements Serializable {

        /**
         * hid is a primitive int, so it can never be null. A new bean holds 0 until setHid is
         * called.
         */
        private int hid;
        private String h_title;
        private String h_province;
        private String h_city;
        private String h_district;
        private int h_mg;
        /**
         * h_mg (int) and h_mgNum (String) are independent. Setting one does not update the other.
         */
        private String h_mgNum;
        private String h_address;
        private String h_img;
        private String h_imgs;
        private String h_number;
        /**
         * The daily price is held as a String while h_quy is a double, so parse the price before
         * arithmetic. For example, "199" parses to 199.0, while null or non-numeric text throws at
         * that point.
         */
        private String h_price_day;
        private double h_quy;
        private int h_sumpl;
        /**
         * This and the int codes that follow read 0 on a new bean, so 0 is indistinguishable from
         * a value that was never set.
         */
        private int h_join;
        private int h_operate;
        private int h_pid;
        private int h_leixing;
        private int h_classID;
        private int h_suoxing;
        private int h_deposit_class;
        private int h_sala_class;
        private int h_fapiao_class;
        private int h_unsubscribe;
        private String h_video;
        private String h_zhongjie;
        private String h_scenic;
        /**
         * Coordinates are doubles here but Strings in HotelInfoBean.DataBean. Copying between the
         * two needs Double.parseDouble in one direction and String.valueOf in the other, and an
         * unset coordinate here reads 0.0.
         */
        private double h_lng;
        private double h_lat;
        private String h_data;
        private String h_des;
        private String h_spe;
        private String h_phone;
        private int h_clearner;

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public int getH_classID() {
            return h_classID;
        }

        public void setH_classID(int h_classID) {
            this.h_classID = h_classID;
        }

        public int getH_suoxing() {
            return h_suoxing;
        }

        public void setH_suoxing(int h_suoxing) {
            this.h_suoxing = h_suoxing;
        }

        public int getH_operate() {
            return h_operate;
        }

        public void setH_operate(int h_operate) {
            this.h_operate = h_operate;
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

        public int getH_mg() {
            return h_mg;
        }

        public void setH_mg(int h_mg) {
            this.h_mg = h_mg;
        }

        public String getH_mgNum() {
            return h_mgNum;
        }

        public void setH_mgNum(String h_mgNum) {
            this.h_mgNum = h_mgNum;
        }

        public int getH_clearner() {
            return h_clearner;
        }

        public void setH_clearner(int h_clearner) {
            this.h_clearner = h_clearner;
        }

        public String getH_address() {
            return h_address;
        }

        public void setH_address(String h_address) {
            this.h_address = h_address;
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

        public String getH_number() {
            return h_number;
        }

        public void setH_number(String h_number) {
            this.h_number = h_number;
        }



        public int getH_pid() {
            return h_pid;
        }

        public void setH_pid(int h_pid) {
            this.h_pid = h_pid;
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

        public int getH_sumpl() {
            return h_sumpl;
        }

        public void setH_sumpl(int h_sumpl) {
            this.h_sumpl = h_sumpl;
        }

        public int getH_join() {
            return h_join;
        }

        public void setH_join(int h_join) {
            this.h_join = h_join;
        }



        public int getH_deposit_class() {
            return h_deposit_class;
        }

        public void setH_deposit_class(int h_deposit_class) {
            this.h_deposit_class = h_deposit_class;
        }

        public int getH_sala_class() {
            return h_sala_class;
        }

        public void setH_sala_class(int h_sala_class) {
            this.h_sala_class = h_sala_class;
        }

        public int getH_fapiao_class() {
            return h_fapiao_class;
        }

        public void setH_fapiao_class(int h_fapiao_class) {
            this.h_fapiao_class = h_fapiao_class;
        }

        public int getH_unsubscribe() {
            return h_unsubscribe;
        }

        public void setH_unsubscribe(int h_unsubscribe) {
            this.h_unsubscribe = h_unsubscribe;
        }

        public String getH_video() {
            return h_video;
        }

        public void setH_video(String h_video) {
            this.h_video = h_video;
        }

        public String getH_zhongjie() {
            return h_zhongjie;
        }

        public void setH_zhongjie(String h_zhongjie) {
            this.h_zhongjie = h_zhongjie;
        }

        public String getH_scenic() {
            return h_scenic;
        }

        public void setH_scenic(String h_scenic) {
            this.h_scenic = h_scenic;
        }

        public double getH_lng() {
            return h_lng;
        }

        public void setH_lng(double h_lng) {
            this.h_lng = h_lng;
        }

        public double getH_lat() {
            return h_lat;
        }

        public void setH_lat(double h_lat) {
            this.h_lat = h_lat;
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

        public String getH_spe() {
            return h_spe;
        }

        public void setH_spe(String h_spe) {
            this.h_spe = h_spe;
        }

        public String getH_phone() {
            return h_phone;
        }

        public void setH_phone(String h_phone) {
            this.h_phone = h_phone;
        }

        /**
         * Builds one line listing all 34 fields. Strings are wrapped in single quotes and numbers
         * are not, and a null string prints as 'null' because string concatenation turns null into
         * the text null. For example, hid=7 and h_title="Sea View", with everything else unset,
         * gives DataBean{hid=7, h_classID=0, ..., h_title='Sea View', h_province='null', ...}. A
         * new field appears here only if it is added to this chain by hand.
         */
        @Override
        public String toString() {
            // The printed order follows the accessors above, not the field declarations. For
            // example, h_classID prints second although it is declared after h_leixing, and
            // h_clearner prints after h_mgNum although it is declared last.
            return "DataBean{" +
                    "hid=" + hid +
                    ", h_classID=" + h_classID +
                    ", h_suoxing=" + h_suoxing +
                    ", h_operate=" + h_operate +
                    ", h_leixing=" + h_leixing +
                    ", h_title='" + h_title + '\'' +
                    ", h_province='" + h_province + '\'' +
                    ", h_city='" + h_city + '\'' +
                    ", h_district='" + h_district + '\'' +
                    ", h_mg=" + h_mg +
                    ", h_mgNum='" + h_mgNum + '\'' +
                    ", h_clearner=" + h_clearner +
                    ", h_address='" + h_address + '\'' +
                    ", h_img='" + h_img + '\'' +
                    ", h_imgs='" + h_imgs + '\'' +
                    ", h_number='" + h_number + '\'' +
                    ", h_pid=" + h_pid +
                    ", h_price_day='" + h_price_day + '\'' +
                    ", h_quy=" + h_quy +
                    ", h_sumpl=" + h_sumpl +
                    ", h_join=" + h_join +
                    ", h_deposit_class=" + h_deposit_class +
                    ", h_sala_class=" + h_sala_class +
                    ", h_fapiao_class=" + h_fapiao_class +
                    ", h_unsubscribe=" + h_unsubscribe +
                    ", h_video='" + h_video + '\'' +
                    ", h_zhongjie='" + h_zhongjie + '\'' +
                    ", h_scenic='" + h_scenic + '\'' +
                    ", h_lng=" + h_lng +
                    ", h_lat=" + h_lat +
                    ", h_data='" + h_data + '\'' +
                    ", h_des='" + h_des + '\'' +
                    ", h_spe='" + h_spe + '\'' +
                    ", h_phone='" + h_phone + '\'' +
                    '}';
        }
    }
}
