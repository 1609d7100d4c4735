/*
 * Data-binding adapters that load images into Fresco SimpleDraweeView widgets from layout
 * attributes, one adapter per attribute combination named by the string constants. The
 * setImgUrl(url), thumb, private-cloud and private auto-size adapters first pass the url through
 * UploadImageService.exchangeUrl and draw only when its callback returns the exchanged url. The
 * url+autoSizeType and url+listener variants build a controller straight from the given url.
 * Drawing goes through a Fresco controller carrying a FrescoControllerListener or through
 * FrescoUtil helpers, and an empty url clears the view in every url adapter except
 * setPrivateCloudUrl.
 */
package com.torsavex.wuxian.saas.bindingadapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.torsavex.wuxian.saas.bindingadapter.fresco.FrescoControllerListener;
import com.torsavex.wuxian.saas.report.ShowImageCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.util.FrescoUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.drawee.controller.AbstractDraweeController;

public class SimpleDraweeViewBindingAdapter {
    private static final String TAG = "SimpleDraweeViewBindingAdapter";
    public static final String URL = "url";
    public static final String AUTO_SIZE_TYPE = "autoSizeType";
    public static final String IS_PRIVATE_URL = "is_private_url";
    public static final String THUMB_URL = "thumb_url";
    public static final String COMPRESS_WIDTH = "compress_width";
    public static final String COMPRESS_HEIGHT = "compress_height";
    public static final String LISTENER = "listener";
    public static final String CORNER_RADIUS = "cornerRadius";
    public static final String RATIO = "ratio";

    @BindingAdapter(value = RATIO)
    public static void setAspectRatio(final SimpleDraweeView simpleDraweeView, float aspectRatio) {
        LogUtil.d(TAG, "setAspectRatio -> ");
        // Fresco keeps width divided by height at this ratio, so 1.5 makes a view 300 px wide 200
        // px tall.
        simpleDraweeView.setAspectRatio(aspectRatio);
    }

    @BindingAdapter(value = URL)
    public static void setImgUrl(final SimpleDraweeView simpleDraweeView, String uri) {
        LogUtil.d(TAG, "{setImgUrl} -> " + uri);
        // A null or empty url clears the image without calling the exchange service.
        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }

        // false requests a non-private exchange; the view changes only inside the callback, once a
        // url or an error comes back.
        UploadImageService.getInstance().exchangeUrl(false, uri, new ShowImageCallBack() {
            @Override
            public void onError(int code, String msg) {
                // A failed exchange clears the view rather than keeping the previous image.
                simpleDraweeView.setImageURI("");
            }

            @Override
            public void onSuccess(String url) {
                // Passing the current controller lets Fresco reuse it; this listener has no view,
                // the default auto-size type and no load listener, so it only logs the load.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(new FrescoControllerListener(url))
                        .setOldController(simpleDraweeView.getController())
                        .setUri(FrescoUtil.parseFromUrl(url))
                        .setAutoPlayAnimations(true)
                        .build();
                simpleDraweeView.setController(controller);
            }
        });
    }

    @BindingAdapter(value = {THUMB_URL, COMPRESS_WIDTH, COMPRESS_HEIGHT, IS_PRIVATE_URL})
    public static void setPrivateCloudUrl(final SimpleDraweeView simpleDraweeView, String uri, final int width, final int height, boolean isPrivateUrl) {
        LogUtil.d(TAG, "setPrivateCloudUrl uri -> " + uri + ", isPrivateUrl -> " + isPrivateUrl);
        // An empty url returns here without clearing, so the view keeps whatever it showed before.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // The is_private_url flag decides how the service exchanges the url; width and height are
        // final so the callback can read them.
        UploadImageService.getInstance().exchangeUrl(isPrivateUrl, uri, new ShowImageCallBack() {
            @Override
            public void onError(int code, String msg) {
                simpleDraweeView.setImageURI("");
            }

            @Override
            public void onSuccess(String url) {
                // The compress width and height go to FrescoUtil.showCompressImage together with
                // the exchanged url.
                FrescoUtil.showCompressImage(simpleDraweeView, height, width, url);
            }
        });
    }

    @BindingAdapter(value = {CORNER_RADIUS})
    public static void setRoundAsCircle(final SimpleDraweeView simpleDraweeView, int cornerRadius) {
        LogUtil.d(TAG, "setRoundAsCircle -> " );
        // Existing rounding params are reused so their other settings stay as they were; a new
        // RoundingParams is made only when the hierarchy has none.
        RoundingParams roundingParams = simpleDraweeView.getHierarchy().getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        // The same radius, in pixels, is applied to all four corners.
        roundingParams.setCornersRadius(cornerRadius);
        simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
    }

    @BindingAdapter(value = {THUMB_URL, COMPRESS_WIDTH, COMPRESS_HEIGHT})
    public static void setThumbUrl(final SimpleDraweeView simpleDraweeView, String uri, final int width, final int height) {
        LogUtil.d(TAG, "setThumbUrl uri-> " + uri);
        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }
        // Same flow as setPrivateCloudUrl, but the exchange is always non-private and an empty url
        // has already cleared the view.
        UploadImageService.getInstance().exchangeUrl(false, uri, new ShowImageCallBack() {
            @Override
            public void onError(int code, String msg) {
                simpleDraweeView.setImageURI("");
            }

            @Override
            public void onSuccess(String url) {
                FrescoUtil.showCompressImage(simpleDraweeView, height, width, url);
            }
        });
    }

    @BindingAdapter(value = {URL, AUTO_SIZE_TYPE})
    public static void setImgUrl(@NonNull final SimpleDraweeView simpleDraweeView, @Nullable String uri, int autoSizeType) {
        LogUtil.d(TAG, "setImgUrl -> AUTO_SIZE_TYPE");
        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }

        // No url exchange here: the raw url is loaded directly, and FrescoControllerListener
        // resizes this view by autoSizeType once the final image arrives.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new FrescoControllerListener(simpleDraweeView, uri, autoSizeType))
                .setOldController(simpleDraweeView.getController())
                .setUri(FrescoUtil.parseFromUrl(uri))
                .setAutoPlayAnimations(true)
                .build();
        simpleDraweeView.setController(controller);
    }

    @BindingAdapter(value = {URL, AUTO_SIZE_TYPE, IS_PRIVATE_URL})
    public static void setImgUrl(@NonNull final SimpleDraweeView simpleDraweeView, @Nullable String uri, int autoSizeType, boolean isPrivateUrl) {
        LogUtil.d(TAG, "setImgUrl -> AUTO_SIZE_TYPE,IS_PRIVATE_URL");
        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }

        // Exchanges the url first, then FrescoUtil.showAutoSizeImage applies autoSizeType to the
        // exchanged url.
        UploadImageService.getInstance().exchangeUrl(isPrivateUrl, uri, new ShowImageCallBack() {
            @Override
            public void onError(int code, String msg) {
                simpleDraweeView.setImageURI("");
            }

            @Override
            public void onSuccess(String url) {
                FrescoUtil.showAutoSizeImage(simpleDraweeView, autoSizeType, url);
            }
        });
    }

    @BindingAdapter(value = {URL, LISTENER})
    public static void setImgUrl(final SimpleDraweeView simpleDraweeView, String uri, final FrescoControllerListener.OnImageLoadFinishListener listener) {
        LogUtil.d(TAG, "setImgUrl -> LISTENER");
        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }

        // The raw url is loaded without an exchange; the listener may be null, as
        // FrescoControllerListener checks it before calling onImageLoad or onLoadFailed.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new FrescoControllerListener(uri, listener))
                .setOldController(simpleDraweeView.getController())
                .setUri(FrescoUtil.parseFromUrl(uri))
                .setAutoPlayAnimations(true)
                .build();
        simpleDraweeView.setController(controller);
    }
}
