/*
 * Focuses an EditText and asks the input method service to show the soft keyboard for it.
 */
package com.eb.delivery.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyboardUtils {

    public static void showSoftInput(Activity activity, EditText editText) {
        // Making the field focusable in touch mode lets requestFocus succeed before the keyboard
        // is requested.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
