/*
 * Holds the options for one image load (source URL, target view, placeholder and error images,
 * shape, crop, scale, animation, listener and a Glide bitmap transformation) as an object made
 * through a nested builder. Callers get a builder from builder(), chain setters, then call
 * build(), which copies every builder field into a new request. The request constructor is
 * private, so the builder is the only way to make one. Getters expose some fields. The others are
 * reachable only through protected access from subclasses or this package. A field whose setter is
 * never called keeps its Java default of zero, false or null.
 */
package com.cylavik.android.component.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageRequest {

    protected ImageView target;

    protected boolean centerCrop;

    protected String url;

    /**
     * Written by both setWidth and setWidthPx, which store the value unchanged, so the last of the
     * two calls decides it.
     */
    protected int width;

    protected int placeholderRes;

    protected Drawable placeholderDrawable;

    protected int errorRes;

    protected Drawable errorDrawable;

    /**
     * Can only be switched on, because setCircle takes no argument and always stores true.
     */
    protected boolean circle;

    protected boolean animate;

    /**
     * Stays 0 unless setScale is called, and no range check is applied when it is stored.
     */
    protected float scale;

    protected com.bumptech.glide.request.RequestListener requestListener;

    protected com.bumptech.glide.load.Transformation<Bitmap> transformation;

    /**
     * Each call returns a fresh builder, so settings from one chain never carry into another.
     */
    public static ImageRequestBuilder builder() {
        return new ImageRequestBuilder();
    }

    /**
     * Copies values into the request instead of keeping the builder, so changing the builder after
     * build() leaves requests already built unchanged. The view, drawables, listener and
     * transformation are shared by reference.
     */
    private ImageRequest(ImageRequestBuilder builder) {
        url = builder.url;
        width = builder.width;
        target = builder.target;
        placeholderRes = builder.placeholderRes;
        placeholderDrawable = builder.placeholderDrawable;
        errorRes = builder.errorRes;
        errorDrawable = builder.errorDrawable;
        circle = builder.circle;
        animate = builder.animate;
        scale = builder.scale;
        centerCrop = builder.centerCrop;
        requestListener = builder.requestListener;
        transformation = builder.transformation;
    }

    public boolean isAnimate() {
        return animate;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }


    public ImageView getTarget() {
        return target;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The builder is mutable and not synchronized. Each setter returns this for chaining, and
     * build() can be called more than once to make separate requests from the same settings.
     */
    public static final class ImageRequestBuilder {
        private String url;

        private int width;

        protected int placeholderRes;

        protected Drawable placeholderDrawable;

        protected int errorRes;

        protected Drawable errorDrawable;

        private boolean circle;

        private boolean animate;

        protected boolean centerCrop;

        protected float scale;


        private com.bumptech.glide.request.RequestListener requestListener;

        private com.bumptech.glide.load.Transformation<Bitmap> transformation;

        private ImageView target;


        private ImageRequestBuilder() {
        }


        public ImageRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Writes the same url field as setUrl, so whichever of the two is called last decides the
         * URL.
         */
        public ImageRequestBuilder setFallbackUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageRequestBuilder setWidthPx(int width) {
            this.width = width;
            return this;
        }

        public ImageRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }


        public ImageRequestBuilder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }


        public ImageRequest build() {
            return new ImageRequest(this);
        }

        public ImageRequestBuilder setErrorDrawable(Drawable errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }


        public ImageRequestBuilder setPlaceholderDrawable(Drawable placeholderDrawable) {
            this.placeholderDrawable = placeholderDrawable;
            return this;
        }

        public ImageRequestBuilder setTarget(ImageView target) {
            this.target = target;
            return this;
        }


        /**
         * Like setCircle, this only ever sets the flag to true.
         */
        public ImageRequestBuilder setAnimate() {
            this.animate = true;
            return this;
        }

        public ImageRequestBuilder setCircle() {
            this.circle = true;
            return this;
        }

        /**
         * Unlike circle and animate, this takes a boolean, so a chain can also turn center crop
         * off.
         */
        public ImageRequestBuilder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public ImageRequestBuilder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public ImageRequestBuilder setRequestListener(com.bumptech.glide.request.RequestListener requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public ImageRequestBuilder setTransformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

    }

}
