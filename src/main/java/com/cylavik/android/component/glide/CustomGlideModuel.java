/*
 * Configures Glide for the whole app. It keeps the parent defaults, caps the internal disk cache,
 * and makes requests prefer RGB_565 decoding.
 */
package com.cylavik.android.component.glide;

import android.content.Context;
import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

public class CustomGlideModuel extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 200 MB internal disk cache, RGB_565 decoding by default
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, 200L * 1024 * 1024));
        // This is set as the default request options, so a single load can still ask for another
        // decode format.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(requestOptions);
    }
}
