/*
 * Avatar view that adds a round-or-plain choice and fixed padding to the base avatar loading.
 * setAvatar uses the layout width as a square size and passes it to startLoadAvatar. That method
 * records the URL, size and whether the URL changed, then loads from the cache while the scroll
 * controller reports a pause, or from the network otherwise. refresh later performs a network load
 * that was put off during a pause.
 */
package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import scrollpause.ScrollPauseController;
import scrollpause.ScrollControllerFactory;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.ScreenUtil;

import imageloader.ImageLoader2;

public class AvatarView extends BaseAvatarImageView {
    /**
     * Shape chosen by the last startLoadAvatar call; refresh reuses it.
     */
    private boolean isRoundAvatar;

    public AvatarView(Context context) {
        super(context);
        init();
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Seven dp converted to pixels on every side. This runs after the base constructor's own
        // init, so both inits apply.
        int padding = ScreenUtil.getInstance().dip2px(7);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Takes a single dp value for all four sides; e.g. 4 becomes dip2px(4) pixels on each side.
     */
    public void setPadding(int padding) {
        padding = ScreenUtil.getInstance().dip2px(padding);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Paths that are null or don't start with "http" show defaultImg. A sized load needs both
     * sizes positive, otherwise the unsized loader is used. Round sized loads for URLs containing
     * either listed host substring go through the file-host loader.
     */
    private void loadAvatar(String imgUrl, int width, int height, int defaultImg, Object tag, boolean isRoundAvatar) {
        if (!isValidatePath(imgUrl)) {
            setImageResource(defaultImg);
            return;
        }
        if (width > 0 && height > 0) {
            if (isRoundAvatar) {
                if (imgUrl.contains("img1.example") || imgUrl.contains("img2.example")) {
                    ImageLoader2.loadRoundAvatarSizedFromFileHost(getContext(), imgUrl, this, width, height, defaultImg, tag);
                } else {
                    ImageLoader2.loadRoundAvatarSized(getContext(), imgUrl, this, width, height, defaultImg, tag);
                }
            } else {
                ImageLoader2.loadPlainAvatarSized(getContext(), imgUrl, this, width, height, defaultImg, tag);
            }
        } else {
            if (isRoundAvatar) {
                ImageLoader2.loadRoundAvatar(getContext(), imgUrl, this, defaultImg, tag);
            } else {
                ImageLoader2.loadPlainAvatar(getContext(), imgUrl, this, defaultImg, tag);
            }
        }
    }

    /**
     * Same branching as loadAvatar, but through the cache loaders and without the host-substring
     * split.
     */
    private void loadAvatarFromCache(String imgUrl, int width, int height, int defaultImg, Object tag, boolean isRoundAvatar) {
        if (!isValidatePath(imgUrl)) {
            setImageResource(defaultImg);
            return;
        }
        if (width > 0 && height > 0) {
            if (isRoundAvatar) {
                ImageLoader2.loadRoundAvatarSizedFromCache(getContext(), imgUrl, this, width, height, defaultImg, tag);
            } else {
                ImageLoader2.loadPlainAvatarSizedFromCache(getContext(), imgUrl, this, width, height, defaultImg, tag);
            }
        } else {
            if (isRoundAvatar) {
                ImageLoader2.loadRoundAvatarFromCache(getContext(), imgUrl, this, defaultImg, tag);
            } else {
                ImageLoader2.loadPlainAvatarFromCache(getContext(), imgUrl, this, defaultImg, tag);
            }
        }
    }

    @Override
    public void refresh() {
        // Reloads only when the stored URL is a network URL and a change is still pending, as
        // after a load that used only the cache during a pause.
        if (isValidatePath(mImgUrl) && mChanged) {
            loadAvatar(mImgUrl, mImgWidth, mImgHeight, mDefaultImg, mTag, isRoundAvatar);
        }
    }

    public void setAvatar(String imgUrl) {
        setAvatar(imgUrl, true);
    }

    public void setAvatar(String imgUrl, @DrawableRes int defaultImg) {
        setAvatar(imgUrl, defaultImg, true);
    }

    public void setAvatar(String imgUrl, boolean isRoundAvatar) {
        // The group avatar drawable is the default image here, and the single-argument overload
        // also makes the avatar round.
        setAvatar(imgUrl, R.drawable.iv_default_group_avatar, isRoundAvatar);
    }

    public void setAvatar(String imgUrl, @DrawableRes int defaultImg, boolean isRoundAvatar) {
        // Height is copied from width, so the avatar loads as a square. getLayoutParams must be
        // non-null, so the view needs layout params before this call.
        int width = getLayoutParams().width;
        int height = width;
        startLoadAvatar(imgUrl, width, height, defaultImg, isRoundAvatar);
    }

    public void startLoadAvatar(String imgUrl, int width, int height, int defaultImg, boolean isRoundAvatar) {
        this.isRoundAvatar = isRoundAvatar;
        mDefaultImg = defaultImg;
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
        // While paused only the cache is used and mChanged stays set so refresh can load later;
        // otherwise the network load runs and clears it.
        if (state != null && state.isPaused()) {
            loadAvatarFromCache(imgUrl, width, height, defaultImg, null, isRoundAvatar);
        } else {
            loadAvatar(imgUrl, width, height, defaultImg, null, isRoundAvatar);
            mChanged = false;
        }
    }
}
