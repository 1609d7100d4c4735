/*
 * Adapts the banner library's ImageLoader to Glide. The View overload casts to ImageView and
 * delegates to a typed overload, which loads the path with ImageTransformation(2) applied.
 */
package com.cylavik.im.image.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.youth.banner.loader.ImageLoader;

import transform.ImageTransformation;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        AppMethodBeat.i(97807);
        // The cast throws ClassCastException if the banner passes a view that is not an ImageView.
        displayImage(context,path, (ImageView) imageView);
        AppMethodBeat.o(97807);
    }

    public void displayImage(final Context context, Object path, final ImageView imageView) {
        AppMethodBeat.i(97804);
        // Glide is bound to the application context, so the request follows the application's
        // lifetime rather than an Activity's.
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().transform(new ImageTransformation(2)))
                .into(imageView);
        AppMethodBeat.o(97804);
    }

}
