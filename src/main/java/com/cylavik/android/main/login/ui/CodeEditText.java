package com.cylavik.android.main.login.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of the SMS verification code. It takes at most CODE_LENGTH characters and tells the
 * finish listener as soon as the last one is typed, so the login goes out without a button.
 */
public class CodeEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        onTextFinishListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only typing that completes the code counts; clearing or deleting does not.
        if (onTextFinishListener != null && lengthAfter > lengthBefore && text.length() == CODE_LENGTH) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }
}
