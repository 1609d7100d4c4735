/*
 * Turns `<size value="N">` tags met by Html.fromHtml into AbsoluteSizeSpan text sizes. On the
 * opening tag it records the current output length and reads the value attribute out of the
 * XMLReader's current element through reflection. On the closing tag it parses that value as sp,
 * converts it to pixels and spans the text written since the opening. Only one open tag is tracked
 * at a time, so a nested opening replaces the outer start and value.
 */
package app.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;

import app.base.init.AppContext;
import app.ui.DisplayUtils;

import java.lang.reflect.Field;

import org.xml.sax.XMLReader;

/**
 * 字号
 *
 */
public class SizeTagHandler implements Html.TagHandler {
    /**
     * Integer.MIN_VALUE marks that no `<size>` is open; endSize adds nothing while it holds.
     */
    private int spanStart = Integer.MIN_VALUE;
    private String sizeValue;

    private void startSize(Editable editable, XMLReader reader) {
        spanStart = editable.length();
        // Stays null when the attribute is absent or reflection fails, so the closing tag then
        // adds no span.
        sizeValue = readAttribute(reader, "value");
    }


    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Html.fromHtml passes tags it does not handle itself to this handler; only size is acted
        // on, in any letter case.
        if (!"size".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            startSize(output, xmlReader);
        } else {
            endSize(output);
        }
    }

    private void endSize(Editable output) {
        if (!TextUtils.isEmpty(sizeValue) && spanStart != Integer.MIN_VALUE) {
            try {
                // For value="20" the text between the tags gets 20 sp converted to pixels; "20px"
                // or "big" throws NumberFormatException, which is only logged.
                int sizeSp = Integer.parseInt(sizeValue);
                int sizePx = DisplayUtils.spToPx(AppContext.getContext(), sizeSp);
                output.setSpan(
                        new AbsoluteSizeSpan(sizePx),
                        spanStart,
                        output.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } catch (NumberFormatException e) {
                Log.i("SizeTagHandler.endSize", "handle <size> error, " + e.getMessage());
            } finally {
                // Reset runs whether or not parsing succeeded, so the next `<size>` starts from a
                // clean state.
                reset();
            }
        } else {
            reset();
        }
    }

    /**
     * Walks private fields in turn: theNewElement on the reader, theAtts on that element, then its
     * data array and length. A missing field or unexpected type throws, which is caught, printed
     * and turns into a null result.
     */
    private String readAttribute(XMLReader reader, String attributionName) {
        try {
            // 之所以用反射是，是因为SAX框架没有提供获取生成的sax对象方法
            Field elementField = reader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(reader);

            // 通过element对象可以获取element里的attributes，保存在theAtts对象中
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);

            // attributes对象里的data维护着一个String型的一维数组，容量为attributes*5
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);

            // 通过atts对象可以获取attributes的长度
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int length = (Integer) lengthField.get(atts);

            // data数组每5位保存一个属性值，其中偏移量为1位属性名，偏移量为4位属性值
            for (int i = 0; i < length; i++) {
                if (attributionName.equals(data[i * 5 + 1])) {
                    return data[i * 5 + 4];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void reset() {
        sizeValue = null;
        spanStart = Integer.MIN_VALUE;
    }
}
