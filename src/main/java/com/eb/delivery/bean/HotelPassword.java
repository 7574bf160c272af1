/*
 * Parses JSON text with Gson into a record holding an int ddid and a doorPassWord string, either
 * from a wrapper object or from the inner object alone.
 */
package com.eb.delivery.bean;

import com.google.gson.Gson;

public class HotelPassword extends JsonBean {

    private DataBean data;
    /**
     * Gson fills fields by name through reflection, not through the setters. For example,
     * {"data":{"ddid":3}} yields getData().getDdid() == 3 with doorPassWord left null. Malformed
     * text throws JsonSyntaxException, and a null string returns null.
     */
    public static HotelPassword objectFromData(String str){
        return new Gson().fromJson(str,HotelPassword.class);
    }
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int ddid;
        private String doorPassWord;

        /**
         * Expects the inner object itself, such as {"ddid":3}, not the wrapper with a data key.
         */
        public static DataBean objectFromData(String str){
            return new Gson().fromJson(str,DataBean.class);
        }
        public int getDdid() {
            return ddid;
        }

        public void setDdid(int ddid) {
            this.ddid = ddid;
        }

        public String getDoorPassWord() {
            return doorPassWord;
        }

        public void setDoorPassWord(String doorPassWord) {
            this.doorPassWord = doorPassWord;
        }
    }
}
