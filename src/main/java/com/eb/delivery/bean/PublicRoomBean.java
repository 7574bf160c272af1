/*
 * Holds one room record as plain fields behind getter and setter pairs, plus a toString for
 * logging. The five price fields start as the text "0", so a bean whose prices were never set
 * reads "0" rather than null; every other string starts null and every int 0. Like PublicHotelBean
 * it does not extend JsonBean, and nothing checks or converts what the setters receive.
 */
package com.eb.delivery.bean;

public class PublicRoomBean {
    /**
     * Defaults to 0 when unset, so a zero id cannot be told apart from a missing one.
     */
    private int p_pid ;
    private int p_suoxing ;
    private int p_leixing ;
    /**
     * Its accessors sit at the end of the class rather than beside the other ints; that placement
     * has no effect in Java.
     */
    private int p_classID ;
    private int p_operate ;
    private int p_join ;
    private int p_deposit_class ;
    /**
     * Text with no format imposed; stored and returned exactly as set.
     */
    private String p_data ;
    private int p_sala_class ;
    private int p_unsubscribe ;
    private int p_fapiao_class ;
    private int p_mg ;
    private String p_des ;
    private String p_title ;
    private String p_number ;   //表示线下房间号
    private int p_clearner ;
    /**
     * Starts as "0" so reads before any setter return a parseable number; setP_price4(null) still
     * replaces it, since setters do no checks. Example: new PublicRoomBean().getP_price4() gives
     * "0", and after setP_price4(null) it gives null.
     */
    private String p_price4 = "0" ;
    /**
     * Starts as "0" like p_price4, as do p_price1, p_price5 and p_price2 below; the declaration
     * order runs 4, plain, 1, 5, 2, so the position says nothing about the number.
     */
    private String p_price =  "0";
    private String p_price1 = "0" ;
    private String p_price5 = "0" ;
    private String p_price2 = "0" ;
    private String p_img ;
    private String p_imgs ;
    private String p_video ;
    /**
     * p_landlord and p_yjbl have accessors but are left out of toString, so log lines never show
     * them.
     */
    private String p_landlord;
    private String p_yjbl;

    public int getP_pid() {
        return p_pid;
    }

    public void setP_pid(int p_pid) {
        this.p_pid = p_pid;
    }

    public int getP_suoxing() {
        return p_suoxing;
    }

    public void setP_suoxing(int p_suoxing) {
        this.p_suoxing = p_suoxing;
    }

    public int getP_leixing() {
        return p_leixing;
    }

    public void setP_leixing(int p_leixing) {
        this.p_leixing = p_leixing;
    }

    public int getP_operate() {
        return p_operate;
    }

    public void setP_operate(int p_operate) {
        this.p_operate = p_operate;
    }

    public int getP_join() {
        return p_join;
    }

    public void setP_join(int p_join) {
        this.p_join = p_join;
    }

    public int getP_deposit_class() {
        return p_deposit_class;
    }

    public void setP_deposit_class(int p_deposit_class) {
        this.p_deposit_class = p_deposit_class;
    }

    public String getP_data() {
        return p_data;
    }

    public void setP_data(String p_data) {
        this.p_data = p_data;
    }

    public int getP_sala_class() {
        return p_sala_class;
    }

    public void setP_sala_class(int p_sala_class) {
        this.p_sala_class = p_sala_class;
    }

    public int getP_unsubscribe() {
        return p_unsubscribe;
    }

    public void setP_unsubscribe(int p_unsubscribe) {
        this.p_unsubscribe = p_unsubscribe;
    }

    public int getP_fapiao_class() {
        return p_fapiao_class;
    }

    public void setP_fapiao_class(int p_fapiao_class) {
        this.p_fapiao_class = p_fapiao_class;
    }

    public int getP_mg() {
        return p_mg;
    }

    public void setP_mg(int p_mg) {
        this.p_mg = p_mg;
    }

    public String getP_des() {
        return p_des;
    }

    public void setP_des(String p_des) {
        this.p_des = p_des;
    }

    public String getP_title() {
        return p_title;
    }

    public void setP_title(String p_title) {
        this.p_title = p_title;
    }

    public String getP_number() {
        return p_number;
    }

    public void setP_number(String p_number) {
        this.p_number = p_number;
    }

    public int getP_clearner() {
        return p_clearner;
    }

    public void setP_clearner(int p_clearner) {
        this.p_clearner = p_clearner;
    }

    public String getP_price4() {
        return p_price4;
    }

    public void setP_price4(String p_price4) {
        this.p_price4 = p_price4;
    }

    public String getP_price() {
        return p_price;
    }

    public void setP_price(String p_price) {
        this.p_price = p_price;
    }

    public String getP_price1() {
        return p_price1;
    }

    public void setP_price1(String p_price1) {
        this.p_price1 = p_price1;
    }

    public String getP_price5() {
        return p_price5;
    }

    public void setP_price5(String p_price5) {
        this.p_price5 = p_price5;
    }

    public String getP_price2() {
        return p_price2;
    }

    public void setP_price2(String p_price2) {
        this.p_price2 = p_price2;
    }

    public String getP_img() {
        return p_img;
    }

    public void setP_img(String p_img) {
        this.p_img = p_img;
    }

    public String getP_imgs() {
        return p_imgs;
    }

    public void setP_imgs(String p_imgs) {
        this.p_imgs = p_imgs;
    }

    public String getP_video() {
        return p_video;
    }

    public void setP_video(String p_video) {
        this.p_video = p_video;
    }

    public int getP_classID() {
        return p_classID;
    }

    public void setP_classID(int p_classID) {
        this.p_classID = p_classID;
    }

    /**
     * Prints every field except p_landlord and p_yjbl in declaration order with ASCII colons; a
     * fresh bean gives PublicRoomBean{p_pid:0 p_suoxing:0 ... p_des:null ... p_price4:0 p_price:0
     * ...}, the prices showing 0 from their initializers and the other strings null.
     */
    @Override
    public String toString() {
        return "PublicRoomBean{" +
                "p_pid:" + p_pid +
                " p_suoxing:" + p_suoxing +
                " p_leixing:" + p_leixing +
                " p_classID:" + p_classID +
                " p_operate:" + p_operate +
                " p_join:" + p_join +
                " p_deposit_class:" + p_deposit_class +
                " p_data:" + p_data +
                " p_sala_class:" + p_sala_class +
                " p_unsubscribe:" + p_unsubscribe +
                " p_fapiao_class:" + p_fapiao_class +
                " p_mg:" + p_mg +
                " p_des:" + p_des +
                " p_title:" + p_title +
                " p_number:" + p_number +
                " p_clearner:" + p_clearner +
                " p_price4:" + p_price4 +
                " p_price:" + p_price +
                " p_price1:" + p_price1 +
                " p_price5:" + p_price5 +
                " p_price2:" + p_price2 +
                " p_img:" + p_img +
                " p_imgs:" + p_imgs +
                " p_video:" + p_video +
                '}';
    }

    /**
     * Returns null on a fresh bean, unlike the price getters, which return "0".
     */
    public String getP_landlord() {
        return p_landlord;
    }

    public void setP_landlord(String p_landlord) {
        this.p_landlord = p_landlord;
    }

    public String getP_yjbl() {
        return p_yjbl;
    }

    /**
     * Stores the value as given; like every setter here, it accepts null.
     */
    public void setP_yjbl(String p_yjbl) {
        this.p_yjbl = p_yjbl;
    }
}
