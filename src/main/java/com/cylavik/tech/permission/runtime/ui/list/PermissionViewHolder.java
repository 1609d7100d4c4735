/*
 * Holds one inflated list row and offers helpers that find a child view by id and set its text,
 * image, visibility or text color. Each setter quietly does nothing when the id is not found or
 * the view has the wrong type, so one holder class can serve every row layout. Strings and colors
 * are resolved from the row view's own context and resources.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class PermissionViewHolder extends RecyclerView.ViewHolder {

    public PermissionViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getView(@IdRes int viewId) {
        // findViewById searches only this row's view tree and returns null when the id is absent.
        return itemView.findViewById(viewId);
    }

    public String getStringById(int id) {
        return getContext().getString(id);
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        final View childView = getView(viewId);
        // The instanceof check also covers null, so a missing view is skipped without an
        // exception.
        if (childView instanceof TextView) {
            ((TextView) childView).setText(text);
        }
    }

    public void setImageDrawable(@IdRes int viewId, Drawable drawable) {
        View child = getView(viewId);
        if (child instanceof ImageView) {
            ((ImageView) child).setImageDrawable(drawable);
        }
    }

    public void setVisible(@IdRes int viewId, boolean isVisible) {
        View child = getView(viewId);
        if (child != null) {
            // Hiding uses GONE rather than INVISIBLE, so the hidden view takes no space in the
            // layout.
            child.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        View child = getView(viewId);
        if (child instanceof TextView) {
            ((TextView) child).setTextColor(textColor);
        }
    }

    public int getColorById(int resId) {
        // Resources.getColor throws if resId is not a color resource, so callers must pass a
        // resource id and not a color value.
        return itemView.getResources().getColor(resId);
    }
}
