/*
 * Turns a ComponentBean into a one-line text button. Each styling method hides the button when the
 * bean or its text is missing. Otherwise it sets the text, an optional size and colours, then sets
 * a GradientDrawable with rounded corners as the background. The isVisible flag copies each
 * hide/show decision, so callers can read it without checking the View. Margins cast the layout
 * params to LinearLayout.LayoutParams, so the button must already sit inside a LinearLayout.
 */
package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.model.comm.CommonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import density.DensityUtil;
/**
 * @ClassName : CardButton
 * @Description : 按钮组件
 */
public class CardButton extends AppCompatTextView {
    /**
     * Set together with visibility by each setStyleData variant and false until one of them runs.
     * Calling setVisibility directly does not update it.
     */
    private boolean isVisible;

    public CardButton(Context context) {
        super(context);
    }

    public CardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setStyleData(ComponentBean componentBean) {
        // Each AppMethodBeat.i call is matched by an o call with the same id at the method's end,
        // which brackets the method for Matrix tracing.
        AppMethodBeat.i(194090);
        // A null bean, or text that CommonUtils.isNull rejects, hides the button with GONE so it
        // takes no layout space. Nothing else is restyled in that branch.
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            this.setText(componentBean.getText());
            // A size of zero or less keeps the view's current text size. Positive values are in
            // sp, so 14 gives 14sp.
            if (componentBean.getTextSize() > 0) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, componentBean.getTextSize());
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getTextColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the bean must carry a valid colour string.
                this.setTextColor(Color.parseColor(componentBean.getTextColor()));
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                // The rounded drawable set a few lines below replaces this background and uses the
                // same colour as its fill.
                this.setBackgroundColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.END);

            GradientDrawable drawable = new GradientDrawable();
            // This radius is in pixels, so how round the corners look depends on screen density.
            // The Opt variant uses 4dp converted to pixels instead.
            drawable.setCornerRadius(15);
            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                drawable.setColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
            // If the bean has no background colour, the drawable is installed with no fill colour
            // set.
            setBackground(drawable);
        }
        AppMethodBeat.o(194090);
    }

    public void setMargin() {
        // Sets a 35dp left margin and resets top, right and bottom to zero. It throws
        // ClassCastException if the parent is not a LinearLayout.
        AppMethodBeat.i(194099);
        ((LinearLayout.LayoutParams)this.getLayoutParams()).setMargins(DensityUtil.dp2px(35f), 0, 0, 0);
        AppMethodBeat.o(194099);
    }

    public void setStyleData(ComponentBean componentBean, boolean isMargin) {
        AppMethodBeat.i(194092);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            this.setText(componentBean.getText());
            if (componentBean.getTextSize() > 0) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, componentBean.getTextSize());
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getTextColor())) {
                this.setTextColor(Color.parseColor(componentBean.getTextColor()));
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                this.setBackgroundColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.END);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(15);
            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                drawable.setColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
            setBackground(drawable);
            // The margin is applied only when the button is shown, so a hidden button keeps its
            // earlier margins.
            if(isMargin){
                setMargin();
            }
        }
        AppMethodBeat.o(194092);
    }

    public void setStyleDataOpt(ComponentBean componentBean, boolean isMargin) {
        AppMethodBeat.i(194094);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            this.setText(componentBean.getText());
            if (componentBean.getTextSize() > 0) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, componentBean.getTextSize());
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getTextColor())) {
                this.setTextColor(Color.parseColor(componentBean.getTextColor()));
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                this.setBackgroundColor(Color.parseColor(componentBean.getBackgroundColor()));
            }

            // Width and height come from the bean through DensityUtil.dp2px and override any size
            // set in XML, so the view must already have layout params.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(componentBean.getWidth());
            layoutParams.height = DensityUtil.dp2px(componentBean.getHeight());
            setLayoutParams(layoutParams);

            GradientDrawable gradientDrawable = new GradientDrawable();

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                gradientDrawable.setColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(4f));
            setBackgroundDrawable(gradientDrawable);

            // Centres the label inside the fixed size set above. This variant does not force a
            // single line.
            setGravity(Gravity.CENTER);
            if(isMargin){
                setMargin();
            }
        }
        AppMethodBeat.o(194094);
    }
}
