/*
 * Declares a binding that exposes a tag container, a flow layout and a title text view from its
 * layout, with no variables of its own. The constructor only stores the views that the subclass
 * passes in.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;

public abstract class TagFlowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final FlowLayout tagFlow;

    @NonNull
    public final TextView tagTitle;

    protected TagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tagContainer, FlowLayout tagFlow, TextView tagTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagContainer = tagContainer;
        this.tagFlow = tagFlow;
        this.tagTitle = tagTitle;
    }

}
