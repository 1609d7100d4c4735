/*
 * Binds a layout holding two included header layouts to a Boolean guide flag and a QujViewModel.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose bits
 * are set, writes them to the views, and then runs the included bindings. The guide flag chooses
 * which header is visible and which of tvGuide and tvOverview is green. The view model's two
 * LiveData drive the Bluetooth label's text, colour, background and start icon.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.quj.QujViewModel;

public class ExamineSaasFragmentQujBindingImpl extends ExamineSaasFragmentQujBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slots 0 to 3 are views carrying binding tags, slots 4 and 5
        // hold the included bindings, and slots 6 to 8 come from the id table below. mapBindings
        // fills an Object[9] in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 holds both includes. Their bindings land in slots 4 and 5, which the
        // private constructor casts to the two header binding types.
        sIncludes.setIncludes(0, 
            new String[] {"examine_saas_quj_car_paint", "examine_saas_quj_car_paint_old"},
            new int[] {4, 5},
            new int[] {R.layout.examine_saas_quj_car_paint,
                R.layout.examine_saas_quj_car_paint_old});
        // These three views have no binding expressions and are found by resource id. They are
        // passed through to the base class as plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quj_paint_divider_tv, 6);
        sViewsWithIds.put(R.id.quj_paint_title_tv, 7);
        sViewsWithIds.put(R.id.qujFr_rv, 8);
    }

    /**
     * Maps the inflated hierarchy into the nine slots, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public ExamineSaasFragmentQujBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExamineSaasFragmentQujBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids (0 to 3) that onFieldChange dispatches on.
        // The slot order here must match the base constructor's parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintBinding) bindings[4]
            , (com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintOldBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags on slots 0 to 3 are only needed to find these views during mapping, so
        // they are cleared once the fields are set.
        this.gujBluetoothNameTv.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutHeaderOld);
        this.llQujContent.setTag(null);
        this.tvGuide.setTag(null);
        this.tvOverview.setTag(null);
        // Marks the root view as owned by this binding, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the all bit 0x40. Every mask tested in executeBindings
                // (0x50, 0x6c, 0x64, 0x68) contains 0x40, so this one bit forces each block to
                // recompute.
                mDirtyFlags = 0x40L;
        }
        // The included layouts are invalidated as well, because their bindings run at the end of
        // this binding's executeBindings.
        layoutHeader.invalidateAll();
        layoutHeaderOld.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock that the setters and change callbacks use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutHeaderOld.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. It returns false for any id other than showGuide or viewmodel, which
     * tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showGuide == variableId) {
            setShowGuide((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((QujViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null flag is accepted and renders the same as false. Bit 0x10 reruns only the guide block
     * of executeBindings. notifyPropertyChanged tells observers of this binding that showGuide
     * changed.
     */
    @Override
    public void setShowGuide(@Nullable java.lang.Boolean ShowGuide) {
        this.mShowGuide = ShowGuide;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showGuide);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x64 and 0x68. A new view model therefore re-fetches both LiveData,
     * moves the observers at ids 2 and 3 onto them, and re-reads their values. A null view model
     * leaves the label showing as disconnected with null text.
     */
    @Override
    public void setViewmodel(@Nullable QujViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to both included bindings, so all three bindings share one
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutHeaderOld.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the registration index; ids 2
     * and 3 match the ids passed to updateLiveDataRegistration in executeBindings. Returns true
     * when the change should lead to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeaderOld((com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintOldBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelDeviceConnectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelDeviceTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
     * returns false. Bits 0x1 and 0x2 gate no block in executeBindings, and the included bindings
     * are executed by executeBindingsOn on every pass regardless.
     */
    private boolean onChangeLayoutHeader(com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the header above, marking bit 0x2.
     */
    private boolean onChangeLayoutHeaderOld(com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintOldBinding LayoutHeaderOld, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the connection LiveData marks 0x4. Together with 0x20 and 0x40 this forms mask
     * 0x64, which recomputes the Bluetooth label's background, icon and colour.
     */
    private boolean onChangeViewmodelDeviceConnectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDeviceConnectedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the text LiveData marks 0x8. This feeds mask 0x68, so only the label text is
     * reset.
     */
    private boolean onChangeViewmodelDeviceTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDeviceTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: compute values for each dirty group, write them to the views, then
     * execute the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each computed value keeps its default unless its compute block runs. It is only written
        // by the write block guarded by the same mask.
        int androidxDatabindingViewDataBindingGetColorFromResourceTvGuideShowGuideExamineSaasTextGreenExamineSaasTextGray1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValue3 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeviceTextLiveData = null;
        java.lang.String viewViewModelDeviceTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDeviceConnectedLiveData = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValueGujBluetoothNameTvGetContextDrawableExamineSaasIconBluetoothConnectedGujBluetoothNameTvGetContextDrawableExamineSaasIconBluetoothDisconnected = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValueGujBluetoothNameTvGetContextDrawableExamineSaasDefaultCornerButtonGreenGujBluetoothNameTvGetContextDrawableExamineSaasCornerButtonNormal = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceTvOverviewShowGuideExamineSaasTextGray1ExamineSaasTextGreen = 0;
        boolean viewmodelDeviceConnectedLiveDataShowGuide = false;
        int androidxDatabindingViewDataBindingGetColorFromResourceGujBluetoothNameTvViewmodelDeviceConnectedDataExamineSaasTextGreenExamineSaasTextGray = 0;
        int showGuideViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewViewModelDeviceConnectedLiveData3 = null;


        // Read ShowGuide
        java.lang.Boolean showGuide = mShowGuide;
        // Read Viewmodel
        QujViewModel viewmodel = mViewmodel;
        // Starts at 0, which equals View.VISIBLE, but it reaches a view only after the guide block
        // has assigned it.
        int showGuideViewGONEViewVISIBLE = 0;

        // Guide group: showGuide or all changed. The flag stays false when showGuide is null.
        // Example: true makes layoutHeader VISIBLE and layoutHeaderOld GONE, tvGuide green and
        // tvOverview gray1. False or null gives the reverse: layoutHeader GONE, layoutHeaderOld
        // VISIBLE, tvGuide gray1, tvOverview green.
        if ((dirtyFlags & 0x50L) != 0) {
                if(showGuide != null) {
                        // read ShowGuide.booleanValue()
                        viewmodelDeviceConnectedLiveDataShowGuide = showGuide;
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(viewmodelDeviceConnectedLiveDataShowGuide) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvGuide, ShowGuide ? R.color.examine_saas_text_green : R.color.examine_saas_text_gray1)
                androidxDatabindingViewDataBindingGetColorFromResourceTvGuideShowGuideExamineSaasTextGreenExamineSaasTextGray1 = androidx.databinding.ViewDataBinding.getColorFromResource(tvGuide, viewmodelDeviceConnectedLiveDataShowGuide ? R.color.examine_saas_text_green : R.color.examine_saas_text_gray1);
                // read ShowGuide ? View.VISIBLE : View.GONE
                showGuideViewVISIBLEViewGONE = ((viewmodelDeviceConnectedLiveDataShowGuide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ShowGuide ? View.GONE : View.VISIBLE
                showGuideViewGONEViewVISIBLE = ((viewmodelDeviceConnectedLiveDataShowGuide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ShowGuide ? androidx.databinding.ViewDataBinding.getColorFromResource(tvOverview, R.color.examine_saas_text_gray1) : androidx.databinding.ViewDataBinding.getColorFromResource(tvOverview, R.color.examine_saas_text_green)
                androidxDatabindingViewDataBindingGetColorFromResourceTvOverviewShowGuideExamineSaasTextGray1ExamineSaasTextGreen = ((viewmodelDeviceConnectedLiveDataShowGuide) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvOverview, R.color.examine_saas_text_gray1)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvOverview, R.color.examine_saas_text_green)));
        }

        // The outer mask 0x6c covers any view model input. The inner test on 0x64 leaves the
        // connection state alone when only the text LiveData (0x8) changed.
        if ((dirtyFlags & 0x6cL) != 0) {


                if ((dirtyFlags & 0x64L) != 0) {

                        if(viewmodel != null) {
                                // read Viewmodel.getDeviceConnectedLiveData()
                                viewmodelDeviceConnectedLiveData = viewmodel.getDeviceConnectedLiveData();
                        }
                        // Moves observer id 2 onto the current LiveData. Passing null drops the
                        // previous registration, so a replaced view model's LiveData no longer
                        // drives this label.
                        updateLiveDataRegistration(2, viewmodelDeviceConnectedLiveData);


                        if(viewmodelDeviceConnectedLiveData != null) {
                                // read Viewmodel.getDeviceConnectedLiveData().getValue()
                                viewViewModelDeviceConnectedLiveData3 = viewmodelDeviceConnectedLiveData.getValue();
                        }
                            // safeUnbox turns a null Boolean into false. No view model, no
                            // LiveData or no value yet all render as disconnected.
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewViewModelDeviceConnectedLiveData3);
                    if((dirtyFlags & 0x64L) != 0) {
                        // Example: true gives the green corner background, green text and the
                        // connected icon. False gives the normal corner background, gray2 text and
                        // the disconnected icon.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValue3) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x080000L;
                        }
                    }
                            // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.getDeviceConnectedLiveData().getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_default_corner_button_green) : androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_corner_button_normal)
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValueGujBluetoothNameTvGetContextDrawableExamineSaasDefaultCornerButtonGreenGujBluetoothNameTvGetContextDrawableExamineSaasCornerButtonNormal = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValue3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_default_corner_button_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_corner_button_normal)));
                            // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.getDeviceConnectedLiveData().getValue()) ? androidx.databinding.ViewDataBinding.getColorFromResource(gujBluetoothNameTv, R.color.examine_saas_text_green) : androidx.databinding.ViewDataBinding.getColorFromResource(gujBluetoothNameTv, R.color.examine_saas_text_gray2)
                            androidxDatabindingViewDataBindingGetColorFromResourceGujBluetoothNameTvViewmodelDeviceConnectedDataExamineSaasTextGreenExamineSaasTextGray = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValue3) ? (androidx.databinding.ViewDataBinding.getColorFromResource(gujBluetoothNameTv, R.color.examine_saas_text_green)) : (androidx.databinding.ViewDataBinding.getColorFromResource(gujBluetoothNameTv, R.color.examine_saas_text_gray2)));
                            // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.getDeviceConnectedLiveData().getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_icon_bluetooth_connected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_icon_bluetooth_disconnected)
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValueGujBluetoothNameTvGetContextDrawableExamineSaasIconBluetoothConnectedGujBluetoothNameTvGetContextDrawableExamineSaasIconBluetoothDisconnected = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValue3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_icon_bluetooth_connected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(gujBluetoothNameTv.getContext(), R.drawable.examine_saas_icon_bluetooth_disconnected)));
                }
        }
        // Text group: re-fetches the text LiveData and moves observer id 3 onto it. The text stays
        // null if the view model, the LiveData or its value is missing.
        if ((dirtyFlags & 0x68L) != 0) {


                        if(viewmodel != null) {
                                // read Viewmodel.getDeviceTextLiveData()
                                viewmodelDeviceTextLiveData = viewmodel.getDeviceTextLiveData();
                        }
                        updateLiveDataRegistration(3, viewmodelDeviceTextLiveData);


                        if(viewmodelDeviceTextLiveData != null) {
                                // read Viewmodel.getDeviceTextLiveData().getValue()
                                viewViewModelDeviceTextLiveData = viewmodelDeviceTextLiveData.getValue();
                        }
        }
        // Views are written only for groups whose bits were set, so a change in one input leaves
        // the views driven by other inputs untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutHeader.getRoot().setVisibility(showGuideViewVISIBLEViewGONE);
            this.layoutHeaderOld.getRoot().setVisibility(showGuideViewGONEViewVISIBLE);
            this.tvGuide.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceTvGuideShowGuideExamineSaasTextGreenExamineSaasTextGray1);
            this.tvOverview.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceTvOverviewShowGuideExamineSaasTextGray1ExamineSaasTextGreen);
        }
        // The background, start drawable and text colour of the Bluetooth label all derive from
        // the same connection value, so they change together.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gujBluetoothNameTv, androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValueGujBluetoothNameTvGetContextDrawableExamineSaasDefaultCornerButtonGreenGujBluetoothNameTvGetContextDrawableExamineSaasCornerButtonNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.gujBluetoothNameTv, androidxDatabindingViewDataBindingSafeUnboxViewmodelDeviceConnectedLiveDataViewViewModelGetValueGujBluetoothNameTvGetContextDrawableExamineSaasIconBluetoothConnectedGujBluetoothNameTvGetContextDrawableExamineSaasIconBluetoothDisconnected);
            this.gujBluetoothNameTv.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceGujBluetoothNameTvViewmodelDeviceConnectedDataExamineSaasTextGreenExamineSaasTextGray);
        }
        // Only the text LiveData path reaches the label text; a connection change leaves the text
        // as it is.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gujBluetoothNameTv, viewViewModelDeviceTextLiveData);
        }
        // The included bindings run last, after this binding's own views, on every pass, even when
        // none of this binding's bits were set.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutHeaderOld);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutHeader
        0x2L: layoutHeaderOld
        0x4L: viewmodel.deviceConnectedLiveData
        0x8L: viewmodel.deviceTextLiveData
        0x10L: showGuide
        0x20L: viewmodel
        0x40L: all
    flag mapping end*/
}
