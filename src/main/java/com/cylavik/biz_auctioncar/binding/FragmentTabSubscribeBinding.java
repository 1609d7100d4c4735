/*
 * Binds the subscription tab screen in one class: the constructor finds the views, keeps them as
 * public fields, and runs the usual dirty-flag cycle. mapBindings fills five slots. The root
 * LoadingView takes slot 0, and the four id'd views take the slots paired with their ids in
 * sViewsWithIds. No variables or watched fields exist, so invalidateAll sets only bit 0x1 and
 * executeBindings only clears it.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_tab_subscribe: the root LoadingView, title bar, header container and the
 * refreshable subscription list. The layout has no variables.
 */
public class FragmentTabSubscribeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Field names differ from ids here. The header id fills titleBar, and smart_refresh fills
        // refreshLayout, through slots 1 and 3.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final SuperTitleBar titleBar;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public FragmentTabSubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the split binding classes, this constructor is public on the binding type itself,
        // so no subclass is involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTabSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so the root view must be a LoadingView or this cast throws.
        this.loadingView = (LoadingView) bindings[0];
        this.titleBar = (SuperTitleBar) bindings[1];
        this.headerContainer = (FrameLayout) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        // Only the root's lookup tag is cleared. setRootTag then stores this binding on that root.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1, so one bind is pending after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the bind only empties the pending flags.
            mDirtyFlags = 0;
        }
    }
}
