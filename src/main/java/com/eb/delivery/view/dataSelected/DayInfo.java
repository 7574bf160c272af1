/*
 * A plain holder for one calendar cell. DatePopupWindow fills it and changes its status as the
 * selection moves.
 */
package com.eb.delivery.view.dataSelected;

/**
 * 日历中的一个格子
 */
public class DayInfo {

    /**
     * 显示的文字：日期数字、"今天"，占位格为 ""
     */
    private String name;
    /**
     * False for blanks and for days before the start date; clicks on such cells are ignored.
     */
    private boolean enable;
    /**
     * Zero-padded "yyyy-MM-dd" for a day, or "" for a blank cell.
     */
    private String date;
    /**
     * 价格文字，如 "￥120"
     */
    private String price;
    /**
     * 1 为开始日期，2 为结束日期，其他为未选
     */
    private int status;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
