/*
 * Binds IntermediaryBean items to item_intermediary rows through BaseQuickAdapter. convert shows
 * the number and the rate as a percentage, and loads a logo whose file name is built from the id.
 * Taps on the delete icon are registered with the adapter, so they arrive through its child-click
 * listener, not as row clicks.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.IntermediaryBean;

import java.text.DecimalFormat;
import java.util.List;

public class IntermediaryAdapter extends BaseQuickAdapter<IntermediaryBean, BaseViewHolder> {
    private Context context;

    public IntermediaryAdapter(Context context, @Nullable List<IntermediaryBean> data) {
        super(R.layout.item_intermediary, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntermediaryBean item) {
        helper.setText(R.id.tv_phone, item.getZjnum());
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            // zjyj is a fraction shown as a percentage with one decimal, so "0.05" becomes "5.0%".
            // A null or unparsable value is swallowed, and tv_prop is cleared.
            helper.setText(R.id.tv_prop, df.format(Double.valueOf(item.getZjyj())* 100) + "%");
        } catch (Throwable throwable) {
            helper.setText(R.id.tv_prop, "");
        }

        helper.addOnClickListener(R.id.iv_del);
        // The logo path is the base folder, then "zj", the zjid and ".png". The application
        // instance is used as Glide's context.
        Glide.with(BaseApplication.getInstance()).load("http://www.images.example/upload/pic/main/zj" + item.getZjid() + ".png").into((ImageView) helper.getView(R.id.iv_platform));
    }
}
