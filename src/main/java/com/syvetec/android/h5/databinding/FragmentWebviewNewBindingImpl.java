/*
 * Concrete binding for fragment_webview_new. A static map assigns four view ids to array slots 1
 * to 4, and mapBindings puts the root container in slot 0. The constructor then reorders those
 * slots into the parent's parameter order. After that it clears the root's tag, marks the binding
 * dirty and requests a rebind. No variables or observable fields are bound, so executeBindings
 * only resets mDirtyFlags, which invalidateAll and hasPendingBindings share under the object lock.
 */
package com.syvetec.android.h5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.hybrid.webview.WebViewSystem;
import com.torsavex.awesome.hybrid.webview.expend.TitleBar;
import com.syvetec.android.h5.R;
import com.cylavik.biz_common.view.LoadingView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentWebviewNewBindingImpl extends FragmentWebviewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(175994);
        sIncludes = null;
        // Indices are slots in the bindings array, not the order of the constructor's parameters.
        // For example, webFragTitlebar is placed at 3 and read back as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webFragmentStatusBarHolder, 1);
        sViewsWithIds.put(R.id.webFragmentLoadingView, 2);
        sViewsWithIds.put(R.id.webFragTitlebar, 3);
        sViewsWithIds.put(R.id.webFragView, 4);
        AppMethodBeat.o(175994);
    }
    private long mDirtyFlags;

    public FragmentWebviewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(175975);
        AppMethodBeat.o(175975);
    }
    private FragmentWebviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects: the title bar is 3, the web view 4,
        // the container 0, the loading view 2 and the status holder 1. If the map were changed
        // without matching these indices, the casts would fail.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[3]
            , (WebViewSystem) bindings[4]
            , (LinearLayout) bindings[0]
            , (LoadingView) bindings[2]
            , (View) bindings[1]
            );
        AppMethodBeat.i(175978);
        this.mDirtyFlags = -1L;
        // The container is the root from slot 0. Its tag is cleared before setRootTag links the
        // root view to this binding.
        this.webFragmentContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(175978);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(175981);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(175981);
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
            return true;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty state so that hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
