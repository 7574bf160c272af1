/*
 * Shows a full-width popup holding a vertical list of strings and reports the tapped row to a
 * subclass. The constructor inflates the layout and binds the RecyclerView. setData then builds
 * the adapter and registers this popup as its click listener. showPopupWindow only sets size,
 * focus and animation, so the caller still has to show the popup. A tap marks the row as selected
 * in the adapter, passes its text and index to getTextAndPosition, then dismisses the popup.
 */
package com.eb.delivery.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.TextListViewAdapter;
import com.eb.delivery.utils.ScreenUtils;

import java.util.List;

public abstract class PostListViewPopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private TextListViewAdapter textListViewAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<String> data;
    private int selectedPosition;

    public PostListViewPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root's own layout params are not applied and the width
        // and height set in showPopupWindow decide the size.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_post_list_view_popupwindow, null, false);
        setContentView(inflate);
        // Must run before setData, which uses recyclerView.
        ButterKnife.bind(this, inflate);
    }

    /**
     * 初始化信息
     */
    public void setData(List<String> data) {
        this.data = data;
        // Each call builds a new adapter over the given list, so selection set on an earlier
        // adapter does not carry over.
        textListViewAdapter = new TextListViewAdapter(context, R.layout.item_text_list_view, this.data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(textListViewAdapter);
        textListViewAdapter.setOnItemClickListener(this);
    }

    /**
     * 设置popupWindow属性
     */
    public void showPopupWindow() {
        // The width spans the full screen and the height wraps the list content.
        this.setWidth(ScreenUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.popup_window_anim_style);
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(Activity activity, float f) {
        // Alpha applies to the whole activity window, for example 0.8f to dim it and 1.0f to
        // restore it. The change takes effect only when the attributes are written back below.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        textListViewAdapter.setSelectedPosition(position);
        // data is the list given to setData, so the position indexes the same items the adapter
        // shows.
        getTextAndPosition(data.get(position), position);
        dismiss();
    }

    public abstract void getTextAndPosition(String text, int position);


    /**
     * Forwards to the adapter, so setData must have been called first.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        textListViewAdapter.setSelectedPosition(this.selectedPosition);
    }
}
