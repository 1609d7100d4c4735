/*
 * Adapts the picker's ImageLoader interface: thumbnails are forwarded with the requested width and
 * height to ImageLoader2.displayImage, inside AppMethodBeat enter/exit markers, and full-image
 * display and cache clearing do nothing.
 */
package com.cylavik.im.gallery.loader;

import android.app.Activity;
import android.widget.ImageView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;

public class PickerImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width,int height) {
        AppMethodBeat.i(31514);
        ImageLoader2.displayImage(activity,path,imageView,width,height);
        AppMethodBeat.o(31514);
    }

    @Override
    public void displayFullImage(Activity activity, String path, ImageView imageView) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
