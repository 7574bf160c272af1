/*
 * Response model for a paged message list. data carries page, zpage and rows with a category code,
 * title, content and time, all read-only.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：消息列表
 */
public class MessageListBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both default to 0 when missing from the response.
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

            //1-系统消息 2-活动消息
            private int fb_classid;
            //标题
            private String fb_title;
            //内容
            private String fb_content;
            //时间
            private String fb_datetime;

            /**
             * Only 1 and 2 are recorded category codes. Any other value is returned unchanged, so
             * callers need a default branch.
             */
            public int getFb_classid() {
                return fb_classid;
            }

            public String getFb_title() {
                return fb_title;
            }

            public String getFb_content() {
                return fb_content;
            }

            public String getFb_datetime() {
                return fb_datetime;
            }
        }
    }
}
