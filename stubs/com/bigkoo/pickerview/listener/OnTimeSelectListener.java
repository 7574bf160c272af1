// Replacement for library Android-PickerView, written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器点击“确定”后的回调
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
