/*
 * Abstract base for a tag row binding. It holds the row container and title text views, plus the
 * SelectableItem variable that subclasses store through setItem and read when applying selection
 * styling and the label.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.selecttag.SelectTagAdapter.SelectableItem;

public abstract class TagItemBinding extends ViewDataBinding {

    // views
    public final RelativeLayout rowContainer;
    public final TextView titleText;

    // variables
    protected SelectableItem item;


    protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rowContainer
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowContainer = rowContainer;
        this.titleText = titleText;
    }
    public abstract void setItem(SelectableItem item);


}
