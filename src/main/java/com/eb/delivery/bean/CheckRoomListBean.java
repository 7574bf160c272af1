/*
 * Holds one page of room-check rows in the same outer object, DataBean and ListBean nesting as the
 * other list beans, but every level implements Serializable so the whole tree can go through Java
 * serialization. Accessors only store and return fields. Unlike the admin room list there is no
 * rcount, and p_classID and p_number are Strings here rather than an int and an Object.
 */
package com.eb.delivery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：查房列表bean
 */

public class CheckRoomListBean extends JsonBean implements Serializable {

    /**
     * Serializing this bean writes data as well, which works only because DataBean is itself
     * Serializable.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared at any level, so the JVM derives one from each class's
     * shape. Adding, removing or retyping a field makes data serialized before the change fail to
     * read back, with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private int page;
        private int zpage;
        /**
         * The declared type List is not Serializable itself. Serialization succeeds only if the
         * concrete list passed to setList, such as an ArrayList, is serializable; otherwise
         * writeObject throws NotSerializableException.
         */
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getZpage() {
            return zpage;
        }

        public void setZpage(int zpage) {
            this.zpage = zpage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Row type whose fields are all primitives or Strings, so it serializes with no further
         * requirements.
         */
        public static class ListBean implements Serializable {

            private int p_state;
            private String p_number;
            private String p_title;
            private String p_classID;
            private int p_checkimgid;
            private int p_dingdanid;
            private int c_canin;
            private String p_pid;
            private String p_zhongjie;
            /**
             * roomid, c_canin, showne and showdd are ints and read 0 when never set, so any check
             * on them treats a missing value the same as 0.
             */
            private int roomid;
            private int showne;
            private int showdd;

            public int getRoomid() {
                return roomid;
            }

            public void setRoomid(int roomid) {
                this.roomid = roomid;
            }

            public int getP_state() {
                return p_state;
            }

            public void setP_state(int p_state) {
                this.p_state = p_state;
            }

            public String getP_number() {
                return p_number;
            }

            public void setP_number(String p_number) {
                this.p_number = p_number;
            }

            public String getP_title() {
                return p_title;
            }

            public void setP_title(String p_title) {
                this.p_title = p_title;
            }

            public String getP_classID() {
                return p_classID;
            }

            public void setP_classID(String p_classID) {
                this.p_classID = p_classID;
            }

            public int getP_checkimgid() {
                return p_checkimgid;
            }

            public void setP_checkimgid(int p_checkimgid) {
                this.p_checkimgid = p_checkimgid;
            }

            public int getP_dingdanid() {
                return p_dingdanid;
            }

            public void setP_dingdanid(int p_dingdanid) {
                this.p_dingdanid = p_dingdanid;
            }

            public int getC_canin() {
                return c_canin;
            }

            public void setC_canin(int c_canin) {
                this.c_canin = c_canin;
            }

            public String getP_pid() {
                return p_pid;
            }

            public void setP_pid(String p_pid) {
                this.p_pid = p_pid;
            }

            public String getP_zhongjie() {
                return p_zhongjie;
            }

            public void setP_zhongjie(String p_zhongjie) {
                this.p_zhongjie = p_zhongjie;
            }

            public int getShowne() {
                return showne;
            }

            public void setShowne(int showne) {
                this.showne = showne;
            }

            public int getShowdd() {
                return showdd;
            }

            public void setShowdd(int showdd) {
                this.showdd = showdd;
            }
        }
    }
}
