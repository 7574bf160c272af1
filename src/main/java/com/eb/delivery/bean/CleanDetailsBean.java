/*
 * Holds the details of one cleaning record: the outer object, inherited from JsonBean, carries a
 * single DataBean rather than a list. The DataBean keeps ids and people as Strings, one int
 * progress value, and several String fields whose names pair before and after with bedr and
 * toilet. Accessors pass values through untouched, so unset fields read null, or 0 for c_progress.
 */
package com.eb.delivery.bean;

/**
 * function：清洁详情
 */
public class CleanDetailsBean extends JsonBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * c_manager, c_ddid, c_cleaner and c_roomid are Strings, so comparing them with an int id
         * needs Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String c_manager;
        private String c_ddid;
        private String c_cleaner;
        /**
         * The only numeric field here; an unset value and a real 0 both read 0.
         */
        private int c_progress;
        /**
         * The before and after fields are independent Strings. Nothing here requires an after
         * value to exist only when a before value does, so each may be null on its own.
         */
        private String c_beforec_bedr;
        private String c_afterc_bedr;
        private String c_afterc_toilet;
        private String c_afterck_bedr;
        private String c_afterck_toilet;
        private String c_roomid;
        private String c_beforec_toilet;

        public String getC_roomid() {
            return c_roomid;
        }

        public void setC_roomid(String c_roomid) {
            this.c_roomid = c_roomid;
        }

        public String getC_manager() {
            return c_manager;
        }

        public void setC_manager(String c_manager) {
            this.c_manager = c_manager;
        }

        public String getC_ddid() {
            return c_ddid;
        }

        public void setC_ddid(String c_ddid) {
            this.c_ddid = c_ddid;
        }

        public String getC_cleaner() {
            return c_cleaner;
        }

        public void setC_cleaner(String c_cleaner) {
            this.c_cleaner = c_cleaner;
        }

        public int getC_progress() {
            return c_progress;
        }

        public void setC_progress(int c_progress) {
            this.c_progress = c_progress;
        }

        public String getC_beforec_bedr() {
            return c_beforec_bedr;
        }

        public void setC_beforec_bedr(String c_beforec_bedr) {
            this.c_beforec_bedr = c_beforec_bedr;
        }

        public String getC_beforec_toilet() {
            return c_beforec_toilet;
        }

        public void setC_beforec_toilet(String c_beforec_toilet) {
            this.c_beforec_toilet = c_beforec_toilet;
        }

        public String getC_afterc_bedr() {
            return c_afterc_bedr;
        }

        public void setC_afterc_bedr(String c_afterc_bedr) {
            this.c_afterc_bedr = c_afterc_bedr;
        }

        public String getC_afterc_toilet() {
            return c_afterc_toilet;
        }

        public void setC_afterc_toilet(String c_afterc_toilet) {
            this.c_afterc_toilet = c_afterc_toilet;
        }

        public String getC_afterck_bedr() {
            return c_afterck_bedr;
        }

        public void setC_afterck_bedr(String c_afterck_bedr) {
            this.c_afterck_bedr = c_afterck_bedr;
        }

        public Object getC_afterck_toilet() {
            return c_afterck_toilet;
        }

        public void setC_afterck_toilet(String c_afterck_toilet) {
            this.c_afterck_toilet = c_afterck_toilet;
        }
    }
}
