/*
 * Image view for avatars that uses the single-avatar drawable as its default image. It can be
 * asked to refresh itself when scroll pausing ends. A refresh passes the inherited url and the
 * stored tag to loadAvatar.
 */
package com.cylavik.im.ui.base;

import scrollpause.ImageRefreshable;

import android.content.Context;
import android.util.AttributeSet;

import com.cylavik.im.ui.R;

public class BaseAvatarImageView extends BaseImageView implements ImageRefreshable {
    private boolean loadOnAttach = false;
    private Object avatarTag;

    public BaseAvatarImageView(Context context) {
        super(context);
        initDefaults();
    }

    public BaseAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public BaseAvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    /**
     * Runs after the parent constructor in all three constructors, so every instance starts with
     * the same default.
     */
    private void initDefaults(){
        defaultResId = R.drawable.iv_default_single_avatar;
    }

    private void loadAvatar(String url,Object tag){
    }

    @Override
    public void refresh() {
        // Refreshes only for a non-null url starting with "http" and only when loadOnAttach is
        // true. Null, empty or local paths are skipped.
        if(url != null && url.startsWith("http") && loadOnAttach){
            loadAvatar(url,avatarTag);
        }
    }
}
