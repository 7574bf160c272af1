package com.eb.delivery.view.dataSelected;

import android.view.View;

/**
 * 分组头的数据来源：超出列表的位置返回 null
 */
public interface PowerGroupListener {

    /**
     * 组名，相邻两行组名相同即为同一组
     */
    String getGroupName(int position);

    /**
     * 组头的 View
     */
    View getGroupView(int position);
}
