/*
 * Sticky group headers for a vertical RecyclerView. getItemOffsets reserves groupHeight above each
 * row whose group name differs from the previous row's. onDrawOver draws one header per visible
 * group at the top of that group's first row. The first visible group's header is held at the top
 * of the list until its group's last row scrolls above it. Group names and header views come from
 * PowerGroupListener; a null or empty name means the row has no header.
 */
package com.eb.delivery.view.dataSelected;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * 吸顶分组头：每组第一行上方留出 groupHeight 并画出组头，列表顶部始终显示当前组的组头，
 * 下一组的组头顶上来时把它推出去
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private PowerGroupListener listener;
    /**
     * Height of the header, in pixels. It is used both for the reserved space and for the measured
     * header.
     */
    private int groupHeight;

    private SectionDecoration(PowerGroupListener listener, int groupHeight) {
        this.listener = listener;
        this.groupHeight = groupHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION for rows being removed; isFirstInGroup treats that as having no header.
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Headers span the list's width inside its padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the first visible row of each group draws that group's header.
        String preGroupName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String groupName = listener.getGroupName(position);
            // 同一组只画一次；没有组名的行不画
            if (TextUtils.isEmpty(groupName) || TextUtils.equals(groupName, preGroupName)) {
                continue;
            }
            preGroupName = groupName;
            View groupView = listener.getGroupView(position);
            if (groupView == null) {
                continue;
            }
            // 第一个可见组吸顶；组的最后一行滑到组头以上时，组头跟着上移
            int top = Math.max(groupHeight, child.getTop());
            // Only the first visible group can be pushed; later headers already sit at their row's
            // top.
            if (i == 0) {
                for (int j = i; j < parent.getChildCount(); j++) {
                    View groupChild = parent.getChildAt(j);
                    int groupPosition = parent.getChildAdapterPosition(groupChild);
                    String nextGroupName = listener.getGroupName(groupPosition + 1);
                    if (nextGroupName != null && !nextGroupName.equals(groupName)) {
                        // If the group's last row ends above the pinned header, e.g. at bottom 50,
                        // the header follows it and is drawn from -30 to 50.
                        if (groupChild.getBottom() < top) {
                            top = groupChild.getBottom();
                        }
                        break;
                    }
                }
            }
            // Converts the bottom edge into the top edge where drawing starts.
            drawGroupView(c, groupView, left, right, top - groupHeight);
        }
    }

    private void drawGroupView(Canvas c, View groupView, int left, int right, int top) {
        // The header view is never attached to a parent, so it must be measured and laid out
        // exactly before it can draw.
        groupView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        groupView.layout(0, 0, right - left, groupHeight);
        // Restoring undoes the translate, so later headers and other decorations draw from the
        // original origin.
        c.save();
        c.translate(left, top);
        groupView.draw(c);
        c.restore();
    }

    private boolean isFirstInGroup(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        String groupName = listener.getGroupName(position);
        if (groupName == null) {
            return false;
        }
        // The first row of the list always starts a group; any later row starts one only when its
        // name differs from the previous row's.
        return position == 0 || !groupName.equals(listener.getGroupName(position - 1));
    }

    public static class Builder {

        private PowerGroupListener listener;
        private int groupHeight;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        /**
         * The context is not used.
         */
        public static Builder init(Context context, PowerGroupListener listener) {
            return new Builder(listener);
        }

        /**
         * 组头高度，单位 px
         */
        public Builder setGroupHeight(int groupHeight) {
            // Defaults to 0 when not set, which reserves no space.
            this.groupHeight = groupHeight;
            return this;
        }

        public SectionDecoration build() {
            return new SectionDecoration(listener, groupHeight);
        }
    }
}
