/*
 * Binds a ComponentBean to a text view. The setCommonsStyle and setCommonsStyleBold methods hide
 * the view when the bean or its text is missing. Otherwise they set the text, an optional size in
 * sp, colour, typeface and background colour. The public setStyleData methods call one of these
 * first, then add line, margin or background changes. The tag variants put a drawable from
 * R.drawable.single_card_tag in an image span before the text. Margin methods need the view to sit
 * in a LinearLayout.
 */
package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.VerticalImageSpan;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.model.comm.CommonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import density.DensityUtil;
/**
 * description ：compoent text
 */
public class CardTextView extends AppCompatTextView {
    /**
     * Updated together with visibility by the setCommons methods and false until one runs.
     */
    private boolean isVisible;

    public CardTextView(Context context) {
        super(context);
    }

    public CardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextSingleLine() {
        AppMethodBeat.i(194135);
        setSingleLine(true);
        // Forces a single line and ends overflowing text with an ellipsis.
        setEllipsize(TextUtils.TruncateAt.END);
        AppMethodBeat.o(194135);
    }

    private void setTextSingleLineNoDot() {
        AppMethodBeat.i(194130);
        setSingleLine(true);
        // A null ellipsize cuts overflowing text at the view's edge with no ellipsis.
        setEllipsize(null);
        AppMethodBeat.o(194130);
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setStyleData(ComponentBean componentBean) {
        AppMethodBeat.i(194120);
        setCommonsStyle(componentBean);
        AppMethodBeat.o(194120);
    }

    public void setStyleData(ComponentBean componentBean, boolean hasTag) {
        AppMethodBeat.i(194121);
        setCommonsStyle(componentBean, hasTag);
        AppMethodBeat.o(194121);
    }

    public void setStyleDataBold(ComponentBean componentBean) {
        AppMethodBeat.i(194122);
        setCommonsStyleBold(componentBean);
        AppMethodBeat.o(194122);
    }

    public void setStyleDataBold(ComponentBean componentBean, boolean hasTag) {
        AppMethodBeat.i(194123);
        setCommonsStyleBold(componentBean, hasTag);
        AppMethodBeat.o(194123);
    }

    public void setMargin() {
        // Left margin of 12 raw pixels, not passed through dp2px as setMargin(int) does. Top,
        // right and bottom are reset to zero.
        AppMethodBeat.i(194136);
        ((LinearLayout.LayoutParams) this.getLayoutParams()).setMargins(12, 0, 0, 0);
        AppMethodBeat.o(194136);
    }

    public void setMargin(int val) {
        // Left margin of val dp. Top, right and bottom become zero.
        AppMethodBeat.i(194138);
        ((LinearLayout.LayoutParams) this.getLayoutParams()).setMargins(DensityUtil.dp2px(val), 0, 0, 0);
        AppMethodBeat.o(194138);
    }

    public void setStyleDataOpt(ComponentBean componentBean) {
        AppMethodBeat.i(194125);
        setCommonsStyle(componentBean);
        // Runs after setCommonsStyle, so this drawable replaces any background colour from the
        // bean. The padding is 8 raw pixels left and right.
        this.setBackground(getResources().getDrawable(R.drawable.shape_kf_btn));
        this.setPadding(8, 0, 8, 0);
        // The background, padding and margin are applied whether or not setCommonsStyle hid the
        // view.
        setMargin();
        AppMethodBeat.o(194125);
    }

    public void setStyleDataSingleLine(ComponentBean componentBean) {
        AppMethodBeat.i(194127);
        setCommonsStyle(componentBean);
        // Applied after the common styling whether the view was shown or hidden.
        setTextSingleLine();
        AppMethodBeat.o(194127);
    }

    public void setStyleDataSingleLineNoDot(ComponentBean componentBean) {
        AppMethodBeat.i(194128);
        setCommonsStyle(componentBean);
        setTextSingleLineNoDot();
        AppMethodBeat.o(194128);
    }

    public void setStyleDataWithMargin(ComponentBean componentBean) {
        AppMethodBeat.i(194132);
        setCommonsStyle(componentBean);
        // Adds a 4dp left margin after styling.
        setMargin(4);
        AppMethodBeat.o(194132);
    }

    public void setCommonsStyleBold(ComponentBean componentBean) {
        AppMethodBeat.i(194146);
        // A null bean, or text that CommonUtils.isNull rejects, hides the view. Only the font
        // padding below changes in that case.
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

            // Bold is always used here, whatever getTextStyle holds.
            this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                this.setBackgroundColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
        }
        // Runs in both branches and drops the extra top and bottom font padding, so the text box
        // fits the glyphs more tightly.
        this.setIncludeFontPadding(false);
        AppMethodBeat.o(194146);
    }

    public void setCommonsStyleBold(ComponentBean componentBean, boolean isTag) {
        AppMethodBeat.i(194148);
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

            this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                this.setBackgroundColor(Color.parseColor(componentBean.getBackgroundColor()));
            }

            if (isTag) {
                // Adds two leading spaces. The span below covers index 0 only, so the first space
                // is replaced by the tag image and the second separates it from the text. For
                // example, "New" becomes "  New" with the image at index 0.
                SpannableString spannableString = new SpannableString("  " + componentBean.getText());
                Drawable drawable = getResources().getDrawable(R.drawable.single_card_tag);
                // Sets the bounds to the drawable's minimum size, because a drawable is drawn
                // within its bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from joining
                // it.
                spannableString.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(spannableString);
            } else {
                // Sets the same plain text as above, without the tag image.
                setText(componentBean.getText());
            }
        }
        this.setIncludeFontPadding(false);
        AppMethodBeat.o(194148);
    }

    public void setCommonsStyle(ComponentBean componentBean) {
        AppMethodBeat.i(194142);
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

            if (!CommonUtils.getInstance().isNull(componentBean.getTextStyle())) {
                // Matching ignores case. Any value other than bold or italic leaves the current
                // typeface unchanged, including a bold one set by an earlier call.
                if ("bold".equalsIgnoreCase(componentBean.getTextStyle())) {
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else
                if ("italic".equalsIgnoreCase(componentBean.getTextStyle())) {
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                }
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                this.setBackgroundColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
        }
        this.setIncludeFontPadding(false);
        AppMethodBeat.o(194142);
    }

    public void setCommonsStyle(ComponentBean componentBean, boolean isTag) {
        AppMethodBeat.i(194150);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            // Unlike the other methods, text is set only after the style block, either plain or
            // with the tag image.
            if (componentBean.getTextSize() > 0) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, componentBean.getTextSize());
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getTextColor())) {
                this.setTextColor(Color.parseColor(componentBean.getTextColor()));
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getTextStyle())) {
                if ("bold".equalsIgnoreCase(componentBean.getTextStyle())) {
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else
                if ("italic".equalsIgnoreCase(componentBean.getTextStyle())) {
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                }
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
                this.setBackgroundColor(Color.parseColor(componentBean.getBackgroundColor()));
            }
            if (isTag) {
                SpannableString spannableString = new SpannableString("  " + componentBean.getText());
                Drawable drawable = getResources().getDrawable(R.drawable.single_card_tag);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                spannableString.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(spannableString);
            } else {
                setText(componentBean.getText());
            }
        }
        this.setIncludeFontPadding(false);
        AppMethodBeat.o(194150);
    }
}
