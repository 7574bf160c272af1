/*
 * One month of the date popup: its title and its 7-column cells, leading blanks included.
 */
package com.eb.delivery.view.dataSelected;

import java.util.List;

/**
 * 日历中的一个月：组标题和当月的格子
 */
public class DateInfo {

    /**
     * 组标题，如 "2019年5月"
     */
    private String date;
    /**
     * Blank cells first, then one cell per day, in order.
     */
    private List<DayInfo> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DayInfo> getList() {
        return list;
    }

    public void setList(List<DayInfo> list) {
        this.list = list;
    }
}
