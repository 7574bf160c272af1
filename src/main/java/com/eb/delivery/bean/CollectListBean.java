package com.eb.delivery.bean;

/**
 * 功能描述：收藏列表，每条收藏是一家酒店，应答与酒店列表同形
 */
public class CollectListBean extends HotelListBean {
}
