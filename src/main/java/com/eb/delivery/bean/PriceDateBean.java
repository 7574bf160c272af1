/*
 * Carries two text values, jrt and jrp, on top of whatever JsonBean holds; each stays null until
 * its setter runs.
 */
package com.eb.delivery.bean;

public class PriceDateBean extends JsonBean{
    private String jrt;
    private String jrp;

    public String getJrt() {
        return jrt;
    }

    public void setJrt(String jrt) {
        this.jrt = jrt;
    }

    public String getJrp() {
        return jrp;
    }

    public void setJrp(String jrp) {
        this.jrp = jrp;
    }
}
