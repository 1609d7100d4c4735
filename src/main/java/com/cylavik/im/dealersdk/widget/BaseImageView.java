/*
 * Image view that stores a URL, target size and default image for subclasses. It loads a URL at a
 * fixed size when both dimensions are positive and unsized otherwise.
 */
package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import imageloader.ImageLoader2;

/**
 * <p>
 * Description：设置可以改变的url
 */
public class BaseImageView extends AppCompatImageView {
    protected String mImgUrl;
    /**
     * -1 means no known size, which makes loads unsized.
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

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startLoad(String path) {
        // Uses the stored size, so the load stays unsized until a subclass sets one.
        startLoad(path, mImgWidth, mImgHeight);
    }

    public void startLoad(String path, int width, int height) {
        if (width > 0 && height > 0) {
            ImageLoader2.loadImageSized(getContext(), path, this, width, height);
        } else {
            ImageLoader2.loadImage(getContext(), path, this);
        }
    }
}
