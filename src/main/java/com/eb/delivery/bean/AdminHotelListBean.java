/*
 * Response model for a paged hotel list. It extends JsonBean for the shared code and desc fields.
 * data holds page, zpage and the rows. Each row is Serializable, so it can be put whole into an
 * Intent or Bundle. Rows are read-only except houseId and the two sale strings, which callers may
 * overwrite locally.
 */
package com.eb.delivery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：管理员酒店列表
 */
public class AdminHotelListBean extends JsonBean {

    /**
     * Stays null unless it is filled when the response is converted; no code here assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * page and zpage are ints and default to 0 when absent.
         */
        private int page;
        private int zpage;
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public int getZpage() {
            return zpage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * roomid 是酒店的id
         */
        public static class ListBean implements Serializable {

            //酒店id
            private int roomid;
            //房间id
            private int houseId;
            //酒店名称
            private String h_title;
            //评分
            private double h_quy;
            //地址
            private String h_address;
            //起步价
            private String h_price;
            //状态 0-未上架 1-违规下架 2-待审核上架 3-运营中
            private int h_commet;
            //封面图片
            private String h_img;
            //门锁类型
            private int h_suoxing;
            //连住优惠 "天数, 折扣"
            private String h_sale1;
            //满减优惠 "满, 减"
            private String h_sale2;

            public int getRoomid() {
                return roomid;
            }

            public int getHouseId() {
                return houseId;
            }

            // 房态页选中的房间，交给房价日历
            public void setHouseId(int houseId) {
                this.houseId = houseId;
            }

            public String getH_title() {
                return h_title;
            }

            public double getH_quy() {
                return h_quy;
            }

            public String getH_address() {
                return h_address;
            }

            /**
             * The price is kept as a String, so any arithmetic needs the caller to parse it first.
             */
            public String getH_price() {
                return h_price;
            }

            public int getH_commet() {
                return h_commet;
            }

            public String getH_img() {
                return h_img;
            }

            public int getH_suoxing() {
                return h_suoxing;
            }

            /**
             * Returned as the raw comma-separated text. No parsing happens here, so callers must
             * split it and handle null.
             */
            public String getH_sale1() {
                return h_sale1;
            }

            /**
             * Setting these changes only this in-memory row; nothing here sends the change to the
             * server.
             */
            public void setH_sale1(String h_sale1) {
                this.h_sale1 = h_sale1;
            }

            public String getH_sale2() {
                return h_sale2;
            }

            public void setH_sale2(String h_sale2) {
                this.h_sale2 = h_sale2;
            }
        }
    }
}
