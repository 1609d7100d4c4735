package imageloader;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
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
}
