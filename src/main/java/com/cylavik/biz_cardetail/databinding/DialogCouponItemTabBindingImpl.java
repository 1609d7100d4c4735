/*
 * Binds the coupon tab header. A TextView shows the tips string and is made visible only when that
 * string is non-empty, while the TabLayout is exposed for callers to fill. setTips sets a dirty
 * bit under the instance lock and requests a rebind. executeBindings takes the bits and rewrites
 * only the TextView; nothing here binds the TabLayout.
 */
package com.cylavik.biz_cardetail.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogCouponItemTabBindingImpl extends DialogCouponItemTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(156264);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TabLayout has no binding expression, so it is found by id and put in slot 2. Slots 0
        // and 1 hold the root and the tips TextView.
        sViewsWithIds.put(R.id.tabLayout, 2);
        AppMethodBeat.o(156264);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogCouponItemTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root layout at 0, tips TextView at 1, TabLayout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156258);
        AppMethodBeat.o(156258);
    }
    private DialogCouponItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        AppMethodBeat.i(156259);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156259);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156260);
        synchronized(this) {
                // Sets only the init bit. The 0x3 mask in executeBindings includes it, so the
                // first pass writes the TextView even while tips is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(156260);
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
        AppMethodBeat.i(156261);
        // An unknown id returns false, and a value that is not a String throws ClassCastException.
        if (BR.tips == variableId) {
            setTips((String) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(156261);
        return variableSet;
    }

    @Override
    public void setTips(@Nullable String Tips) {
        AppMethodBeat.i(156262);
        this.mTips = Tips;
        // The bit is set under the lock that executeBindings clears under, so tips changed during
        // a pass keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tips);
        super.requestRebind();
        AppMethodBeat.o(156262);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field is observed and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(156263);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tips = mTips;
        boolean javaLangObjectNull = false;

        // Example: setTips("") sets 0x1, and 0x1 & 0x3 is nonzero, so the text becomes empty and
        // ViewBindings.setVisible gets false; a non-empty string such as "Save 5" passes true.
        if ((dirtyFlags & 0x3L) != 0) {



                javaLangObjectNull = !TextUtils.isEmpty(tips);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tips);
            ViewBindings.setVisible(this.mboundView1, javaLangObjectNull);
        }
        AppMethodBeat.o(156263);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): null
    flag mapping end*/
}
