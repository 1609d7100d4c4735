/*
 * Binds the web view tab layout, a LinearLayout root with four views found by id: status-bar
 * spacer, loading view, title bar and web view. mapBindings fills a five-slot array once, the
 * private constructor casts each slot into the typed fields, then the root is tagged with this
 * binding and everything is marked dirty. With no variables or observed fields, a rebind only
 * clears the dirty bit.
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetec.android.hybrid.rn.R$id;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentWebviewTabBindingImpl extends FragmentWebviewTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(123971);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices chosen here decide which slot each view lands in; the constructor must read the
        // same indices.
        sViewsWithIds.put(R$id.webFragmentStatusBarHolder, 1);
        sViewsWithIds.put(R$id.webFragmentLoadingView, 2);
        sViewsWithIds.put(R$id.webFragTitlebar, 3);
        sViewsWithIds.put(R$id.webFragView, 4);
        AppMethodBeat.o(123971);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebviewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(123956);
        AppMethodBeat.o(123956);
    }
    private FragmentWebviewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not index order: title bar 3, web view 4, loading view
        // 2, spacer 1.
        super(bindingComponent, root, 0
            , (com.torsavex.awesome.hybrid.webview.expend.TitleBar) bindings[3]
            , (com.torsavex.awesome.hybrid.webview.WebViewSystem) bindings[4]
            , (com.cylavik.biz_common.view.LoadingView) bindings[2]
            , (android.view.View) bindings[1]
            );
        AppMethodBeat.i(123959);
        // All bits set until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets later bind lookups on the root return this binding.
        setRootTag(root);
        // Ensures the first executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(123959);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(123961);
        // Locked so a concurrent read in hasPendingBindings sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(123961);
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
            // Accepts any id without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
