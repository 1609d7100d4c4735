/*
 * Binds the general settings layout, which declares no variables of its own. The static tables
 * tell the library's mapper which array slot each view goes into, and the private constructor
 * casts those slots into the parent's typed fields. The dirty-flag methods pass refresh work on to
 * the included title-bar binding. Its bit 0x1 is set when that binding reports a whole-object
 * change, invalidateAll sets 0x2, and executeBindings only flushes the included binding.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.IconLabelBinding;
import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public class GeneralSettingBindingImpl extends GeneralSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all: 0 root, 1 title bar, 2 included title-bar binding, 3 loading view, 4
        // list. mapBindings below is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 holds one include of custom_titlebar, and its binding is stored in
        // slot 2, the slot the constructor casts to IconLabelBinding.
        sIncludes.setIncludes(1
            , new String[] {"custom_titlebar"}
            , new int[] {2}
            , new int[] {com.cylavik.android.biz_common.R.layout.custom_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id go into fixed slots 3 and 4, which the constructor casts to
        // LoadingView and RecyclerView.
        sViewsWithIds.put(R.id.generalSettingLoadingView, 3);
        sViewsWithIds.put(R.id.generalSettingRV, 4);
    }
    private final RelativeLayout rootLayout;
    // dirty bits: 0x1 titleBarBinding, 0x2 everything
    private long mDirtyFlags = -1L;

    public GeneralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once to fill the five-slot array before the private constructor
        // reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GeneralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title-bar binding,
        // matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (SuperTitleBar) bindings[1]
            , (IconLabelBinding) bindings[2]
            , (LoadingView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included binding is bound on
        // first frame too.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding's own flags or the included binding still
        // have unapplied changes.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a previously set 0x1 bit is folded into the full
            // refresh.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        titleBarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing it, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title-bar binding, is observed, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((IconLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(IconLabelBinding TitleBarBinding, int fieldId) {
        // Only BindingIds._all marks bit 0x1; other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running any pending bindings of the included title bar. No view of this
        // layout is set directly.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }
}
