// Replacement for library Android-PickerView, written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 条件选择器点击“确定”后的回调，options1 为第一列选中的下标
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
