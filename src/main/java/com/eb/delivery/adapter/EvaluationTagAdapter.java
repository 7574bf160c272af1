/*
 * Feeds evaluation tags to an AdapterView, styling each tag by its select flag. setSelectPosition
 * flips a tag and redraws, and getSelectId gathers the ids of all selected tags into one string.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.delivery.R;
import com.eb.delivery.bean.EvaluationTagBean;

import java.util.List;

public class EvaluationTagAdapter extends BaseAdapter {
    private Context context;
    private List<EvaluationTagBean> mData;
    /**
     * Rebuilt on every getSelectId call, so it only holds the most recent result.
     */
    private StringBuffer selectId;

    public EvaluationTagAdapter(Context context, List<EvaluationTagBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        if (convertView == null) {
            holderView = new HolderView();
            // Inflating with a null parent drops the layout_ params of the item root, so the
            // parent's defaults size the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_label, null);
            holderView.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        holderView.tv_content.setText(mData.get(position).getTitle());
        // Both branches set background and text colour, so a recycled view never keeps the look of
        // its previous tag.
        if (mData.get(position).isSelect()) {
            holderView.tv_content.setBackground(context.getResources().getDrawable(R.drawable.grid_item_tv_bc));
            holderView.tv_content.setTextColor(context.getResources().getColor(R.color.app_theme_color));
        } else {
            holderView.tv_content.setBackground(context.getResources().getDrawable(R.drawable.grid_item_tv_bc_999));
            holderView.tv_content.setTextColor(context.getResources().getColor(R.color.app_theme_text_color));
        }
        return convertView;
    }

    private class HolderView {
        private TextView tv_content;
    }

    /**
     * Toggles the flag stored in the shared list itself, then redraws every tag. The position must
     * be inside mData or get throws.
     */
    public void setSelectPosition(int selectPosition) {
        if (mData.get(selectPosition).isSelect()) {
            mData.get(selectPosition).setSelect(false);
        } else {
            mData.get(selectPosition).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public String getSelectId() {
        selectId = new StringBuffer();
        for (EvaluationTagBean evaluationTagBean : mData) {
            if (evaluationTagBean.isSelect() == true) {
                selectId.append(evaluationTagBean.getId()).append(", ");
            }
        }
        // Each selected id is followed by ", ", and deleteCharAt(length - 2) removes only the last
        // comma. For ids 3 and 7, "3, 7, " becomes "3, 7 ", and with nothing selected the result
        // is "".
        return selectId.length() == 0 ? "" : selectId.deleteCharAt(selectId.length() - 2).toString();
    }
}
