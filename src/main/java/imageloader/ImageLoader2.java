package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image from a url or file path into an ImageView with Glide. */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** Decodes the image at width x height pixels. */
    public static void loadImageSized(Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context).load(path).override(width, height).into(imageView);
    }

    public static void load(Context context, String path, ImageView imageView) {
        loadImage(context, path, imageView);
    }

    public static void loadSized(Context context, String path, ImageView imageView, int width, int height) {
        loadImageSized(context, path, imageView, width, height);
    }
}
