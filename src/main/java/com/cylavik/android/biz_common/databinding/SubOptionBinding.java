/*
 * Abstract base holding a SubOptionModel and a nullable Boolean selected state for subclasses to
 * bind. Subclasses implement both setters, and getSelected returns the stored Boolean, which is
 * null until set.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cylavik.cspsdk.model.options.SubOptionModel;

public abstract class SubOptionBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected SubOptionModel mOption;
    protected Boolean mSelected;
    protected SubOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    public abstract void setOption(@Nullable SubOptionModel option);

}
