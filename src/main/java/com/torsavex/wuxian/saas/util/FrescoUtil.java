/*
 * Wraps Fresco so callers can load an image into a SimpleDraweeView or PhotoDraweeView with one
 * call. Each show method turns the given string into a Uri with parseFromUrl, builds a pipeline
 * controller that replaces the view's current one, and sets it on the view; in most of them an
 * empty string clears the view instead. The isAutoNight variants first ask UploadImageService to
 * exchange the url asynchronously, then load the returned url, or clear the view on error. Photo
 * views get a listener that resizes the view to the loaded image and switches parent interception
 * at the edges.
 */
package com.torsavex.wuxian.saas.util;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.bindingadapter.fresco.FrescoControllerListener;
import com.torsavex.wuxian.saas.report.ShowImageCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.widget.photodraweeview.PhotoDraweeView;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import com.facebook.imagepipeline.common.ResizeOptions;

import com.facebook.drawee.controller.BaseControllerListener;

import java.io.File;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.drawee.interfaces.DraweeController;

public class FrescoUtil {


    /**
     * build a DraweeController
     *
     * @param photoDraweeView view control
     * @param url             pic url
     * @return DraweeController
     */
    public static DraweeController buildPhotoController(final PhotoDraweeView photoDraweeView, String url) {
        // Delegates to getDraweeController; the caller still has to set the returned controller on
        // the view, as the isAutoNight showImage for PhotoDraweeView does.
        return getDraweeController(photoDraweeView, url);
    }

    public static RoundingParams getCustomRoundingParams(SimpleDraweeView simpleDraweeView) {
        // 圆角参数
        RoundingParams roundingParams = simpleDraweeView.getHierarchy().getRoundingParams();
        // Reuses the hierarchy's existing rounding params when there are any, so other settings on
        // them are kept; only a view without them gets a new instance.
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        // Fresco takes the radii in the order top-left, top-right, bottom-right, bottom-left, so
        // only the two top corners are rounded, by 2dp converted to pixels.
        roundingParams.setCornersRadii(DisplayUtil.dip2px(2), DisplayUtil.dip2px(2), 0, 0);
        return roundingParams;
    }

    private static DraweeController getDraweeController(final PhotoDraweeView photoDraweeView,
                                                        String urlStr) {
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setUri(parseFromUrl(urlStr));
        controller.setAutoPlayAnimations(true);
        // Passing the view's current controller lets Fresco reuse it instead of allocating a new
        // one for every load.
        controller.setOldController(photoDraweeView.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                // After a failed load the photo view keeps edge swipes to itself instead of
                // handing them to the parent.
                photoDraweeView.setAllowParentInterceptOnEdge(false);
            }

            @Override
            public void onFinalImageSet(String id, final ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // When imageInfo is null, the view's size and edge behavior are left as they were.
                if (imageInfo == null) {
                    return;
                }
                // The view gets the decoded width and height before parent interception at the
                // edges is switched on.
                photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                photoDraweeView.setAllowParentInterceptOnEdge(true);
            }

        });
        return controller.build();
    }

    public static Uri parseFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return Uri.parse("");
        }
        if (url.startsWith("http")) {
            return Uri.parse(url);
        } else {
            File file = new File(url);
            if (file.exists()) {
                return Uri.fromFile(file);
            } else {
                return Uri.parse(url);
            }
        }
    }

    public static void showAutoSizeImage(final SimpleDraweeView simpleDraweeView, int maxHeight, final String uri) {

        // An empty uri clears the view, and no controller is built.
        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        // maxHeight is handed only to FrescoControllerListener together with the view; this method
        // applies no size limit of its own.
        controller.setControllerListener(new FrescoControllerListener(simpleDraweeView, uri, maxHeight));
        controller.setOldController(simpleDraweeView.getController());
        controller.setUri(parseFromUrl(uri));
        controller.setAutoPlayAnimations(true);

        PipelineDraweeControllerBuilder builder = controller;
        DraweeController controller1 = builder.build();
        simpleDraweeView.setController(controller1);
    }

    public static void showCompressImage(final SimpleDraweeView simpleDraweeView, int width, int height, String uri) {

        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }

        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(parseFromUrl(uri));
        // Non-positive sizes fall back to 100, so ResizeOptions never gets zero or a negative
        // value; for example, width 0 and height 300 become 100 and 300.
        if (height <= 0) {
            height = 100;
        }
        if (width <= 0) {
            width = 100;
        }
        // 重新采样，压缩下来
        ImageRequest request = requestBuilder
                .setResizeOptions(new ResizeOptions(height, width))
                .build();

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setControllerListener(new FrescoControllerListener(uri));
        controller.setOldController(simpleDraweeView.getController());
        // An ImageRequest is used here instead of setUri so that the resize options travel with
        // the request; autoplay of animations is not switched on in this path.
        controller.setImageRequest(request);

        PipelineDraweeControllerBuilder builder = controller;
        DraweeController controller1 = builder.build();
        simpleDraweeView.setController(controller1);
    }

    public static void showImage(final SimpleDraweeView simpleDraweeView, final String uri) {

        if (TextUtils.isEmpty(uri)) {
            simpleDraweeView.setImageURI("");
            return;
        }

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setControllerListener(new FrescoControllerListener(uri));
        controller.setOldController(simpleDraweeView.getController());
        controller.setUri(parseFromUrl(uri));
        controller.setAutoPlayAnimations(true);

        PipelineDraweeControllerBuilder builder = controller;
        DraweeController controller1 = builder.build();
        simpleDraweeView.setController(controller1);
    }

    public static void showImage(final SimpleDraweeView imageView,
                                 final String uri, boolean isAutoNight) {
        if (TextUtils.isEmpty(uri)) {
            imageView.setImageURI("");
            return;
        }

        // The exchanged url arrives in a callback, so the view may be filled after this method has
        // returned; on success the plain showImage loads the new url.
        UploadImageService.getInstance().exchangeUrl(isAutoNight, uri, new ShowImageCallBack() {
            @Override
            public void onSuccess(String url) {
                showImage(imageView, url);
            }


            @Override
            public void onError(int commandId, String errorMsg) {
                imageView.setImageURI("");
            }
        });
    }

    public static void showImage(final PhotoDraweeView photoDraweeView,
                                 final String uri, boolean isAutoNight) {

        // Unlike the SimpleDraweeView variant, an empty uri leaves the photo view's current image
        // in place.
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        UploadImageService.getInstance().exchangeUrl(isAutoNight, uri, new ShowImageCallBack() {
            @Override
            public void onSuccess(String url) {
                // Setting the controller from buildPhotoController is what attaches the listener
                // that resizes the photo view.
                photoDraweeView.setController(buildPhotoController(photoDraweeView, url));
            }

            @Override
            public void onError(int commandId, String errorMsg) {
                photoDraweeView.setImageURI("");
            }
        });
    }
}
