/*
 * Declares the title TextView and icon ImageView of a tool item, plus the nullable
 * QueryToolsEntity.Item bound to them. Subclasses implement setItem to supply the item.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.main.entity.QueryToolsEntity;

public abstract class ToolItemBinding extends ViewDataBinding {
    // views
    public final TextView title;
    public final ImageView icon;
    // variables
    @Nullable
    protected QueryToolsEntity.Item mItem;

    protected ToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
    }

    public abstract void setItem(@Nullable QueryToolsEntity.Item item);
}
