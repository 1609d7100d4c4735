package com.cylavik.im.dealersdk.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

import java.lang.reflect.Field;

/**
 * Handles the card HTML's own tags that Html does not know: {@code <gfont color="#RRGGBB">}
 * colours its text. Other unknown tags are left as plain text.
 */
public class CustomTagHandler implements Html.TagHandler {
    private int mStart = -1;
    private String mColor;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"gfont".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            mStart = output.length();
            mColor = attribute(xmlReader, "color");
        } else if (mStart >= 0 && mColor != null) {
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(mColor)), mStart, output.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (RuntimeException ignored) {
                // a malformed colour leaves the text as it is
            }
            mStart = -1;
        }
    }

    /** Reads an attribute of the tag being opened from the SAX parser's current element. */
    private static String attribute(XMLReader reader, String name) {
        try {
            Field elementField = reader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(reader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            org.xml.sax.Attributes atts = (org.xml.sax.Attributes) attsField.get(element);
            return atts.getValue(name);
        } catch (Exception e) {
            return null;
        }
    }
}
