/*
 * Pushes the four tab-item values into their views. Each setter stores its value, sets one dirty
 * bit, notifies property observers and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views whose inputs changed. Process text is shown only when
 * SaasUtil.legalTabText accepts it, and is otherwise GONE. An empty or null tip becomes INVISIBLE,
 * keeping its space. Width goes to SaasBindingAdapter.setLayoutWidth on the root LinearLayout.
 * invalidateAll sets bit 0x10, which is part of every mask, so a full refresh updates all views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.BR;

public class LayoutTabItemBindingImpl extends LayoutTabItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills the 4 slots from the views' binding tags alone: root at
     * 0, title at 1, tip at 2 and process at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Process comes from slot 3, tip from slot 2 and title from slot 1, matching the base
        // constructor's (tvProcess, tvTip, tvTitle) parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate each bound view, before setRootTag stores
        // this binding on the root.
        this.tvProcess.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" flag in the mapping below. Every mask in executeBindings
                // (0x11, 0x12, 0x14, 0x18) includes it, so this forces all four view updates.
                mDirtyFlags = 0x10L;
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
        // Routes a BR id to its typed setter, and returns false for an unknown id. A value of the
        // wrong type throws ClassCastException, and a null width throws NullPointerException on
        // unboxing.
        if (BR.process == variableId) {
            setProcess((String) variable);
        }
        else if (BR.width == variableId) {
            setWidth((int) variable);
        }
        else if (BR.tip == variableId) {
            setTip((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcess(@Nullable String Process) {
        this.mProcess = Process;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.process);
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls in a row are applied in one later pass.
        super.requestRebind();
    }
    @Override
    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read into locals once, after the flags snapshot, and every view update
        // below uses these copies.
        java.lang.String process = mProcess;
        int width = mWidth;
        java.lang.String tip = mTip;
        java.lang.String title = mTitle;
        boolean processIsVisibleJavaLangStringProcess = false;
        boolean tipIsEmptyTipJavaLangObjectNull = false;
        int processIsVisibleJavaLangStringProcessViewGONEViewVISIBLE = 0;
        int tipIsEmptyTipJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x11 is the process bit 0x1 or the invalidate bit 0x10. Example: after setProcess
        // alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so this block runs, while 0x1 & 0x14 is
        // zero, so the tip block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read SaasUtil.legalTabText(process)
                    processIsVisibleJavaLangStringProcess = com.torsavex.wuxian.saas.util.SaasUtil.legalTabText(process);
                if((dirtyFlags & 0x11L) != 0) {
                    if(processIsVisibleJavaLangStringProcess) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read SaasUtil.legalTabText(process) ? View.VISIBLE : View.GONE
                    processIsVisibleJavaLangStringProcessViewGONEViewVISIBLE = ((processIsVisibleJavaLangStringProcess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 is the tip bit 0x4 or the invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read TextUtils.isEmpty(tip)
                    tipIsEmptyTipJavaLangObjectNull = android.text.TextUtils.isEmpty(tip);
                if((dirtyFlags & 0x14L) != 0) {
                    if(tipIsEmptyTipJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read TextUtils.isEmpty(tip) ? View.INVISIBLE : View.VISIBLE
                    tipIsEmptyTipJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((tipIsEmptyTipJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x12 is the width bit 0x2 or the invalidate bit. If setWidth was never called, 0 is
        // passed through unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            com.torsavex.wuxian.saas.bindingadapter.SaasBindingAdapter.setLayoutWidth(this.mboundView0, width);
        }
        // The text is set even when the visibility computed above is GONE, so it is already in
        // place if a later value makes the view visible.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcess, process);
            this.tvProcess.setVisibility(processIsVisibleJavaLangStringProcessViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tip);
            this.tvTip.setVisibility(tipIsEmptyTipJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x18 is the title bit 0x8 or the invalidate bit; the title has no visibility rule
        // and is always shown with whatever text it holds.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): process
        flag 1 (0x2L): width
        flag 2 (0x4L): tip
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): FALSE
        flag 6 (0x40L): TRUE
        flag 7 (0x80L): FALSE
        flag 8 (0x100L): TRUE
    flag mapping end*/
}
