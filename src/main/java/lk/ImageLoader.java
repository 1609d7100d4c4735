package lk;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Loads a picture of a live page by its address with Glide, plain or with rounded corners (dp). */
public class ImageLoader {

    public static void load(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadRounded(Context context, ImageView view, String url, int radiusDp, int placeholder) {
        int radius = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(url).placeholder(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }
}
