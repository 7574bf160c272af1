// Replacement for library CodeEditView, written from the app's calls.
package com.lkx.library;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 验证码输入框：只收数字，每次输入变化回调 afterTextChanged，输满位数时回调 input
 */
public class CodeEditView extends EditText {
    //服务器发送的验证码为 6 位
    private static final int CODE_LENGTH = 6;

    private inputEndListener mInputEndListener;

    public interface inputEndListener {
        //验证码输满
        void input(String content);

        void afterTextChanged(String content);
    }

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mInputEndListener == null) {
                    return;
                }
                String content = s.toString();
                mInputEndListener.afterTextChanged(content);
                if (content.length() == CODE_LENGTH) {
                    mInputEndListener.input(content);
                }
            }
        });
    }

    public void setOnInputEndCallBack(inputEndListener onInputEndListener) {
        mInputEndListener = onInputEndListener;
    }
}
