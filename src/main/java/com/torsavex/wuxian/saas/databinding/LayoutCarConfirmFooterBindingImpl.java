/*
 * Implements the footer binding by turning its four Boolean flags into visibility changes on
 * editors and labels. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes and clears the bits, and it only touches
 * views whose bit is set, or when the full-refresh bit 0x10 from invalidateAll is set. Nothing
 * observable is tracked, so changes arrive only through the setters or setVariable.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class LayoutCarConfirmFooterBindingImpl extends LayoutCarConfirmFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the flex button row is found by id, into slot 9; the other views are placed into
        // their slots by the binding tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.layout_car_supplement_buttons, 9);
    }
    /**
     * mboundView0 is the root LinearLayout and takes no binding; TextViews 1, 5, 7 and 10 change
     * visibility in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutCarConfirmFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots, indices 0 to 10, which matches the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCarConfirmFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It passes 0 local fields because no observable objects are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate each view, once the view is held
        // in a field.
        this.etCarAdvantage.setTag(null);
        this.etCarProblem.setTag(null);
        this.etCarSummary.setTag(null);
        this.etCarSupplement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCarSupplement.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Schedules a first pass while all four flags are still null. That pass leaves every
        // flagged view GONE and shows mboundView1, which uses the inverted rule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings includes, so one bit
                // refreshes all views. It replaces any pending bits instead of OR-ing them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields there is nothing whose change could dirty
        // this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable by its BR id. An unknown id returns false without changing
        // state, and a non-Boolean value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showProblem == variableId) {
            setShowProblem((Boolean) variable);
        }
        else if (BR.showAdvantage == variableId) {
            setShowAdvantage((Boolean) variable);
        }
        else if (BR.isOnlySummary == variableId) {
            setIsOnlySummary((Boolean) variable);
        }
        else if (BR.showSupplement == variableId) {
            setShowSupplement((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProblem(@Nullable Boolean ShowProblem) {
        this.mShowProblem = ShowProblem;
        // The lock pairs with executeBindings, which copies and clears the flags in one step, so a
        // bit set during a pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners at once; the view change itself waits for the requested
        // rebind.
        notifyPropertyChanged(BR.showProblem);
        super.requestRebind();
    }

    @Override
    public void setShowAdvantage(@Nullable Boolean ShowAdvantage) {
        this.mShowAdvantage = ShowAdvantage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAdvantage);
        super.requestRebind();
    }

    @Override
    public void setIsOnlySummary(@Nullable Boolean IsOnlySummary) {
        this.mIsOnlySummary = IsOnlySummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnlySummary);
        super.requestRebind();
    }

    @Override
    public void setShowSupplement(@Nullable Boolean ShowSupplement) {
        this.mShowSupplement = ShowSupplement;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSupplement);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means each bit is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean showProblem = mShowProblem;
        java.lang.Boolean showAdvantage = mShowAdvantage;
        java.lang.Boolean isOnlySummary = mIsOnlySummary;
        java.lang.Boolean showSupplement = mShowSupplement;

        // Mask 0x18 is showSupplement plus full refresh. For example, after only setShowAdvantage
        // the flags are 0x2: 0x2 & 0x18 is 0, so the supplement views are skipped, while 0x2 &
        // 0x12 is nonzero, so the advantage views update.
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns null into false, so an unset flag gives GONE, which removes the view
            // from layout rather than only hiding it.
            this.etCarSupplement.setVisibility((safeUnbox(showSupplement)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvCarSupplement.setVisibility((safeUnbox(showSupplement)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.etCarAdvantage.setVisibility((safeUnbox(showAdvantage)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility((safeUnbox(showAdvantage)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.etCarProblem.setVisibility((safeUnbox(showProblem)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView7.setVisibility((safeUnbox(showProblem)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.etCarSummary.setVisibility((safeUnbox(isOnlySummary)) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The summary's label shows with its editor.
            this.mboundView10.setVisibility((safeUnbox(isOnlySummary)) ? android.view.View.VISIBLE : android.view.View.GONE);
            // This is inverted against the summary editor: true gives GONE here, and null or false
            // shows this view.
            this.mboundView1.setVisibility((safeUnbox(isOnlySummary)) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showProblem
        flag 1 (0x2L): showAdvantage
        flag 2 (0x4L): isOnlySummary
        flag 3 (0x8L): showSupplement
        flag 4 (0x10L): null
      flag mapping end*/
}
