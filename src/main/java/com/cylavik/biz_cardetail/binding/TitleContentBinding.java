/*
 * Declares a start icon and a content view, plus the title and content strings that a subclass
 * such as StartIconTitleBinding stores in its setters and writes to its views.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {

    /**
     * No title view is declared here; a subclass keeps its own, as StartIconTitleBinding does.
     */
    public final ImageView startIcon;
    public final TextView contentView;

    protected TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView startIcon, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.contentView = contentView;
    }
    /**
     * Both setters accept null.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setContent(@Nullable String content);

    @Nullable
    protected String content;
    @Nullable
    protected String title;
}
