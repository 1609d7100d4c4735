/*
 * Round avatar view that holds back network loads while a scroll pause is active. startLoadAvatar
 * records the URL, size and whether the URL changed, then uses cache-only loaders during a pause
 * or the regular loaders otherwise. refresh, from ImageRefreshable, repeats the regular load while
 * a change is still pending. Every load is round, and paths that are not network URLs show the
 * default image.
 */
package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import scrollpause.ImageRefreshable;
import scrollpause.ScrollPauseController;
import scrollpause.ScrollControllerFactory;

import com.cylavik.im.dealersdk.R;

import imageloader.ImageLoader2;

/**
 * <p>
 * Description：单个头像
 */
public class BaseAvatarImageView extends BaseImageView implements ImageRefreshable {
    /**
     * True when the URL stored by the last startLoadAvatar differs from the one before and has not
     * yet been loaded from the network.
     */
    protected boolean mChanged = false;
    /**
     * Tag that refresh hands to the loader.
     */
    protected Object mTag;

    public BaseAvatarImageView(Context context) {
        super(context);
        init();
    }

    public BaseAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseAvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The single-person avatar drawable is the default until a caller passes another one.
        mDefaultImg = R.drawable.iv_default_single_avartar_new;
    }

    private void loadAvatar(String imgUrl, int width, int height, int defaultImg, Object tag) {
        if (!isValidatePath(imgUrl)) {
            setImageResource(defaultImg);
            return;
        }
        if (width > 0 && height > 0) {
            // URLs containing either listed host substring use the file-host variant. A sized load
            // needs both sizes positive.
            if (imgUrl.contains("img1.example") || imgUrl.contains("img2.example")) {
                ImageLoader2.loadRoundAvatarSizedFromFileHost(getContext(), imgUrl, this, width, height, defaultImg, tag);
            } else {
                ImageLoader2.loadRoundAvatarSized(getContext(), imgUrl, this, width, height, defaultImg, tag);
            }
        } else {
            ImageLoader2.loadRoundAvatar(getContext(), imgUrl, this, defaultImg, tag);
        }
    }

    private void loadAvatarFromCache(String imgUrl, int width, int height, int defaultImg, Object tag) {
        if (!isValidatePath(imgUrl)) {
            setImageResource(defaultImg);
            return;
        }
        if (width > 0 && height > 0) {
            if (imgUrl.contains("img1.example") || imgUrl.contains("img2.example")) {
                ImageLoader2.loadRoundAvatarSizedFromCacheForFileHost(getContext(), imgUrl, this, width, height, defaultImg, tag);
            } else {
                ImageLoader2.loadRoundAvatarSizedFromCache(getContext(), imgUrl, this, width, height, defaultImg, tag);
            }
        } else {
            ImageLoader2.loadRoundAvatarFromCache(getContext(), imgUrl, this, defaultImg, tag);
        }
    }

    public boolean isValidatePath(String path) {
        // Accepts both http and https, since each starts with "http"; null, empty and local paths
        // fail.
        return path != null && path.startsWith("http");
    }

    @Override
    public void refresh() {
        if (isValidatePath(mImgUrl) && mChanged) {
            loadAvatar(mImgUrl, mImgWidth, mImgHeight, mDefaultImg, mTag);
        }
    }

    public void startLoadAvatar(String imgUrl, Object tag) {
        // Without layout params the previous size is kept. It starts at -1, which leads to an
        // unsized load, and the stored mDefaultImg is used as the fallback.
        ViewGroup.LayoutParams layout = getLayoutParams();
        if (layout != null) {
            this.mImgWidth = layout.width;
            this.mImgHeight = layout.height;
        }
        startLoadAvatar(imgUrl, mImgWidth, mImgHeight, mDefaultImg, tag);
    }

    public void startLoadAvatar(String imgUrl, int width, int height, int defaultImg, Object tag) {
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            mChanged = !imgUrl.equals(mImgUrl);
        } else if (mImgUrl != null && !TextUtils.isEmpty(mImgUrl)) {
            // 从有变为无，也算有变化
            mChanged = true;
        }
        this.mImgUrl = imgUrl;
        this.mImgWidth = width;
        this.mImgHeight = height;

        ScrollPauseController state = ScrollControllerFactory.create(getContext());
        if (state != null && state.isPaused()) {
            loadAvatarFromCache(imgUrl, width, height, defaultImg, tag);
        } else {
            loadAvatar(imgUrl, width, height, defaultImg, tag);
            // Cleared only after a network load; a cache-only load during a pause leaves it set
            // for refresh.
            mChanged = false;
        }
    }
}
