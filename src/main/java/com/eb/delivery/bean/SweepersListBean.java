/*
 * Parsed reply whose data object holds a list of staff entries, each an int id and an s_name. The
 * nested classes mirror that JSON nesting and expose only getters, so the parser fills the fields
 * directly.
 */
package com.eb.delivery.bean;

import java.util.List;

/**
 * 功能描述：经理/保洁员列表
 */
public class SweepersListBean extends JsonBean {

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

            //员工id
            private int id;
            //姓名
            private String s_name;

            public int getId() {
                return id;
            }

            public String getS_name() {
                return s_name;
            }
        }
    }
}
