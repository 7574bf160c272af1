/*
 * Declares a BaseQuickAdapter over strings with a given row layout. convert binds nothing, so each
 * row shows only the layout's own content.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchRecordAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public SearchRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
