/*
 * Binds an auction list layout to an AuctionListViewModel. The constructor maps the inflated view
 * tree into slots; setViewModel and observable callbacks then set bits in mDirtyFlags, and
 * executeBindings consumes those bits to pass the view model's filter to the included search
 * header. Bit 0x1 marks a header change, 0x2 a change in the filter object, 0x4 a new view model
 * and 0x8 a full invalidation. Every read or write of the flags happens under the object's lock.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.databinding.AbstractSearchBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionListViewModel;
import com.cylavik.biz_common.other.event.SearchBarViewModel;

public class AuctionListBindingImpl extends AuctionListBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  private final SuperTitleBar titleBar;
  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    // Six slots in all: the search_header layout is included inside the view at slot 1 (the title
    // bar), and its binding is stored in slot 2.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[]{"search_header"}, new int[]{2}, new int[]{com.cylavik.android.biz_common.R.layout.search_header});
    // Views that have ids but no binding expressions are still mapped: the header container to
    // slot 3, loading to 4 and the car list to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_container, 3);
    sViewsWithIds.put(R.id.loading, 4);
    sViewsWithIds.put(R.id.car_list, 5);
  }

  public AuctionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AuctionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the two observed ids handled in onFieldChange: 0 for the
    // search header and 1 for the filter event data.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.cylavik.android.biz_common.databinding.AbstractSearchBinding) bindings[2]
        , (com.cylavik.biz_common.view.LoadingView) bindings[4]
        );
    this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.rootView.setTag(null);
    this.titleBar = (com.cylavik.android.view.SuperTitleBar) bindings[1];
    this.titleBar.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);

    // Replaces the initial all-ones flags with the full-invalidation bit and schedules the first
    // bind.
    invalidateAll();
  }

  /**
   * Dispatches a change by the local id the object was registered under; an unknown id returns
   * false, so no rebind is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchHeader((AbstractSearchBinding) object, fieldId);
      case 1 :
        return onChangeEventData((com.cylavik.biz_common.other.event.SearchBarViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchHeader(AbstractSearchBinding SearchHeader, int fieldId) {
    // Only a whole-object change (BR._all) dirties the binding; a notification for a specific
    // property returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEventData(com.cylavik.biz_common.other.event.SearchBarViewModel eventData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.auctionViewModel == variableId) {
      setViewModel((AuctionListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AuctionListViewModel viewModel) {
    // Sets bit 0x4, which lies in the 0xe mask, so the next pass re-reads the filter from the new
    // model.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.auctionViewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending bits are replaced. 0x8 is in the mask
        // executeBindings checks, and the header is invalidated separately on the next line.
        mDirtyFlags = 0x8L;
    }
    searchHeader.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings are pending if this binding has any dirty bit or the included header still has
      // work to do.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock. A change that arrives while binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchBarViewModel eventData = null;
    AuctionListViewModel viewModel = this.viewModel;

    // Mask 0xe covers a filter change (0x2), a new view model (0x4) and invalidation (0x8). For
    // example, after setViewModel the snapshot is 0x4, and 0x4 & 0xe is nonzero, so the filter is
    // re-read. A header-only change (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
            // read viewModel.filter
            eventData = viewModel.getFilter();
        }
        // Moves the id 1 listener onto the current filter object. With a null view model,
        // eventData stays null and the registration is cleared.
        updateRegistration(1, eventData);
    }
    // Uses the same mask as the read above, so the header only receives an event value that was
    // actually computed in this pass.
    if ((dirtyFlags & 0xeL) != 0) {
        this.searchHeader.setEvent(eventData);
    }
    // Runs the header's own pending bindings in this same pass, whether or not this binding
    // changed anything.
    ViewDataBinding.executeBindingsOn(this.searchHeader);
  }
}
