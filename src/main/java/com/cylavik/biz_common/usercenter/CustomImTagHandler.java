/*
 * Converts custom span tags met while Html.fromHtml parses markup into Android text spans.
 * handleTag sends span and newcarspan tags to openSpan and closeSpan. openSpan reads the tag's
 * attributes by reflection into a SpanInfo and records where its text starts, and closeSpan
 * records where it ends. Closed entries wait on a second stack until the outermost tag closes, and
 * then applyTagSpans sets color, size, style and link spans over each range. The style attribute
 * is parsed in a CSS-like way by applyStyleAttribute, which calls the color, weight and family
 * helpers, with textColor as the fallback when a color string cannot be parsed.
 */
package com.cylavik.biz_common.usercenter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.DisplayUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Stack;

import app.base.init.AppContext;

import org.xml.sax.XMLReader;

public class CustomImTagHandler implements Html.TagHandler {
    /**
     * Fallback color for color values that fail to parse; when it is null, applyFallbackColor uses
     * a fixed dark gray instead.
     */
    public ColorStateList textColor;

    public CustomImTagHandler(final ColorStateList textColor) {
        // AppMethodBeat.i and .o bracket every method body, and each early return calls .o first
        // so the trace calls stay paired.
        AppMethodBeat.i(59958);
        this.textColor = textColor;
        AppMethodBeat.o(59958);
    }

    /**
     * Entries for span tags opened but not yet closed, with the innermost open tag on top. Each
     * openSpan pushes exactly one entry, even when reading attributes fails, so each closeSpan can
     * pop its matching entry.
     */
    public final Stack<SpanInfo> openTags = new Stack<>();
    /**
     * Holds closed entries of a nested group until its outermost tag closes; no span is set while
     * any tag is still open.
     */
    public final Stack<SpanInfo> closedTags = new Stack<>();

    /**
     * One tag's character range in the output and its raw attribute map; start and end are the
     * output lengths when the tag opened and closed, so end is never below start.
     */
    public class SpanInfo {
        public int start;
        public int end;
        public HashMap<String, String> attributes;

        public SpanInfo() {
            AppMethodBeat.i(59949);
            attributes = new HashMap<>();
            AppMethodBeat.o(59949);
        }
    }

    /**
     * Span that carries a concrete Typeface object rather than a family name; the family passed to
     * super plays no part in drawing because both update methods apply the stored typeface.
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {
        public final Typeface typeface;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            typeface = type;
        }

        public static void applyTypefaceToPaint(Paint paint, Typeface typeface) {
            AppMethodBeat.i(59946);
            Typeface oldTypeface = paint.getTypeface();
            // A paint without a typeface counts as style 0, so nothing needs faking.
            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            // Style bits the old typeface had and the new one lacks are faked. Example: old
            // BOLD_ITALIC (3) and new DEFAULT_BOLD (BOLD, 1) give 3 & ~1 = 2, so only the italic
            // skew is added.
            int fakeStyleNeeded = oldStyle & ~typeface.getStyle();

            if ((fakeStyleNeeded & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fakeStyleNeeded & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(typeface);
            AppMethodBeat.o(59946);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            AppMethodBeat.i(59938);
            applyTypefaceToPaint(ds, typeface);
            AppMethodBeat.o(59938);
        }

        /**
         * Applied when measuring too, so layout widths match the drawn glyphs.
         */
        @Override
        public void updateMeasureState(TextPaint paint) {
            AppMethodBeat.i(59940);
            applyTypefaceToPaint(paint, typeface);
            AppMethodBeat.o(59940);
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        AppMethodBeat.i(59963);
        // Tag names are compared case-insensitively; any other tag passed to this handler is
        // ignored.
        if (tag.equalsIgnoreCase("span") || tag.equalsIgnoreCase("newcarspan")) {
            if (opening) {
                openSpan(tag, output, xmlReader);
            } else {
                closeSpan(tag, output, xmlReader);
            }
        }
        AppMethodBeat.o(59963);
    }

    public void openSpan(String tag, Editable output, XMLReader xmlReader) {
        AppMethodBeat.i(59968);
        pushAttributes(xmlReader);
        // The output length at this moment is the index of the first character inside the tag.
        openTags.peek().start = output.length();
        AppMethodBeat.o(59968);
    }

    public void closeSpan(String tag, Editable output, XMLReader xmlReader) {
        AppMethodBeat.i(59975);
        SpanInfo openTag = openTags.pop();
        openTag.end = output.length();
        closedTags.push(openTag);
        if (openTags.size() > 0) {// 说明有未关闭标签进行等待
            AppMethodBeat.o(59975);
            return;
        }
        // Entries come off in reverse closing order, so for span A wrapping span B, A is applied
        // first and B after it. The recorded indices still hold because text is only appended
        // after them.
        while (closedTags.size() > 0) {
            SpanInfo closeTag = closedTags.pop();
            applyTagSpans(output, closeTag);
        }
        AppMethodBeat.o(59975);
    }

    public final void applyTagSpans(Editable output, SpanInfo openTag) {
        AppMethodBeat.i(59994);
        HashMap<String, String> attributes = openTag.attributes;
        int start = openTag.start;
        int end = openTag.end;
        if (attributes == null) {
            AppMethodBeat.o(59994);
            return;
        }
        String color = attributes.get("color");
        String size = attributes.get("size");
        String style = attributes.get("style");
        String href = attributes.get("href");
        // Inline style spans are set before the tag's own color and size attributes, so both can
        // cover the same range.
        if (!TextUtils.isEmpty(style)) {
            applyStyleAttribute(start, end, output, style);
        }
        if (!TextUtils.isEmpty(size)) {
            // Only the text before the first "px" is kept, e.g. "20px" becomes "20".
            size = size.split("px")[0];
        }

        // 这里颜色获取比较复杂,会获取@开头的属性,以及#开头的属性
        // 1.@开头的属性是xml的属性 首先获取id,然后通过getResources().getColor(id)的方式获取颜色
        // 2.#开头比较简单 直接通过Color.parseColor(color)的方式获取颜色
        if (!TextUtils.isEmpty(color) && color.startsWith("@")) {
            // Only color names in the platform's android package are looked up, e.g. "@white"
            // resolves to android:color/white; an unknown name gives id 0 and no color span.
            Resources res = Resources.getSystem();
            int resId = res.getIdentifier(color.substring(1), "color", "android");
            if (resId != 0) {
                output.setSpan(new ForegroundColorSpan(res.getColor(resId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!TextUtils.isEmpty(color) && !color.startsWith("@")) {
            // 有可能出现颜色为透明度的情况 当颜色是透明度的时候 那么这里的截取肯定是错误的 这里用try catch捕获一下
            try {
                // Color.parseColor takes forms such as #RRGGBB, #AARRGGBB or a color name, and
                // throws IllegalArgumentException for anything else, which the catch below
                // handles.
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {// 当出现异常使用正常颜色
                e.printStackTrace();
                applyFallbackColor(start, end, output);
            }
        }
        if (!TextUtils.isEmpty(size)) {
            // Falls back to 16 when the text is not an integer, e.g. "large". The number is
            // treated as dp and converted to pixels, so "20px" gives dpToPx(20).
            int pxSize = 16;
            try {
                pxSize = Integer.parseInt(size);
            } catch (NumberFormatException e) {
            }
            output.setSpan(new AbsoluteSizeSpan((int) DisplayUtils.dpToPx(pxSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The href is passed even when it is empty; applyClickableSpan decides whether a span is
        // added.
        applyClickableSpan(href, output, start, end);
        AppMethodBeat.o(59994);
    }

    public final void applyClickableSpan(final String href, final Editable output, final int start, final int end) {
        AppMethodBeat.i(59999);
        if (!TextUtils.isEmpty(href)) {
            // A click does nothing. The span only underlines the range, and because super is not
            // called the link color is not applied.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    AppMethodBeat.i(59935);
                    ds.setUnderlineText(true);
                    AppMethodBeat.o(59935);
                }
            };
            output.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        AppMethodBeat.o(59999);
    }

    public final void applyFallbackColor(int start, int end, Editable output) {
        AppMethodBeat.i(60024);
        if(textColor != null){
            // With only a color list given, TextAppearanceSpan changes the text color to textColor
            // and leaves size and style alone.
            output.setSpan(new TextAppearanceSpan(null, 0, 0, textColor, null), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            output.setSpan(new ForegroundColorSpan(0xff2b2b2b), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//默认颜色
        }
        AppMethodBeat.o(60024);
    }

    public final void applyStyleAttribute(int start, int end, Editable output, String style) {
        AppMethodBeat.i(60040);
        // Example: "color: #f00; font-size: 14px" splits into "color: #f00" and " font-size:
        // 14px", which become the trimmed pairs color=#f00 and font-size=14px.
        String[] splitStyle = style.split(";");
        HashMap<String, String> attributes = new HashMap<>();
        if (splitStyle == null) {
            AppMethodBeat.o(60040);
            return;
        }
        for (String item : splitStyle) {
            String[] split = item.split(":");
            // Items without exactly one colon are dropped, e.g. "font-family:a:b" or a blank item
            // after a trailing semicolon.
            if (split != null && split.length == 2) {
                attributes.put(split[0].trim(), split[1].trim());
            }
        }
        String color = attributes.get("color");
        String size = attributes.get("font-size");
        String textWeight = attributes.get("font-weight");
        String fontFamily = attributes.get("font-family");
        if (!TextUtils.isEmpty(size)) {
            size = size.split("px")[0];
        }
        // Uses the same @ and # rules as the tag's own color attribute.
        output = applyForegroundColor(color, start, end, output);
        if (!TextUtils.isEmpty(size)) {
            int pxSize = 16;
            try {
                pxSize = Integer.parseInt(size);
            } catch (NumberFormatException e) {
            }
            output.setSpan(new AbsoluteSizeSpan((int) DisplayUtils.dpToPx(pxSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        applyFontWeight(textWeight, start, end, output);
        applyFontFamily(fontFamily, start, end, output);

        AppMethodBeat.o(60040);
    }

    public final void applyFontFamily(String fontFamily, int start, int end, final Editable output) {
        AppMethodBeat.i(60049);
        if (!TextUtils.isEmpty(fontFamily)) {
            // Only these two family names are recognized; any other value adds no span.
            switch (fontFamily) {
                case "Avenir-Heavy": {
                    // The font file is loaded from the app assets again on every matching call.
                    final Typeface heavyTypeface = Typeface.createFromAsset(AppContext.getContext().getAssets(), "AvenirLTStd-Heavy.otf");
                    output.setSpan(new CustomTypefaceSpan("", heavyTypeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
                case "DIN-Bold": {
                    // DIN-Bold maps to the default bold system typeface rather than a bundled
                    // font.
                    final Typeface boldTypeface = Typeface.DEFAULT_BOLD;
                    output.setSpan(new CustomTypefaceSpan("", boldTypeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        AppMethodBeat.o(60049);
    }

    public final Editable applyForegroundColor(String color, int start, int end, Editable output) {
        AppMethodBeat.i(60057);
        if (!TextUtils.isEmpty(color) && color.startsWith("@")) {
            Resources res = Resources.getSystem();
            int resId = res.getIdentifier(color.substring(1), "color", "android");
            if (resId != 0) {
                output.setSpan(new ForegroundColorSpan(res.getColor(resId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!TextUtils.isEmpty(color) && !color.startsWith("@")) {
            // 有可能出现颜色为透明度的情况 当颜色是透明度的时候 那么这里的截取肯定是错误的 这里用try catch捕获一下
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {// 当出现异常使用正常颜色
                applyFallbackColor(start, end, output);
            }
        }
        AppMethodBeat.o(60057);
        return output;
    }

    public final void applyFontWeight(String textWeight, int start, int end, Editable output) {
        AppMethodBeat.i(60064);
        if (!TextUtils.isEmpty(textWeight)) {
            // Only the keywords "normal" and "bold" map to a style; numeric weights such as "700"
            // are ignored.
            switch (textWeight) {
                case "normal":
                    output.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "bold":
                    output.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        AppMethodBeat.o(60064);
    }

    /**
     * Reads the tag attributes through private fields of the reader's element. If any field is
     * missing, the exception is swallowed and an entry without attributes is pushed.
     */
    public final void pushAttributes(XMLReader xmlReader) {
        AppMethodBeat.i(60018);
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);

            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);

            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);


            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            SpanInfo spanInfo = new SpanInfo();
            // Each attribute takes five consecutive array slots and len counts attributes, not
            // slots, so reading stops at index len*5-1.
            for (int i = 0; i < len; i++) {
                // 判断标签内的属性值
                // 例如: <font color="red" size="20px">...</font> theNewElement的data数组值
                // 有color,size两个值并存储在数组的第2,5个元素
                spanInfo.attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }

            // Pushed only after every attribute is read, so a failure partway through leads to the
            // empty entry below instead of a partial one.
            openTags.push(spanInfo);
        } catch (Exception ignore) {
            // An entry without attributes keeps openSpan and closeSpan balanced.
            openTags.push(new SpanInfo());
        }
        AppMethodBeat.o(60018);
    }
}
