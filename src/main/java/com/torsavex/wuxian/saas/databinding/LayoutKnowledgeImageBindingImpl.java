/*
 * Loads a URL into the root drawee view and attaches a click listener to it. Each setter stores
 * its value, sets its own dirty bit, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits under the lock and then calls the project's
 * SimpleDraweeViewBindingAdapter.setImgUrl or setOnClickListener only for the values whose bit, or
 * the full-refresh bit 0x4, is set. There is no id lookup because the root is the only view, at
 * slot 0.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class LayoutKnowledgeImageBindingImpl extends LayoutKnowledgeImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views for binding
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView0;
    // 3 bits used in the mDirtyFlag
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public LayoutKnowledgeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the root drawee view is the only view that is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutKnowledgeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so a full refresh reapplies both the URL
                // and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and an unknown id returns false. A value of the wrong type fails
        // the cast for either variable.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Setting the URL marks only bit 0x1, so the next pass does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Setting the listener marks only bit 0x2, so the image is not reloaded because of it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A setter that runs after this still sets
            // its bit, which triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x5 is the url bit 0x1 plus the full-refresh bit 0x4. Example: with only a listener
        // change the bits are 0x2, and 0x2 & 0x5 is 0, so setImgUrl is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.torsavex.wuxian.saas.bindingadapter.SimpleDraweeViewBindingAdapter.setImgUrl(this.mboundView0, url);
        }
        // Mask 0x6 is the listener bit 0x2 plus the full-refresh bit 0x4. A null listener is
        // passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
