/*
 * An AppCompat image view that loads a URL into itself through ImageLoader2. It picks a sized load
 * when a width and height are given and a plain load otherwise.
 */
package com.cylavik.im.image.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;

public class BaseImageView extends AppCompatImageView {
    protected String mImgUrl;
    /**
     * -1 marks an unknown size. While both fields keep it, startLoad(String) always takes the
     * plain load.
     */
    protected int mImgWidth = -1;
    protected int mImgHeight = -1;
    protected int mDefaultImg;

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Passes the stored width and height, so a subclass that sets them to, say, 200 and 100 gets
     * loadSized with those values.
     */
    public void startLoad(String imgUrl) {
        AppMethodBeat.i(98302);
        startLoad(imgUrl, mImgWidth, mImgHeight);
        AppMethodBeat.o(98302);
    }

    public void startLoad(String imgUrl, int width, int height) {
        AppMethodBeat.i(98305);
        // The sized load runs only when both sizes are positive. A zero or negative value falls
        // back to the plain load.
        if (width <= 0 || height <= 0) {
            ImageLoader2.load(getContext(), imgUrl, this);
        } else {
            ImageLoader2.loadSized(getContext(), imgUrl, this, width, height);
        }
        AppMethodBeat.o(98305);
    }
}
