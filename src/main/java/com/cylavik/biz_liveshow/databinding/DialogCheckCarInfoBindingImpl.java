/*
 * Binds a car-information dialog layout to an ObraVikItem and a NoDataHolder. It writes the item's
 * VIN, price, model, clue id, image and status icons into the views, and passes the holder to an
 * included empty-page binding. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only the view groups whose bits are set. The item's vinInfo and eyesStatus observables
 * are re-subscribed on each such pass, so later changes to them trigger another pass without a new
 * setItem call.
 */
package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;
import imageloader.CarImageLoader;

/**
 * Keeps one bit per input in mDirtyFlags, as in the mapping at the end. Bit 0x20 stands for
 * everything, so a mask such as 0x28 means "item or all".
 */
public class DialogCheckCarInfoBindingImpl extends DialogCheckCarInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(56834);
        // The fifteen slots match the count passed to mapBindings. The root in slot 0 includes
        // layout_empty_page, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_page"},
            new int[] {10},
            new int[] {R.layout.layout_empty_page});
        // Views that carry an id but no bound expression take slots 11 to 14, after the tagged
        // views in slots 1 to 9 and the include in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_car_info, 11);
        sViewsWithIds.put(R.id.tv_vin_title, 12);
        sViewsWithIds.put(R.id.fl_car, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        AppMethodBeat.o(56834);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public DialogCheckCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor casts into typed fields, so a view of the wrong type in a slot fails at that
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56757);
        AppMethodBeat.o(56757);
    }
    private DialogCheckCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for item.vinInfo, 1 for layoutEp and 2 for
        // item.eyesStatus, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        AppMethodBeat.i(56765);
        // Sets every bit first; invalidateAll below narrows it to the single "all" bit before any
        // pass runs.
        this.mDirtyFlags = -1L;
        // The layout tags used to locate these views in mapBindings are cleared once the views are
        // held in fields.
        this.ivCar.setTag(null);
        this.ivExplaining.setTag(null);
        this.ivEye.setTag(null);
        // Makes the included empty-page binding a child of this one, so its own rebinds are run
        // from this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutEp);
        this.llVinContainer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvCarMsg.setTag(null);
        this.tvClueId.setTag(null);
        this.tvFirstPrice.setTag(null);
        this.tvVin.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // Forces the first pass to fill every view, since no setter has run yet.
        invalidateAll();
        AppMethodBeat.o(56765);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(56771);
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of every mask
                // executeBindings tests, so this one bit refreshes all view groups. The included
                // binding keeps its own flags and is invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        layoutEp.invalidateAll();
        requestRebind();
        AppMethodBeat.o(56771);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(56775);
        synchronized(this) {
                // Any own bit counts, including 0x2 from layoutEp changes, even though no view
                // group in executeBindings tests that bit.
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(56775);
                    return true;
                }
        }
        // The included binding may still hold work of its own even when this binding's flags are
        // clear.
        if (layoutEp.hasPendingBindings()) {
            AppMethodBeat.o(56775);
            return true;
        }
        AppMethodBeat.o(56775);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and noDataHolder, so generic callers can tell the
        // variable does not belong here. For a known id, a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        AppMethodBeat.i(56780);
        if (BR.item == variableId) {
            setItem((com.cylavik.liveshow.model.ObraVikItem) variable);
        }
        else if (BR.noDataHolder == variableId) {
            setNoDataHolder((com.cylavik.liveshow.ui.NoDataHolder) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(56780);
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.liveshow.model.ObraVikItem Item) {
        AppMethodBeat.i(56786);
        // The field is written before the flag is set, so a pass started by requestRebind reads
        // the new item. Bit 0x8 lies in the VIN, item-field and eye masks, so every item-derived
        // view refreshes.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own item property, separately from the view
        // refresh.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        AppMethodBeat.o(56786);
    }
    @Override
    public void setNoDataHolder(@Nullable com.cylavik.liveshow.ui.NoDataHolder NoDataHolder) {
        AppMethodBeat.i(56789);
        // Bit 0x10 only feeds the 0x30 mask, so a new holder touches nothing but the included
        // empty page.
        this.mNoDataHolder = NoDataHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noDataHolder);
        super.requestRebind();
        AppMethodBeat.o(56789);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(56792);
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included binding too, so its observations follow the same
        // lifecycle.
        this.layoutEp.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(56792);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(56796);
        // localFieldId is the slot used at registration: 0 for vinInfo, 1 for the included
        // binding, 2 for eyesStatus. Unknown ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                {
                    boolean res = onChangeItemVinInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    AppMethodBeat.o(56796);
                    return res;
                }
            case 1 :
                {
                    boolean res = onChangeLayoutEp((com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) object, fieldId);
                    AppMethodBeat.o(56796);
                    return res;
                }
            case 2 :
                {
                    boolean res = onChangeItemEyesStatus((androidx.databinding.ObservableBoolean) object, fieldId);
                    AppMethodBeat.o(56796);
                    return res;
                }
        }
        AppMethodBeat.o(56796);
        return false;
    }
    private boolean onChangeItemVinInfo(androidx.databinding.ObservableField<java.lang.String> ItemVinInfo, int fieldId) {
        // Only the whole-value notification BR._all, which ObservableField sends on set, marks the
        // VIN views dirty. Returning true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEp(com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding LayoutEp, int fieldId) {
        // A whole-object change of the included binding sets bit 0x2, which only
        // hasPendingBindings reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEyesStatus(androidx.databinding.ObservableBoolean ItemEyesStatus, int fieldId) {
        // Bit 0x4 lies only in the 0x2c and 0x2d masks, so toggling the eye state reloads the eye
        // icon without touching any text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(56829);
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemEyesStatusIvEyeAndroidDrawableIconOpenEyesIvEyeAndroidDrawableIconCloseEyes = null;
        // item and noDataHolder are read once into locals, so one pass uses one consistent pair
        // even if a setter runs meanwhile.
        com.cylavik.liveshow.model.ObraVikItem item = mItem;
        java.lang.String modelGetPrice = null;
        java.lang.String modelCarModel = null;
        java.lang.String modelCarUrl = null;
        java.lang.String modelCarInfo = null;
        java.lang.String modelClueId = null;
        java.lang.String vinInfoGet = null;
        boolean vinInfoEmptyTextToBooleanVISIBLEGONE = false;
        int itemType = 0;
        boolean itemTypeInt1 = false;
        int itemTypeInt1Ivexplainingitem1IvExplainingIvWaitExplain = 0;
        android.graphics.drawable.Drawable itemTypeInt1IvexplainingAppCompatResourcesGetDrawableIvExplainingGetContextItem1IvExplainingIvWaitExplain = null;
        int vinInfoEmptyTextToBooleanVISIBLEGONEViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vinInfo = null;
        boolean itemEyesStatus = false;
        int itemEyesStatusIcon_open_eyesIcon_close_eyes = 0;
        androidx.databinding.ObservableBoolean eyesStatus = null;
        com.cylavik.liveshow.ui.NoDataHolder noDataHolder = mNoDataHolder;

        // 0x2d combines every bit that needs values from item (vinInfo 0x1, eyesStatus 0x4, item
        // 0x8, all 0x20). A change to noDataHolder alone skips all item reads.
        if ((dirtyFlags & 0x2dL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        if (item != null) {
                            // read item.vinInfo
                            vinInfo = item.vinInfo;
                        }
                    // Registering even when vinInfo is null drops the listener on a previous
                    // item's field, so a replaced item stops triggering rebinds.
                    updateRegistration(0, vinInfo);


                    if (vinInfo != null) {
                        // read item.vinInfo.get()
                        vinInfoGet = vinInfo.get();
                    }


                    // read TextUtils.isEmpty(item.vinInfo.get())
                    vinInfoEmptyTextToBooleanVISIBLEGONE = android.text.TextUtils.isEmpty(vinInfoGet);
                    // Worked example: vinInfo holding null or an empty string gives true above, so
                    // the VIN row gets GONE; any non-empty text gives VISIBLE.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(vinInfoEmptyTextToBooleanVISIBLEGONE) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read TextUtils.isEmpty(item.vinInfo.get()) ? View.GONE : View.VISIBLE
                    vinInfoEmptyTextToBooleanVISIBLEGONEViewGONEViewVISIBLE = ((vinInfoEmptyTextToBooleanVISIBLEGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // These plain item properties are not observed, so they refresh only on setItem or
                // invalidateAll. A null item leaves them null and type 0.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (item != null) {
                            // read item.getPrice()
                            modelGetPrice = item.getPrice();
                            // read item.getCarModel()
                            modelCarModel = item.getCarModel();
                            // read item.carUrl
                            modelCarUrl = item.carUrl;
                            // read item.getCarInfo()
                            modelCarInfo = item.getCarInfo();
                            // read item.clueId
                            modelClueId = item.clueId;
                            // read item.type
                            itemType = item.type;
                        }


                    // read item.type == 1
                    itemTypeInt1 = (((itemType) == (1)) ? true : false);
                    // Worked example: type 1 picks iv_explaining, while any other value, including
                    // 0 from a null item, picks iv_wait_explain.
                    if((dirtyFlags & 0x28L) != 0) {
                        if(itemTypeInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read item.type == 1 ? R.drawable.iv_explaining : R.drawable.iv_wait_explain
                    itemTypeInt1Ivexplainingitem1IvExplainingIvWaitExplain = ((itemTypeInt1) ? (R.drawable.iv_explaining) : (R.drawable.iv_wait_explain));
                    // read AppCompatResources.getDrawable(ivExplaining.getContext(), item.type == 1 ? R.drawable.iv_explaining : R.drawable.iv_wait_explain)
                    itemTypeInt1IvexplainingAppCompatResourcesGetDrawableIvExplainingGetContextItem1IvExplainingIvWaitExplain = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExplaining.getContext(), itemTypeInt1Ivexplainingitem1IvExplainingIvWaitExplain);
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (item != null) {
                            // read item.eyesStatus
                            eyesStatus = item.eyesStatus;
                        }
                    // This is the same re-registration as for vinInfo, but in slot 2. A null item
                    // leaves itemEyesStatus false, which shows icon_close_eyes.
                    updateRegistration(2, eyesStatus);


                    if (eyesStatus != null) {
                        // read item.eyesStatus.get()
                        itemEyesStatus = eyesStatus.get();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(itemEyesStatus) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read item.eyesStatus.get() ? R.drawable.icon_open_eyes : R.drawable.icon_close_eyes
                    itemEyesStatusIcon_open_eyesIcon_close_eyes = ((itemEyesStatus) ? (R.drawable.icon_open_eyes) : (R.drawable.icon_close_eyes));
                    // read AppCompatResources.getDrawable(ivEye.getContext(), item.eyesStatus.get() ? R.drawable.icon_open_eyes : R.drawable.icon_close_eyes)
                    itemEyesStatusIvEyeAndroidDrawableIconOpenEyesIvEyeAndroidDrawableIconCloseEyes = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivEye.getContext(), itemEyesStatusIcon_open_eyesIcon_close_eyes);
                }
        }

        // Text views and the car image refresh only on the item or all bits. CarImageLoader gets
        // the URL, the value 4 and car_background as its placeholder drawable.
        if ((dirtyFlags & 0x28L) != 0) {

                CarImageLoader.loadImage(this.ivCar, modelCarUrl, 4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCar.getContext(), R.drawable.car_background));
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExplaining, itemTypeInt1IvexplainingAppCompatResourcesGetDrawableIvExplainingGetContextItem1IvExplainingIvWaitExplain);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInfo, modelCarInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarMsg, modelCarModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClueId, modelClueId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPrice, modelGetPrice);
        }
        // The eye icon is refreshed by the eyesStatus, item or all bits.
        if ((dirtyFlags & 0x2cL) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEye, itemEyesStatusIvEyeAndroidDrawableIconOpenEyesIvEyeAndroidDrawableIconCloseEyes);
        }
        // Reached only through the noDataHolder or all bits, so the included layout gets a new
        // holder without any item reads.
        if ((dirtyFlags & 0x30L) != 0) {

                this.layoutEp.setHolder(noDataHolder);
        }
        // Visibility and text both come from the same vinInfo read above, so the row's visibility
        // always matches the text it shows.
        if ((dirtyFlags & 0x29L) != 0) {

                this.llVinContainer.setVisibility(vinInfoEmptyTextToBooleanVISIBLEGONEViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, vinInfoGet);
        }
        // Runs any pending bindings of the included empty page after this binding's views are set,
        // on every pass.
        executeBindingsOn(layoutEp);
        AppMethodBeat.o(56829);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.vinInfo
        flag 1 (0x2L): layoutEp
        flag 2 (0x4L): item.eyesStatus
        flag 3 (0x8L): item
        flag 4 (0x10L): noDataHolder
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): item.type != 1
        flag 7 (0x80L): item.type == 1
        flag 8 (0x100L): item.vinInfo.get() not empty
        flag 9 (0x200L): item.vinInfo.get() empty
        flag 10 (0x400L): !item.eyesStatus.get()
        flag 11 (0x800L): item.eyesStatus.get()
    flag mapping end*/
}
