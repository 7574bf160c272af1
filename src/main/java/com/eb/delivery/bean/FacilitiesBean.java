/*
 * Two plain holders for facility pickers. The outer class carries only a group title, and the
 * nested DataBean describes one selectable facility. Nothing here links a group to its items.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：设施分组及设施
 */
public class FacilitiesBean {

    //分组标题
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class DataBean {

        //设施名称
        private String name;
        //图标
        private int imgId;
        //序号，从1开始
        private int position;
        //是否选中
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getImgId() {
            return imgId;
        }

        public void setImgId(int imgId) {
            this.imgId = imgId;
        }

        public int getPosition() {
            return position;
        }

        /**
         * An unset position stays 0, which lies outside the 1-based numbering and so marks an item
         * that was never numbered.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
