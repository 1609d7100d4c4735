/*
 * Subclass of Glide's RequestBuilder whose overrides narrow the return type to
 * GlideRequestBuilder, so chained calls keep this type without casts at the call site. b and clone
 * cast the superclass result; apply, a and the load overloads call the superclass and return this
 * instead. GlideRequestManager.as is what creates instances.
 */
package com.cylavik.android.component.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package, such as GlideRequestManager.as, can construct
     * it.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * The cast holds when the superclass returns this builder or another GlideRequestBuilder; a
     * plain RequestBuilder would throw ClassCastException.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> b(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.b(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Returns this rather than the superclass's return value, so the chain stays on this instance.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        super.apply(requestOptions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> requestListener) {
        super.a(requestListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }
}
