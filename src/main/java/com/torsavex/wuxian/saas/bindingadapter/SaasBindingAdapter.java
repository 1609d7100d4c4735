/*
 * Data binding calls these static setters when a layout sets the named attribute. Each one changes
 * the view's layout params and sets them again so the view is laid out anew. The margin setters
 * convert dp to pixels through DisplayUtil and do nothing when the params carry no margins. The
 * width setter creates params when the view has none yet.
 */
package com.torsavex.wuxian.saas.bindingadapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.torsavex.wuxian.saas.util.DisplayUtil;

/**
 * Binding adapters of the SDK's layouts. Widths are pixels (or a LayoutParams constant such as
 * WRAP_CONTENT); margins are dp.
 */
public class SaasBindingAdapter {

    @BindingAdapter("layoutWidth")
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // No params yet, e.g. before the view is added to a parent: the height defaults to
        // WRAP_CONTENT.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        // Setting the params again requests a new layout; changing the field alone would not.
        view.setLayoutParams(params);
    }

    @BindingAdapter("marginTop")
    public static void setMarginTop(View view, int marginTop) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            // Only the top margin changes; the other three keep their values.
            params.topMargin = DisplayUtil.dip2px(marginTop);
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("marginRight")
    public static void setMarginRight(View view, int marginRight) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.rightMargin = DisplayUtil.dip2px(marginRight);
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("marginBottom")
    public static void setMarginBottom(View view, int marginBottom) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.bottomMargin = DisplayUtil.dip2px(marginBottom);
            view.setLayoutParams(params);
        }
    }

    /** Underlines the text, e.g. of a link. */
    @BindingAdapter("underLineText")
    public static void underLineText(TextView view, String text) {
        view.setText(text);
        // The OR keeps the flags already set, e.g. bold, and adds the underline.
        view.getPaint().setFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.getPaint().setAntiAlias(true);
    }

    @BindingAdapter("editTextHint")
    public static void setEditTextHint(EditText view, String hint) {
        view.setHint(hint);
    }

    /**
     * Null when the view has no params or its parent's params are plain ViewGroup.LayoutParams
     * without margins.
     */
    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }
}
