package com.cylavik.android.component.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.DecodeFormat;

public class CustomGlideModuel extends com.bumptech.glide.d.a_2 {
    @Override
    public void a(@NonNull Context context, @NonNull f_2 builder) {
        super.a(context, builder);
        // 200 MB internal disk cache, RGB_565 decoding by default
        builder.a(new com.bumptech.glide.load.engine.b.f(context, 200L * 1024 * 1024));
        // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1000 bitmap takes about 2 MB
        // rather than 4 MB and has no alpha.
        com.bumptech.glide.request.g requestOptions = new com.bumptech.glide.request.g().a(DecodeFormat.PREFER_RGB_565);
        builder.a(requestOptions);
    }
}
