/*
 * Holds one rating tag: an id and title fixed at construction, plus a mutable selected flag.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：评价标签
 */
public class EvaluationTagBean {

    private int id;
    private String title;
    //是否选中
    private boolean select;

    public EvaluationTagBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Starts false for every new tag until setSelect is called.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
