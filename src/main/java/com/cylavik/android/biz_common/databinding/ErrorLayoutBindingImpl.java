/*
 * Implements the error-layout binding: seven views are mapped once, and two nullable Booleans
 * decide whether the top and bottom ad lists show and how far the failure image sits from the top.
 * The three text views are found through the id table in the static block, and the other four
 * through the layout's binding tags. Setters mark bit 0x1 (top) or 0x2 (bottom) and request a
 * rebind, while invalidateAll marks 0x4. executeBindings takes the bits under the lock, clears
 * them and updates only the views each bit affects.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.android.biz_common.BR;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(51227);
        sIncludes = null;
        // Maps a view id to its slot in the bindings array: tv_no_data to 4, refresh_button to 5
        // and old_button to 6. Slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_data, 4);
        sViewsWithIds.put(R.id.refresh_button, 5);
        sViewsWithIds.put(R.id.old_button, 6);
        AppMethodBeat.o(51227);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the tagged views and 4 to 6 are the id-mapped
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(51191);
        AppMethodBeat.o(51191);
    }
    private ErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example,
        // bindings[6] becomes oldButton and bindings[1] becomes rvAdTop.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(51195);
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared; the three text views found by id are
        // not touched.
        this.rvAdBottom.setTag(null);
        this.rvAdTop.setTag(null);
        this.sdvLoadFailed.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass apply both flags, so if neither flag is set, both lists
        // start GONE.
        invalidateAll();
        AppMethodBeat.o(51195);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(51198);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(51198);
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

    /**
     * Returns false for an id this layout does not declare; a non-Boolean value fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(51205);
        boolean variableSet = true;
        if (BR.displayTopAd == variableId) {
            setDisplayTopAd((java.lang.Boolean) variable);
        }
        else if (BR.displayBottomAd == variableId) {
            setDisplayBottomAd((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(51205);
        return variableSet;
    }

    @Override
    public void setDisplayTopAd(@Nullable Boolean DisplayTopAd) {
        AppMethodBeat.i(51208);
        this.mDisplayTopAd = DisplayTopAd;
        synchronized(this) {
            // OR keeps a pending top-ad change until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayTopAd);
        super.requestRebind();
        AppMethodBeat.o(51208);
    }
    @Override
    public void setDisplayBottomAd(@Nullable Boolean DisplayBottomAd) {
        AppMethodBeat.i(51211);
        this.mDisplayBottomAd = DisplayBottomAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayBottomAd);
        super.requestRebind();
        AppMethodBeat.o(51211);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (a count of 0 was passed up), so this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(51223);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter that runs after this
            // point sets a new bit and its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayTopAd = mDisplayTopAd;
        java.lang.Boolean displayBottomAd = mDisplayBottomAd;
        // 0x6 covers a bottom-ad change or a full rebind. safeUnbox turns null into false, so a
        // null flag hides the list with GONE and frees its space.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvAdBottom.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(displayBottomAd) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x5 covers a top-ad change or a full rebind. For example, setDisplayTopAd(true) gives
        // flags 0x1, and 0x1 & 0x5 is 1, so rvAdTop becomes VISIBLE and the image's top padding
        // becomes the ds50 size; with false or null the list is GONE and the padding is ds150.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvAdTop.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(displayTopAd) ? android.view.View.VISIBLE : android.view.View.GONE);
            // a smaller top padding leaves room for the top ad list
            ViewBindingAdapter.setPaddingTop(this.sdvLoadFailed, androidx.databinding.ViewDataBinding.safeUnbox(displayTopAd) ? this.sdvLoadFailed.getResources().getDimension(R.dimen.ds50) : this.sdvLoadFailed.getResources().getDimension(R.dimen.ds150));
        }
        AppMethodBeat.o(51223);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
