package com.torsavex.awesome.common.mvvm.view.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A page's title bar.
 */
public class TitleBar2 extends FrameLayout {

    /** Told of the title bar's buttons. */
    public interface TitleBarListener {
    }

    public TitleBar2(Context context) {
        super(context);
    }
}
