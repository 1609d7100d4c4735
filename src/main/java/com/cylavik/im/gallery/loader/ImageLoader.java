package com.cylavik.im.gallery.loader;

import android.app.Activity;
import android.widget.ImageView;

/** How the album picker draws its pictures: grid thumbnails at a size, and full ones. */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayFullImage(Activity activity, String path, ImageView imageView);

    void clearMemoryCache();
}
