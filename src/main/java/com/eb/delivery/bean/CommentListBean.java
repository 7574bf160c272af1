/*
 * Response model for a paged comment list. data carries the overall score p_quy next to page,
 * zpage and the rows. Each row holds the commenter's avatar and name, time, text, star count,
 * merchant reply and a reply flag, all read-only.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：评论列表
 */
public class CommentListBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //评分
        private double p_quy;
        private int page;
        private int zpage;
        private List<ListBean> list;

        /**
         * The overall score sits on the page object, not on the rows, so it appears once per
         * response page.
         */
        public double getP_quy() {
            return p_quy;
        }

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

            //评论id
            private int id;
            //头像
            private String c_uface;
            //昵称
            private String c_uname;
            //时间
            private String c_datetime;
            //评论内容
            private String c_cont;
            //星级
            private int c_fen;
            //商家回复
            private String c_backcont;
            //0-未回复
            private int c_hback;

            public int getId() {
                return id;
            }

            public String getC_uface() {
                return c_uface;
            }

            public String getC_uname() {
                return c_uname;
            }

            public String getC_datetime() {
                return c_datetime;
            }

            public String getC_cont() {
                return c_cont;
            }

            public int getC_fen() {
                return c_fen;
            }

            public String getC_backcont() {
                return c_backcont;
            }

            /**
             * Only 0 has a meaning recorded in this class. The reply text in c_backcont is a
             * separate field, and nothing here ties it to this flag.
             */
            public int getC_hback() {
                return c_hback;
            }
        }
    }
}
