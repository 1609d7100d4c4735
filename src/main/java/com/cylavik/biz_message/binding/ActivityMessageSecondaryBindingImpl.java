/*
 * Lays out the secondary message screen (root layout, title bar, loading view, refresh layout and
 * list) and passes all binding work on to an included header binding. The static tables tell
 * mapBindings two things: slot 1 holds an included title-bar layout whose binding goes into slot
 * 2, and slots 3 to 5 are found by view id. This binding has no variables of its own. Its dirty
 * flags only mark a full invalidation or a change in the included header, and running its bindings
 * just runs the header's pending work.
 */
package com.cylavik.biz_message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_message.BR;
import com.cylavik.biz_message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMessageSecondaryBindingImpl extends ActivitySecondaryMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 the title bar, 2 the included header binding, and 3
        // to 5 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"include_activity_message_secondary_titlebar"},
            new int[]{2}, new int[]{R.layout.include_activity_message_secondary_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityMessageSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot that onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (SuperTitleBar) bindings[1]
            , (TitleBarBinding) bindings[2]
            , (LoadingView) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs, including the header's.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately or it
        // would skip its first full bind.
        this.secondaryHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included header has some, so a
        // caller checking hasPendingBindings also sees the header's state.
        if (secondaryHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) _object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the header has anything to bind, so once the flags are taken and cleared under the
        // lock, the header's pending bindings run here in the same pass.
        executeBindingsOn(this.secondaryHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
