/*
 * Concrete binding for the bottom-button layout that pushes the title into the TextView and the
 * drawable into the ImageView. Setters store the value, set their dirty bit under the instance
 * lock, notify property observers and request a rebind. executeBindings later takes and clears the
 * bits in one locked step and applies only the views whose bits are set. The bits are 0x1 for
 * title, 0x2 for drawable and 0x4 for a full invalidation, which covers both views.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutLiveBottomButtonBindingImpl extends LayoutLiveBottomButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed; mapBindings fills slots 0 to 2 itself, with the root at 0, the
     * image at 1 and the text at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags ;

    public LayoutLiveBottomButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61342);
        AppMethodBeat.o(61342);
    }
    private LayoutLiveBottomButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(61344);
        this.mDirtyFlags = -1L;
        this.liveExitIvLiveControlFr.setTag(null);
        this.liveExitLayoutLiveControlFr.setTag(null);
        this.liveExitTvLiveControlFr.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(61344);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61347);
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2, which 0x4 already
                // implies.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(61347);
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
        AppMethodBeat.i(61350);
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(61350);
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        AppMethodBeat.i(61354);
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending drawable update; the rebind request comes after the flag so
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
        AppMethodBeat.o(61354);
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        AppMethodBeat.i(61356);
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
        AppMethodBeat.o(61356);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(61360);
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter running after this sets its bit anew
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable drawable = mDrawable;

        // Example: after setTitle alone the flags are 0x1, so 0x1 & 0x6 is 0 and the image is
        // skipped, while 0x1 & 0x5 is 1 and the text is set; after invalidateAll, 0x4 passes both
        // masks.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.liveExitIvLiveControlFr, drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveExitTvLiveControlFr, title);
        }
        AppMethodBeat.o(61360);
    }
}
