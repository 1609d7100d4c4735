package ek;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.cylavik.im.dealersdk.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat's expressions: each name ("[微笑]") and its picture, in the panel's order, and the
 * drawing of the names in a text as their pictures.
 */
public final class ExpressionFaceMap {
    public static final Map<String, Integer> faces = new LinkedHashMap<>();
    public static final List<String> expressionList;

    static {
        faces.put("[微笑]", R.drawable.expression_smile);
        faces.put("[大笑]", R.drawable.expression_laugh);
        faces.put("[难过]", R.drawable.expression_sad);
        faces.put("[生气]", R.drawable.expression_angry);
        faces.put("[惊讶]", R.drawable.expression_surprised);
        faces.put("[点赞]", R.drawable.expression_thumbs_up);
        faces.put("[握手]", R.drawable.expression_handshake);
        faces.put("[玫瑰]", R.drawable.expression_rose);
        expressionList = new ArrayList<>(faces.keySet());
    }

    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]{1,6}]");

    private ExpressionFaceMap() {
    }

    /** Draws each expression name of text from start on as its picture, at the text's size. */
    public static SpannableString parseFaces(Context context, SpannableString text, int start) {
        Matcher m = FACE.matcher(text);
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        while (m.find()) {
            if (m.start() < start) {
                continue;
            }
            Integer res = faces.get(m.group());
            if (res == null) {
                continue;
            }
            Drawable d = context.getResources().getDrawable(res, null);
            d.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

}
