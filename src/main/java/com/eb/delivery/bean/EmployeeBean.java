/*
 * Response model for a paged staff list. data carries page, zpage and rows with id, position code,
 * account, name and password. Rows are Serializable, so a single employee can be put into an
 * Intent or Bundle whole.
 */
package com.eb.delivery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：员工列表
 */
public class EmployeeBean extends JsonBean {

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

        public static class ListBean implements Serializable {

            //员工id
            private int id;
            //职位 1-经理 2-保洁
            private int s_class;
            //账号
            private String s_number;
            //姓名
            private String s_name;
            //密码
            private String s_password;

            public int getId() {
                return id;
            }

            /**
             * Returns the raw position code; only 1 and 2 have meanings recorded with the field.
             */
            public int getS_class() {
                return s_class;
            }

            public String getS_number() {
                return s_number;
            }

            public String getS_name() {
                return s_name;
            }

            /**
             * Returned exactly as it arrived in the response.
             */
            public String getS_password() {
                return s_password;
            }
        }
    }
}
