/*
 * Binds an AuctionListViewModel to the fragment_action views by passing the model's filter into
 * the included search header. setAuction, or a change to the observed filter, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later clears the flags under the lock,
 * rereads auction.getFilter() and re-registers it as observed field 1. It then hands the filter to
 * the header and runs the header's own pending bindings. The bits mean: 0x1 header, 0x2 filter,
 * 0x4 view model, 0x8 full invalidate.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionListViewModel;

public class ActionFragmentBindingImpl extends ActionFragmentBinding {

    /**
     * Six slots: 0 is the root coordinator, 1 is the title bar, 2 is the search_header include
     * nested inside slot 1, and 3 to 5 are the views found by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final com.cylavik.android.view.SuperTitleBar titleBar;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts iIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        String[] includeIds = new String[]{"search_header"};
        int[] includeLayouts = new int[]{com.cylavik.android.biz_common.R.layout.search_header};
        iIncludes.setIncludes(1, includeIds, new int[]{2}, includeLayouts);
        sIncludes = iIncludes;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these slots back as follows: header_container becomes appBar,
        // loading becomes loadingView, and car_list becomes container.
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.car_list, 5);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll narrows the flags to 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ActionFragmentBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // There are two observable local fields, 0 for the header binding and 1 for the auction
        // filter, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.cylavik.android.biz_common.databinding.AbstractSearchBinding) bindings[2]
                , (com.cylavik.biz_common.view.LoadingView) bindings[4]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared once the view has been mapped into slot 0.
        this.rootLayout.setTag(null);
        this.titleBar = (com.cylavik.android.view.SuperTitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current filter to the
        // header; that filter is null until setAuction is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included header is invalidated too, so a full refresh reaches its own bindings.
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work here.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it is routed to setAuction; any other id returns
        // false. A value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setAuction((AuctionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuction(AuctionListViewModel Auction) {
        // The model itself is not registered for change notifications; only its filter is
        // observed, and that happens in executeBindings.
        this.mAuction = Auction;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 sets bit 0x1, which the 0xe mask in executeBindings leaves out, so a
                // header change only makes hasPendingBindings return true.
                return onChangeHeader((com.cylavik.android.biz_common.databinding.AbstractSearchBinding) object, fieldId);
            case 1:
                // Field 1 holds the filter registered in executeBindings; a full change sets 0x2,
                // which does cause the filter to be reread.
                return onChangeLoading((com.cylavik.biz_common.other.event.SearchBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.cylavik.android.biz_common.databinding.AbstractSearchBinding Header, int fieldId) {
        // Only BR._all is handled; a single property id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(com.cylavik.biz_common.other.event.SearchBarViewModel loading,
                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen in one locked block, so flags set by another thread after
            // this point start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionListViewModel auction = mAuction;
        com.cylavik.biz_common.other.event.SearchBarViewModel auctionFilter = null;
        // The mask 0xe covers filter (0x2), model (0x4) and invalidate (0x8). For example, after
        // setAuction the flags are 0x4, and 0x4 & 0xe = 0x4, so the filter is reread; with a null
        // auction it stays null and the header receives null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (auction != null) {
                // read auction.filter
                auctionFilter = auction.getFilter();
            }
            // Swaps observed field 1 over to the current filter, so a new filter is watched and
            // the previous one is not; null leaves nothing observed.
            updateRegistration(1, auctionFilter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchHeader.setEvent(auctionFilter);
        }
        // Flushes the header in the same pass, after it has received the filter.
        executeBindingsOn(searchHeader);
    }
}
