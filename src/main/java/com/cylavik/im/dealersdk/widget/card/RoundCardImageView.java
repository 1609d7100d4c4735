/*
 * Shows a rounded card image whose visibility, pixel size and picture come from a ComponentBean.
 * Each setStyleData variant hides the view when the bean or its URL is empty. Otherwise it
 * converts the bean's dp width and height to pixels, applies them and hands the URL to
 * ImageLoader2. The variants differ only in LinearLayout gravity, scale type and left margin, and
 * the isVisible flag records which branch last ran.
 */
package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.model.comm.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
import density.DensityUtil;
/**
 * 圆角图像
 */
public class RoundCardImageView extends RoundedImageView {

    /**
     * Set to true or false by every setStyleData variant alongside setVisibility, so callers can
     * read the chosen state through isVisible(). A direct setVisibility call does not update it.
     */
    private boolean isVisible;

    public RoundCardImageView(Context context) {
        super(context);
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * 固定的左间距
     */
    public void setMargin() {
        AppMethodBeat.i(194175);
        // The cast requires the parent to be a LinearLayout; any other parent makes it throw
        // ClassCastException. setMargins replaces all four margins, leaving only a 12 dp left
        // margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.setMargins(DensityUtil.dp2px(12.0F),0,0,0);
        AppMethodBeat.o(194175);
    }

    public void setStyleData(ComponentBean componentBean) {
        AppMethodBeat.i(194165);
        // A null bean or a URL that CommonUtils treats as null both collapse the view with GONE,
        // so it takes no space in the row.
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
            setVisibility(GONE);
            setVisible(false);
        } else {
            setVisibility(VISIBLE);
            setVisible(true);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Bean sizes are in dp. The same LayoutParams object is edited and then passed back
            // through setLayoutParams so the new size is laid out.
            params.width = DensityUtil.dp2px(componentBean.getWidth());
            params.height = DensityUtil.dp2px(componentBean.getHeight());
            setLayoutParams(params);
            ImageLoader2.displayImage(getContext(), componentBean.getUrl(), this);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getLayoutParams();
        }
        AppMethodBeat.o(194165);
    }

    public void setStyleDataGravity(ComponentBean componentBean, boolean isSingle) {
        AppMethodBeat.i(194168);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
            setVisibility(GONE);
            setVisible(false);
        } else {
            setVisibility(VISIBLE);
            setVisible(true);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = DensityUtil.dp2px(componentBean.getWidth());
            params.height = DensityUtil.dp2px(componentBean.getHeight());
            setLayoutParams(params);
            ImageLoader2.displayImage(getContext(), componentBean.getUrl(), this);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getLayoutParams();
            // Centres the image on the parent LinearLayout's cross axis; the isSingle case adds a
            // 4 dp left margin on top of that.
            params2.gravity = Gravity.CENTER;
            if (isSingle) {
                setMargin(4);
            }
        }
        AppMethodBeat.o(194168);
    }

    public void setStyleDataOpt(ComponentBean componentBean, boolean isGradient) {
        AppMethodBeat.i(194172);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
            setVisibility(GONE);
            setVisible(false);
        } else {
            setVisibility(VISIBLE);
            setVisible(true);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = DensityUtil.dp2px(componentBean.getWidth());
            params.height = DensityUtil.dp2px(componentBean.getHeight());
            setLayoutParams(params);
            // FIT_XY stretches the image to the exact bean size, ignoring its aspect ratio.
            setScaleType(ScaleType.FIT_XY);
            // Only the gradient case gets the fixed 12 dp left margin from setMargin().
            if (isGradient) {
                setMargin();
            }
            ImageLoader2.displayImage(getContext(), componentBean.getUrl(), this);
        }
        AppMethodBeat.o(194172);
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public RoundCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 左间距
     */
    public void setMargin(int margin) {
        AppMethodBeat.i(194176);
        // Same LinearLayout precondition as setMargin(). The argument is in dp, so setMargin(4)
        // gives the 4 dp used by setStyleDataGravity.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.setMargins(DensityUtil.dp2px(margin),0,0,0);
        AppMethodBeat.o(194176);
    }
}
