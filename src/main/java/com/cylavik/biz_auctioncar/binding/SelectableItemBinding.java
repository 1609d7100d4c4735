/*
 * Abstract binding that exposes a selectable item's image, check box and container views, and
 * declares no bindable variables.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public final ImageView selectedImage;
    public final CheckBox checkBox;
    public final FrameLayout container;

    /**
     * Only stores the three views; the subclass supplies them from its mapped slots.
     */
    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectedImage, CheckBox checkBox, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedImage = selectedImage;
        this.checkBox = checkBox;
        this.container = container;
    }
}
