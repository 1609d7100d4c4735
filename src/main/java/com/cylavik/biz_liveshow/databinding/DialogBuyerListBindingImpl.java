/*
 * Implements the buyer-list dialog binding around an included empty-page layout. The constructor
 * unpacks four slots and links the included binding as a child. setNoDataHolder marks a dirty bit,
 * and executeBindings pushes the holder into the child. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the child, and the child's own changes come back through
 * onFieldChange, so the two bindings refresh together.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class DialogBuyerListBindingImpl extends DialogBuyerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(56649);
        // Sized for the four binding slots. The view in slot 0 contains layout_empty_page, whose
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_page"},
            new int[] {1},
            new int[] {R.layout.layout_empty_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and recycler view are found by id, into slots 2 and 3.
        sViewsWithIds.put(R.id.buyer_sr, 2);
        sViewsWithIds.put(R.id.rv_buyer_list, 3);
        AppMethodBeat.o(56649);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public DialogBuyerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root FrameLayout, 1 is the included binding, 2 is the refresh layout,
        // and 3 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56600);
        AppMethodBeat.o(56600);
    }
    private DialogBuyerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing layoutEp.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        AppMethodBeat.i(56604);
        this.mDirtyFlags = -1L;
        // Registers layoutEp as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutEp);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(56604);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(56610);
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            layoutEp.invalidateAll();
            requestRebind();
            AppMethodBeat.o(56610);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(56615);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(56615);
                    return true;
                }
            }
            if (layoutEp.hasPendingBindings()) {
                AppMethodBeat.o(56615);
                return true;
            }
            AppMethodBeat.o(56615);
            return false;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(56618);
        if (BR.noDataHolder == variableId) {
            setNoDataHolder((com.cylavik.liveshow.ui.NoDataHolder) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(56618);
            return variableSet;
    }

    @Override
    public void setNoDataHolder(@Nullable com.cylavik.liveshow.ui.NoDataHolder NoDataHolder) {
        try {
            AppMethodBeat.i(56625);
            this.mNoDataHolder = NoDataHolder;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.noDataHolder);
            super.requestRebind();
            AppMethodBeat.o(56625);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(56627);
        super.setLifecycleOwner(lifecycleOwner);
        layoutEp.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(56627);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(56631);
        switch (localFieldId) {
            case 0 :
                boolean onChangeLayoutEp = onChangeLayoutEp((com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) object, fieldId);
                AppMethodBeat.o(56631);
                return onChangeLayoutEp;
        }
        AppMethodBeat.o(56631);
        return false;
    }
    private boolean onChangeLayoutEp(com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding LayoutEp, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(56643);
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.cylavik.liveshow.ui.NoDataHolder noDataHolder = mNoDataHolder;
            if ((dirtyFlags & 0x6L) != 0) {

                this.layoutEp.setHolder(noDataHolder);
            }
            // Runs on every pass, so the child's pending bindings execute even when none of this
            // binding's masks matched.
            executeBindingsOn(layoutEp);
            AppMethodBeat.o(56643);
        } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEp
        flag 1 (0x2L): noDataHolder
        flag 2 (0x4L): null
    flag mapping end*/
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T)throwable; }
}
