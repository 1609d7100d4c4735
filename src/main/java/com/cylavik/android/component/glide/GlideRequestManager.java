/*
 * RequestManager subclass that hands out GlideRequestBuilder instances and stores options as
 * GlideRequestOptions. as is the factory that builds a GlideRequestBuilder for any resource class.
 * The other builder overrides only cast what the superclass returns, which works when those
 * superclass methods create their builders through as.
 */
package com.cylavik.android.component.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.c.o;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, com.bumptech.glide.c.i lifecycle, o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Each of these casts throws ClassCastException if the superclass returns a builder not made
     * by as.
     */
    @Override
    public GlideRequestBuilder<Drawable> b() {
        return (GlideRequestBuilder<Drawable>) super.b();
    }

    @Override
    public GlideRequestBuilder<File> c() {
        return (GlideRequestBuilder<File>) super.c();
    }

    @Override
    public GlideRequestBuilder<com.bumptech.glide.load.c.d.c_2> d() {
        return (GlideRequestBuilder<com.bumptech.glide.load.c.d.c_2>) super.d();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(this.d, this, resourceClass, this.e);
    }

    @Override
    public GlideRequestBuilder<Bitmap> a() {
        return (GlideRequestBuilder<Bitmap>) super.a();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    /**
     * Options already of type GlideRequestOptions are stored as given; any other RequestOptions is
     * applied onto a fresh GlideRequestOptions, so whatever is set through here is the subtype.
     */
    @Override
    protected void a(RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            // 统一包装为 GlideRequestOptions
            super.a(new GlideRequestOptions().apply(options));
        }
    }
}
