/*
 * Turns the bindable showLoading value into the visibility of the llLoading row. setShowLoading,
 * or setVariable with BR.showLoading, stores the value, sets dirty bit 0x1, notifies listeners and
 * requests a rebind; invalidateAll instead assigns bit 0x2. executeBindings reads and clears the
 * flags under the lock and, when either bit is set, writes VISIBLE or GONE to llLoading. The flags
 * are shared with hasPendingBindings, which stays true until a pass clears them.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutWindowBuyerCallInBindingImpl extends LayoutWindowBuyerCallInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(61822);

        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent from this map; it holds llLoading, the one view written by
        // executeBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.ll_tip, 6);
        sViewsWithIds.put(R.id.tv_wait_tip, 7);
        sViewsWithIds.put(R.id.tv_wait_time, 8);
        sViewsWithIds.put(R.id.iv_small_reject, 9);
        sViewsWithIds.put(R.id.iv_small_receive, 10);
        sViewsWithIds.put(R.id.iv_loading_dialog, 11);
        sViewsWithIds.put(R.id.tv_loading_title, 12);

        AppMethodBeat.o(61822);

    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutWindowBuyerCallInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root, llLoading and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61802);

        AppMethodBeat.o(61802);

    }
    private LayoutWindowBuyerCallInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
AppMethodBeat.i(61806);

        // All bits are set before invalidateAll assigns 0x2; the 0x3 mask in executeBindings
        // covers both bits, so the first pass still computes the visibility.
        this.mDirtyFlags = -1L;
        this.llLoading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
AppMethodBeat.o(61806);

    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61807);

        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still
                // triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
AppMethodBeat.o(61807);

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(61809);
        boolean variableSet = true;
        // Only BR.showLoading is accepted; any other id returns false, telling the caller this
        // layout declares no such variable.
        if (BR.showLoading == variableId) {
            setShowLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(61809);
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        AppMethodBeat.i(61810);
        // The field is written outside the lock; only the dirty flags are guarded by it.
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.showLoading are told that it changed.
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
AppMethodBeat.o(61810);

    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(61816);

        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showLoading = mShowLoading;
        // The default 0 equals View.VISIBLE, but it is only applied when the mask check passes and
        // the value has been computed.
        int ShowGoneShowVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // the loading row is visible only while showLoading is true
        ShowGoneShowVisible = ((showLoading != null) ? showLoading : false) ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0x3 mask as the computation above, so the view is written only when the
        // value was just derived; for example, a null or FALSE showLoading gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llLoading.setVisibility(ShowGoneShowVisible);
        }
AppMethodBeat.o(61816);

    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
