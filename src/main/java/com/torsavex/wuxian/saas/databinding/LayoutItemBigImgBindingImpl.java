/*
 * Shows a caption string over a large image item: the caption text is set on the text view, and
 * the text view is hidden when the caption is null or empty. setContent stores the value, sets
 * dirty bit 0x1 and requests a rebind. Later, executeBindings takes and clears the dirty bits
 * under the lock and updates the text view only when the content bit or the full-refresh bit 0x2
 * is set. The frame container and the photo view are handed to the base class for callers to use.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class LayoutItemBigImgBindingImpl extends LayoutItemBigImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views for binding
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the photo view is found by its id, into slot 2. The frame at slot 0 and the text
        // view at slot 1 are matched without an id entry.
        sViewsWithIds.put(R.id.iv_car_img, 2);
    }
    
    public LayoutItemBigImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested because the private constructor reads indices 0, 1 and 2 of
        // the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemBigImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.torsavex.wuxian.saas.widget.photodraweeview.PhotoDraweeView) bindings[2]
            );
        // Clears the tag that was used to match this view while mapping, so the view carries no
        // leftover tag.
        this.flCarImg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text view is set up from mContent even if setContent is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in the 0x3 mask in executeBindings, so a full refresh always
                // rewrites the caption and its visibility.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the state unchanged. A non-String value for this
        // id fails the cast with ClassCastException.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Uses OR so that a pending full-refresh bit set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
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
            // The bits are taken and cleared in one locked step. A setter that runs after this
            // point sets a new bit, which leads to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        boolean contentIsEmpty = false;
        int contentViewVISIBLEViewGONE = 0;

        // Example: after setContent("") the bits are 0x1, and 0x1 & 0x3 is nonzero. isEmpty("") is
        // true, so the view gets GONE. A null content gives the same result, while "A" gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read content.isEmpty()
                contentIsEmpty = TextUtils.isEmpty(content);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsEmpty) {
                        // Bits 0x8 and 0x4 are set only in the local copy and are not read again
                        // in this method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read content.isEmpty() ? View.GONE : View.VISIBLE
                contentViewVISIBLEViewGONE = ((contentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
            // Visibility is set together with the text, so an empty caption never leaves an empty
            // but visible view.
            this.mboundView1.setVisibility(contentViewVISIBLEViewGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): content.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): content.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
