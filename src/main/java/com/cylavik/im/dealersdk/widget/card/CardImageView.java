/*
 * Loads a remote image described by a ComponentBean into this view. Each styling method hides the
 * view when the bean or its url is missing. Otherwise it sizes the view from the bean's width and
 * height and passes the url to ImageLoader2. The methods differ in scale type, centring gravity
 * and left margin. Margin and gravity changes cast the layout params to LinearLayout.LayoutParams,
 * so the view must be a child of a LinearLayout.
 */
package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.model.comm.CommonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
import density.DensityUtil;
/**
 * @ClassName : CardImageView
 * @Description : 图片组件
 */
public class CardImageView extends AppCompatImageView {
    /**
     * Set together with visibility by each styling method and false until one runs.
     */
    private boolean isVisible;

    public CardImageView(Context context) {
        super(context);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setMargin() {
        // Default left margin of 12dp. Top, right and bottom are reset to zero.
        AppMethodBeat.i(194112);
        ((LinearLayout.LayoutParams) this.getLayoutParams()).setMargins(DensityUtil.dp2px(12f), 0, 0, 0);
        AppMethodBeat.o(194112);
    }

    public void setMargin(int val) {
        // Left margin of val dp, so 4 gives DensityUtil.dp2px(4). It acts the same as
        // setMarginLeft.
        AppMethodBeat.i(194114);
        ((LinearLayout.LayoutParams) this.getLayoutParams()).setMargins(DensityUtil.dp2px(val), 0, 0, 0);
        AppMethodBeat.o(194114);
    }

    public void setMarginLeft(int val) {
        AppMethodBeat.i(194116);
        ((LinearLayout.LayoutParams) this.getLayoutParams()).setMargins(DensityUtil.dp2px(val), 0, 0, 0);
        AppMethodBeat.o(194116);
    }

    public void setMarginRight(int val) {
        // Only the right margin is set. The left margin is cleared to zero, so calling this after
        // setMarginLeft undoes it.
        AppMethodBeat.i(194117);
        ((LinearLayout.LayoutParams) this.getLayoutParams()).setMargins(0, 0, DensityUtil.dp2px(val), 0);
        AppMethodBeat.o(194117);
    }

    public void setStyleData(ComponentBean componentBean) {
        AppMethodBeat.i(194102);
        // A null bean or empty url hides the view before its layout params are touched.
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(componentBean.getWidth());
            layoutParams.height = DensityUtil.dp2px(componentBean.getHeight());
            setLayoutParams(layoutParams);
            // FIT_XY stretches the image to fill the exact box and ignores its aspect ratio.
            setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader2.load(getContext(), componentBean.getUrl(), this);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getLayoutParams();
            // Centres the image both ways in its LinearLayout slot by changing the same params
            // object after setLayoutParams.
            params2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        }
        AppMethodBeat.o(194102);
    }

    public void setStyleDataOpt(ComponentBean componentBean, boolean hasMargin) {
        AppMethodBeat.i(194110);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(componentBean.getWidth());
            layoutParams.height = DensityUtil.dp2px(componentBean.getHeight());
            setLayoutParams(layoutParams);
            setScaleType(ImageView.ScaleType.FIT_XY);
            // The 12dp margin is set before the load starts, on the params sized above.
            if (hasMargin) {
                setMargin();
            }
            ImageLoader2.load(getContext(), componentBean.getUrl(), this);
        }
        AppMethodBeat.o(194110);
    }

    public void setStyleDataGravity(ComponentBean componentBean, boolean hasMargin) {
        AppMethodBeat.i(194108);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(componentBean.getWidth());
            layoutParams.height = DensityUtil.dp2px(componentBean.getHeight());
            setLayoutParams(layoutParams);
            // No scale type is set here, so the view keeps whatever scale type it already had.
            ImageLoader2.load(getContext(), componentBean.getUrl(), this);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getLayoutParams();
            params2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            if (hasMargin) {
                // Uses a 4dp left margin instead of the 12dp default.
                setMargin(4);
            }
        }
        AppMethodBeat.o(194108);
    }
}
