package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.selecttag.SelectTagAdapter.SelectableItem;

/**
 * Base binding for the select_tag_item_brand layout: a brand cell with a left icon, a "more"
 * icon on the right, a title and a subtitle shown when the tag is selected.
 */
public abstract class SelectTagItemBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    protected SelectableItem selectedTag;
    protected String title;
    protected Drawable icon;

    protected SelectTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout container
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setSelectedTag(SelectableItem selectedTag);

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    /** The icon's URL, which the layout loads through its title variable (icon is the fallback). */
    public void setIcon(String iconUrl) {
        setTitle(iconUrl);
    }
}
