/*
 * Declares the shape of an info-row binding: four view references fixed at construction, plus four
 * protected values (three strings and a nullable Integer count) whose setters every concrete
 * subclass must implement.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView valueView;
    protected String title;
    protected String subtitle;
    protected String description;
    /**
     * Uses Integer rather than int, so the count can be null when absent.
     */
    protected Integer count;

    protected InfoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ImageView iconView, TextView nameView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = nameView;
        this.valueView = valueView;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setDescription(String description);
    public abstract void setCount(Integer count);
}
