package com.cylavik.tech.permission.runtime.ui.list;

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

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * View Holder
 * 通用Holder写法
 */
public class PermissionBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Generic holder for every view type. Views are looked up by id on each call and not cached.
     */
    public PermissionBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 获取Context
     */
    public Context getContext() {
        AppMethodBeat.i(164244);
        Context context = itemView.getContext();
        AppMethodBeat.o(164244);
        return context;
    }

    /**
     * 获取id寻找相应view
     *
     * @param id view id
     */
    public View getView(@IdRes int id) {
        AppMethodBeat.i(164247);
        View v = itemView.findViewById(id);
        AppMethodBeat.o(164247);
        return v;
    }

    /**
     * Set text
     *
     * @param id   id
     * @param text text
     */
    public void setText(@IdRes int id, CharSequence text) {
        AppMethodBeat.i(164254);
        View v = getView(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
        AppMethodBeat.o(164254);
    }

    /**
     * Set image drawable
     *
     * @param id       id
     * @param drawable drawable
     */
    public void setImageDrawable(@IdRes int id, Drawable drawable) {
        AppMethodBeat.i(164257);
        View v = getView(id);
        if (v instanceof ImageView) {
            ((ImageView) v).setImageDrawable(drawable);
        }
        AppMethodBeat.o(164257);
    }

    /**
     * Get color from color id
     *
     * @param colorResId color id
     * @return color int value
     */
    public int getColor(@ColorRes int colorResId) {
        // Resources.getColor throws Resources.NotFoundException for an unknown id. The returned
        // value is an ARGB color, not a resource id.
        AppMethodBeat.i(164261);
        int color = itemView.getResources().getColor(colorResId);
        AppMethodBeat.o(164261);
        return color;
    }

    /**
     * Set text color
     */
    public void setTextColor(@IdRes int id, int color) {
        AppMethodBeat.i(164264);
        View v = getView(id);
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(color);
        }
        AppMethodBeat.o(164264);
    }

    /**
     * Get string form string res id
     *
     * @param stringId string res id
     * @return string
     */
    public String getStringById(@StringRes int stringId) {
        AppMethodBeat.i(164266);
        String s = getContext().getString(stringId);
        AppMethodBeat.o(164266);
        return s;
    }

    /**
     * Set visible
     *
     * @param id      id
     * @param visible 是否可见
     */
    public void setVisible(@IdRes int id, boolean visible) {
        // false maps to GONE, so the view also gives up its space. A missing view is ignored.
        AppMethodBeat.i(164250);
        View v = getView(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        AppMethodBeat.o(164250);
    }
}
