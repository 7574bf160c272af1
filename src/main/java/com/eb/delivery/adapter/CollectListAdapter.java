/*
 * Binds one saved hotel: name, grade, counts, rental type, scenic location, daily price, two
 * optional offer tags, a facility list and the cover image. Facility names come from matching the
 * comma-separated indices in h_data against the public_hotel_fitment array. Each offer tag is
 * shown only when its field splits into exactly two parts.
 */
package com.eb.delivery.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CollectListBean;
import com.eb.delivery.utils.RegularUtils;

//收藏列表
public class CollectListAdapter extends BaseQuickAdapter<CollectListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Reloaded from resources on every convert call and only read inside convert.
     */
    String[] facilities;

    public CollectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean.ListBean item) {

        //设施：
        facilities = mContext.getResources().getStringArray(R.array.public_hotel_fitment);
        // Stays empty when h_data is null or when none of its pieces matches an array entry.
        String fitment = "";

        // h_data holds 1-based indices into public_hotel_fitment. For example, "1,3" picks entries
        // 0 and 2, each followed by two spaces. Output follows the array order, not the order in
        // h_data. Pieces failing isInteger are skipped, and a repeated index is appended
        // twice.
        if (item.getH_data() != null) {
            String[] tempFacility = item.getH_data().split(",", 0);
            for (int i = 0; i < facilities.length; i++) {
                for (String temp : tempFacility) {
                    if (!TextUtils.isEmpty(temp) && RegularUtils.isInteger(temp.trim())) {
                        if (i + 1 == Integer.valueOf(temp.trim())) {
                            fitment += facilities[i] + "  ";
                        }
                    }
                }
            }
        }


        helper.setText(R.id.tv_name, item.getH_title());//名称
        // Appending "" makes the value a String, so the text overload of setText is used instead
        // of the one taking an int resource id.
        helper.setText(R.id.tv_grade, item.getH_quy() + "");//等级
        helper.setText(R.id.tv_user_num, item.getH_ddsum() + mContext.getString(R.string.people_expenditure));//1234人消费
        helper.setText(R.id.tv_grade_total, item.getH_sumpl() + mContext.getString(R.string.comment));//评论
        // Only h_operate 0 and 1 set tv_type; any other value leaves its previous text.
        if (item.getH_operate() == 0) {
            helper.setText(R.id.tv_type, R.string.daily_rental_monthly_rent);

        } else if (item.getH_operate() == 1) {
            helper.setText(R.id.tv_type, R.string.monthly_rent);
        }

        // A blank h_scenic clears the text, so a recycled row does not keep the previous hotel's
        // location.
        if (!TextUtils.isEmpty(item.getH_scenic())) {
            helper.setText(R.id.tv_location, item.getH_scenic().trim());
        } else {
            helper.setText(R.id.tv_location, "");
        }
        helper.setText(R.id.tv_price, "￥" + item.getH_price_day());//价格

        String[] preferential = null;
        // h_sale1 must split on a comma followed by a space into exactly two parts: "3, 8" becomes
        // 连住3天打8折, while "3,8" or three parts hide the tag.
        if (!TextUtils.isEmpty(item.getH_sale1())) {
            preferential = item.getH_sale1().split(", ");
            if (preferential.length == 2) {
                helper.setText(R.id.tv_discount, "连住" + preferential[0] + "天打" + preferential[1] + "折");
                helper.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_discount).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
        }

        String[] discount = null;
        // h_sale2 follows the same rule: "100, 20" becomes 满100减20, and anything else hides the
        // tag.
        if (!TextUtils.isEmpty(item.getH_sale2())) {
            discount = item.getH_sale2().split(", ");
            if (discount.length == 2) {
                helper.setText(R.id.tv_preferential_price, "满" + discount[0] + "减" + discount[1]);
                helper.getView(R.id.tv_preferential_price).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_preferential_price).setVisibility(View.GONE);
            }

        } else {
            helper.getView(R.id.tv_preferential_price).setVisibility(View.GONE);

        }

        // With no matched facility, the not_have string is shown instead of an empty line.
        if (TextUtils.isEmpty(fitment) || fitment.equals("")) {
            helper.setText(R.id.tv_hotel_facilities, R.string.not_have);

        } else {
            helper.setText(R.id.tv_hotel_facilities, fitment);
        }


        Glide.with(BaseApplication.getInstance())
                .load("http://www.media.example/upload/pic/main/" + item.getH_img())
                .into((ImageView) helper.getView(R.id.iv_img));

    }
}
