/*
 * Flexbox layout manager whose getFlexLinesInternal trims the superclass's line list to the count
 * set by setMaxLines.
 */
package com.cylavik.biz_filter.widget.history;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    private int maxLines = 0;

    public LinesFlexBoxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    public void setMaxLines(int lines) {
        this.maxLines = lines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLines = super.getFlexLinesInternal();
        int size = flexLines.size();
        // A maxLines of 0 (the default) or less means no cap; e.g. 5 lines with maxLines 2 clears
        // indices 2 to 4, leaving 2.
        if (maxLines > 0 && size > maxLines) {
            flexLines.subList(maxLines, size).clear();
        }
        return flexLines;
    }
}
