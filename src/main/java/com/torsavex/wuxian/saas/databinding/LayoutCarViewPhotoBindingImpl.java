/*
 * Applies photoUrl and onItemClicked to the photo layout's views. Each setter stores its value,
 * ORs in its own dirty bit under the lock, notifies observers by BR id and requests a rebind.
 * executeBindings then takes and clears the flags and applies only what changed: the listener goes
 * to the root LinearLayout, and the URL goes through SimpleDraweeViewBindingAdapter.setImgUrl.
 * invalidateAll sets bit 0x4, which both masks include, so the first pass applies both values.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class LayoutCarViewPhotoBindingImpl extends LayoutCarViewPhotoBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final  SparseIntArray sViewsWithIds =null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutCarViewPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: entry 0 is the root LinearLayout and entry 1 the SimpleDraweeView, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCarViewPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The root is kept because it is the view that receives the click listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvFailedImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, present in both test masks 0x6 and 0x5.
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
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable.
        if (BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        }
        else if (BR.onItemClicked == variableId) {
            setOnItemClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoUrl);
        // Only schedules a pass, so several setter calls in a row are applied together.
        super.requestRebind();
    }
    @Override
    public void setOnItemClicked(@Nullable android.view.View.OnClickListener OnItemClicked) {
        this.mOnItemClicked = OnItemClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClicked);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding leaves a fresh bit and a new request, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoUrl = mPhotoUrl;
        android.view.View.OnClickListener onItemClicked = mOnItemClicked;

        // 0x6 is onItemClicked (0x2) or rebind-all (0x4). If only setPhotoUrl was called, the
        // flags are 0x1, so 0x1 & 0x6 = 0 leaves the listener alone and 0x1 & 0x5 = 1 reloads the
        // image.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onItemClicked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The URL, including null, is passed to the adapter as it stands.
            com.torsavex.wuxian.saas.bindingadapter.SimpleDraweeViewBindingAdapter.setImgUrl(this.sdvFailedImage, photoUrl);
        }
    }
    // dirty flags: 0x1 photoUrl, 0x2 onItemClicked, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
