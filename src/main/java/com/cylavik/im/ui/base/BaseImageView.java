/*
 * Image view that holds the source url, the default resource id and a fixed size for its
 * subclasses.
 */
package com.cylavik.im.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BaseImageView extends AppCompatImageView {
    protected String url;
    protected int defaultResId;
    /**
     * -1 in either size field means no fixed size has been set.
     */
    protected int fixedWidth = -1;
    protected int fixedHeight = -1;

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
