/*
 * Applies a span only when its range fits the text, through a singleton created on first use. The
 * three overloads run the same check for Spannable, SpannableString and SpannableStringBuilder. A
 * null text or out-of-range indices make the call return without reaching setSpan.
 */
package com.cylavik.im.dealersdk.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SpanUtils {

    public static class SpanUtilsHolder {
        private static final SpanUtils mInstance;

        static {
            AppMethodBeat.i(193798);
            mInstance = new SpanUtils();
            AppMethodBeat.o(193798);
        }

        private SpanUtilsHolder() {}
    }

    public static SpanUtils getInstance() {
        AppMethodBeat.i(193799);
        SpanUtils instance = SpanUtilsHolder.mInstance;
        AppMethodBeat.o(193799);
        return instance;
    }

    private SpanUtils() {}

    public void setSpan(Spannable spannable, Object what, int start, int end, int flags) {
        AppMethodBeat.i(193801);
        if (null == spannable) {
            AppMethodBeat.o(193801);
            return;
        }

        int charLength = spannable.length();
        // Accepts 0 ≤ start ≤ end ≤ length, so an empty span, even at the very end, passes; with
        // length 5, a start of 2 and an end of 6 are skipped silently and the caller gets no
        // signal.
        if (start >= 0 && end >= 0 && start <= end && start <= charLength && end <= charLength) {
            spannable.setSpan(what, start, end, flags);
        }
        AppMethodBeat.o(193801);
    }

    public void setSpan(SpannableString spannable, Object what, int start, int end, int flags) {
        AppMethodBeat.i(193802);
        if (null == spannable) {
            AppMethodBeat.o(193802);
            return;
        }

        int charLength = spannable.length();
        // Same bounds rule as the Spannable overload.
        if (start >= 0 && end >= 0 && start <= end && start <= charLength && end <= charLength) {
            spannable.setSpan(what, start, end, flags);
        }
        AppMethodBeat.o(193802);
    }

    public void setSpan(SpannableStringBuilder spannable, Object what, int start, int end, int flags) {
        AppMethodBeat.i(193804);
        if (null == spannable) {
            AppMethodBeat.o(193804);
            return;
        }

        int charLength = spannable.length();
        // Same bounds rule as the Spannable overload.
        if (start >= 0 && end >= 0 && start <= end && start <= charLength && end <= charLength) {
            spannable.setSpan(what, start, end, flags);
        }
        AppMethodBeat.o(193804);
    }


}
