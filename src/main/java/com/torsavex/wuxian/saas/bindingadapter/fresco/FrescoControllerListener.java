/*
 * A Fresco controller listener that logs how long each image took from submit to final image,
 * forwards failure and success to an optional OnImageLoadFinishListener, and can resize the bound
 * DraweeView from the decoded image's size. onSubmit stores the start time that onFinalImageSet
 * subtracts. The resize mode comes from the auto-size type constants and acts on the view given to
 * the three- or four-argument constructor. The shorter constructors pass no view and the default
 * type, which leaves layout untouched.
 */
package com.torsavex.wuxian.saas.bindingadapter.fresco;

import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.torsavex.wuxian.saas.util.LogUtil;
import com.facebook.drawee.view.DraweeView;

import com.facebook.drawee.controller.BaseControllerListener;

import com.facebook.imagepipeline.image.ImageInfo;

public class FrescoControllerListener extends BaseControllerListener<ImageInfo> {
    private static final String TAG = "FrescoControllerListener";

    /**
     * Auto-size modes: 0 does nothing, 1 sizes the view to the image's pixels, 2 keeps the view's
     * width and derives its height, 3 keeps its height and derives its width, 4 writes the view's
     * current size back as fixed layout size.
     */
    public static final int TYPE_AUTO_SIZE_DEFAULT = 0;
    public static final int TYPE_AUTO_SIZE_IMAGE_WIDTH = 1;
    public static final int TYPE_AUTO_SIZE_DRAWEE_WIDTH = 2;
    public static final int TYPE_AUTO_SIZE_DRAWEE_HEIGHT = 3;
    public static final int TYPE_FIT_SIZE_DRAWEE_HEIGHT = 4;

    /**
     * Set in onSubmit; it stays 0 until then, in which case the logged duration equals the whole
     * uptime.
     */
    private long mStartTime;
    private final int mAutoSizeType;
    private final String mImageUrl;
    private final DraweeView mDraweeView;
    private OnImageLoadFinishListener mListener;

    /**
     * One main-thread handler shared by all instances; the delayed layout changes are posted
     * through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public FrescoControllerListener(String mImageUrl, OnImageLoadFinishListener listener) {
        this(null, mImageUrl, TYPE_AUTO_SIZE_DEFAULT, listener);
    }

    public FrescoControllerListener(String mImageUrl) {
        this(null, mImageUrl, TYPE_AUTO_SIZE_DEFAULT);
    }

    public FrescoControllerListener(DraweeView draweeView, String mImageUrl, int autoSizeType) {
        this(draweeView, mImageUrl, autoSizeType, null);
    }


    /**
     * The view must be non-null for any type other than TYPE_AUTO_SIZE_DEFAULT, because
     * onFinalImageSet reads its layout params for those types.
     */
    public FrescoControllerListener(DraweeView draweeView, String mImageUrl, int autoSizeType, OnImageLoadFinishListener listener) {
        this.mImageUrl = mImageUrl;
        this.mAutoSizeType = autoSizeType;
        this.mDraweeView = draweeView;
        this.mListener = listener;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        super.onSubmit(id, callerContext);
        // uptimeMillis is monotonic, so the difference taken later is not affected by wall-clock
        // changes.
        mStartTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        LogUtil.d(TAG, "load image failure, mImageUrl" + mImageUrl + ", cause " + throwable.getMessage());
        if (mListener != null) {
            mListener.onLoadFailed();
        }
    }

    @Override
    public void onFinalImageSet(final String id, final ImageInfo imageInfo, Animatable animatable) {

        final long duration = SystemClock.uptimeMillis() - mStartTime;

        LogUtil.d(TAG, "mImageUrl " + mImageUrl + " mAutoSizeType " + mAutoSizeType + " cost " + duration);
        // A null image info ends here, before the load listener hears anything.
        if (imageInfo == null) {
            return;
        }
        // onImageLoad fires before the zero-size check, so the listener hears of success even when
        // no resize follows.
        if (mListener != null) {
            mListener.onImageLoad();
        }
        final int width = imageInfo.getWidth();
        final int height = imageInfo.getHeight();

        if (width == 0 || height == 0) {
            return;
        }

        switch (mAutoSizeType) {
            case TYPE_AUTO_SIZE_DRAWEE_WIDTH:
                MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = mDraweeView.getLayoutParams();
                        // An 800x600 image in a view 400 px wide gives height 600 * 400 / 800 =
                        // 300; 1f forces float math. The width is read 20 ms later on the main
                        // thread, and a view with width 0 then gets height 0.
                        layoutParams.height = (int) (height * 1f * mDraweeView.getWidth() / width);
                        mDraweeView.setLayoutParams(layoutParams);
                    }
                }, 20);
                break;
            case TYPE_AUTO_SIZE_DRAWEE_HEIGHT:
                MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = mDraweeView.getLayoutParams();
                        // An 800x600 image in a view 300 px tall gives width 800 * 300 / 600 =
                        // 400.
                        layoutParams.width = (int) (width * 1f * mDraweeView.getHeight() / height);
                        mDraweeView.setLayoutParams(layoutParams);
                    }
                }, 20);
                break;
            case TYPE_AUTO_SIZE_IMAGE_WIDTH:
                // Applied at once without posting: the layout size becomes the image's raw pixel
                // size.
                ViewGroup.LayoutParams layoutParams = mDraweeView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                mDraweeView.setLayoutParams(layoutParams);
                break;
            case TYPE_FIT_SIZE_DRAWEE_HEIGHT:
                MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = mDraweeView.getLayoutParams();
                        // Writes the view's current laid-out width and height back as fixed sizes,
                        // replacing values such as match_parent or wrap_content.
                        layoutParams.width = mDraweeView.getWidth();
                        layoutParams.height = mDraweeView.getHeight();
                        mDraweeView.setLayoutParams(layoutParams);
                    }
                }, 20);
                break;
            default:
                break;
        }
    }

    /**
     * onLoadFailed is called from onFailure, and onImageLoad from onFinalImageSet when the image
     * info is non-null.
     */
    public interface OnImageLoadFinishListener {
        void onLoadFailed();

        void onImageLoad();
    }
}
