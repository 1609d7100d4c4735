package com.cylavik.liveshow.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

/** Car line of the sync-sale rows: the action ("想看") in bold, then the car title. */
public class CarInfoUtils {

    public static SpannableString buildCarInfo(Context context, String title, String action) {
        String prefix = action == null ? "" : action;
        SpannableString text = new SpannableString(prefix + (TextUtils.isEmpty(title) ? "" : title));
        if (!prefix.isEmpty()) {
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Same as buildCarInfo, under the name the sync-sale dialog uses. */
    public static SpannableString getCarInfoText(Context context, String title, String action) {
        return buildCarInfo(context, title, action);
    }
}
