/*
 * Holds the zoomable picture view of one preview page, looked up once when the holder is made so
 * that later binding reuses it.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.view.View;

import com.torsavex.awesome.choosefile.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/** One page of the photo preview: its zoomable picture. */
public class PhotoViewHolder extends ViewHolderRecyclingPagerAdapter.ViewHolder2 {

    public final ImageViewTouch imageView;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageViewTouch);
    }
}
