/*
 * Slides and fades a header view in step with a RecyclerView sibling in a CoordinatorLayout. Each
 * time the list moves, the header's offset and opacity are recomputed from how far the list's top
 * sits below the header's height.
 */
package com.eb.delivery.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float deltaY;

    public SampleTitleBehavior() {
        super();
    }

    public SampleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        //列表上移时标题随之滑入并淡入
        if (deltaY == 0) {
            // The first nonzero gap seen is kept as the full range, and every later gap is scaled
            // against it.
            deltaY = dependency.getY() - child.getHeight();
        }
        float dy = dependency.getY() - child.getHeight();
        if (dy < 0) {
            dy = 0;
        }
        // With deltaY 300, header height 100 and gap 150, the header is shifted up by 50 and its
        // alpha is 0.5. A gap of 0 gives no shift and full opacity.
        child.setTranslationY(-dy / deltaY * child.getHeight());
        child.setAlpha(1 - dy / deltaY);
        return true;
    }
}
