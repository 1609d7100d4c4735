/*
 * Binds the title and content of an ImageInfoModel.ErrorDes into a three-slot layout with a
 * RelativeLayout root. setErrorDes stores the value in the inherited errorDes field, sets bit 0x1
 * and requests a rebind. executeBindings takes the flags under the lock and writes the title and
 * content into their text views. A null ErrorDes passes null to both views.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;

public class ImageErrorDesBinding extends ErrorDesBinding {

    /**
     * With no includes and no id lookups, all three views are found by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;
    /**
     * 0x1 marks a new errorDes and 0x2 a full rebind; -1 lasts only until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ImageErrorDesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageErrorDesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes contentView and slot 1 titleView, because ErrorDesBinding takes content
        // first.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings has finished with these tags, so they are cleared.
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings treats it like a new
            // errorDes.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.errorDes is handled; other ids return false and leave the binding unchanged.
        if (BR.errorDes == variableId) {
            setErrorDes((ImageInfoModel.ErrorDes) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorDes(@Nullable ImageInfoModel.ErrorDes ErrorDes) {
        this.errorDes = ErrorDes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.errorDes, and requestRebind then schedules the view
        // update.
        notifyPropertyChanged(BR.errorDes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a concurrent setErrorDes from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageInfoModel.ErrorDes errorDes = this.errorDes;
        String ErrorDesTitle = null;
        String ErrorDesContent = null;

        // The read only runs if a bit in 0x3 is set; otherwise the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (errorDes != null) {
                ErrorDesContent = errorDes.content;
                ErrorDesTitle = errorDes.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, ErrorDesContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ErrorDesTitle);
        }
    }

    /**
     * The local field count is 0, so no observable change arrives here and false is returned.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int index1) {

        return false;
    }
}
