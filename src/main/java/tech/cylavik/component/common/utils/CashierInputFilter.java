/*
 * Limits an Android text field to a non-negative decimal amount, with a fixed number of digits
 * after the dot and a value no larger than Integer.MAX_VALUE. filter checks each edit against the
 * current text. It returns empty to reject the input, or the replaced span of dest to leave the
 * text unchanged. Otherwise it returns that span followed by the input.
 */
package tech.cylavik.component.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收银台金额过滤
 */
public class CashierInputFilter implements InputFilter {
    /**
     * Maximum number of digits allowed after the dot.
     */
    private int mPointerLength;
    private static final String POINTER = ".";
    private static final int MAX_VALUE = Integer.MAX_VALUE;//int最大值
    private Pattern mPattern;

    public CashierInputFilter(int pointerLength) {
        AppMethodBeat.i(65127);
        this.mPointerLength = pointerLength;
        // Accepts digits with at most one dot.
        mPattern = Pattern.compile("[0-9]*(\\.[0-9]*)?");
        AppMethodBeat.o(65127);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        AppMethodBeat.i(65136);
        String sourceText = source.toString();
        String destText = dest.toString();

        // 验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            CharSequence charSequence = "";
            AppMethodBeat.o(65136);
            return charSequence;
        }

        Matcher matcher = mPattern.matcher(source);

        if (destText.contains(POINTER)) {
            //已经输入小数点的情况下，只能输入数字且小数点只存在一个
            if (!matcher.matches()) {
                CharSequence charSequence = "";
                AppMethodBeat.o(65136);
                return charSequence;
            } else if (sourceText.contains(POINTER)) {  //已经存在小数点的情况下，不能再输入小数点
                CharSequence charSequence = "";
                AppMethodBeat.o(65136);
                return charSequence;
            } else { //限制小数点后面的位数
                int pointerIndex = destText.indexOf(POINTER);
                // This measures the insert position from the dot, e.g. dest "1.25" with limit 2
                // and the cursor at the end gives 4 - 1 = 3, so the digit is refused. Positions
                // before the dot give a negative length and pass.
                int length = dend - pointerIndex;
                if (length > mPointerLength) {//小数后XX位后不再输入，处理是不给把字符复制进textview
                    CharSequence charSequence = dest.subSequence(dstart, dend);
                    AppMethodBeat.o(65136);
                    return charSequence;
                }
            }
        } else {
            if (!matcher.matches()) {
                CharSequence charSequence = "";
                AppMethodBeat.o(65136);
                return charSequence;
            } else {
                // A lone dot typed into an empty field becomes "0.", so the amount never starts
                // with the dot.
                if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) {  //第一次输入时，没有小数点时，在自动补全0.
                    CharSequence charSequence = "0.";
                    AppMethodBeat.o(65136);
                    return charSequence;
                }
            }
        }

        // The input is parsed as if appended to the end of dest, wherever the cursor is, e.g.
        // "2147483647" plus "1" gives 21474836471, which is over the limit, so the edit is
        // dropped.
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > MAX_VALUE) {//超过int最大值
            CharSequence charSequence = dest.subSequence(dstart, dend);
            AppMethodBeat.o(65136);
            return charSequence;
        }
        CharSequence charSequence = dest.subSequence(dstart, dend) + sourceText;
        AppMethodBeat.o(65136);
        return charSequence;
    }
}
