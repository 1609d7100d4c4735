/*
 * Binds an AuctionViewModel to the find-car header views. It sets the hint text from the city name
 * and attaches click handlers to the hint, menu and share views. It puts the selected city on the
 * title and sets the back icon and title visibility from the badge count, while hosting two
 * hourly_tab_item includes as top and bottom bars. A new model, or a notification from the model,
 * sets bits in mDirtyFlags. executeBindings then reads only the values whose bits are set and
 * writes only the views that depend on them. The bits are: 0x1 city name field, 0x2 and 0x8 the
 * two includes, 0x4 model, 0x10 badgeCount, 0x20 selectedCity, 0x40 full invalidate.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel;

public class FindCarTabHostBinding extends FindCarTabBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Cached listeners: each is created on the first bind with a non-null model and reused
     * afterwards, with the newer model swapped in.
     */
    private com.cylavik.biz_auctioncar.binding.FindCarTabHostBinding.SortClickListener mViewModelSortButtonClickAndroidViewViewOnClickListener;
    private com.cylavik.biz_auctioncar.binding.FindCarTabHostBinding.DetailClickListener mViewModelDetailButtonClickAndroidViewViewOnClickListener;
    private com.cylavik.biz_auctioncar.binding.FindCarTabHostBinding.ActionClickListener mViewModelShowMenuAndroidViewViewOnClickListener;

    static {
        // Eleven slots: the two hourly_tab_item includes sit in slots 7 and 8 inside the view at
        // slot 6, and tabhost and tabcontent are found by id as slots 9 and 10.
        androidx.databinding.ViewDataBinding.IncludedLayouts iIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        String[] includeIds = new String[]{"hourly_tab_item", "hourly_tab_item"};
        int[] includeLayouts = new int[]{R.layout.hourly_tab_item, R.layout.hourly_tab_item};
        iIncludes.setIncludes(6, includeIds, new int[]{7, 8}, includeLayouts);
        sIncludes = iIncludes;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabhost, 9);
        sViewsWithIds.put(android.R.id.tabcontent, 10);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll resets the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FindCarTabHostBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FindCarTabHostBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // There are four observable local fields, matching the four cases in onFieldChange; this
        // class itself registers field 0 (the city name field) and field 2 (the model). Slots 7
        // and 8 hold the same StartTimeBinding type.
        super(bindingComponent, root, 4
                , (com.cylavik.biz_auctioncar.binding.StartTimeBinding) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.cylavik.biz_auctioncar.binding.StartTimeBinding) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (com.cylavik.biz_auctioncar.auction.FindCarFragmentTabHost) bindings[9]
                , (android.widget.TextView) bindings[1]
        );
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.menuIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.hint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Both included bars are invalidated, so a full refresh reaches their bindings too.
        topBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either bar counts as pending work here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it is routed to setViewModel; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((AuctionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuctionViewModel ViewModel) {
        // Observing the model as field 2 lets its badgeCount and selectedCity notifications reach
        // onChangeAuction; passing null stops that observation.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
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
                // Fields 1 and 3 set 0x2 and 0x8, which no mask in executeBindings tests, so these
                // fields only make hasPendingBindings return true.
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHeader((com.cylavik.biz_auctioncar.binding.StartTimeBinding) object, fieldId);
            case 2:
                return onChangeAuction((com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel) object, fieldId);
            case 3:
                return onChangeTabs((com.cylavik.biz_auctioncar.binding.StartTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == com.cylavik.biz_auctioncar.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(com.cylavik.biz_auctioncar.binding.StartTimeBinding Header, int fieldId) {
        if (fieldId == com.cylavik.biz_auctioncar.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuction(com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel Auction, int fieldId) {
        // A whole-object change sets 0x4, which every mask includes, so all values are reread. A
        // badgeCount or selectedCity change sets only that property's bit, so only its views are
        // rewritten.
        if (fieldId == com.cylavik.biz_auctioncar.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == com.cylavik.biz_auctioncar.BR.badgeCount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == com.cylavik.biz_auctioncar.BR.selectedCity) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabs(com.cylavik.biz_auctioncar.binding.StartTimeBinding Tabs,
                                 int fieldId) {
        if (fieldId == com.cylavik.biz_auctioncar.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock means changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBadgeCount = 0;
        String viewModelSelectedCity = null;
        java.lang.String viewModelCityName = null;
        boolean viewModelBadgeCountEq1 = false;
        FindCarTabHostBinding.ActionClickListener viewModelShowMenuAndroidViewViewOnClickListener = null;
        boolean viewModelBadgeCountEq2 = false;
        androidx.databinding.ObservableField<String> viewModelCityNameField = null;
        com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel viewModel = this.viewModel;
        FindCarTabHostBinding.DetailClickListener viewModelDetailButtonClickAndroidViewViewOnClickListener = null;
        FindCarTabHostBinding.SortClickListener viewModelSortButtonClickAndroidViewViewOnClickListener = null;

        // 0x75 is the union of the four masks below, so nothing is read when only the include bits
        // 0x2 or 0x8 are set.
        if ((dirtyFlags & 0x75L) != 0) {


            // The mask 0x45 covers the city name field (0x1), the model (0x4) and a full
            // invalidate (0x40).
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityNameField
                        viewModelCityNameField = viewModel.cityNameField;
                    }
                    // Moves observed field 0 to the current cityNameField, so a later set on that
                    // field sets 0x1; a null field leaves nothing observed.
                    updateRegistration(0, viewModelCityNameField);


                // With a null model or field, the hint text is set to null.
                if (viewModelCityNameField != null) {
                    // read viewModel.cityNameField.get()
                    viewModelCityName = viewModelCityNameField.get();
                }
            }
            // The mask 0x44 means only a new model or a full invalidate rebuilds the listeners; a
            // badge or city property change does not.
            if ((dirtyFlags & 0x44L) != 0) {

                    // With a null model these three stay null, and the setOnClickListener calls
                    // below clear the handlers.
                    if (viewModel != null) {
                        // read viewModel::showPopupMenu
                        viewModelShowMenuAndroidViewViewOnClickListener = (((mViewModelShowMenuAndroidViewViewOnClickListener == null) ? (mViewModelShowMenuAndroidViewViewOnClickListener = new ActionClickListener()) : mViewModelShowMenuAndroidViewViewOnClickListener).setViewModel(viewModel));
                        // read viewModel::onSearchClick
                        viewModelDetailButtonClickAndroidViewViewOnClickListener = (((mViewModelDetailButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelDetailButtonClickAndroidViewViewOnClickListener = new DetailClickListener()) : mViewModelDetailButtonClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                        // read viewModel::onCityClick
                        viewModelSortButtonClickAndroidViewViewOnClickListener = (((mViewModelSortButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelSortButtonClickAndroidViewViewOnClickListener = new SortClickListener()) : mViewModelSortButtonClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    }
            }
            // The mask 0x64 covers selectedCity (0x20), the model and a full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCity
                        viewModelSelectedCity = viewModel.getSelectedCity();
                    }
            }
            // The mask 0x54 covers badgeCount (0x10), the model and a full invalidate; a null
            // model leaves the count at 0.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeCount
                        viewModelBadgeCount = viewModel.getBadgeCount();
                    }


                // read viewModel.badgeCount == 2
                viewModelBadgeCountEq2 = (viewModelBadgeCount) == (2);
                // read viewModel.badgeCount == 1
                viewModelBadgeCountEq1 = (viewModelBadgeCount) == (1);
            }
        }
        // A count of 1 passes true for backIcon and false for titleText, and a count of 2 does the
        // reverse; any other value, including 0 from a null model, passes false for both.
        if ((dirtyFlags & 0x54L) != 0) {
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.backIcon, viewModelBadgeCountEq1);
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible((android.view.View) this.titleText, viewModelBadgeCountEq2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The title text and its visibility are written under separate bits, so the text
            // updates even while the title is marked not visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelectedCity);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The menu icon calls showPopupMenu, the share icon calls onSearchClick through
            // DetailClickListener, and the hint calls onCityClick through SortClickListener.
            this.menuIcon.setOnClickListener(viewModelShowMenuAndroidViewViewOnClickListener);
            this.shareIcon.setOnClickListener(viewModelDetailButtonClickAndroidViewViewOnClickListener);
            this.hint.setOnClickListener(viewModelSortButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Uses the city name read from cityNameField.get(), not selectedCity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, viewModelCityName);
        }
        // The two bars run their pending bindings after this binding's own views have been
        // written.
        executeBindingsOn(topBar);
        executeBindingsOn(bottomBar);
    }

    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to; setViewModel replaces it on each rebind that has
         * a non-null model.
         */
        private AuctionViewModel value;

        public ActionClickListener setViewModel(AuctionViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result be passed straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings installs this listener only after setViewModel has received a
            // non-null model, so value is set whenever a click arrives here.
            this.value.showPopupMenu(view);
        }
    }

    /**
     * Forwards clicks to the model's onCityClick; executeBindings installs it on the hint view.
     */
    public static class SortClickListener implements android.view.View.OnClickListener {
        private AuctionViewModel value;

        public SortClickListener setViewModel(AuctionViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller's assignment clears the hint's handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCityClick(view);
        }
    }

    /**
     * Forwards clicks to the model's onSearchClick; executeBindings installs it on the share icon.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener {
        private AuctionViewModel value;

        public DetailClickListener setViewModel(AuctionViewModel value) {
            this.value = value;
            // Returns null for a null model, which clears the share icon's handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSearchClick(view);
        }
    }
}
