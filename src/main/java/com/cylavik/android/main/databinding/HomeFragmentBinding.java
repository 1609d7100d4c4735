/*
 * Binds the home page layout to a PhoneButtonState and to two included layouts: a search bar and a
 * subscribe-tag row. Each property of the view model that can change has its own dirty bit.
 * executeBindings tests combined masks of those bits, so a single property change refreshes only
 * the views that depend on it. The view model and its buttonStyle are observed through
 * updateRegistration, and onFieldChange turns their change notices into dirty bits. Each pass ends
 * by running any pending bindings of both included layouts.
 */
package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.biz_common.databinding.SearchBinding;
import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.homephone.PhoneButtonState;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.event.SearchBarViewModel;

public class HomeFragmentBinding extends PageBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are reserved. The subscribe-tag layout is included under the root (slot 0)
        // into slot 6, and the search layout is included under the ConstraintLayout in slot 1 into
        // slot 5.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"home_pop_selected_tag_subscribe"}, new int[]{6}, new int[]{R.layout.home_pop_selected_tag_subscribe});
        sIncludes.setIncludes(1, new String[]{"search_layout"}, new int[]{5}, new int[]{com.cylavik.android.biz_common.R.layout.search_layout});
        // The three views found by id fill slots 7, 8 and 9, which the constructor passes on as
        // the nested scroll layout, the title bar and the content frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.fl_search, 8);
        sViewsWithIds.put(R.id.homeIMEntranceLayout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: id 0 is the search layout, 1 the subscribe
        // tag, 2 viewModel.buttonStyle and 3 the view model itself, which matches the dispatch in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.cylavik.biz_common.view.LoadingView) bindings[0]
            , (com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout) bindings[7]
            , (com.cylavik.android.view.SuperTitleBar) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (SearchBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (TextRowBinding) bindings[6]
            );
        this.headerImage.setTag(null);
        this.titleText.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates both included bindings, so the first pass fills the whole
        // page.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PhoneButtonState) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneButtonState viewModel) {
        // Registering before storing moves the observation from the old view model to the new one,
        // so later property changes of only the current model reach onFieldChange as field id 3.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which observed object changed; object is cast to the type that
        // was registered under that id.
        if (localFieldId == 0) {
            return onChangeSearchLayout((SearchBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSubscribeTag((TextRowBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeTagEvent((SearchBarViewModel) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModel((PhoneButtonState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(SearchBinding SearchLayout, int fieldId) {
        // The included bindings mark this page dirty only on a change to all of their properties;
        // other field ids return false and cause no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeTag(TextRowBinding SubscribeTag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagEvent(SearchBarViewModel TagEvent, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PhoneButtonState ViewModel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Each property of the view model gets its own bit, so the masks in executeBindings can
        // leave untouched the views that do not depend on the changed property.
        if (fieldId == BindingIds.phone) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BindingIds.darkMode) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BindingIds.phoneLight) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BindingIds.phoneDark) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass schedules the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PhoneButtonState viewModel = this.mViewModel;
        // viewModel.phone
        java.lang.String viewModelPhone = null;
        // viewModel.getTintColor()
        int viewModelGetTintColor = 0;
        // viewModel.getTintColor() == 2
        boolean viewModelGetTintColor2 = false;
        // viewModel.getTintColor() == 1
        boolean viewModelGetTintColor1 = false;
        // viewModel.buttonStyle
        SearchBarViewModel viewModelButtonStyle = null;
        // androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModel.getIconRes())
        Drawable androidxCoreContentContextCompatGetDrawableGetRootGetContextViewModelGetIconRes = null;
        // viewModel.getPhoneText()
        java.lang.String viewModelGetPhoneText = null;
        // viewModel.getIconRes()
        int viewModelGetIconRes = 0;

        // 0x1fc covers bits 0x4 through 0x100 and leaves out 0x1 and 0x2, so a change in an
        // included layout alone skips every view-model read and only the calls at the end run.
        if ((dirtyFlags & 0x1fcL) != 0) {

            // 0x158 is full invalidation 0x100, phoneLight 0x40, phone 0x10 and viewModel 0x8.
            if ((dirtyFlags & 0x158L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            // 0x188 is the full-rebind bit, phoneDark and viewModel. For example, a phoneDark
            // notice sets 0x80, so this block and the visibility update run, while the title text
            // and the background keep their values.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTintColor()
                        viewModelGetTintColor = viewModel.getTintColor();
                    }
                    // With no view model the tint color stays 0, so both flags are false and both
                    // views are passed false for visibility.
                    viewModelGetTintColor2 = viewModelGetTintColor == 2;
                    viewModelGetTintColor1 = viewModelGetTintColor == 1;
            }
            // 0x10c is the full-rebind bit, viewModel and buttonStyle, so replacing the view model
            // or changing its buttonStyle passes the new style to the search layout.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonStyle
                        viewModelButtonStyle = viewModel.buttonStyle;
                    }
                    // The observation under id 2 moves to the current buttonStyle, or is cleared
                    // when the style is null, so later changes of the style set 0x4.
                    updateRegistration(2, viewModelButtonStyle);
            }
            // 0x138 is the full-rebind bit, darkMode, phone and viewModel. For example, a darkMode
            // notice (0x20) reloads only the background image.
            if ((dirtyFlags & 0x138L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneText()
                        viewModelGetPhoneText = viewModel.getPhoneText();
                        // read viewModel.getIconRes()
                        viewModelGetIconRes = viewModel.getIconRes();
                    }
                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModel.getIconRes())
                    androidxCoreContentContextCompatGetDrawableGetRootGetContextViewModelGetIconRes = ContextCompat.getDrawable(getRoot().getContext(), viewModelGetIconRes);
            }
        }

        // A tint color of 1 shows only the header image, 2 shows only the title text, and any
        // other value passes false for both views.
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindings.setVisible(this.headerImage, viewModelGetTintColor1);
            ViewBindings.setVisible(this.titleText, viewModelGetTintColor2);
        }
        if ((dirtyFlags & 0x158L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelPhone);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // The included search binding receives the style through its own setter, which
            // schedules that binding's update.
            this.searchLayout.setViewModel(viewModelButtonStyle);
        }
        if ((dirtyFlags & 0x138L) != 0) {

            ViewBindings.loadImage(this.backgroundImage, viewModelGetPhoneText, 0, androidxCoreContentContextCompatGetDrawableGetRootGetContextViewModelGetIconRes, null, 0f, false);
        }
        // The two included bindings run on every pass, even when none of this page's masks
        // matched, so any changes pending in them are applied in the same frame as this page.
        ViewDataBinding.executeBindingsOn(this.searchLayout);
        ViewDataBinding.executeBindingsOn(this.subscribeTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): subscribeTag
        flag 2 (0x4L): viewModel.buttonStyle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.darkMode
        flag 6 (0x40L): viewModel.phoneLight
        flag 7 (0x80L): viewModel.phoneDark
        flag 8 (0x100L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // The page counts as pending if its own flags are set or if either included binding has
        // work waiting.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (subscribeTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x100 is part of every mask, so with it set every block in
            // executeBindings runs on the next pass.
            mDirtyFlags = 0x100L;
        }
        searchLayout.invalidateAll();
        subscribeTag.invalidateAll();
        requestRebind();
    }
}
