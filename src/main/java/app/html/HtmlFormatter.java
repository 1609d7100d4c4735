/*
 * Converts an HTML string into styled text, sending `<size>` tags to a SizeTagHandler.
 */
package app.html;

import android.text.Html;
import android.text.Spanned;

/**
 * html格式化工具类
 *
 */
public class HtmlFormatter {

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, null, new SizeTagHandler());
    }
}
