/*
 * Loads the picker image at uri into the view, decoded at size by size pixels and centre-cropped.
 */
package imageloader;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads picker thumbnails with Glide.
 */
public class ImageEngine {

    public void loadThumbnail(ImageView imageView, Uri uri, int size) {
        Glide.with(imageView).load(uri).override(size, size).centerCrop().into(imageView);
    }
}
