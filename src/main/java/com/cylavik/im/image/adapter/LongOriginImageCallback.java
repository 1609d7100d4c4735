/*
 * Receives the File that ImageLoader2.loadLongOriginImage reports after showLongOriginImage loads
 * a locally stored original, and binds a long-press listener holding that file to the scalable
 * view.
 */
package com.cylavik.im.image.adapter;

import cj.LoadCallback;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cylavik.im.image.bean.IImageFile;

import java.io.File;

public class LongOriginImageCallback implements LoadCallback {
    public final ViewPageAdapter adapter;
    public final SubsamplingScaleImageView view;
    public final IImageFile imageFile;

    public LongOriginImageCallback(ViewPageAdapter adapter, SubsamplingScaleImageView view, IImageFile imageFile) {
        this.adapter = adapter;
        this.view = view;
        this.imageFile = imageFile;
    }

    @Override
    public void run(Object obj) {
        // The object must be a File or the cast throws; each call replaces the view's earlier
        // long-click listener.
        File file = (File) obj;
        bindLongClick(file);
    }

    public void bindLongClick(File file){
        view.setOnLongClickListener(new LongOriginImageClickListener(this, file));
    }


}
