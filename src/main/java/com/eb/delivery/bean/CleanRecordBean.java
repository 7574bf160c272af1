/*
 * Response model for a paged cleaning-record list. data carries page, zpage and rows with a record
 * id, room, progress code and duration.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：保洁记录
 */
public class CleanRecordBean extends JsonBean {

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

            //记录id
            private int id;
            //房间
            private String c_roomid;
            //进度 4-审核通过
            private int c_progress;
            //保洁时间(秒)
            private String c_cleantime;

            public int getId() {
                return id;
            }

            public String getC_roomid() {
                return c_roomid;
            }

            /**
             * Only the value 4 has a meaning recorded in this class. Other codes are passed
             * through unmapped.
             */
            public int getC_progress() {
                return c_progress;
            }

            /**
             * Seconds as text. For example, a value of "90" must be parsed before it can be shown
             * as 1 min 30 s.
             */
            public String getC_cleantime() {
                return c_cleantime;
            }
        }
    }
}
