/*
 * Card component showing an icon next to a label inside a button. Construction inflates
 * dynamic_card_icon_button and keeps the outer layout, the button layout, the label and the icon;
 * updateComponent fills them from one component. The component's content is a map: its "ir" key
 * names a resource in the item's resource map, whose getC() gives the icon URL, and its "c" key
 * gives the label. Top and bottom margins pad the outer layout and left and right margins pad the
 * button. Style fields then set the background, font and text layout.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import imageloader.ImageLoader2;

public class DynamicCardIconButton extends DynamicCardComponent {


    private View mView;
    private LinearLayout bgView;
    private LinearLayout button;
    private TextView contentTv;
    private ImageView buttonIcon;

    private Context mContext;

    public DynamicCardIconButton(Context context) {
        super(context);
        AppMethodBeat.i(186065);
        init(context);
        AppMethodBeat.o(186065);
    }

    public DynamicCardIconButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(186066);
        init(context);
        AppMethodBeat.o(186066);
    }

    public DynamicCardIconButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(186067);
        init(context);
        AppMethodBeat.o(186067);
    }

    public DynamicCardIconButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(186069);
        init(context);
        AppMethodBeat.o(186069);
    }

    private void init(Context context){
        AppMethodBeat.i(186070);
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dynamic_card_icon_button, this, false);

        bgView = mView.findViewById(R.id.bg_layout);
        // button_layout carries the background and the horizontal padding; bg_layout carries only
        // the vertical padding.
        button = mView.findViewById(R.id.button_layout);
        contentTv = mView.findViewById(R.id.content_tv);
        buttonIcon = mView.findViewById(R.id.button_icon);

        addView(mView);
        AppMethodBeat.o(186070);
    }

    @Override
    public void updateComponent(DynamicCardMessage.Component item) {
        AppMethodBeat.i(186078);
        // The base class wires the click for the first event, if any.
        super.updateComponent(item);
        // 计算分辨率
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float desity = dm.density;
        // Padding
        int defaultPadding = (int) (5 * desity);
        int marginTop = defaultPadding;
        int marginBottom = defaultPadding;
        int marginLeft = defaultPadding;
        int marginRight = defaultPadding;
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginTop())){
            marginTop = (int) (Integer.valueOf(item.getStyle().getMarginTop()) * desity);
        }
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginBottom())){
            marginBottom = (int) (Integer.valueOf(item.getStyle().getMarginBottom()) * desity);
        }
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginLeft())){
            marginLeft = (int) (Integer.valueOf(item.getStyle().getMarginLeft()) * desity);
        }
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginRight())){
            marginRight = (int) (Integer.valueOf(item.getStyle().getMarginRight()) * desity);
        }
        // 数据
        Map map = (Map)item.getContent();
        String resourceId = (String)map.get("ir");
        DynamicCardMessage.Res res = item.getResMap().get(resourceId);
        String url = res.getC();
        String content = (String)map.get("c");
        // The icon is loaded only for a non-empty URL; otherwise the icon view keeps whatever it
        // showed.
        if (url != null && !TextUtils.isEmpty(url)){
            ImageLoader2.loadImage(mContext,url,buttonIcon);
        }
        // A missing "c" key keeps the previous label.
        if (content != null){
            contentTv.setText(content);
        }
        // Vertical margins pad the outer layout and horizontal ones pad the button itself.
        bgView.setPadding(0,marginTop,0,marginBottom);
        button.setPadding(marginLeft,0,marginRight,0);
        // style
        if (item.getStyle() != null){
            // Unlike the plain button there is no default border; only a style bgColor gives the
            // button a background.
            if (!TextUtils.isEmpty(item.getStyle().getBgColor())) {
                GradientDrawable mDrawable = new GradientDrawable();
                // Color.parseColor throws IllegalArgumentException on a bad colour string. The 6dp
                // corners are scaled by the float density, like the margins.
                mDrawable.setColor(Color.parseColor(item.getStyle().getBgColor()));
                mDrawable.setCornerRadius(6 * desity);
                button.setBackground(mDrawable);
            }
            if (!TextUtils.isEmpty(item.getStyle().getFontSize())){
                // Font size is read as sp and, like maxLines, must be an integer string.
                contentTv.setTextSize(Integer.valueOf(item.getStyle().getFontSize()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getMaxLines())){
                contentTv.setMaxLines(Integer.valueOf(item.getStyle().getMaxLines()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getFontColor())){
                contentTv.setTextColor(Color.parseColor(item.getStyle().getFontColor()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getTextAlign())) {
                // Unknown align values leave the alignment as it was.
                if ("left".equals(item.getStyle().getTextAlign())){
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                } else if ("center".equals(item.getStyle().getTextAlign())) {
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                } else if ("right".equals(item.getStyle().getTextAlign())){
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                }
            }
            if (!TextUtils.isEmpty(item.getStyle().getTruncateMode())) {
                // Only "ellipsis" is acted on, cutting overflowing text at the end.
                if ("ellipsis".equals(item.getStyle().getTruncateMode())) {
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
        AppMethodBeat.o(186078);
    }


}
