/*
 * Collects static helpers that set view properties from simple values: visibility, text style, an
 * end drawable, image loading through GlideImageLoader, top margin, rounded background, countdown
 * units and HTML text. Each method works on the view it is given and keeps no state between calls.
 */
package com.cylavik.biz_common.other.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.DisplayUtils;
import app.html.HtmlFormatter;
import app.util.TextDrawableHelper;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.component.glide.ImageSizeListener;
import com.cylavik.cspsdk.model.CountDownFormat;

public class ViewBindings {
    public static void setVisible(View view, boolean isShow) {
        // false gives GONE, so the view also gives up its layout space.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * textStyle
     */
    public static void setTextStyle(TextView view, String style) {
        // A null style throws here, since switching on a null String throws. Any value other than
        // "bold" or "italic" resets the style to normal.
        switch (style) {
            case "bold":
                view.setTypeface(null, Typeface.BOLD);
                break;
            case "italic":
                view.setTypeface(null, Typeface.ITALIC);
                break;
            default:
                view.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    public static void setEndDrawable(TextView tv, boolean isShow) {
        Resources res = tv.getResources();
        // Only the end slot is set; passing false clears any drawable already there.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                isShow ? res.getDrawable(R.drawable.exam_report_list_child_pic) : null, null);
    }

    /**
     * img
     */
    public static void loadImage(ImageView iv, String url, int type, Drawable placeholderDrawable, Drawable errorDrawable, float ratio, boolean centerCrop) {
        Context context = iv.getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        //设置圆形图片
        builder.setCircle();
        builder.setPlaceholderDrawable(placeholderDrawable);
        builder.setErrorDrawable(errorDrawable);
        builder.setScale(ratio);
        builder.setCenterCrop(centerCrop);
        builder.setUrl(url);
        builder.setTarget(iv);
        builder.setRequestListener(new ImageSizeListener(iv, url, type));
        GlideImageLoader.load(context, builder.build());
    }

    public static void setTopMargin(View view, int top) {
        // The view must already have MarginLayoutParams. Left, right and bottom margins are kept,
        // and top is used as given, in pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setRoundBackground(View view, String background, float corner) {
        try {
            // An empty background uses a default color, and a corner of 0 or less uses 4dp. Only
            // clickable views get the rounded color; others get the fixed unclickable drawable. A
            // color string that parseColor rejects is swallowed, leaving the background unchanged.
            int color = Color.parseColor(TextUtils.isEmpty(background) ? "#00AE78" : background);
            Drawable drawable = TextDrawableHelper.createRoundedDrawable(corner > 0 ? corner : DisplayUtils.dpToPx(4), 0, color, color);
            view.setBackground(view.isClickable() ? drawable : view.getResources().getDrawable(R.drawable.bg_login_btn_unclickable));
        } catch (Exception ignored) {
        }
    }

    public static void setCountdownFormat(CountdownView view, String items) {
        DynamicConfig.Builder format = new DynamicConfig.Builder();
        // With empty items each unit uses its default; otherwise a unit shows only if items
        // contains its format token. Example: items holding the minute and second tokens but not
        // the hour token hide hours.
        format.setShowHour(Boolean.valueOf(TextUtils.isEmpty(items) ? CountDownFormat.HOUR.isDefaultShown() :
                items.contains(CountDownFormat.HOUR.getFormat())));
        format.setShowMinute(TextUtils.isEmpty(items) ? CountDownFormat.MINUTE.isDefaultShown() :
                items.contains(CountDownFormat.MINUTE.getFormat()));
        format.setShowSecond(TextUtils.isEmpty(items) ? CountDownFormat.SECOND.isDefaultShown() :
                items.contains(CountDownFormat.SECOND.getFormat()));
        view.dynamicShow(format.build());
    }

    /**
     * setHtmlText
     **/
    public static void setHtmlText(TextView view, String htmlText) {
        // A null view or empty text leaves the current text in place rather than clearing it.
        if (view != null) {
            if (!TextUtils.isEmpty(htmlText)) {
                view.setText(HtmlFormatter.fromHtml(htmlText));
            }
        }
    }


}
