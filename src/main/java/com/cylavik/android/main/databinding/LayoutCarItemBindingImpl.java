/*
 * Binds one car list item: it keeps a CarItemViewModel, watches both the view model and its
 * mCarModel observable field, and copies the car's image URL, suggested price, evaluation score
 * and the view model's sub-left title into the item's views. Setters and change callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes those bits and refreshes
 * only the views whose inputs changed. Listener slot 0 tracks mCarModel and slot 1 tracks the view
 * model, and onFieldChange routes each callback by that slot number.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class LayoutCarItemBindingImpl extends LayoutCarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket a block as enter and exit points for Matrix
        // method tracing; many methods below use the same pairing.
        AppMethodBeat.i(174100);
        sIncludes = null;
        // Views reached only by id fill binding slots 5 to 8; the other slots of the nine-entry
        // array are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_car_layout, 5);
        sViewsWithIds.put(R.id.carPictureLayout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tag_layout, 8);
        AppMethodBeat.o(174100);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(174005);
        AppMethodBeat.o(174005);
    }
    private LayoutCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register (mCarModel at 0, the
        // view model at 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cylavik.android.main.today_ground.CarLabelLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(174019);
        // Field initialisers run after super(), so the mask is set again here; invalidateAll then
        // replaces it with 0x8.
        this.mDirtyFlags = -1L;
        this.carPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleLeft.setTag(null);
        this.suggestPrice.setTag(null);
        this.transfer.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first full bind: flag 0x8 falls in both the 0xe and the 0xb masks in
        // executeBindings, so every bound view gets a value.
        invalidateAll();
        AppMethodBeat.o(174019);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(174027);
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 alone already selects every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(174027);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts as pending, including bits set while executeBindings
            // was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(174039);
        // Only BR.viewModel is recognised; any other id returns false, so callers can tell the
        // variable was not applied here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.android.main.today_ground.CarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(174039);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavik.android.main.today_ground.CarItemViewModel ViewModel) {
        AppMethodBeat.i(174048);
        // Moves the slot 1 listener onto the new view model and drops the registration on the
        // previous one; a null model just clears the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new view model refreshes the sub title and the car
            // fields together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(174048);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(174056);
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 only ever being registered with mCarModel and slot 1
                // with the view model; a true result makes the base class schedule a rebind.
                boolean onChangeViewModelMCarModel = onChangeViewModelMCarModel((androidx.databinding.ObservableField<com.cylavik.cspsdk.model.ObraVikModel>) object, fieldId);
                AppMethodBeat.o(174056);
                return onChangeViewModelMCarModel;
            case 1 :
                boolean onChangeViewModel = onChangeViewModel((com.cylavik.android.main.today_ground.CarItemViewModel) object, fieldId);
                AppMethodBeat.o(174056);
                return onChangeViewModel;
        }
        AppMethodBeat.o(174056);
        return false;
    }
    private boolean onChangeViewModelMCarModel(androidx.databinding.ObservableField<com.cylavik.cspsdk.model.ObraVikModel> MCarModel, int fieldId) {
        // BR._all means the whole object changed, as a set() on the ObservableField reports; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylavik.android.main.today_ground.CarItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.score) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(174095);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.android.main.today_ground.CarItemViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelSubLeftTitle = null;
        com.cylavik.cspsdk.model.ObraVikModel mCarModelGetValue = null;
        java.lang.String viewModelScore = null;
        java.lang.String javaLangStringViewModelMCarModelImageUrl = null;
        boolean viewModelScoreIsNotEmpty = false;

        // update view data and get dirty conditions
        boolean viewModelMCarModelSuggestPriceIsNotEmpty = false;
        java.lang.String viewModelMCarModelSuggestPrice = null;

        // 0xf is the union of all four flags; the inner masks split the work, with 0xe for the sub
        // title and 0xb for the views fed by mCarModel.
        if ((dirtyFlags & 0xfL) != 0) {

            if (((dirtyFlags & 0xeL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getSubLeftTitle()
                    javaLangStringViewModelSubLeftTitle = viewModel.getSubLeftTitle();
                }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                androidx.databinding.ObservableField<com.cylavik.cspsdk.model.ObraVikModel> viewModelMCarModel = null;
                if (viewModel != null) {
                    // read viewModel.mCarModel
                    viewModelMCarModel = viewModel.mCarModel;
                }
                // Re-registering on each pass moves the slot 0 listener to whatever
                // ObservableField the view model holds now; with a null view model or field, the
                // listener is removed.
                updateRegistration(0, viewModelMCarModel);

                if (viewModelMCarModel != null) {
                    // read viewModel.mCarModel.get()
                    mCarModelGetValue = viewModelMCarModel.get();
                }

                // With no car model all three strings stay null, and TextUtils.isEmpty treats null
                // like an empty string, so both visibility flags end up false.
                if (mCarModelGetValue != null) {
                    // read viewModel.mCarModel.get().imageUrl
                    javaLangStringViewModelMCarModelImageUrl = mCarModelGetValue.imageUrl;
                    // read viewModel.mCarModel.get().evalLevelScore
                    viewModelScore = mCarModelGetValue.evalLevelScore;
                    // read viewModel.mCarModel.get().suggestPrice
                    viewModelMCarModelSuggestPrice = mCarModelGetValue.suggestPrice;
                }
                // read !TextUtils.isEmpty(viewModel.mCarModel.get().evalLevelScore)
                viewModelScoreIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelScore);
                // read !TextUtils.isEmpty(viewModel.mCarModel.get().suggestPrice)
                viewModelMCarModelSuggestPriceIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelMCarModelSuggestPrice);
            }
        }
        // Example: mCarModel.set(...) fires slot 0 and gives dirtyFlags 0x1. 0x1 & 0xb is 1, so
        // the image, price and score views update, while 0x1 & 0xe is 0 and subTitleLeft is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.loadImage(this.carPicture, javaLangStringViewModelMCarModelImageUrl, 0, AppCompatResources.getDrawable(this.carPicture.getContext(), R.drawable.icon_syvetec_item_station), null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestPrice, viewModelMCarModelSuggestPrice);
            ViewBindings.setVisible(this.suggestPrice, viewModelMCarModelSuggestPriceIsNotEmpty);
            // The transfer view shows evalLevelScore, and its visibility follows whether that
            // score is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transfer, viewModelScore);
            ViewBindings.setVisible(this.transfer, viewModelScoreIsNotEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleLeft, javaLangStringViewModelSubLeftTitle);
        }
        AppMethodBeat.o(174095);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCarModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.score
        flag 3 (0x8L): null
    flag mapping end*/
}
