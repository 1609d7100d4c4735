/*
 * Holds typed references to the favorite header's title text and its no-result image and text. A
 * subclass locates these views, and the constructor only stores them.
 */
package com.cylavik.biz_carlist.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FavoriteFragmentHeaderBinding extends ViewDataBinding {

    public final TextView favoriteTitleTV;

    public final ImageView noCollectResultIV;

    public final TextView noCollectResultTV;

    protected FavoriteFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView favoriteTitleTV, ImageView noCollectResultIV, TextView noCollectResultTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTitleTV = favoriteTitleTV;
        this.noCollectResultIV = noCollectResultIV;
        this.noCollectResultTV = noCollectResultTV;
    }

}
