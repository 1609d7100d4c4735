/*
 * Styles a ComponentBean as a centred, one-line button with the background
 * R.drawable.shape_round_button, and hides it when the bean or its text is missing. Unlike
 * CardButton, it falls back to fixed defaults for text size and colour, so those values never
 * carry over from an earlier call.
 */
package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.model.comm.CommonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * description ：button component
 */
public class RoundButton extends AppCompatTextView {


    /**
     * Records the last hide/show decision made by setStyleData.
     */
    private boolean isVisible;

    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setStyleData(ComponentBean componentBean) {
        AppMethodBeat.i(194159);
        if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
            this.setVisibility(View.GONE);
            setVisible(false);
        } else {
            this.setVisibility(View.VISIBLE);
            setVisible(true);
            this.setText(componentBean.getText());
            if (componentBean.getTextSize() > 0) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, componentBean.getTextSize());
            }else{
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            }

            if (!CommonUtils.getInstance().isNull(componentBean.getTextColor())) {
                this.setTextColor(Color.parseColor(componentBean.getTextColor()));
            }else{
                this.setTextColor(Color.parseColor("#64666B"));
            }

            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.END);
            // The background comes from a resource, so any background colour in the bean is
            // ignored.
            this.setBackgroundResource(R.drawable.shape_round_button);

            this.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
        AppMethodBeat.o(194159);
    }
}
