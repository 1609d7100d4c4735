package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A chat row's avatar, which may wear a pendant (a frame over it); shown only when asked. */
public class PendantAvatarView extends AvatarView {
    private boolean mShowPendant;

    public PendantAvatarView(Context context) {
        super(context);
    }

    public PendantAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPendant(boolean show) {
        mShowPendant = show;
        invalidate();
    }

    public boolean isPendantShown() {
        return mShowPendant;
    }
}
