/*
 * Shows a full-width popup with room types in a three-column grid, dims the activity while it is
 * open, and hands the chosen item to a subclass. setData builds the adapter and registers this
 * popup as its click listener. showPopupWindow sets the size, focus, a transparent background, a
 * 0.8 window alpha and a dismiss listener that restores 1.0, but does not show the popup. A tap
 * marks the item as selected, passes the adapter's item to getItemData and dismisses, which
 * triggers the restore.
 */
package com.eb.delivery.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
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
import com.eb.delivery.adapter.RoomTypeAdapter;
import com.eb.delivery.bean.RoomTypeBean;
import com.eb.delivery.utils.ScreenUtils;

import java.util.List;

/**
 * 房间类型列表
 */
public abstract class RoomTypePopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private RoomTypeAdapter roomTypeAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<RoomTypeBean.DataBean.ListBean> data;
    private int selectedPosition;

    public RoomTypePopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_room_type_popupwindow, null, false);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);
    }

    /**
     * 初始化信息
     */
    public void setData(List<RoomTypeBean.DataBean.ListBean> data) {
        this.data = data;
        // GridLayoutManager with a span count of 3 lays the items out three per row.
        roomTypeAdapter = new RoomTypeAdapter(context, R.layout.item_comment_label, this.data);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(roomTypeAdapter);
        roomTypeAdapter.setOnItemClickListener(this);
    }

    /**
     * 设置popupWindow属性并调暗背景
     */
    public void showPopupWindow() {
        this.setWidth(ScreenUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        // A fully transparent background, so only the inflated content is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // context is cast to Activity, so the popup must be built with an Activity context or a
        // ClassCastException is thrown here.
        backgroundAlpha((Activity) context, 0.8f);
        // Replaces any earlier dismiss listener. Restoring alpha here undoes the dimming however
        // the popup closes, including after an item tap.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1.0f);
            }
        });

        this.setAnimationStyle(R.style.popup_window_anim_style);
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(Activity activity, float f) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        roomTypeAdapter.setSelectedPosition(position);
        // The item comes from the adapter at the tapped position, not from the data field.
        RoomTypeBean.DataBean.ListBean listBean = roomTypeAdapter.getItem(position);
        getItemData(listBean);
        dismiss();
    }

    protected abstract void getItemData(RoomTypeBean.DataBean.ListBean listBean);


    /**
     * Forwards to the adapter, so setData must have been called first.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        roomTypeAdapter.setSelectedPosition(this.selectedPosition);
    }
}
