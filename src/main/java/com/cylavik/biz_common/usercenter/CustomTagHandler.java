/*
 * Turns span and newcarspan elements met by Html.fromHtml into Android text spans over the text
 * they enclose. Opening a tag records the current text length and the element's attributes, which
 * are read by reflection from the parser. Closing a tag records the end and moves the record to a
 * second stack. Only when the outermost open span closes are the stored records applied: first the
 * style attribute, then the color and size attributes, then an underline when href is present.
 * Colors that do not parse fall back to the constructor's ColorStateList, or to a fixed color when
 * that is null.
 */
package com.cylavik.biz_common.usercenter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import app.base.init.AppContext;
import app.ui.DisplayUtils;

import org.xml.sax.XMLReader;

public class CustomTagHandler implements Html.TagHandler {
    /**
     * One record per span element still open, innermost on top; openSpan pushes and closeSpan
     * pops.
     */
    private final Stack<SpanInfo> openSpans;
    /**
     * Records of closed spans are held here until no span is open, so nested spans are applied
     * together.
     */
    private final Stack<SpanInfo> closedSpans;
    /**
     * Read only by applyFallbackColor; may be null, in which case the fallback is a fixed color.
     */
    private ColorStateList colorStateList;

    public CustomTagHandler(ColorStateList colorStateList) {
        openSpans = new Stack();
        closedSpans = new Stack();
        this.colorStateList = colorStateList;
    }

    /**
     * A value starting with "@" looks up a color by that name among the framework's own resources
     * in the "android" package; an unknown name gives identifier 0 and sets nothing, with no
     * fallback. Any other non-empty value goes through Color.parseColor, which accepts forms such
     * as "#RRGGBB" or "#AARRGGBB", and a rejected value gets the fallback color. Null or empty
     * sets nothing. The same editable is returned.
     */
    private Editable applyForegroundColor(String str, int start, int end, Editable editable) {
        if (!TextUtils.isEmpty(str) && str.startsWith("@")) {
            int i = Resources.getSystem().getIdentifier(str.substring(1), "color", "android");
            if (i != 0) {
                editable.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(i)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!TextUtils.isEmpty(str) && !str.startsWith("@")) {
            try{
                editable.setSpan(new ForegroundColorSpan(Color.parseColor(str)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e) {
                applyFallbackColor(start, end, editable);
            }
        }
        return editable;
    }
    
    /**
     * Only the two family names in the switch are recognised; any other value, or null, adds
     * nothing. Each match loads the typeface from the app's assets again on every call.
     */
    private void applyTypeface(String typeface, int start, int end, Editable editable) {
        if (!TextUtils.isEmpty(typeface)) {
            switch (typeface) {
                case "Avenir-Heavy":

                    Typeface custom1 = Typeface.createFromAsset(AppContext.getContext().getAssets(), "AvenirLTStd-Heavy.otf");
                    // CustomTypefaceSpan draws and measures with the loaded Typeface and does not
                    // use the family name, so an empty name is passed.
                    editable.setSpan(new CustomTypefaceSpan("", custom1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "DIN-Bold":

                    Typeface custom2 = Typeface.createFromAsset(AppContext.getContext().getAssets(), "NumberBold.otf");
                    editable.setSpan(new CustomTypefaceSpan("", custom2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
    }

    /**
     * Matches only the exact values "bold" and "normal"; numeric weights such as "700", or other
     * letter case, add nothing.
     */
    private void applyFontWeight(String fontWeight, int start, int end, Editable editable) {
        if (!TextUtils.isEmpty(fontWeight)) {
            switch (fontWeight) {
            
                case "bold":
                    editable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "normal":
                    editable.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
    }

    /**
     * Splits the style string on ";" and each piece on ":", keeping only pieces with exactly two
     * parts, trimmed. For "color:#ff0000; font-size:14px" the map holds color to "#ff0000" and
     * font-size to "14px". A piece with a second colon has three parts and is dropped, a repeated
     * name keeps its last value, and names are matched case-sensitively.
     */
    private void applyInlineStyle(int start, int end, Editable editable, String style) {
        String styleArr[] = style.split(";");
        Map<String, String> stringStringMap = new HashMap<>();
        if (styleArr == null)
            return;
        for (String s : styleArr) {
            String str[] = s.split(":");
            if (str != null && str.length == 2) {
                stringStringMap.put(str[0].trim(), str[1].trim());
            }
        }
        String color = stringStringMap.get("color");
        String fontSize = stringStringMap.get("font-size");
        String fontWeight = stringStringMap.get("font-weight");
        String fontFamily = stringStringMap.get("font-family");

        if (!TextUtils.isEmpty(fontSize)) {
            // Keeps the text before the first "px", so "14px" becomes "14" and a unitless "14"
            // stays as it is.
            fontSize = fontSize.split("px")[0];
        }

        editable = applyForegroundColor(color, start, end, editable);
        if (!TextUtils.isEmpty(fontSize)) {
            // A size that does not parse, such as "14pt", falls back to 16 before conversion with
            // DisplayUtils.dpToPx.
            int fontSizeInt = 16;
            try {
                fontSizeInt = Integer.parseInt(fontSize);
            } catch (NumberFormatException e) {
            }
            // This AbsoluteSizeSpan constructor takes pixels, so the number is treated as dp and
            // converted first.
            editable.setSpan(new AbsoluteSizeSpan((int) DisplayUtils.dpToPx(fontSizeInt)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        applyFontWeight(fontWeight, start, end, editable);
        applyTypeface(fontFamily, start, end, editable);
    }

    /**
     * Applies one closed record over its start to end range. The style attribute is handled first;
     * the color and size attributes then add their own spans after it, and href adds an underline
     * last. A record pushed without attributes has an empty map and sets nothing.
     */
    private void applySpanInfo(Editable editable, SpanInfo si) {
        HashMap<String, String> attr = si.attributes;
        int start = si.start;
        int end = si.end;
        if (attr == null)
            return;
        String color = attr.get("color");
        String fontSize = attr.get("size");
        String style = attr.get("style");
        String href = attr.get("href");

        if (!TextUtils.isEmpty(style)) {
            applyInlineStyle(start, end, editable, style);
        }

        if (!TextUtils.isEmpty(fontSize)) {
            // A size attribute of "20px" becomes 20 and is converted from dp; a value such as
            // "large" fails to parse and falls back to 16.
            fontSize = fontSize.split("px")[0];
        }

        // Same handling as applyForegroundColor, except that a parse failure also prints the stack
        // trace.
        if (!TextUtils.isEmpty(color) && color.startsWith("@")) {
            int i = Resources.getSystem().getIdentifier(color.substring(1), "color", "android");
            if (i != 0) {
                editable.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(i)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!TextUtils.isEmpty(color) && !color.startsWith("@")) {
            try {
            	editable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e){
                e.printStackTrace();
                applyFallbackColor(start, end, editable);
            }
        }
        if (!TextUtils.isEmpty(fontSize)) {
            int fontSizeInt = 16;
            try {
                fontSizeInt = Integer.parseInt(fontSize);
            } catch (NumberFormatException e) {
            }
            editable.setSpan(new AbsoluteSizeSpan((int) DisplayUtils.dpToPx(fontSizeInt)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        applyUnderlineLink(href, editable, start, end);
    }

    /**
     * The span only underlines: updateDrawState sets the underline without calling the base
     * method, so the link color that ClickableSpan would otherwise apply is not used and the text
     * keeps its own color.
     */
    private void applyUnderlineLink(String href, Editable editable, int start, int end) {
        if (!TextUtils.isEmpty(href)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            editable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // Reads the attributes of the element being opened from the parser's internal fields
    private void pushSpanAttributes(XMLReader reader) {
        try {
            // This reads the parser's private fields theNewElement and theAtts by name. If any
            // lookup fails, the exception is swallowed and a span without attributes is pushed.
            Field theNewElementField = reader.getClass().getDeclaredField("theNewElement");
            theNewElementField.setAccessible(true);
            Object theNewElement = theNewElementField.get(reader);
            Field theAttsField = theNewElement.getClass().getDeclaredField("theAtts");
            theAttsField.setAccessible(true);
            Object theAtts = theAttsField.get(theNewElement);
            Field dataField = theAtts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String data[] = (String[]) dataField.get(theAtts);
            Field lengthField = theAtts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (int) lengthField.get(theAtts);
            SpanInfo spanInfo = new SpanInfo();
            // Attribute i's name is taken from data[i*5+1] and its value from data[i*5+4]; for the
            // second attribute (i = 1) those are indices 6 and 9. A repeated name keeps its last
            // value.
            for (int i = 0; i < len; i++) {
                spanInfo.attributes.put(data[(i * 5) + 1], data[(i * 5) + 4]);
            }
            openSpans.push(spanInfo);
        } catch (Exception e) {
            // Pushing an empty record even when reading fails keeps every open tag paired with one
            // record, so openSpan's peek and closeSpan's pop stay in step.
            openSpans.push(new SpanInfo());
        }
    }
    /**
     * With a ColorStateList, a TextAppearanceSpan with size 0 and no family leaves the text size
     * alone and takes its color from the list for the text's current state; otherwise a fixed
     * opaque color is set.
     */
    private void applyFallbackColor(int start, int end, Editable editable) {
        if (colorStateList != null) {
            editable.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, colorStateList, null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            editable.setSpan(new ForegroundColorSpan(0xff2b2b2b), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Needs an earlier openSpan; popping an empty stack throws EmptyStackException. The end is the
     * text length when the closing tag arrives. While outer spans are still open the record only
     * waits. Once the last one closes, closedSpans is drained last-in first-out, so for a span a
     * holding a span b, record a is applied before b and b's spans are added after a's.
     */
    public void closeSpan(String tag, Editable editable, XMLReader xmlReader) {
        SpanInfo spanInfo = openSpans.pop();
        spanInfo.end = editable.length();
        closedSpans.push(spanInfo);
        if (openSpans.size() > 0)
            return;
        while (closedSpans.size() > 0) {
            applySpanInfo(editable, closedSpans.pop());
        }
    }

    @Override
    public void handleTag(boolean b, String tag, Editable editable, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("span") || tag.equalsIgnoreCase("newcarspan")) {
            if (b) {
                openSpan(tag, editable, xmlReader);
            } else {
                closeSpan(tag, editable, xmlReader);
            }
        }
    }

    /**
     * pushSpanAttributes always pushes a record, so peek returns the one for this tag; start is
     * the text length before the span's content is appended.
     */
    public void openSpan(String tag, Editable editable, XMLReader xmlReader) {
        pushSpanAttributes(xmlReader);
        SpanInfo spanInfo = openSpans.peek();
        spanInfo.start = editable.length();
    }
    
    /**
     * start and end are character offsets into the Editable, end exclusive; attributes maps names
     * to the raw values read from the tag.
     */
    public class SpanInfo {
        public int start = 0;
        public int end = 0;
        public HashMap<String, String> attributes = new HashMap<String, String>();
    }

    /**
     * Applies one given Typeface to both the draw and the measure paint, so text is laid out and
     * drawn with the same face.
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {
        private final Typeface typeface;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            typeface = type;
        }

        /**
         * fakeStyle keeps the style bits the paint's old typeface had that the new face lacks. An
         * old BOLD_ITALIC (3) with a NORMAL face (0) gives 3, so bold is faked and the text is
         * skewed by -0.25. An old BOLD with a BOLD face gives 0 and nothing is faked. A null old
         * typeface counts as style 0.
         */
        private static void applyTypefaceToPaint(Paint paint, Typeface typeface) {
            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            int fakeStyle = oldStyle & ~typeface.getStyle();
            if ((fakeStyle & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fakeStyle & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypefaceToPaint(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypefaceToPaint(paint, typeface);
        }
    }
}
