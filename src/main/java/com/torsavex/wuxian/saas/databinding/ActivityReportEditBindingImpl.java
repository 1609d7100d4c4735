/*
 * Binds the report-edit screen's views to a click listener and a page holder. It pushes the
 * holder's page tip, error status and error text onto a tip label and an included error layout.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. Observables read during a pass are registered under local ids 0, 1 and 3, so their
 * later changes reach onFieldChange and mark the matching bit.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class ActivityReportEditBindingImpl extends ActivityReportEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; the error layout included inside the view at slot
        // 1 gets its own binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {4},
            new int[] {R.layout.layout_error});
        // The title bar and the list are found by resource id and stored in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 5);
        sViewsWithIds.put(R.id.rv_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills a seven-element array indexed by the
     * slots above, which the private constructor then casts into typed fields.
     */
    public ActivityReportEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching local ids 0
        // to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) bindings[4]
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.errorView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Starts with only flag 0x40 set; every mask tested in executeBindings includes that bit,
        // so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included error binding is invalidated as well, since the same pass pushes values
        // into it.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when either this binding has dirty bits or the included error
            // binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and leave state unchanged; a value of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (BR.OnClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.PageHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 refreshes only the click handlers of the error layout and the confirm
            // button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.OnClick);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.PageHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x20 is in every holder mask (0x62, 0x61, 0x68), so a new holder re-reads
            // pageTip, status and errorInfo and moves the registrations to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error binding uses the same lifecycle owner as this one.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is status, 1 is
        // pageTip, 3 is errorInfo; 2 is the included error binding, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderErrorHolderStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHolderPageTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeErrorView((com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) object, fieldId);
            case 3 :
                return onChangeHolderErrorHolderErrorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderErrorHolderStatus(androidx.databinding.ObservableInt HolderErrorHolderStatus, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPageTip(androidx.databinding.ObservableField<java.lang.String> HolderPageTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.torsavex.wuxian.saas.databinding.LayoutErrorBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderErrorHolderErrorInfo(androidx.databinding.ObservableField<java.lang.String> HolderErrorHolderErrorInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes arriving while views are being
        // set raise fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int holderPageTipVisibility = 0;
        java.lang.String holderErrorHolderErrorInfoGet = null;
        com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.ErrorHolder holderErrorHolder = null;
        java.lang.String holderPageTipGet = null;
        // Members are read once into locals, so every branch of this pass sees the same listener
        // and holder even if a setter runs meanwhile.
        android.view.View.OnClickListener OnClick = mOnClick;
        com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.PageHolder Holder = mHolder;
        androidx.databinding.ObservableInt holderErrorHolderStatus = null;
        androidx.databinding.ObservableField<java.lang.String> holderPageTip = null;
        boolean holderPageTipNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> holderErrorHolderErrorInfo = null;

        // 0x6b joins 0x1, 0x2, 0x8, 0x20 and 0x40, every input derived from the holder; an
        // errorView change alone (0x4) skips this and only reaches the final executeBindingsOn
        // call.
        if ((dirtyFlags & 0x6bL) != 0) {
            // If only pageTip changed, dirtyFlags is 0x2: this branch runs, the 0x69 test below is
            // zero, and only the tip label is updated.
            if ((dirtyFlags & 0x62L) != 0) {
                if (Holder != null) {
                    // read Holder.pageTip
                    holderPageTip = Holder.pageTip;
                }
                // Called even with null, so slot 1 always tracks the current holder's pageTip or
                // nothing.
                updateRegistration(1, holderPageTip);

                if (holderPageTip != null) {
                    // read Holder.pageTip.get()
                    holderPageTipGet = holderPageTip.get();
                }

                // TextUtils.isEmpty is true for null and "", so a missing holder, missing field or
                // empty text all give GONE.
                holderPageTipNotEmpty = !android.text.TextUtils.isEmpty(holderPageTipGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(holderPageTipNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the tip is only shown when it has text
                holderPageTipVisibility = ((holderPageTipNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // errorHolder is read once here and shared by the status and errorInfo branches.
            if ((dirtyFlags & 0x69L) != 0) {
                if (Holder != null) {
                    // read Holder.errorHolder
                    holderErrorHolder = Holder.errorHolder;
                }

                if ((dirtyFlags & 0x61L) != 0) {
                    if (holderErrorHolder != null) {
                        // read Holder.errorHolder.status
                        holderErrorHolderStatus = holderErrorHolder.status;
                    }
                    updateRegistration(0, holderErrorHolderStatus);

                    if (holderErrorHolderStatus != null) {
                        holderErrorHolderStatus.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (holderErrorHolder != null) {
                        // read Holder.errorHolder.errorInfo
                        holderErrorHolderErrorInfo = holderErrorHolder.errorInfo;
                    }
                    updateRegistration(3, holderErrorHolderErrorInfo);

                    if (holderErrorHolderErrorInfo != null) {
                        // read Holder.errorHolder.errorInfo.get()
                        holderErrorHolderErrorInfoGet = holderErrorHolderErrorInfo.get();
                    }
                }
            }
        }
        // 0x40 is set only by invalidateAll, so the retry option is configured once per full
        // invalidation, not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.errorView.setHideRetry(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same listener serves the error layout and the confirm button.
            this.errorView.setOnClick(OnClick);
            this.tvConfirm.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The ObservableInt itself is passed, and it is null when the holder or its
            // errorHolder is missing.
            this.errorView.setStatus(holderErrorHolderStatus);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.errorView.setWarning(holderErrorHolderErrorInfoGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, holderPageTipGet);
            this.tvTip.setVisibility(holderPageTipVisibility);
        }
        // Runs after the setters above, so the included layout binds the status, warning and
        // listener just given to it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder.errorHolder.status
        flag 1 (0x2L): holder.pageTip
        flag 2 (0x4L): errorView
        flag 3 (0x8L): holder.errorHolder.errorInfo
        flag 4 (0x10L): OnClick
        flag 5 (0x20L): holder
        flag 6 (0x40L): null
        flag 7 (0x80L): holder.pageTip is empty
        flag 8 (0x100L): holder.pageTip is not empty
    flag mapping end*/
}
