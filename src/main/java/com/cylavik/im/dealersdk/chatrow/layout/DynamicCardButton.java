/*
 * Card component that shows a single text label inside a bordered box. Construction inflates
 * dynamic_card_button and keeps its background layout and text view; updateComponent then fills
 * them from one DynamicCardMessage.Component. It first lets the base class wire the click event
 * and converts the style's dp margins to pixels. It then sets a default grey-bordered background,
 * the text and the vertical padding, and finally applies any font, colour, background, alignment
 * and truncation settings from the style.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DynamicCardButton extends DynamicCardComponent {

    private View mView;
    private LinearLayout bgView;
    private TextView contentTv;

    private Context mContext;

    public DynamicCardButton(Context context) {
        super(context);
        AppMethodBeat.i(186025);
        init(context);
        AppMethodBeat.o(186025);
    }

    public DynamicCardButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(186028);
        init(context);
        AppMethodBeat.o(186028);
    }

    public DynamicCardButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(186030);
        init(context);
        AppMethodBeat.o(186030);
    }

    public DynamicCardButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(186032);
        init(context);
        AppMethodBeat.o(186032);
    }

    private void init(Context context){
        AppMethodBeat.i(186036);
        mContext = context;
        // The layout is inflated with attachToRoot false and added by hand, so mView is the single
        // child and its sub-views can be looked up before it is attached.
        mView = LayoutInflater.from(context).inflate(R.layout.dynamic_card_button, this, false);

        bgView = mView.findViewById(R.id.bg_layout);
        contentTv = mView.findViewById(R.id.content_tv);

        addView(mView);
        AppMethodBeat.o(186036);
    }

    @Override
    public void updateComponent(DynamicCardMessage.Component item) {
        AppMethodBeat.i(186046);
        // Sets up the click that forwards the first event, when the item has any.
        super.updateComponent(item);
        // 计算分辨率
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float desity = dm.density;
        // The result is cut to whole pixels after scaling, so at density 2.75 the default 5
        // becomes 13 px.
        int defaultPadding = (int) (5 * desity);
        int marginTop = defaultPadding;
        int marginBottom = defaultPadding;
        // Style margins are dp strings: "8" at density 3 gives 24 px. A non-integer string makes
        // Integer.valueOf throw NumberFormatException.
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginTop())){
            marginTop = (int) (Integer.valueOf(item.getStyle().getMarginTop()) * desity);
        }
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginBottom())){
            marginBottom = (int) (Integer.valueOf(item.getStyle().getMarginBottom()) * desity);
        }
        // 按钮文案加边框
        GradientDrawable gd = new GradientDrawable();
        // The default look is a 1 px #D8DDE6 stroke with 4 dp corners; the stroke width is not
        // scaled by density. A style bgColor swaps in a filled drawable instead, which drops the
        // border.
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(4 * desity);
        gd.setStroke(1, Color.parseColor("#D8DDE6"));
        contentTv.setBackground(gd);
        // 数据
        if (item.getContent() != null && item.getContent() instanceof String){
            contentTv.setText((String)item.getContent());
        }
        // Only top and bottom padding are applied; left and right are set to zero.
        bgView.setPadding(0,marginTop,0,marginBottom);
        // style
        if (item.getStyle() != null){
            if (!TextUtils.isEmpty(item.getStyle().getFontSize())){
                // TextView.setTextSize with one argument reads the number as sp.
                contentTv.setTextSize(Integer.valueOf(item.getStyle().getFontSize()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getMaxLines())){
                contentTv.setMaxLines(Integer.valueOf(item.getStyle().getMaxLines()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getFontColor())){
                contentTv.setTextColor(Color.parseColor(item.getStyle().getFontColor()));
            }
            if (!TextUtils.isEmpty(item.getStyle().getBgColor())) {
                GradientDrawable mDrawable = new GradientDrawable();
                mDrawable.setColor(Color.parseColor(item.getStyle().getBgColor()));
                mDrawable.setCornerRadius(6 * desity);
                contentTv.setBackground(mDrawable);
            }
            if (!TextUtils.isEmpty(item.getStyle().getTextAlign())) {
                // Any other value leaves the current alignment untouched.
                if ("left".equals(item.getStyle().getTextAlign())){
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                } else if ("center".equals(item.getStyle().getTextAlign())) {
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                } else if ("right".equals(item.getStyle().getTextAlign())){
                    contentTv.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                }
            }
            if (!TextUtils.isEmpty(item.getStyle().getTruncateMode())) {
                // Only "ellipsis" is recognised. It cuts overflowing text at the end, which shows
                // once maxLines limits the text.
                if ("ellipsis".equals(item.getStyle().getTruncateMode())) {
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
        AppMethodBeat.o(186046);
    }


}
