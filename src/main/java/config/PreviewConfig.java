package config;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * How the photo preview (choosefile PhotoPreviewActivity) shows its pictures: the orientation a
 * host may fix for it, and the loader that draws each page (Glide, sized to what the page asks).
 */
public class PreviewConfig {

    private static final PreviewConfig INSTANCE = new PreviewConfig();

    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public ImageLoader imageLoader = (context, width, height, url, imageView, placeholder) ->
            Glide.with(context).load(url).override(width, height).placeholder(placeholder).into(imageView);

    public static PreviewConfig getInstance() {
        return INSTANCE;
    }

    public boolean isOrientationSet() {
        return screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /** Draws the picture at url into imageView, at most width x height, with the placeholder until then. */
    public interface ImageLoader {
        void displayImage(Context context, int width, int height, String url, ImageView imageView, Drawable placeholder);
    }
}
