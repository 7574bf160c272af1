/*
 * Binds recommended hotels to rows: a cover image loaded with Glide, title, score, review count,
 * trimmed address and the daily price.
 */
package com.eb.delivery.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.RecommendBean;

public class HotListAdapter extends BaseQuickAdapter<RecommendBean.DataBean.ListBean, BaseViewHolder> {
    public HotListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.DataBean.ListBean item) {


        // The image name from the item is appended to a fixed server path prefix. Loading is tied
        // to the application context, not to a screen, so it is not stopped when the screen goes
        // away.
        Glide.with(BaseApplication.getInstance()).load("http://www.hotel-service.example/upload/pic/main/" + item.getH_img()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getH_title());
        helper.setText(R.id.tv_grade, "" + item.getH_quy());
        // The review count is followed by the localized comment suffix, for example 12 reviews
        // shows 12 with that suffix.
        helper.setText(R.id.tv_grade_total, item.getH_sumpl() + mContext.getString(R.string.comment));
        // With an empty address tv_location is cleared, so a recycled row does not keep its earlier text.
        if (!TextUtils.isEmpty(item.getH_address()))
            helper.setText(R.id.tv_location, item.getH_address().trim());
        else
            helper.setText(R.id.tv_location, "");
        // The daily price is shown after a yuan sign with no formatting, as given by the item.
        helper.setText(R.id.tv_price, "￥" + item.getH_price_day());
    }

}
