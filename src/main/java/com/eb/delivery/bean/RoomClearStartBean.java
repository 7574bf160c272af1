/*
 * Response model whose data holds the record id ckid as a String, returned as received by getCkid.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：开始保洁/查房
 */
public class RoomClearStartBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //保洁记录id
        private String ckid;

        public String getCkid() {
            return ckid;
        }
    }
}
