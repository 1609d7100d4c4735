/*
 * Shows a pair of buttons whose titles come from the component's content and whose taps forward
 * one of the component's two events to the delegate. The content must be a list of exactly two
 * maps. Otherwise updateComponent returns before any padding or styling is applied. The style can
 * set a background color, font size and font color, each applied to both buttons alike.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;

import java.util.List;
import java.util.Map;

public class DynamicCardTwoButton extends DynamicCardComponent {

    private Context mContext;
    private View mView;

    private TextView btnLeft;
    private TextView btnRight;
    private LinearLayout button;
    private LinearLayout bgView;

    public DynamicCardTwoButton(Context context) {
        super(context);
        init(context);
    }

    public DynamicCardTwoButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicCardTwoButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicCardTwoButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.dynamic_card_two_button, this, false);
        bgView = mView.findViewById(R.id.bg_layout);
        button = mView.findViewById(R.id.button_layout);
        btnLeft = mView.findViewById(R.id.btn_left);
        btnRight = mView.findViewById(R.id.btn_right);
        addView(mView);
    }

    @Override
    public void updateComponent(DynamicCardMessage.Component item) {
        super.updateComponent(item);
        float density = mContext.getResources().getDisplayMetrics().density;

        int marginTop = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginTop())) {
            marginTop = (int) (Integer.valueOf(item.getStyle().getMarginTop()) * density);
        }
        int marginBottom = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginBottom())) {
            marginBottom = (int) (Integer.valueOf(item.getStyle().getMarginBottom()) * density);
        }

        // Each list element is cast to Map and its "c" value to String, so any other shape throws
        // ClassCastException.
        Object btnList = item.getContent();
        if (btnList instanceof List && ((List) btnList).size() == 2) {
            String btnTitleLeft = (String) ((Map)((List) btnList).get(0)).get("c");
            String btnTitleRight = (String) ((Map)((List) btnList).get(1)).get("c");
            // A null title leaves that button's text and click listener as they were.
            if (btnTitleLeft != null) {
                btnLeft.setText(btnTitleLeft);
                // The event-count check runs at click time on the captured item. With exactly two
                // events, the left button sends the first one with code 0. With any other count,
                // the click does nothing.
                btnLeft.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getDelegate() != null && item.getEvents().size() == 2) {
                            getDelegate().onEvent(0, item.getEvents().get(0));
                        }
                    }
                });
            }
            if (btnTitleRight != null) {
                btnRight.setText(btnTitleRight);
                // Mirrors the left button but sends the second event.
                btnRight.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getDelegate() != null && item.getEvents().size() == 2) {
                            getDelegate().onEvent(0, item.getEvents().get(1));
                        }
                    }
                });
            }
        } else {
            // Content that is not a two-element list skips the padding and styling below as well.
            return;
        }



        int marginLeft = 0;
        int marginRight = 0;
        bgView.setPadding(marginLeft, marginTop, marginRight, marginBottom);

        if (item.getStyle() != null) {
            if (!TextUtils.isEmpty(item.getStyle().getBgColor())) {
                // A background is applied only when bgColor is given. Its corner radius is 2dp,
                // computed from the density, like the margins.
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(Color.parseColor(item.getStyle().getBgColor()));
                gd.setCornerRadius(2 * density);
                // Both buttons get the same drawable instance, so a later change to one button's
                // background drawable shows on both.
                btnLeft.setBackground(gd);
                btnRight.setBackground(gd);
            }
            if (!TextUtils.isEmpty(item.getStyle().getFontSize())) {
                // Font size is in sp and is applied to both buttons. A non-numeric value throws
                // NumberFormatException.
                btnLeft.setTextSize(Integer.valueOf(item.getStyle().getFontSize()));
                btnRight.setTextSize(Integer.valueOf(item.getStyle().getFontSize()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getFontColor())) {
                // Color.parseColor throws IllegalArgumentException on an unparseable color, as it
                // does for bgColor above.
                btnLeft.setTextColor(Color.parseColor(item.getStyle().getFontColor()));
                btnRight.setTextColor(Color.parseColor(item.getStyle().getFontColor()));
            }
        }
    }
}
