/*
 * Shows a CommonText model's text in a TextView and tells ViewBindings.setVisible, for the root
 * LinearLayout, whether that text is non-empty. setCommonText stores the model, sets dirty bit
 * 0x1, notifies property listeners and requests a rebind. executeBindings later copies and clears
 * the flags under the object lock, then reads the model and pushes its values to both views.
 * invalidateAll uses bit 0x2 to force a full rebind, and executeBindings acts whenever either bit
 * is set.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.main.BindingVariableIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class LayoutCarCommonTextBindingImpl extends LayoutCarCommonTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views have ids, so mapBindings finds both views by their tags alone; the 2 below is the
     * root plus the text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutCarCommonTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(173931);
        AppMethodBeat.o(173931);
    }
    private LayoutCarCommonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(173938);
        // All bits set until invalidateAll, just below, narrows the flags to 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(173938);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(173944);
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It replaces any pending 0x1, which does no
                // harm because executeBindings checks the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(173944);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(173954);
        // Only the commonText id is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at this cast.
        if (BindingVariableIds.commonText == variableId) {
            setCommonText((com.cylavik.android.main.today_ground.TodayGroundModels.CommonText) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(173954);
        return variableSet;
    }

    @Override
    public void setCommonText(@Nullable com.cylavik.android.main.today_ground.TodayGroundModels.CommonText CommonText) {
        AppMethodBeat.i(173966);
        // The field is stored before the flag is set, so the pass that reads the flag sees the new
        // model.
        this.mCommonText = CommonText;
        synchronized(this) {
                // OR keeps any pending 0x2 bit instead of overwriting it.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.commonText);
        super.requestRebind();
        AppMethodBeat.o(173966);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(173977);
        synchronized(this) {
                // Copying the flags and clearing them under the lock means a setCommonText that
                // runs during this pass dirties the flags again and gets its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.cylavik.android.main.today_ground.TodayGroundModels.CommonText CommonText = mCommonText;
        java.lang.String CommonTextText = null;
        boolean CommonTextTextEmpty = false;

        // Mask 0x3 covers both the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the text null. For example, setCommonText(null) gives null
                // text, TextUtils.isEmpty is true, so the value passed to setVisible is false and
                // the TextView is given null text.
                if (CommonText != null) {
                    // read CommonText.text
                    CommonTextText = CommonText.text;
                }

            // read !TextUtils.isEmpty(CommonText.text)
            CommonTextTextEmpty = !android.text.TextUtils.isEmpty(CommonTextText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Despite its name, CommonTextTextEmpty is true only when the text is non-empty, as
            // computed above.
            ViewBindings.setVisible(this.mboundView0, CommonTextTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CommonTextText);
        }
        AppMethodBeat.o(173977);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonText
        flag 1 (0x2L): null
        flag mapping end*/
}
