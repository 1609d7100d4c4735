/*
 * Turns span and newcarspan tags in HTML parsed through Html.TagHandler into styled text by
 * reading their attributes, which the platform parser ignores. Each opening tag reads its
 * attributes by reflection into a TagInfo, pushes it on openTags and records the current text
 * length as its start. Each closing tag pops that TagInfo, records the end and moves it to
 * closedTags. Only when the outermost tag closes are all collected tags styled, so every offset is
 * final before any span is set. Color, size, inline style and href become color, size, bold and
 * underlined clickable spans, with a fallback color when parsing fails.
 */
package com.torsavex.awesome.hybrid.webview.expend;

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

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * 定制的HTML解析标签，处理 span、newcarspan 标签
 * 需要自行解析 attribute 属性（Android 原生不处理）
 */
public class CustomTagHandler implements Html.TagHandler {

    /**
     * openTags holds tags whose closing tag has not been seen yet, innermost on top. closedTags
     * collects finished tags until the outermost one closes.
     */
    public final Stack<TagInfo> openTags = new Stack<>();
    public final Stack<TagInfo> closedTags = new Stack<>();

    /**
     * Fallback used by applyDefaultColor when a color value cannot be parsed. It may be null, in
     * which case a fixed ARGB color is used instead.
     */
    public ColorStateList textColor;

    public CustomTagHandler(ColorStateList textColor) {
        this.textColor = textColor;
    }

    /**
     * 处理HTML标签
     *
     * @param opening   为 true 时表示是一个开标签，false 表示是一个关闭的标签
     * @param tag       标签名，比较时忽略大小写
     * @param output    当前的编辑缓冲区
     * @param xmlReader XML读取器本身，用来检索属性
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // 只处理自定义的 "span"、"newcarspan" 标签
        if (tag.equalsIgnoreCase("span") || tag.equalsIgnoreCase("newcarspan")) {
            // 打开，开始字符偏移
            if (opening) {
                openSpan(tag, output, xmlReader);
            } else {
                // 关闭，结束字符偏移
                closeSpan(tag, output, xmlReader);
            }
        }
    }

    /**
     * readAttributes pushes exactly one TagInfo, even when reflection fails, so peek here sees the
     * tag just opened. The start offset is the text length before the tag's content is appended.
     */
    public void openSpan(String tag, Editable output, XMLReader xmlReader) {
        // 处理 attribute 属性
        readAttributes(xmlReader);
        // 开始设置偏移
        openTags.peek().startOffset = output.length();
    }

    /**
     * Relies on a matching openSpan having run. A closing tag with nothing open makes pop throw
     * EmptyStackException.
     */
    public void closeSpan(String tag, Editable output, XMLReader xmlReader) {
        TagInfo tagInfo = openTags.pop();
        tagInfo.endOffset = output.length();
        closedTags.push(tagInfo);
        // 所有打开的 span 都关闭后才统一应用样式
        if (openTags.size() > 0) {
            return;
        }
        // Example: for <span a>x<span b>y</span></span>, a covers 0..2 and b covers 1..2.
        // closedTags ends as [b, a], so a is styled first and then b.
        while (closedTags.size() > 0) {
            TagInfo pop = closedTags.pop();
            applySpans(output, pop);
        }
    }

    /**
     * 应用 span 标签的属性，目前支持：
     * 1、color：以@开头时引用系统颜色资源，如 color="@android:color/holo_red_dark"，否则按 16进制、rgb、名称等解析
     * 2、size：字号，单位 px
     * 3、style：内联样式，支持 color、font-size、font-weight、font-family
     * 4、href：添加带下划线的可点击样式
     */
    public final void applySpans(Editable output, TagInfo tagInfo) {
        // A TagInfo from failed reflection has an empty map, so every lookup below is null and no
        // span is set for it.
        HashMap<String, String> attributes = tagInfo.attributes;
        int startOffset = tagInfo.startOffset;
        int endOffset = tagInfo.endOffset;

        if (attributes == null) return;
        String color = attributes.get("color");
        String size = attributes.get("size");
        String style = attributes.get("style");
        String href = attributes.get("href");

        // 处理内联的 style=""
        if (!TextUtils.isEmpty(style)) {
            // The inline style is applied before the plain attributes below. A tag with both style
            // color and a color attribute therefore gets two color spans over the same range.
            applyInlineStyle(startOffset, endOffset, output, style);
        }

        if (!TextUtils.isEmpty(size)) {
            // "14px" becomes "14"; a bare "14" is left unchanged.
            size = size.split("px")[0]; // 目前支持 px
        }

        // 颜色的处理：本地资源引用，直接解析
        if (!TextUtils.isEmpty(color) && color.startsWith("@")) {
            // For "@android:color/holo_red_dark" the lookup name is "android:color/holo_red_dark",
            // resolved only among framework colors. An unknown name yields 0, and then no span is
            // set.
            int colorId = Resources.getSystem()
                    .getIdentifier(color.substring(1), "color", "android");
            if (colorId != 0) {
                output.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(colorId)), startOffset, endOffset,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 16进制、rgba、rgb、单词等直接处理
        } else if (!TextUtils.isEmpty(color) && !color.startsWith("@")) {
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                        startOffset, endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                // 无法解析的色值，应用默认色值
                e.printStackTrace();
                // A string such as "#12" makes Color.parseColor throw, so the fallback color is
                // applied instead of leaving the text unstyled.
                applyDefaultColor(startOffset, endOffset, output);
            }
        }

        // 字体大小，解析失败时使用 16
        if (!TextUtils.isEmpty(size)) {
            // AbsoluteSizeSpan(int) is in pixels. A value such as "1.5" or "large" fails parsing
            // and keeps 16.
            int fontSize = 16;
            try {
                fontSize = Integer.parseInt(size);
            } catch (NumberFormatException e) {
            }
            output.setSpan(new AbsoluteSizeSpan(fontSize), startOffset, endOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Called even when there is no href, because applyLink skips empty values itself.
        applyLink(href, output, startOffset, endOffset);
    }

    public final void applyLink(String href, Editable output, int startOffset, int endOffset) {
        if (!TextUtils.isEmpty(href)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                // Does not call super, so only the underline is added. The paint's link color is
                // not applied, and any color span on the range stays visible.
                @Override
                public void updateDrawState(TextPaint ds) {
                    //设置下划线
                    ds.setUnderlineText(true);
                }
            };
            output.setSpan(clickableSpan, startOffset, endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // 处理内联的 style="": 目前支持 color、font-size、font-weight、font-family
    public final void applyInlineStyle(int startOffset, int endOffset, Editable output, String style) {
        // Example: "color:#f00; font-size:12px" yields color=#f00 and font-size=12px after
        // trimming. An entry that does not split into exactly two parts on ':', such as "color" or
        // "a:b:c", is skipped.
        String[] attrs = style.split(";");
        Map<String, String> styleMap = new HashMap<>();
        if (attrs == null) return;
        for (String attr : attrs) {
            String[] kvs = attr.split(":");
            if (kvs != null && kvs.length == 2) {
                styleMap.put(kvs[0].trim(), kvs[1].trim());
            }
        }

        // 以@开头的颜色引用本地资源，如 color:@android:color/holo_red_dark
        String color = styleMap.get("color");

        String fontSize = styleMap.get("font-size");
        String nh = "font-weight";
        String bold = styleMap.get(nh);
        String fontFamily = styleMap.get("font-family");

        if (!TextUtils.isEmpty(fontSize)) {
            String[] fontsizes = fontSize.split("px");
            fontSize = fontsizes[0];
        }

        // applyColor returns the Editable it was given, so newOutput and output are the same
        // buffer.
        Editable newOutput = applyColor(color, startOffset, endOffset, output);

        if (!TextUtils.isEmpty(fontSize)) {
            // Same rule as the size attribute: an unparsable value falls back to 16 pixels.
            int fontSizeInt = 16;
            try {
                fontSizeInt = Integer.parseInt(fontSize);
            } catch (NumberFormatException e) {
            }
            newOutput.setSpan(new AbsoluteSizeSpan(fontSizeInt), startOffset, endOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        applyFontWeight(bold, startOffset, endOffset, newOutput);
        applyFontFamily(fontFamily, startOffset, endOffset, newOutput);
    }

    public final void applyFontFamily(String fontFamily, int startOffset, int endOffset, Editable newOutput) {
        if (!TextUtils.isEmpty(fontFamily)) {
            // Only these two family names are recognised. They map to a bold style span rather
            // than loading a font; any other name leaves the text unchanged.
            switch (fontFamily) {
                case "DIN-Bold":
                case "DIN-Alternate-Bold":
                    newOutput.setSpan(new StyleSpan(Typeface.BOLD), startOffset, endOffset,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    break;
            }
        }
    }

    public final void applyFontWeight(String bold, int startOffset, int endOffset, Editable newOutput) {
        if (!TextUtils.isEmpty(bold)) {
            String weight = bold;
            // Matches case-sensitively and only the keywords normal and bold. A numeric weight
            // such as 700 sets nothing.
            switch (weight) {
                case "normal":
                    newOutput.setSpan(new StyleSpan(Typeface.NORMAL), startOffset, endOffset,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "bold":
                    newOutput.setSpan(new StyleSpan(Typeface.BOLD), startOffset, endOffset,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
    }

    /**
     * Uses the same color rules as applySpans, minus the stack trace print.
     */
    public final Editable applyColor(String color, int startOffset, int endOffset, Editable output) {
        // 颜色的处理：本地资源引用，直接解析
        if (!TextUtils.isEmpty(color) && color.startsWith("@")) {
            int colorId = Resources.getSystem()
                    .getIdentifier(color.substring(1), "color", "android");
            if (colorId != 0) {
                output.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(colorId)), startOffset, endOffset,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 16进制、rgba、rgb、单词等直接处理
        } else if (!TextUtils.isEmpty(color) && !color.startsWith("@")) {
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                        startOffset, endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                // 无法解析的色值，应用默认色值
                applyDefaultColor(startOffset, endOffset, output);
            }
        }
        return output;
    }

    /**
     * 通过反射从 XMLReader 当前元素中获得所有属性，在开标签时调用。
     */
    public final void readAttributes(XMLReader xmlReader) {
        // Reads private fields of the XMLReader implementation in use: the element being opened,
        // its attribute list, that list's backing String array and its attribute count. If any
        // field is missing, an exception is thrown and caught below.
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
            int len = (int) lengthField.get(atts);

            TagInfo tagInfo = new TagInfo();

            // Example: with two attributes the pairs come from data[1]/data[4] and
            // data[6]/data[9]. If a name repeats, the last value wins.
            for (int i = 0; i < len; i++) {
                // 每个属性占 5 个元素，[1] 为属性名，[4] 为属性值
                tagInfo.attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
            openTags.push(tagInfo);
        } catch (Exception e) {
            // 反射失败时忽略属性，仍压入空标签以保持开闭配对
            openTags.push(new TagInfo());
        }
    }

    public final void applyDefaultColor(int startOffset, int endOffset, Editable output) {
        // A TextAppearanceSpan built with only a ColorStateList changes just the text color and
        // keeps its state-dependent colors. Family, style and size are left as they are.
        if (textColor != null) {
            output.setSpan(new TextAppearanceSpan(null, 0, 0, textColor, null), startOffset, endOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            output.setSpan(new ForegroundColorSpan(0xff2b2b2b), startOffset, endOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * One record per tag. Offsets are character positions in output, and attributes maps attribute
     * names to their raw string values.
     */
    public class TagInfo {
        public int startOffset = 0;
        public int endOffset = 0;
        public HashMap<String, String> attributes = new HashMap<>();
    }

    /**
     * Draws and measures with the Typeface held in its field rather than with a family name.
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {

        public Typeface typeface;

        protected CustomTypefaceSpan() {
            super((String) null);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeface(ds, this.typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, this.typeface);
        }

        /**
         * fake holds the styles the old paint had that tf lacks, with bit 1 for bold and bit 2 for
         * italic. Example: an old BOLD_ITALIC (3) over a NORMAL tf (0) gives 3, so both fake bold
         * and a -0.25 skew are set before the new typeface.
         */
        public static void applyTypeface(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // A paint with no typeface counts as style 0.
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            // 新字体不具备的旧样式用假粗体、倾斜模拟
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & 1) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & 2) != 0) {
                paint.setTextSkewX(-0.25F);
            }

            paint.setTypeface(tf);
        }
    }
}
