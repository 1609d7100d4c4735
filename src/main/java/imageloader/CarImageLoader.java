package imageloader;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Image binding adapters of the live layouts, loading through Glide. */
public class CarImageLoader {

    /** Loads url into the view; the placeholder shows while loading and when url is empty or fails. */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** As loadImage, cropped to the view with corners rounded by radiusDp. */
    public static void loadImage(ImageView view, String url, int radiusDp, Drawable placeholder) {
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                view.getResources().getDisplayMetrics());
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    /** Same as loadImage, under the name the buyer rows use. */
    public static void imgUrl(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    /** A voice meter: level (0..max) of the speaker's volume (0..100). */
    public static void setVoiceLevel(View view, int max, int volume) {
        view.setAlpha(volume <= 0 ? 0.3f : 0.3f + 0.7f * Math.min(max, volume * max / 100) / max);
    }

    public static void bindVoiceLevel(View view, int max, int volume) {
        setVoiceLevel(view, max, volume);
    }

    public static void setWidth(View view, int width) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setTopMargin(View view, int margin) {
        if (view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = margin;
            view.requestLayout();
        }
    }

    /** The SOP panel shows when it has a page to show. */
    public static void bindSopPop(View view, String content) {
        view.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void bindItems(View view, java.util.List<?> items) {
        view.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
