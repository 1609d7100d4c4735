/*
 * Caps the scroll view at one third of the screen height by replacing the height spec in onMeasure
 * with an AT_MOST limit.
 */
package com.syvetec.android.update;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.cylavik.wx.deviceinfo.DeviceInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

class ScrollviewSupportMaxHeight extends ScrollView {
    public ScrollviewSupportMaxHeight(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(82224);
        try {
            // The parent's height spec is discarded; a 2400-pixel screen gives at most 800 pixels.
            heightMeasureSpec = View.MeasureSpec
                    .makeMeasureSpec(DeviceInfo.getScreenHeight() / 3, View.MeasureSpec.AT_MOST);
        } catch (final Exception exception) {
        }
        // If the screen height lookup threw, the original spec is used.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(82224);
    }
}
