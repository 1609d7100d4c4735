/*
 * Turns an ImageRequest into a Glide request and either loads it into the request's target view
 * or, with no target, preloads it so only its listener sees the result. buildRequest is the shared
 * step: it rejects unusable input and dead activities, gathers error and placeholder options, and
 * chains crop, corner and custom transformations. It then picks a GIF, bitmap or drawable builder
 * and attaches the listener. clear reuses the same checks before clearing the target's request.
 */
package com.cylavik.android.component.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoader {

    public static void load(Context context, ImageRequest request) {
        RequestBuilder requestBuilder = buildRequest(context, request);
        if (requestBuilder == null) {
            return;
        }
        if (request.getTarget() == null) {
            // no view: the picture is only fetched for its listener (Mine's alert, before its dialog)
            requestBuilder.preload();
        } else {
            requestBuilder.into(request.getTarget());
        }
    }

    public static void clear(Context context, ImageRequest request) {
        // Built only so clear passes the same null and finishing-activity checks as load; this
        // builder is never started.
        RequestBuilder requestBuilder = buildRequest(context, request);
        // a listener-only request has no view to clear
        if (requestBuilder != null && request.getTarget() != null) {
            Glide.with(context).clear(request.getTarget());
        }
    }

    private static RequestBuilder buildRequest(Context context, ImageRequest request) {
        // A null request or context, or neither target nor listener, gives no builder, so load and clear do nothing.
        if (request == null || request.getTarget() == null && request.requestListener == null || context == null) {
            return null;
        }

        //过滤掉销毁后的activity
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            // Finishing or destroyed activities are rejected before Glide.with(context) is called.
            if(activity instanceof Activity && (activity.isFinishing() || activity.isDestroyed())){
                // Glide.with on a destroyed activity throws, so returning null here keeps load and
                // clear from failing.
                return null;
            }
        }

        final RequestOptions options = new RequestOptions();
        if (request.getErrorRes() != 0) {
            options.error(request.getErrorRes());
        }

        if (request.getPlaceholderRes() != 0) {
            options.placeholder(request.getPlaceholderRes());
        }

        // Resource ids are set before drawables, so when a request carries both, the drawable
        // setter runs last.
        if (request.getErrorDrawable() != null) {
            options.error(request.getErrorDrawable());
        }

        if (request.getPlaceholderDrawable() != null) {
            options.placeholder(request.getPlaceholderDrawable());
        }

        // Order matters: MultiTransformation applies them in list order, so corners are rounded on
        // the already center-cropped image; for example, centerCrop true and scale 12.7 give
        // [CenterCrop, RoundedCorners(12)].
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (request.centerCrop) {
            transformations.add(new CenterCrop());
        }

        // The cast truncates, so any scale below 1.0 adds no corner rounding.
        if ((int) request.scale > 0) {
            transformations.add(new RoundedCorners((int) request.scale));
        }

        //Glide 图片变换
        if (request.transformation != null) {
            transformations.add(request.transformation);
        }

        // With an empty list no transform is set, leaving transformation to Glide's defaults.
        if (!transformations.isEmpty()) {
            options.transform(new MultiTransformation<>(transformations));
        }

        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder;
        // GIF takes precedence over circle; circle only switches to a bitmap builder here, and no
        // circle transformation is added.
        if (request.isAnimate()) {
            requestBuilder = requestManager.asGif();//gif
        } else if (request.circle) { // 圆形图
            requestBuilder = requestManager.asBitmap();
        } else {
            requestBuilder = requestManager.asDrawable();// 普通图
        }

        if (request.requestListener != null) {
            requestBuilder.listener(request.requestListener);
        }
        // The options gathered above are applied to the chosen builder after the model is set.
        requestBuilder = requestBuilder.load(request.width <= 0 ? request.getUrl() : request.width).apply(options);
        return requestBuilder;
    }
}
