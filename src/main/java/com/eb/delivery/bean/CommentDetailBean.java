/*
 * Holds one comment record: the outer object carries a single DataBean with an int id, two more
 * int fields (c_fen and c_hback) and Strings for related ids, image, tip, text and back content.
 * Values are stored and returned unchanged; unset Strings read null and unset ints read 0.
 */
package com.eb.delivery.bean;

/**
 * function：获取评价详情
 */
public class CommentDetailBean extends JsonBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * c_fen is an int, so a missing value reads 0; code that averages or displays it cannot
         * tell absent from zero.
         */
        private int c_fen;
        /**
         * c_rid, c_ddid and c_uid are Strings, unlike the int id, so comparing them with another
         * record's ids needs equals rather than ==.
         */
        private String c_rid;
        private String c_img;
        private String c_ddid;
        private String c_uid;
        private String c_tip;
        private String c_cont;
        /**
         * c_hback and c_backcont are separate fields that nothing here keeps in step, so
         * c_backcont can be null whatever c_hback holds.
         */
        private int c_hback;
        private String c_backcont;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getC_fen() {
            return c_fen;
        }

        public void setC_fen(int c_fen) {
            this.c_fen = c_fen;
        }

        public String getC_rid() {
            return c_rid;
        }

        public void setC_rid(String c_rid) {
            this.c_rid = c_rid;
        }

        public String getC_img() {
            return c_img;
        }

        public void setC_img(String c_img) {
            this.c_img = c_img;
        }

        public String getC_ddid() {
            return c_ddid;
        }

        public void setC_ddid(String c_ddid) {
            this.c_ddid = c_ddid;
        }

        public String getC_uid() {
            return c_uid;
        }

        public void setC_uid(String c_uid) {
            this.c_uid = c_uid;
        }

        public String getC_tip() {
            return c_tip;
        }

        public void setC_tip(String c_tip) {
            this.c_tip = c_tip;
        }

        public String getC_cont() {
            return c_cont;
        }

        public void setC_cont(String c_cont) {
            this.c_cont = c_cont;
        }

        public int getC_hback() {
            return c_hback;
        }

        public void setC_hback(int c_hback) {
            this.c_hback = c_hback;
        }

        public String getC_backcont() {
            return c_backcont;
        }

        public void setC_backcont(String c_backcont) {
            this.c_backcont = c_backcont;
        }
    }
}
