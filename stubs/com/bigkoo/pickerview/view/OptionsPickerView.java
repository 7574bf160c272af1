// Replacement for library Android-PickerView, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * 条件选择器：一列滚轮，显示 setPicker 传入的各项
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /**
     * Only the one-list form is offered here; the library's setPicker also takes second and third
     * lists for linked columns.
     */
    public void setPicker(List<T> options1Items) {
        this.options1Items = options1Items;
    }

    @Override
    protected View createWheels(Context context) {
        String[] names = new String[options1Items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(options1Items.get(i));
        }
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (mPickerOptions.optionsSelectListener != null) {
            //只有一列，第二、三列为 0；用 show() 弹出，没有触发的 View
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, null);
        }
    }
}
