/*
 * Final RequestOptions subclass used by GlideRequestManager, which wraps plain options into it
 * before storing them. Every override except D casts the superclass result to this type; D calls
 * the superclass and returns this.
 */
package com.cylavik.android.component.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.p;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 请求选项，覆写父类方法以返回本类型，便于链式调用
 *
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {


    /**
     * Returns this instead of the superclass result, so this call cannot fail on a cast.
     */
    @Override
    public final GlideRequestOptions D() {
        super.D();
        return this;
    }

    /**
     * The casts in these overrides hold when the superclass returns this object or another
     * GlideRequestOptions; any other RequestOptions would raise ClassCastException.
     */
    @Override
    public final GlideRequestOptions E() {
        return (GlideRequestOptions)super.E();
    }

    @Override
    public final GlideRequestOptions F() {
        return (GlideRequestOptions)super.F();
    }

    @Override
    public final GlideRequestOptions G() {
        return (GlideRequestOptions)super.G();
    }

    @Override
    public final GlideRequestOptions c(boolean isLocked) {
        return (GlideRequestOptions)super.c(isLocked);
    }

    /**
     * The cast relies on the superclass clone keeping the runtime class, as Object.clone does, so
     * a copy of a GlideRequestOptions is still a GlideRequestOptions.
     */
    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions)super.clone();
    }

    @Override
    public final GlideRequestOptions b(Drawable placeholderDrawable) {
        return (GlideRequestOptions)super.b(placeholderDrawable);
    }

    @Override
    public final GlideRequestOptions c() {
        return (GlideRequestOptions)super.c();
    }

    @Override
    public final GlideRequestOptions b(int placeholderId) {
        return (GlideRequestOptions)super.b(placeholderId);
    }

    @Override
    public final GlideRequestOptions b() {
        return (GlideRequestOptions)super.b();
    }

    @Override
    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final GlideRequestOptions a(p strategy) {
        return (GlideRequestOptions)super.a(strategy);
    }

    @Override
    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions)super.priority(priority);
    }

    @Override
    public final GlideRequestOptions a(Drawable drawable) {
        return (GlideRequestOptions)super.a(drawable);
    }

    @Override
    public final GlideRequestOptions a(int resourceId) {
        return (GlideRequestOptions)super.a(resourceId);
    }

    @Override
    public final GlideRequestOptions a(boolean onlyRetrieveFromCache) {
        return (GlideRequestOptions) super.a(onlyRetrieveFromCache);
    }

    /**
     * Both dimensions pass straight to the superclass; this override only narrows the return type.
     */
    @Override
    public final GlideRequestOptions override(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public final GlideRequestOptions a(com.bumptech.glide.load.c_2 signature) {
        return (GlideRequestOptions) super.a(signature);
    }

    @Override
    public final <T> GlideRequestOptions a(com.bumptech.glide.load.e_2<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    /**
     * The class passes through to the superclass unchanged; only the return type differs.
     */
    @Override
    public final GlideRequestOptions decode(Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    public final GlideRequestOptions format(DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public final GlideRequestOptions a(com.bumptech.glide.load.i<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    /**
     * Merges other into this object through the superclass; GlideRequestManager relies on this to
     * wrap plain RequestOptions in a fresh GlideRequestOptions.
     */
    @Override
    public final GlideRequestOptions apply(RequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }
}
