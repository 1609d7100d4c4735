/*
 * Implements the car photo item binding by tracking which bound values changed in a bit set, then
 * applying only the affected view updates when the binding pass runs. Each setter stores its
 * value, sets its bit under a lock, notifies property observers and schedules a rebind.
 * executeBindings later takes and clears the bits in one step, derives visibilities from the
 * values, and writes listeners, visibility, text and the image request to the views. Bit 0x80
 * stands for a full refresh set by invalidateAll; every mask includes it, so a full refresh
 * rewrites every view.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class SaasLayoutCarPhotoItemBindingImpl extends SaasLayoutCarPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no bound expression, so mapBindings returns them in
        // slots 5 and 6 of the bindings array, which the constructor passes on as tvMark and
        // tvNeedJudge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mark, 5);
        sViewsWithIds.put(R.id.tv_need_judge, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public SaasLayoutCarPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SaasLayoutCarPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields this layout watches; there are none, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the inflated layout left on bound views; setRootTag then ties this
        // binding to the root view.
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sdvImage.setTag(null);
        this.tvRefuse.setTag(null);
        setRootTag(root);
        // Marks every view for update so the first pass writes all of them, replacing the all-ones
        // initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the full-refresh bit already covers every mask, so
                // any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving the value unused.
        boolean variableSet = true;
        if (BR.isPrivate == variableId) {
            setIsPrivate((Boolean) variable);
        }
        else if (BR.onDelete == variableId) {
            setOnDelete((android.view.View.OnClickListener) variable);
        }
        else if (BR.onItemClicked == variableId) {
            setOnItemClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.imageWidth == variableId) {
            // The cast unboxes, so the value must be a non-null Integer; null throws
            // NullPointerException.
            setImageWidth((int) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.showDelete == variableId) {
            setShowDelete((java.lang.Boolean) variable);
        }
        else if (BR.refuse == variableId) {
            setRefuse((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrivate(@Nullable Boolean IsPrivate) {
        // Setters share one order: store the value, mark the bit under the lock so executeBindings
        // cannot miss or lose it, notify observers of the property, then schedule a pass.
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPrivate);
        super.requestRebind();
    }
    @Override
    public void setOnDelete(@Nullable android.view.View.OnClickListener OnDelete) {
        this.mOnDelete = OnDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDelete);
        super.requestRebind();
    }
    @Override
    public void setOnItemClicked(@Nullable android.view.View.OnClickListener OnItemClicked) {
        this.mOnItemClicked = OnItemClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClicked);
        super.requestRebind();
    }
    @Override
    public void setImageWidth(int ImageWidth) {
        this.mImageWidth = ImageWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageWidth);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setShowDelete(@Nullable Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showDelete);
        super.requestRebind();
    }
    @Override
    public void setRefuse(@Nullable String Refuse) {
        this.mRefuse = Refuse;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.refuse);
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
            // Reads and clears the bits in one locked step, so a setter that runs while views are
            // being updated leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrivate = mIsPrivate;
        android.view.View.OnClickListener onDelete = mOnDelete;
        android.view.View.OnClickListener onItemClicked = mOnItemClicked;
        int imageWidth = mImageWidth;
        java.lang.String url = mUrl;
        java.lang.Boolean showDelete = mShowDelete;
        java.lang.String refuse = mRefuse;
        int urlTextUtilsIsEmptyUrlViewVISIBLEViewGONE = 0;
        int showDeleteViewGONEViewVISIBLE = 0;
        boolean urlOnReference1TextUtilsIsEmptyUrl = false;
        boolean showDeleteOnReference2BooleanTRUEShowDelete = false;
        boolean isPrivateOnReference0BooleanTRUEIsPrivate = false;
        int refuseOnReference3TextUtilsIsEmptyRefuseViewGONEViewVISIBLE = 0;
        boolean refuseOnReference3TextUtilsIsEmptyRefuse = false;

        // Example: after only setUrl, dirtyFlags is 0x10, which hits 0x99 and 0x90 but not 0xa0,
        // 0xc0, 0x82 or 0x84, so only mboundView2's visibility and the image request are
        // refreshed.
        if ((dirtyFlags & 0x99L) != 0) {
            // read isPrivate
            isPrivateOnReference0BooleanTRUEIsPrivate = androidx.databinding.ViewDataBinding.safeUnbox(isPrivate);
            // The isPrivate and imageWidth bits also reach this block, but url emptiness is only
            // needed when the url bit or the full-refresh bit is set.
            if ((dirtyFlags & 0x90L) != 0) {
                // read TextUtils.isEmpty(url)
                urlOnReference1TextUtilsIsEmptyUrl = android.text.TextUtils.isEmpty(url);
                if((dirtyFlags & 0x90L) != 0) {
                    if(urlOnReference1TextUtilsIsEmptyUrl) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    

                // read TextUtils.isEmpty(url) ? VISIBLE : GONE
                urlTextUtilsIsEmptyUrlViewVISIBLEViewGONE = ((urlOnReference1TextUtilsIsEmptyUrl)) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // safeUnbox turns a null showDelete into false, so the delete icon stays hidden unless
        // showDelete is TRUE.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read showDelete == true
                showDeleteOnReference2BooleanTRUEShowDelete = androidx.databinding.ViewDataBinding.safeUnbox(showDelete);
            if((dirtyFlags & 0xa0L) != 0) {
                if(showDeleteOnReference2BooleanTRUEShowDelete) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read showDelete == true ? VISIBLE : GONE
                showDeleteViewGONEViewVISIBLE = ((showDeleteOnReference2BooleanTRUEShowDelete)) ? (View.VISIBLE) : (View.GONE);
        }
        // A null or empty refuse hides tvRefuse; any other text shows it.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read TextUtils.isEmpty(refuse)
                refuseOnReference3TextUtilsIsEmptyRefuse = android.text.TextUtils.isEmpty(refuse);
            if((dirtyFlags & 0xc0L) != 0) {
                if(refuseOnReference3TextUtilsIsEmptyRefuse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(refuse) ? GONE : VISIBLE
                refuseOnReference3TextUtilsIsEmptyRefuseViewGONEViewVISIBLE = ((refuseOnReference3TextUtilsIsEmptyRefuse)) ? (View.GONE) : (View.VISIBLE);
        }
        // Listeners are reassigned only when their own bit or the full-refresh bit is set; a null
        // listener removes the click handler.
        if ((dirtyFlags & 0x82L) != 0) {

            this.ivDelete.setOnClickListener(onDelete);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivDelete.setVisibility(showDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView0.setOnClickListener(onItemClicked);
        }
        // mboundView2 is shown exactly when url is null or empty.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView2.setVisibility(urlTextUtilsIsEmptyUrlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            // Requested again when url, imageWidth or isPrivate changes; imageWidth is passed as
            // both the width and the height arguments.
            com.torsavex.wuxian.saas.bindingadapter.SimpleDraweeViewBindingAdapter.setPrivateCloudUrl(this.sdvImage, url, imageWidth, imageWidth, isPrivateOnReference0BooleanTRUEIsPrivate);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Text and visibility change together, so an empty refuse both clears the text and
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefuse, refuse);
            this.tvRefuse.setVisibility(refuseOnReference3TextUtilsIsEmptyRefuseViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPrivate
        flag 1 (0x2L): onDelete
        flag 2 (0x4L): onItemClicked
        flag 3 (0x8L): imageWidth
        flag 4 (0x10L): url
        flag 5 (0x20L): showDelete
        flag 6 (0x40L): refuse
        flag 7 (0x80L): null
    flag mapping end*/
}
