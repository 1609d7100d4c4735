/*
 * Binds an AuctionViewModel to the fragment_find_car views by passing it directly to the included
 * auction header. setAuction registers the model as observable field 1 and sets 0x2; a full change
 * notification from the model sets 0x2 again, and invalidateAll sets 0x4. executeBindings clears
 * the flags under the lock, gives the model to the header when 0x2 or 0x4 is set, and then runs
 * the header's pending bindings in the same pass.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel;

public class FindCarFragmentBindingImpl extends FindCarFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 1 of the mapped views; the only thing done with it here is clearing its tag.
     */
    private final com.cylavik.android.view.SuperTitleBar titleBar;

    static {
        // Ten slots; auction_header at slot 2 is included inside the title bar at slot 1.
        androidx.databinding.ViewDataBinding.IncludedLayouts iIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        String[] includeIds = new String[]{"auction_header"};
        int[] includeLayouts = new int[]{R.layout.auction_header};
        iIncludes.setIncludes(1, includeIds, new int[]{2}, includeLayouts);
        sIncludes = iIncludes;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 9. The constructor passes header_container as appBar,
        // findCarIMEntranceLayout as headerContainer, toolbar_layout as collapsingToolbar,
        // car_list as container and find_car_entry_tab as entryTab.
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.car_list, 6);
        sViewsWithIds.put(R.id.findCarIMEntranceLayout, 7);
        sViewsWithIds.put(R.id.find_car_entry_tab, 8);
        sViewsWithIds.put(R.id.status_bar_space, 9);
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll resets the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FindCarFragmentBindingImpl(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FindCarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // There are two local fields, 0 for the header binding and 1 for the view model; slot 0,
        // the root, is passed as loadingView.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[6]
                , (com.cylavik.biz_common.view.LoadingView) bindings[0]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.cylavik.biz_auctioncar.binding.FindCarTabBaseBinding) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (android.view.View) bindings[9]
        );
        this.loadingView.setTag(null);
        this.titleBar = (com.cylavik.android.view.SuperTitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh also invalidates the header's own bindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setAuction((AuctionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuction(AuctionViewModel Auction) {
        // Registering before storing moves observation to the new model (null stops it), so later
        // notifications from the model reach onChangeAuction.
        updateRegistration(1, Auction);
        this.mAuction = Auction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((com.cylavik.biz_auctioncar.binding.FindCarTabBaseBinding) object, fieldId);
            case 1:
                return onChangeAuction((com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(com.cylavik.biz_auctioncar.binding.FindCarTabBaseBinding HeaderBinding, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask in executeBindings, so a header change only marks work
        // as pending.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuction(com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel Auction, int fieldId) {
        // Only BR._all is handled; a notification naming a single property returns false and
        // changes nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionViewModel auction = mAuction;
        // The mask 0x6 is model (0x2) plus invalidate (0x4). For example, on the first bind after
        // construction the flags are 0x4, so the header receives mAuction, which is null if
        // setAuction has not been called.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setViewModel(auction);
        }
        // Flushes the header after it has received the model.
        executeBindingsOn(headerBinding);
    }
}
