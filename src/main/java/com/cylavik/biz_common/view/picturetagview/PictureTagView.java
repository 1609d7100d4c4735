/*
 * Small tag marker with a number label over a background image that can pulse. startPulse builds
 * two 800ms scale animations, between 84% and full size, and starts with the shrink. The grow and
 * shrink listeners each start the other when one ends, so the pulse loops until stopAnimation
 * clears it and detaches both listeners. The background image is visible only while a drawable is
 * set on it.
 */
package com.cylavik.biz_common.view.picturetagview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.android.biz_common.R;

public class PictureTagView extends RelativeLayout {

    /**
     * Milliseconds for each half of the pulse.
     */
    private final int animationDuration = 800;

    private Context context;

    private TextView titleView;

    /**
     * Package-visible so the animation listeners can restart animations on it.
     */
    ImageView backgroundView;

    public PictureTagView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The int 0 selects View's own setBackgroundResource(int), which clears this view's
        // background after each layout; backgroundView is not touched.
        setBackgroundResource(0);
    }

    /**
     * Overload taking a Drawable; it styles the inner background image, not this view, and null
     * hides that image.
     */
    public void setBackgroundResource(Drawable res) {
        backgroundView.setBackground(res);
        if (res != null) {
            backgroundView.setVisibility(View.VISIBLE);
        } else {
            backgroundView.setVisibility(View.GONE);
        }
    }

    protected void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_picture_tag, this, true);
        titleView = (TextView) findViewById(R.id.tv_picture_taglabel);
        backgroundView = (ImageView) findViewById(R.id.iv_background);
    }

    // 放大动画
    ScaleAnimation growAnimation;
    // 缩小动画
    ScaleAnimation shrinkAnimation;

    public void startPulse() {
        if (growAnimation == null) {
            // 放大动画
            growAnimation = new ScaleAnimation(0.84f, 1f, 0.84f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            growAnimation.setDuration(animationDuration);
        }
        // A new listener is attached on every call because stopAnimation removes it.
        growAnimation.setAnimationListener(new GrowAnimationListener(this));
        if (shrinkAnimation == null) {
            // 缩小动画
            shrinkAnimation = new ScaleAnimation(1f, 0.84f, 1f, 0.84f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            shrinkAnimation.setDuration(animationDuration);
        }
        shrinkAnimation.setAnimationListener(new ShrinkAnimationListener(this));
        // 开始动画
        if (backgroundView != null) {
            // The loop begins by shrinking from full size to 0.84.
            backgroundView.startAnimation(shrinkAnimation);
        }
    }

    /**
     * Cancelling and detaching the listeners keeps an ending half from starting the other again.
     */
    public void stopAnimation() {
        if (backgroundView != null) {
            backgroundView.clearAnimation();
        }
        if (shrinkAnimation != null) {
            shrinkAnimation.cancel();
            shrinkAnimation.setAnimationListener(null);
        }

        if (growAnimation != null) {
            growAnimation.cancel();
            growAnimation.setAnimationListener(null);
        }
    }
}
