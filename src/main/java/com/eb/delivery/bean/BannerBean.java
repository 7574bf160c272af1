/*
 * Response model for home banner items. data wraps a list of rows, each with an image address, a
 * title and a link text, all read-only here.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：首页轮播图
 */
public class BannerBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            //图片
            private String i_img;
            //标题
            private String i_title;
            //点击打开的链接，为空时不能点击
            private String i_content;

            public String getI_img() {
                return i_img;
            }

            public String getI_title() {
                return i_title;
            }

            /**
             * Returns the raw string. The emptiness check that decides whether a banner is
             * clickable is left to the caller.
             */
            public String getI_content() {
                return i_content;
            }
        }
    }
}
