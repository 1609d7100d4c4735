/*
 * Shows a card component's string content in a TextView and applies its style: top and bottom
 * padding, font size, max lines, color, alignment and end truncation. The text is set first, then
 * the padding, then each style property whose value is non-empty. Constructors run init so the
 * cached views exist before updateComponent is called.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;

public class DynamicCardText extends DynamicCardComponent {

    private Context mContext;
    private View mView;

    private TextView contentTv;
    private LinearLayout bgView;

    public DynamicCardText(Context context) {
        super(context);
        init(context);
    }

    public DynamicCardText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicCardText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicCardText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.dynamic_card_text, this, false);
        bgView = mView.findViewById(R.id.bg_layout);
        contentTv = mView.findViewById(R.id.content_tv);
        addView(mView);
    }

    @Override
    public void updateComponent(DynamicCardMessage.Component item) {
        super.updateComponent(item);
        // Non-String content, including null, leaves the previous text in place.
        if (item.getContent() != null && item.getContent() instanceof String) {
            contentTv.setText((String) item.getContent());
        }
        float density = mContext.getResources().getDisplayMetrics().density;

        // Same density rule as the other components: the default is 5 * density px, cut to whole
        // pixels.
        int marginTop = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginTop())) {
            marginTop = (int) (Integer.valueOf(item.getStyle().getMarginTop()) * density);
        }
        int marginBottom = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginBottom())) {
            marginBottom = (int) (Integer.valueOf(item.getStyle().getMarginBottom()) * density);
        }
        int marginLeft = 0;
        int marginRight = 0;
        bgView.setPadding(marginLeft, marginTop, marginRight, marginBottom);


        // Each property is applied only when its value is non-empty. An absent property keeps the
        // TextView's current setting, including one left by an earlier update.
        if (item.getStyle() != null) {
            if (!TextUtils.isEmpty(item.getStyle().getFontSize())) {
                // setTextSize with one argument uses sp units, so "14" means 14sp. A non-numeric
                // value throws NumberFormatException, as does a bad maxLines below.
                contentTv.setTextSize(Integer.valueOf(item.getStyle().getFontSize()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getMaxLines())) {
                contentTv.setMaxLines(Integer.valueOf(item.getStyle().getMaxLines()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getFontColor())) {
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything it cannot parse.
                contentTv.setTextColor(Color.parseColor(item.getStyle().getFontColor()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getTextAlign())) {
                // left and right map to text start and end, which swap in a right-to-left layout.
                // Any other value leaves the alignment unchanged.
                if ("left".equals(item.getStyle().getTextAlign())) {
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                } else if ("center".equals(item.getStyle().getTextAlign())) {
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                } else if ("right".equals(item.getStyle().getTextAlign())) {
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                }
            }
            if (!TextUtils.isEmpty(item.getStyle().getTruncateMode())) {
                // Only "ellipsis" is recognised, and it truncates at the end of the text. Other
                // values are ignored.
                if ("ellipsis".equals(item.getStyle().getTruncateMode())) {
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
    }
}
