/*
 * Concrete binding for the living window layout, which has no variables or expressions. It locates
 * the three views once, clears the root's tag and marks itself for one bind pass. That pass only
 * clears the single dirty bit, so hasPendingBindings reports true from construction until the
 * first executeBindings and false after it.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutWindowLivingBindingImpl extends LayoutWindowLivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(61933);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_living and tv_title are located by id at slots 1 and 2. Slot 0 is the root llContent,
        // located through its tag.
        sViewsWithIds.put(R.id.iv_living, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        AppMethodBeat.o(61933);
    }

    public LayoutWindowLivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots match the three views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61913);
        AppMethodBeat.o(61913);
    }
    private LayoutWindowLivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(61917);
        this.mDirtyFlags = -1;
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(61917);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(61921);
            synchronized(this) {
                    // 0x1 is the sole flag, and setting it makes hasPendingBindings report true
                    // until executeBindings runs.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(61921);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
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
        // The layout declares no variables, so every id is reported as set while nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings()  {
        synchronized(this) {
            // No view depends on data, so a bind pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets invalidateAll rethrow checked exceptions without wrapping them. Callers write throw
        // rethrow(ex), so the compiler sees that path end in a throw.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
