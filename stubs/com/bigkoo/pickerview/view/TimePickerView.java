// Replacement for library Android-PickerView, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * 时间选择器：年、月、日、时、分、秒 各一列滚轮（按 setType 显示），选择范围受 setRangDate 限制
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    //未设置范围时年份的可选范围
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            current.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clampToRange();
    }

    @Override
    protected View createWheels(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mPickerOptions.type[i]) {
                continue;
            }
            final int index = i;
            // The label is appended to every wheel value, so 2024 with the label 年 shows as 2024年
            // on every row. By default the library instead draws the label once, beside the centre
            // item.
            final String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(index, newVal - offset(index));
                }
            });
            wheels[i] = wheel;
            layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshWheels();
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (mPickerOptions.timeSelectListener != null) {
            //用 show() 弹出，没有触发的 View
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }

    //月份在 Calendar 中从 0 开始，滚轮上从 1 开始
    private static int offset(int index) {
        return FIELDS[index] == Calendar.MONTH ? 1 : 0;
    }

    private void setField(int index, int value) {
        int field = FIELDS[index];
        int day = field == Calendar.DAY_OF_MONTH ? value : current.get(Calendar.DAY_OF_MONTH);
        //先置为 1 日，避免换月时日期溢出到下个月
        current.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(field, value);
        }
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampToRange();
        refreshWheels();
    }

    private void clampToRange() {
        if (mPickerOptions.startDate != null && current.before(mPickerOptions.startDate)) {
            current.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && current.after(mPickerOptions.endDate)) {
            current.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    /**
     * 按当前选中的时间重设每列的可选范围与选中值
     */
    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = i == 0 ? MIN_YEAR : current.getActualMinimum(field);
            int max = i == 0 ? MAX_YEAR : current.getActualMaximum(field);
            if (mPickerOptions.startDate != null && sameAbove(mPickerOptions.startDate, i)) {
                min = mPickerOptions.startDate.get(field);
            }
            if (mPickerOptions.endDate != null && sameAbove(mPickerOptions.endDate, i)) {
                max = mPickerOptions.endDate.get(field);
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(max + offset(i));
            wheel.setMinValue(min + offset(i));
            wheel.setValue(current.get(field) + offset(i));
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        }
    }

    //calendar 在第 index 列之前的各列是否与当前选中的相同
    private boolean sameAbove(Calendar calendar, int index) {
        for (int i = 0; i < index; i++) {
            if (calendar.get(FIELDS[i]) != current.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }
}
