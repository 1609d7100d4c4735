package html;

import android.text.Html;
import android.text.Spanned;

/** Server texts that carry simple HTML (colours, bold) as styled text. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned format(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT);
    }
}
