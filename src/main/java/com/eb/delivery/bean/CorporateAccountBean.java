/*
 * Response model for a paged corporate-account list. data carries page, zpage and rows of name,
 * account number and account text, all read-only strings as received.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：对公账户明细
 */
public class CorporateAccountBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Default to 0 when missing.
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

        public static class ListBean {

            //名称
            private String u_name;
            //账号
            private String u_number;
            //对公账户
            private String u_zfb_in;

            public String getU_name() {
                return u_name;
            }

            public String getU_number() {
                return u_number;
            }

            /**
             * The getter keeps the JSON field name, so mapping code and this class must change
             * together.
             */
            public String getU_zfb_in() {
                return u_zfb_in;
            }
        }
    }
}
