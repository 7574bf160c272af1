/*
 * Holds an int state and three strings behind getters and setters, with a toString that prints all
 * four.
 */
package com.eb.delivery.bean;

public class IntermediaryBean {
    private int state;
    private String zjid;
    private String zjnum;
    private String zjyj;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getZjid() {
        return zjid;
    }

    public void setZjid(String zjid) {
        this.zjid = zjid;
    }

    public String getZjnum() {
        return zjnum;
    }

    public void setZjnum(String zjnum) {
        this.zjnum = zjnum;
    }

    public String getZjyj() {
        return zjyj;
    }

    public void setZjyj(String zjyj) {
        this.zjyj = zjyj;
    }

    @Override
    public String toString() {
        // The output is labelled SetUserAgencyEvent, not IntermediaryBean, and strings print
        // inside single quotes, so a null zjid shows as zjid='null'.
        return "SetUserAgencyEvent{" +
                "state=" + state +
                ", zjid='" + zjid + '\'' +
                ", zjnum='" + zjnum + '\'' +
                ", zjyj='" + zjyj + '\'' +
                '}';
    }
}
