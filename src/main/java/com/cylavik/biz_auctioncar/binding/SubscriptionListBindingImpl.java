/*
 * Maps a five-slot view tree onto SubscriptionListBaseBinding, with the LoadingView as the root in
 * slot 0 and the other four views found by id. It accepts one variable, BR.viewModel, and stores
 * it. With no observed fields, onFieldChange always returns false, and executeBindings only clears
 * the flag that invalidateAll set.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.subscription.viewmodel.SubscribeRepository;

public class SubscriptionListBindingImpl extends SubscriptionListBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 4 come from the ids subscribeHeader, smart_refresh, lv_cars and header. The
    // constructor casts them in the base constructor's order, not slot order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscribeHeader, 1);
    sViewsWithIds.put(R.id.smart_refresh, 2);
    sViewsWithIds.put(R.id.lv_cars, 3);
    sViewsWithIds.put(R.id.header, 4);
  }

  public SubscriptionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SubscriptionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cylavik.biz_common.view.LoadingView) bindings[0]
        , (com.cylavik.android.view.SuperTitleBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    // The root is the loading view, so clearing its tag here covers slot 0.
    this.loadingView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so a caller setting an unknown variable learns it was not
    // applied.
    if (BR.viewModel == variableId) {
      setViewModel((SubscribeRepository) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only stores the reference. Unlike the other setters, it sets no dirty bit and requests no
   * rebind, and executeBindings does not read it.
   */
  public void setViewModel(@Nullable SubscribeRepository viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this class sets; any nonzero value keeps hasPendingBindings
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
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
  }
}
