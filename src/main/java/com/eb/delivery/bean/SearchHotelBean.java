/*
 * Collects the criteria for one hotel or room search in a mutable, serializable object. It holds
 * free text, administrative area, type, sort order, price bounds, coordinates, start and end dates
 * split into parts, a day count, hotel and room ids, and four integer bounds. Every value except
 * the ids and the four bounds is a String stored without parsing or validation. Consistency
 * between fields, such as min not above max or dateSum matching the dates, is left to whoever
 * fills and reads the object.
 */
package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * 查询酒店/房间对象
 */
public class SearchHotelBean implements Serializable {
    //要查询的字
    private String searchStr;
    //搜索地址所属的行政区域(省、市)
    private String h_province;
    private String h_city;
    //行政区域
    private String h_district;
    //类型
    private String leixing;
    //排序
    private String h_order;
    //最低 最高 价格
    private String h_pricemin;
    /**
     * Both price bounds are text, and nothing ensures they are numeric or ordered, so a reader
     * must parse them before comparing. For example, "50" and "300" compare the wrong way as
     * Strings because '5' sorts after '3'.
     */
    private String h_pricemax;
    //经纬度
    private String h_lng;
    /**
     * Latitude and longitude are kept as Strings with no range check, so out-of-range or
     * non-numeric text is stored as is.
     */
    private String h_lat;
    //开始日期(年/月/周)
    private String startDateMonth;
    private String startDateYear;
    private String startDateWeek;
    //结束日期(年/月/周)
    private String endDateMonth;
    private String endDateYear;
    private String endDateWeek;
    //总共天数
    private String dateSum;
    //酒店id
    private int hotelId;
    //房间id
    private int roomId;
    //默认 -1
    private int startGroup=-1;
    /**
     * endGroup, startChild and endChild share startGroup's -1 default, while hotelId and roomId
     * start at 0. With -1 as the default, a caller can tell a bound that was never set from one
     * deliberately set to 0.
     */
    private int endGroup=-1;
    private int startChild=-1;
    private int endChild=-1;


    /**
     * hotelId and roomId are primitives, so a search that never calls their setters carries 0 for
     * them, not null.
     */
    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getH_province() {
        return h_province;
    }

    public void setH_province(String h_province) {
        this.h_province = h_province;
    }

    public String getH_district() {
        return h_district;
    }

    public void setH_district(String h_district) {
        this.h_district = h_district;
    }

    public String getLeixing() {
        return leixing;
    }

    public void setLeixing(String leixing) {
        this.leixing = leixing;
    }

    public String getH_order() {
        return h_order;
    }

    public void setH_order(String h_order) {
        this.h_order = h_order;
    }

    public String getH_pricemin() {
        return h_pricemin;
    }

    public void setH_pricemin(String h_pricemin) {
        this.h_pricemin = h_pricemin;
    }

    public String getH_pricemax() {
        return h_pricemax;
    }

    public void setH_pricemax(String h_pricemax) {
        this.h_pricemax = h_pricemax;
    }

    public String getH_lng() {
        return h_lng;
    }

    public void setH_lng(String h_lng) {
        this.h_lng = h_lng;
    }

    public String getH_lat() {
        return h_lat;
    }

    public void setH_lat(String h_lat) {
        this.h_lat = h_lat;
    }

    public String getH_city() {
        return h_city;
    }

    public void setH_city(String h_city) {
        this.h_city = h_city;
    }

    public String getStartDateMonth() {
        return startDateMonth;
    }

    public void setStartDateMonth(String startDateMonth) {
        this.startDateMonth = startDateMonth;
    }

    public String getStartDateYear() {
        return startDateYear;
    }

    public void setStartDateYear(String startDateYear) {
        this.startDateYear = startDateYear;
    }

    public String getStartDateWeek() {
        return startDateWeek;
    }


    public void setStartDateWeek(String startDateWeek) {
        this.startDateWeek = startDateWeek;
    }

    public String getEndDateMonth() {
        return endDateMonth;
    }

    public void setEndDateMonth(String endDateMonth) {
        this.endDateMonth = endDateMonth;
    }

    public String getEndDateYear() {
        return endDateYear;
    }

    public void setEndDateYear(String endDateYear) {
        this.endDateYear = endDateYear;
    }

    public String getEndDateWeek() {
        return endDateWeek;
    }

    public void setEndDateWeek(String endDateWeek) {
        this.endDateWeek = endDateWeek;
    }

    public String getDateSum() {
        return dateSum;
    }

    public void setDateSum(String dateSum) {
        this.dateSum = dateSum;
    }

    public int getStartGroup() {
        return startGroup;
    }

    /**
     * The setters for the four bounds accept any int, so nothing stops startGroup from exceeding
     * endGroup or a value from going below -1.
     */
    public void setStartGroup(int startGroup) {
        this.startGroup = startGroup;
    }

    public int getEndGroup() {
        return endGroup;
    }

    public void setEndGroup(int endGroup) {
        this.endGroup = endGroup;
    }

    public int getStartChild() {
        return startChild;
    }

    public void setStartChild(int startChild) {
        this.startChild = startChild;
    }

    public int getEndChild() {
        return endChild;
    }

    public void setEndChild(int endChild) {
        this.endChild = endChild;
    }

    /**
     * Lists the criteria in declaration order, with Strings in single quotes and the four int
     * bounds bare. hotelId and roomId are not included, so two searches that differ only in those
     * ids print identically.
     */
    @Override
    public String toString() {
        // With only searchStr "spa" and h_city "X" set, the result starts
        // SearchHotelBean{searchStr='spa', h_province='null', h_city='X', and ends startGroup=-1,
        // endGroup=-1, startChild=-1, endChild=-1}.
        return "SearchHotelBean{" +
                "searchStr='" + searchStr + '\'' +
                ", h_province='" + h_province + '\'' +
                ", h_city='" + h_city + '\'' +
                ", h_district='" + h_district + '\'' +
                ", leixing='" + leixing + '\'' +
                ", h_order='" + h_order + '\'' +
                ", h_pricemin='" + h_pricemin + '\'' +
                ", h_pricemax='" + h_pricemax + '\'' +
                ", h_lng='" + h_lng + '\'' +
                ", h_lat='" + h_lat + '\'' +
                ", startDateMonth='" + startDateMonth + '\'' +
                ", startDateYear='" + startDateYear + '\'' +
                ", startDateWeek='" + startDateWeek + '\'' +
                ", endDateMonth='" + endDateMonth + '\'' +
                ", endDateYear='" + endDateYear + '\'' +
                ", endDateWeek='" + endDateWeek + '\'' +
                ", dateSum='" + dateSum + '\'' +
                ", startGroup=" + startGroup +
                ", endGroup=" + endGroup +
                ", startChild=" + startChild +
                ", endChild=" + endChild +
                '}';
    }
}
