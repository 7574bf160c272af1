/*
 * Binds a hotel review for the home page: avatar, name, time, text, star score, and the business
 * reply when present. The reply button is hidden in both branches and no child click is
 * registered, so this list offers no reply action.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cb.ratingbar.CBRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CommentListBean;

// 主页上的 酒店点评  adapter
public class CommentAdapter extends BaseQuickAdapter<CommentListBean.DataBean.ListBean, BaseViewHolder> {

    public CommentAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        // Sets the inherited mContext so convert can read the reply prefix from string resources.
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBean.ListBean item) {

        // The avatar comes from the base path plus c_uface, and the default head icon is shown
        // when the load fails.
        Glide.with(BaseApplication.getInstance())
                .load("http://www.media.example/upload/pic/mainfaces/" + item.getC_uface())
                .error(R.mipmap.icon_default_head)
                .into((ImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_name, item.getC_uname());
        helper.setText(R.id.tv_time, item.getC_datetime());
        helper.setText(R.id.tv_content, item.getC_cont());

        CBRatingBar ratingBar = helper.getView(R.id.rating_content);
        ratingBar.setStarProgress(item.getC_fen());

        // A null or empty reply hides the reply text, divider and icon. Otherwise all three are
        // shown, and the text is the busine_zone prefix followed by the reply.
        if (TextUtils.isEmpty(item.getC_backcont())) {
            helper.getView(R.id.bt_reply).setVisibility(View.GONE);
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
            helper.getView(R.id.view_reply_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_reply).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bt_reply).setVisibility(View.GONE);
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_reply_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_reply).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_reply, mContext.getString(R.string.busine_zone) + item.getC_backcont());
        }

    }
}
