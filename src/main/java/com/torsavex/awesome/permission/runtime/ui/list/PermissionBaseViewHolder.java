/*
 * Wraps a list item view with helpers that look up children by id and set their text, text color,
 * image or visibility. Each setter checks the view's type or null first, so missing or mismatched
 * ids are ignored.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：权限列表viewHolder
 */
public class PermissionBaseViewHolder extends RecyclerView.ViewHolder {

    public PermissionBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public int getColor(@ColorRes int colorId) {
        // Turns a color resource id into an ARGB int; an invalid id throws
        // Resources.NotFoundException.
        return itemView.getResources().getColor(colorId);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public String getStringById(@StringRes int textResId) {
        return getContext().getString(textResId);
    }

    public View getView(@IdRes int viewId) {
        // Searches the item view tree on every call; no lookup is cached.
        return itemView.findViewById(viewId);
    }

    public void setImageDrawable(@IdRes int viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setTextColor(@IdRes int viewId, int color) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    public void setVisible(@IdRes int viewId, boolean boo) {
        View view = getView(viewId);
        if (view != null) {
            // False uses GONE, so the view also gives up its layout space instead of just being
            // hidden.
            view.setVisibility(boo ? View.VISIBLE : View.GONE);
        }
    }
}
