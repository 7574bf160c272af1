/*
 * Response model for room types. data wraps rows of id and title. Rows also have setters, so they
 * can be built or edited locally, for example an entry with classid 0.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：房间类型
 */
public class RoomTypeBean extends JsonBean {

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

            //类型id，0 表示全部
            private int classid;
            //类型名称
            private String c_title;

            public int getClassid() {
                return classid;
            }

            /**
             * The setters notify no one, so a list showing these rows must be refreshed after
             * edits.
             */
            public void setClassid(int classid) {
                this.classid = classid;
            }

            public String getC_title() {
                return c_title;
            }

            public void setC_title(String c_title) {
                this.c_title = c_title;
            }
        }
    }
}
