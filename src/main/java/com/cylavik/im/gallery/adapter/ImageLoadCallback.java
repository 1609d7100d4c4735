/*
 * Result callback for long-image loads: run casts the result to File and attaches a
 * SaveLongClickListener to the image view, so long-press saving becomes possible only after the
 * file arrives. Its adapter and imageView fields are read by that listener.
 */
package com.cylavik.im.gallery.adapter;

import callback.ResultCallback;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class ImageLoadCallback implements ResultCallback {

    public final ImagePageAdapter adapter;
    public final SubsamplingScaleImageView imageView;

    public ImageLoadCallback(ImagePageAdapter adapter, SubsamplingScaleImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onImageReady(File file) {
        AppMethodBeat.i(31155);
        imageView.setOnLongClickListener(new SaveLongClickListener(this, file));
        AppMethodBeat.o(31155);
    }

    @Override
    public void run(Object o) {
        AppMethodBeat.i(31157);
        onImageReady((File) o);
        AppMethodBeat.o(31157);
    }
}
