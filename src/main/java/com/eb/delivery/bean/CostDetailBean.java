/*
 * Response model for a paged income and expense list. data carries page, zpage and rows of time,
 * type, amount and remaining balance, all kept as strings.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：收支明细
 */
public class CostDetailBean extends JsonBean {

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

            //时间 "yyyy-MM-dd HH:mm:ss"
            private String d_datetime;
            //类型
            private String d_note;
            //金额
            private String d_sum;
            //余额
            private String d_rem;

            /**
             * The timestamp is text in the pattern noted on the field. To sort or group by day,
             * the caller must parse it, for example with SimpleDateFormat.
             */
            public String getD_datetime() {
                return d_datetime;
            }

            public String getD_note() {
                return d_note;
            }

            public String getD_sum() {
                return d_sum;
            }

            public String getD_rem() {
                return d_rem;
            }
        }
    }
}
