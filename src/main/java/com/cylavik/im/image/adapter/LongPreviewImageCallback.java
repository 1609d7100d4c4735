/*
 * Called by ImageLoader2.loadLongImage from showLongPreviewImage with the loaded File. It binds a
 * long-press listener holding that file to the scalable view, so the popup is only available once
 * loading has reported a file.
 */
package com.cylavik.im.image.adapter;

import cj.LoadCallback;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cylavik.im.image.bean.IImageFile;

import java.io.File;

public class LongPreviewImageCallback implements LoadCallback {
    public final ViewPageAdapter adapter;
    public final SubsamplingScaleImageView view;
    public final IImageFile imageFile;

    public LongPreviewImageCallback(ViewPageAdapter adapter, SubsamplingScaleImageView view, IImageFile imageFile) {
        this.adapter = adapter;
        this.view = view;
        this.imageFile = imageFile;
    }

    @Override
    public void run(Object obj) {
        // A non-File argument makes the cast throw; a repeated call swaps in a listener for the
        // newer file.
        File file = (File) obj;
        bindLongClick(file);
    }

    public void bindLongClick(File file){
        view.setOnLongClickListener(new LongPreviewImageClickListener(this, file));
    }


}
