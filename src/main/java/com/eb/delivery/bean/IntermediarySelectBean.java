/*
 * Response model listing agency platforms. data wraps rows that each carry an id and an icon
 * address, both read-only.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：中介平台
 */
public class IntermediarySelectBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * There are no paging fields here, so the whole list arrives in one response.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            //平台id，对应图标 zj<id>.png
            private int id;
            //平台图标
            private String z_img;

            public int getId() {
                return id;
            }

            public String getZ_img() {
                return z_img;
            }
        }
    }
}
