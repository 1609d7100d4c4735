/*
 * Binds the failed-photo layout: the photo URL is loaded into the drawee view through
 * SimpleDraweeViewBindingAdapter. A second image at slot 2 is shown only when that URL is null or
 * empty. The delete listener goes to ivDelete and the item-click listener to the root layout. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings then applies
 * only the parts whose inputs changed. No observable values are involved, so field-change
 * callbacks never mark anything dirty.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.bindingadapter.SimpleDraweeViewBindingAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class LayoutFailedPhotoBindingImpl extends LayoutFailedPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two text views have no bound expressions and are located by id, at slots 4 and 5.
        sViewsWithIds.put(R.id.tv_failed_mark, 4);
        sViewsWithIds.put(R.id.tv_rejected, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public LayoutFailedPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 drawee view, 2 fallback image, 3 delete icon, and 4 and 5 the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFailedPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of the three variables is observable.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Removes the binding tags that mapBindings used, then tags the root with this binding.
        this.ivDelete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sdvFailedImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and it is part of every mask used in executeBindings
                // (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.onDelete == variableId) {
            setOnDelete((View.OnClickListener) variable);
        }
        else if (BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        }
        else if (BR.onItemClicked == variableId) {
            setOnItemClicked((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDelete(@Nullable View.OnClickListener OnDelete) {
        this.mOnDelete = OnDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onDelete);
        super.requestRebind();
    }
    @Override
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            // Marks the URL dirty, which refreshes both the image load and the fallback
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }
    @Override
    public void setOnItemClicked(@Nullable View.OnClickListener OnItemClicked) {
        this.mOnItemClicked = OnItemClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClicked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps bits set concurrently by a setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onDelete = mOnDelete;
        String photoUrl = mPhotoUrl;
        View.OnClickListener onItemClicked = mOnItemClicked;

        int photoUrlEmptyVisibility = View.VISIBLE;

        // Example: a null or zero-length URL makes isEmpty true, so the fallback image is VISIBLE;
        // any non-empty URL gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read android.text.TextUtils.isEmpty(photoUrl)
                boolean androidTextTextUtilsIsEmptyPhotoUrl = TextUtils.isEmpty(photoUrl);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidTextTextUtilsIsEmptyPhotoUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read android.text.TextUtils.isEmpty(photoUrl) ? View.VISIBLE : View.GONE
                photoUrlEmptyVisibility = ((androidTextTextUtilsIsEmptyPhotoUrl) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // A null onDelete removes any listener from the delete icon.
            this.ivDelete.setOnClickListener(onDelete);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener goes on the root, so a tap anywhere on the item that is not handled by
            // a child reaches it.
            this.mboundView0.setOnClickListener(onItemClicked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility and image load are updated together because both depend only on photoUrl;
            // the adapter receives the URL even when it is empty.
            this.mboundView2.setVisibility(photoUrlEmptyVisibility);
            SimpleDraweeViewBindingAdapter.setImgUrl(this.sdvFailedImage, photoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDelete
        flag 1 (0x2L): photoUrl
        flag 2 (0x4L): onItemClicked
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(photoUrl) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(photoUrl) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
