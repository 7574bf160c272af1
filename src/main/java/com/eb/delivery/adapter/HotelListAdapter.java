/*
 * Binds hotel search results to rows. It turns the comma-separated facility numbers into names
 * from a string array, fills the two discount tags from "a, b" strings or hides them, and loads
 * the cover image. Every optional view is set or hidden on each bind, so recycled rows carry
 * nothing over.
 */
package com.eb.delivery.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.HotelListBean;
import com.eb.delivery.utils.RegularUtils;

public class HotelListAdapter extends BaseQuickAdapter<HotelListBean.DataBean.ListBean, BaseViewHolder> {

    public HotelListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Reloaded from resources on each bind and only read inside convert.
     */
    String[] facilities;

    @Override
    protected void convert(BaseViewHolder helper, HotelListBean.DataBean.ListBean item) {


        String hotel_facilities = "";
        // Number n in h_data picks facilities[n - 1]. Numbers outside 1 to facilities.length match
        // no index and are dropped.
        facilities = mContext.getResources().getStringArray(R.array.public_hotel_fitment);
        if (item.getH_data() != null) {

            // h_data 为以逗号分隔的设施编号（从1开始）
            String[] split = item.getH_data().split(",", 0);
            // The outer loop runs over the array, so names come out in array order, not h_data
            // order. With h_data "5,2" the result is facilities[1] then facilities[4], each
            // followed by two spaces, and a number listed twice is added twice.
            for (int i = 0; i < facilities.length; i++) {
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        // The isInteger check must come before Integer.valueOf, which throws
                        // on non-numeric text.
                        if (RegularUtils.isInteger(s.trim()) && (i + 1 == Integer.valueOf(s.trim()))) {
                            hotel_facilities += facilities[i] + "  ";
                        }
                    }
                }
            }
        }

        helper.setText(R.id.tv_name, item.getH_title());
        helper.setText(R.id.tv_grade, "" + item.getH_quy());
        helper.setText(R.id.tv_user_num, item.getH_ddsum() + mContext.getString(R.string.people_expenditure));
        helper.setText(R.id.tv_grade_total, item.getH_sumpl() + mContext.getString(R.string.comment));


        // h_operate 0 and 1 pick a rental type label. Any other value leaves tv_type with its
        // earlier text.
        if (item.getH_operate() == 0) {
            helper.setText(R.id.tv_type, R.string.daily_rental_monthly_rent);
        } else if (item.getH_operate() == 1) {
            helper.setText(R.id.tv_type, R.string.monthly_rent);
        }

        // Without a scenic value tv_location is emptied, so a reused row does not show another
        // hotel's place.
        if (!TextUtils.isEmpty(item.getH_scenic()))
            helper.setText(R.id.tv_location, item.getH_scenic().trim());
        else
            helper.setText(R.id.tv_location, "");
        helper.setText(R.id.tv_price, "￥" + item.getH_price_day());


        if (!TextUtils.isEmpty(item.getH_sale1())) {
            // The split is on comma plus space, so only the exact form "a, b" gives two parts.
            // With "3, 8" the tag shows 3 and 8 in the template; "3,8" gives one part and the tag
            // is hidden.
            String[] preferential = item.getH_sale1().split(", ");
            if (preferential.length == 2) {
                helper.setText(R.id.tv_discount, "连住" + preferential[0] + "天打" + preferential[1] + "折");
                helper.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_discount).setVisibility(View.GONE);

            }
        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
        }
        // Same "a, b" rule as h_sale1. For "200, 30" the two numbers fill the amount-off template,
        // and any other shape hides tv_preferential_price.
        if (!TextUtils.isEmpty(item.getH_sale2())) {
            String[] h_sale2 = item.getH_sale2().split(", ");
            if (h_sale2.length == 2) {
                helper.setText(R.id.tv_preferential_price, "满" + h_sale2[0] + "减" + h_sale2[1]);
                helper.getView(R.id.tv_preferential_price).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_preferential_price).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_preferential_price).setVisibility(View.GONE);
        }
        // With no matching facility numbers the row shows the not_have string instead of an empty
        // line.
        if (!TextUtils.isEmpty(hotel_facilities) && !hotel_facilities.equals("")) {
            helper.setText(R.id.tv_hotel_facilities, hotel_facilities);
        } else {
            helper.setText(R.id.tv_hotel_facilities, R.string.not_have);
        }


        // The cover image uses the same fixed path prefix plus the item's image name, loaded with
        // Glide under the adapter's context.
        Glide.with(mContext).load("http://www.hotel-service.example/upload/pic/main/" + item.getH_img()).into((ImageView) helper.getView(R.id.iv_img));
    }

}
