package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：收藏列表
 */
public class CollectListBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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

        public static class ListBean {

            //酒店 id
            private int hid;

            //名称
            private String h_title;
            //图片
            private String h_img;
            //评分
            private double h_quy;
            //消费人数
            private int h_ddsum;
            //评论数
            private int h_sumpl;
            //出租方式
            private int h_operate;
            //位置
            private String h_scenic;
            //价格
            private String h_price_day;
            //连住优惠 "天数, 折扣"
            private String h_sale1;
            //满减优惠 "满, 减"
            private String h_sale2;
            //设施 "1,2,3"
            private String h_data;

            public int getHid() {
                return hid;
            }

            public String getH_title() {
                return h_title;
            }

            public String getH_img() {
                return h_img;
            }

            public double getH_quy() {
                return h_quy;
            }

            public int getH_ddsum() {
                return h_ddsum;
            }

            public int getH_sumpl() {
                return h_sumpl;
            }

            public int getH_operate() {
                return h_operate;
            }

            public String getH_scenic() {
                return h_scenic;
            }

            public String getH_price_day() {
                return h_price_day;
            }

            public String getH_sale1() {
                return h_sale1;
            }

            public String getH_sale2() {
                return h_sale2;
            }

            public String getH_data() {
                return h_data;
            }
        }
    }
}
