/*
 * Builds a vertical layout from a tab row, a one-pixel divider and a FrameLayout. The FrameLayout
 * stacks content, mask and popup container in that order, so later children draw on top.
 * setDropDownMenu fills it once after construction, and tab i opens popup child i because both
 * lists keep the same order. currentTabPosition is the only state: switchMenu and closeMenu read
 * it to decide what to hide or show, then write it.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.delivery.R;

import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点击标签在内容上方展开对应的菜单并遮罩内容，
 * 再次点击同一标签、点击遮罩或调用 closeMenu() 收起。
 */
public class DropDownMenu extends LinearLayout {

    /**
     * 顶部标签
     */
    private LinearLayout tabMenuView;
    /**
     * 内容、遮罩和菜单叠在一起
     */
    private FrameLayout containerView;
    /**
     * Holds every popup view as a child; all are hidden except the open tab's.
     */
    private FrameLayout popupMenuViews;
    /**
     * Overlay that covers the content while a menu is open; tapping it closes the menu.
     */
    private View maskView;
    /**
     * 当前展开的标签，-1 为都没展开
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(getResources().getColor(R.color.white));
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View underLine = new View(context);
        underLine.setBackgroundColor(getResources().getColor(R.color.line_color));
        // Height 1 is in pixels, so the divider stays one pixel thick at any density.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * tabTexts 与 popupViews 一一对应，顺序相同
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Mismatched sizes are rejected before anything is added, because position i indexes the
        // children built from both lists.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i));
        }
        // Added first, so the mask and popup container added later draw above it.
        containerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(getResources().getColor(R.color.white));
        popupMenuViews.setVisibility(GONE);
        // WRAP_CONTENT with the default top gravity pins the popup to the top of the content area,
        // just below the tab row.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        for (View popupView : popupViews) {
            // Every popup starts hidden; switchMenu shows one at a time by index.
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text) {
        final TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(getResources().getColor(R.color.black));
        // 12 dp converted to pixels; for example, 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, padding, 0, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, which gives the tab's current position in
                // the row.
                switchMenu(tabMenuView.indexOfChild(tab));
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the row.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    /**
     * 改变当前展开标签的文字
     */
    public void setTabText(String text) {
        // Does nothing when no tab is open, so it only renames the tab whose menu is showing.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void closeMenu() {
        if (currentTabPosition == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(getResources().getColor(R.color.black));
        popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        maskView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
        // Resetting to -1 sends the next tab click down the closed-state path in switchMenu.
        currentTabPosition = -1;
    }

    /**
     * 点击已展开的标签收起菜单，否则切换到该标签的菜单
     */
    private void switchMenu(int position) {
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        // From the closed state, the container and mask become visible and the mask plays
        // dd_mask_in. Otherwise only the previous tab's color and popup are reset, and the mask
        // stays up.
        if (currentTabPosition == -1) {
            popupMenuViews.setVisibility(VISIBLE);
            maskView.setVisibility(VISIBLE);
            maskView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
        } else {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(getResources().getColor(R.color.black));
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        }
        // For example, with tab 0 open, tapping tab 2 hides popup 0, shows popup 2, colors tab 2
        // with the theme color and sets currentTabPosition to 2.
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        ((TextView) tabMenuView.getChildAt(position)).setTextColor(getResources().getColor(R.color.app_theme_color));
        currentTabPosition = position;
    }
}
