/*
 * Binds a booking view model to a small-window layout: a root FrameLayout holding two TextViews
 * for a time string and a title string. Each text comes from an ObservableField on the view model.
 * Four bits in mDirtyFlags record what changed: the time field, the title field, the view model
 * itself, or a full refresh. setViewModel, invalidateAll and the field-change callbacks only set
 * bits and ask for a rebind. executeBindings later reads and clears the bits under a lock,
 * re-registers listeners on the current fields, and writes only the texts whose bits are set.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class SmallWindowBookingBindingImpl extends SmallWindowBookingBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings fills a 3-slot array: slot 0 is the root FrameLayout, slot 1 is tvTitle and slot
     * 2 is tvTime, and the private constructor reads it in that order.
     */
    public SmallWindowBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(65669);
        AppMethodBeat.o(65669);
    }
    private SmallWindowBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding listens to, matching registration
        // slots 0 (time) and 1 (smallWindowTitle) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(65672);
        // Setting -1 here is overwritten at once by invalidateAll with 0x8, so the first
        // executeBindings refreshes both texts.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(65672);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(65674);
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone is in both masks 0xd and 0xe
                // used by executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(65674);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the four bits is set, which includes the span between
            // construction and the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(65678);
        // Only BR.viewModel is accepted. Any other id returns false and changes no state.
        if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.liveshow.viewmodel.BaseBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(65678);
            return variableSet;
        }

    @Override
    public void setViewModel(@Nullable com.cylavik.liveshow.viewmodel.BaseBookingViewModel ViewModel) {
        AppMethodBeat.i(65681);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass reads both fields again and moves the
            // listeners to whatever ObservableField instances the new view model returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(65681);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(65686);
        // localFieldId is the slot passed to updateRegistration: 0 for time, 1 for title. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                boolean onChangeViewModelResult = onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(65686);
                return onChangeViewModelResult;
            case 1 :
                boolean onChangeViewModelResult2 = onChangeViewModelSmallWindowTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(65686);
                return onChangeViewModelResult2;
        }
        AppMethodBeat.o(65686);
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only a BR._all notification marks bit 0x1, so only tvTime is redrawn. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallWindowTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSmallWindowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(65706);
        long dirtyFlags = 0;
        // The flags are copied and cleared while holding the lock. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        com.cylavik.liveshow.viewmodel.BaseBookingViewModel viewModel = mViewModel;
        java.lang.String viewModelSmallWindowTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmallWindowTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, after a time-field change the flags are 0x1: 0x1 &
            // 0xd is non-zero, but 0x1 & 0xe is 0, so the title branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                // This runs even when viewModelTime is null, so a null view model or field drops
                // the listener registered for slot 0 on the previous field.
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.smallWindowTitle
                    viewModelSmallWindowTitle = viewModel.getSmallWindowTitle();
                }
                updateRegistration(1, viewModelSmallWindowTitle);


                if (viewModelSmallWindowTitle != null) {
                    // read viewModel.smallWindowTitle.get()
                    viewModelSmallWindowTitleGet = viewModelSmallWindowTitle.get();
                }
            }
        }
        // A null view model leaves viewModelTimeGet null, and tvTime is then given null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSmallWindowTitleGet);
        }
        AppMethodBeat.o(65706);
    }
    // dirty flag
    private long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.smallWindowTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
