/*
 * Response model for recommended hotels. data wraps an unpaged list of rows with hotel id, image,
 * name, score, comment count, address and day price, all read-only.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：推荐酒店
 */
public class RecommendBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike the paged hotel lists, there is no page or zpage here, so the whole list comes at
         * once.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            //酒店id
            private int rid;
            //图片
            private String h_img;
            //名称
            private String h_title;
            //评分
            private double h_quy;
            //评论数
            private int h_sumpl;
            //地址
            private String h_address;
            //价格
            private String h_price_day;

            public int getRid() {
                return rid;
            }

            public String getH_img() {
                return h_img;
            }

            public String getH_title() {
                return h_title;
            }

            /**
             * A double, so a score such as 4.5 needs no parsing, unlike the price.
             */
            public double getH_quy() {
                return h_quy;
            }

            public int getH_sumpl() {
                return h_sumpl;
            }

            public String getH_address() {
                return h_address;
            }

            /**
             * Kept as text; parse it before any price comparison or sorting.
             */
            public String getH_price_day() {
                return h_price_day;
            }
        }
    }
}
