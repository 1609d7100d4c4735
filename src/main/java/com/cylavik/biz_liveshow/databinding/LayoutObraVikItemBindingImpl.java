/*
 * Keeps one list row's views in step with an item model and three other inputs, updating only what
 * changed through a bitmask of dirty flags. Setters and the two observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under
 * the object's lock, and runs just the view updates whose mask test matches. During binding, the
 * item's vinInfo and eyesStatus observables are registered as local fields 0 and 1, so their
 * changes come back through onFieldChange. The constructor maps the inflated views, clears their
 * tags and marks everything dirty, so the first pass fills every view.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.utils.ArrayUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;
import imageloader.CarImageLoader;

/**
 * Binds one car source row to a ObraVikItem plus isInBooking, mode and context. Dirty bits: 0x1
 * item.vinInfo, 0x2 item.eyesStatus, 0x4 item, 0x8 isInBooking, 0x10 mode, 0x20 context, 0x40 full
 * invalidate.
 */
public class LayoutObraVikItemBindingImpl extends LayoutObraVikItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three view IDs that carry no binding tag to slots 15, 16 and 17 of the bindings
     * array, which the private constructor then casts into base-class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat i/o pair uses one matching number per method, and the o call is
        // reached on every exit, through finally or just before each return.
        AppMethodBeat.i(61138);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_car_info, 15);
        sViewsWithIds.put(R.id.tv_vin_title, 16);
        sViewsWithIds.put(R.id.fl_car, 17);
        AppMethodBeat.o(61138);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    public LayoutObraVikItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: tagged views fill slots 0 to 14 and the ID-mapped
        // views fill 15 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61039);
        AppMethodBeat.o(61039);
    }
    private LayoutObraVikItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching registration ids 0
        // (item.vinInfo) and 1 (item.eyesStatus) in executeBindings; the casts must follow the
        // order of the base constructor's view parameters.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        AppMethodBeat.i(61051);
        // All bits are set briefly; invalidateAll below replaces this with 0x40, which still
        // selects every update block.
        this.mDirtyFlags = -1;
        // Clears the tag each bound view carried for mapping, so the tags don't stay on the views.
        this.ivCar.setTag(null);
        this.ivExplaining.setTag(null);
        this.ivEye.setTag(null);
        this.llVinContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvCarMsg.setTag(null);
        this.tvClueId.setTag(null);
        this.tvClueLast.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFirstPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvVin.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Schedules the first full pass; without it, views tied to a variable that is never set
        // (isInBooking, which defaults to false) would keep their layout state.
        invalidateAll();
        AppMethodBeat.o(61051);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(61057);
            synchronized(this) {
                    // Assigns rather than ORs, because 0x40 is inside every block mask (0x77,
                    // 0x45, 0x44, 0x46, 0x48, 0x74), so one pass refreshes all views.
                    mDirtyFlags = 0x40L;
            }
            requestRebind();
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61057);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is taken under the same lock the setters use, so bits written on another thread
        // are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(61064);
        // Dispatches on the BR id; an unknown id leaves this false, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylavik.liveshow.model.ObraVikItem) variable);
        }
        else if (BR.isInBooking == variableId) {
            // The Boolean is unboxed into setIsInBooking(boolean), so a null value throws
            // NullPointerException; the same holds for mode at setMode.
            setIsInBooking((java.lang.Boolean) variable);
        }
        else if (BR.mode == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(61064);
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.liveshow.model.ObraVikItem Item) {
        try {
            AppMethodBeat.i(61068);
            // Replacing the item only sets bit 0x4; its vinInfo and eyesStatus are registered
            // again on the next executeBindings, and that replaces the listeners held on the
            // previous item's fields.
            this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.item);
            // The view work is deferred to executeBindings, so several setters in a row lead to a
            // single pass.
            super.requestRebind();
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61068);
        }
    }
    @Override
    public void setIsInBooking(boolean isInBooking) {
        try {
            AppMethodBeat.i(61071);
            this.mIsInBooking = isInBooking;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.isInBooking);
            super.requestRebind();
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61071);
        }
    }
    @Override
    public void setMode(int Mode) {
        try {
            AppMethodBeat.i(61078);
            this.mMode = Mode;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.mode);
            super.requestRebind();
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61078);
        }
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        try {
            AppMethodBeat.i(61082);
            this.mContext = Context;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BR.context);
            super.requestRebind();
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61082);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(61084);
        boolean fieldChangeResultValue = false;
        switch (localFieldId) {
            case 0 :
                fieldChangeResultValue = onChangeItemVinInfo((androidx.databinding.ObservableField<String>) object, fieldId);
                AppMethodBeat.o(61084);
                return fieldChangeResultValue;
            case 1 :
                fieldChangeResultValue = onChangeItemEyesStatus((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(61084);
                return fieldChangeResultValue;
        }
        AppMethodBeat.o(61084);
        return false;
    }
    private boolean onChangeItemVinInfo(androidx.databinding.ObservableField<String> ItemVinInfo, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0x1; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEyesStatus(androidx.databinding.ObservableBoolean ItemEyesStatus, int fieldId) {
        // Same rule as for vinInfo, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(61134);
            long dirtyFlags = 0;
            // Copies and zeroes the mask in one locked step, so a setter that runs during the pass
            // leaves bits for the next pass instead of having them wiped.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.cylavik.liveshow.model.ObraVikItem item = mItem;
            boolean isInBooking = mIsInBooking;
            java.lang.String itemValueVin = null;
            androidx.databinding.ObservableField<java.lang.String> itemVinInfo = null;
            int mboundView0VISIBLEItemEmptyVinInfoGONEItemEmptyVinInfoVISIBLEVISIBLE = 0;
            boolean itemEmptyVinInfo = false;
            int userAskTagStringVisibility = 0;
            java.lang.String itemCarUrl = null;
            java.lang.String itemValueCarModel = null;
            java.lang.String itemValueDescLong = null;
            boolean itemEyesStatus = false;
            android.graphics.drawable.Drawable itemEyesStatusAndroidDrawableIconCloseEyesItemEyesStatusAndroidDrawableIconOpenEyes = null;
            java.lang.String userAskTag = null;
            boolean emptyDesc = false;
            androidx.databinding.ObservableBoolean itemEyesStatus1 = null;
            java.lang.String itemValueFirstPay = null;
            java.lang.String itemValueTotalPrice = null;
            java.lang.String itemValueCarInfo = null;
            java.lang.String itemValueLastClueIdStringClueIdVisibility = null;
            int descLongStringEmptyDescVISIBLEVISIBLE = 0;
            int itemValueExplainingImageResId = 0;
            android.graphics.drawable.Drawable itemValueExplainingDrawable = null;
            android.graphics.drawable.Drawable mboundView14AndroidDrawableIconCopyMboundView14BooleanTrueAndroidDrawableNull = null;
            java.lang.String itemValueIdLong = null;
            boolean emptyDesc2 = false;

            // 0x77 covers every bit that feeds item-derived values, and isInBooking (0x8) is
            // handled below; mode or context alone (0x10, 0x20) pass this test but match none of
            // the inner masks.
            if ((dirtyFlags & 0x77L) != 0) {
                // Runs on a vinInfo change, a new item or a full invalidate; for example,
                // vinInfo.set(...) gives flags 0x1, which passes here and in the apply block at
                // 0x45 and nowhere else.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (item != null) {
                        // read item.vinInfo
                        itemVinInfo = item.vinInfo;
                    }
                    // Registers the field as local field 0, so its changes reach
                    // onChangeItemVinInfo; with a null item this passes null and no field of the
                    // old item stays observed.
                    updateRegistration(0, itemVinInfo);


                    if (itemVinInfo != null) {
                        // read item.vinInfo.get()
                        itemValueVin = itemVinInfo.get();
                    }


                    // TextUtils.isEmpty is true for null or zero length, so a missing item, a
                    // missing field or an empty value all hide llVinContainer.
                    itemEmptyVinInfo = android.text.TextUtils.isEmpty(itemValueVin);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(itemEmptyVinInfo) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read TextUtils.isEmpty(item.vinInfo.get()) ? View.GONE : View.VISIBLE
                        mboundView0VISIBLEItemEmptyVinInfoGONEItemEmptyVinInfoVISIBLEVISIBLE = ((itemEmptyVinInfo) ? (View.GONE) : (View.VISIBLE));
                }
                // These plain fields have no observer, so they are read again only when the item
                // itself is replaced (0x4) or on a full invalidate.
                if ((dirtyFlags & 0x44L) != 0) {
                    if (item != null) {
                        // read item.carModel
                        itemValueCarModel = item.getCarModel();
                        // read item.carUrl
                        itemCarUrl = item.carUrl;
                        // read item.firstPay
                        itemValueFirstPay = item.getFirstPay();
                        // read item.userAskTag
                        userAskTag = item.userAskTag;
                        // read item.price
                        itemValueTotalPrice = item.getPrice();
                        // read item.carInfo
                        itemValueCarInfo = item.getCarInfo();
                        // read item.clueId
                        itemValueIdLong = item.clueId;
                        // read item.descLong
                        itemValueDescLong = item.descLong;
                        // read item.lastClueId
                        itemValueLastClueIdStringClueIdVisibility = item.getLastClueId();
                    }

                    // Both checks treat null as empty; with a null item, mboundView13,
                    // mboundView14 and tvDesc all go GONE and every text receives null.
                    emptyDesc = android.text.TextUtils.isEmpty(userAskTag);
                    emptyDesc2 = android.text.TextUtils.isEmpty(itemValueDescLong);
                    if((dirtyFlags & 0x44L) != 0) {
                        if(emptyDesc) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x44L) != 0) {
                        if(emptyDesc2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read TextUtils.isEmpty(item.userAskTag) ? View.GONE : View.VISIBLE
                        userAskTagStringVisibility = ((emptyDesc) ? (View.GONE) : (View.VISIBLE));
                        // read TextUtils.isEmpty(item.descLong) ? View.GONE : View.VISIBLE
                        descLongStringEmptyDescVISIBLEVISIBLE = ((emptyDesc2) ? (View.GONE) : (View.VISIBLE));
                }
                // An eyesStatus change (0x2) lands here as well as a new item; the icon is loaded
                // with ivEye's context.
                if ((dirtyFlags & 0x46L) != 0) {
                    if (item != null) {
                        // read item.eyesStatus
                        itemEyesStatus1 = item.eyesStatus;
                    }
                    // Local field 1; this id must match the case in onFieldChange.
                    updateRegistration(1, itemEyesStatus1);


                    // With no item or no field, itemEyesStatus stays false, so the closed-eyes
                    // icon is shown.
                    if (itemEyesStatus1 != null) {
                        // read item.eyesStatus.get()
                        itemEyesStatus = itemEyesStatus1.get();
                    }
                    if((dirtyFlags & 0x46L) != 0) {
                        if(itemEyesStatus) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read item.eyesStatus ? @drawable/icon_open_eyes : @drawable/icon_close_eyes
                    itemEyesStatusAndroidDrawableIconCloseEyesItemEyesStatusAndroidDrawableIconOpenEyes = ((itemEyesStatus) ? (AppCompatResources.getDrawable(ivEye.getContext(), R.drawable.icon_open_eyes)) : (AppCompatResources.getDrawable(ivEye.getContext(), R.drawable.icon_close_eyes)));
                }
            }
            // When isInBooking is true, ivExplaining is hidden and tvClueId loses its right
            // drawable; when false, ivExplaining is shown and icon_copy is loaded with tvClueId's
            // context. For example, setIsInBooking(true) gives flags 0x8, so only this block and
            // the apply block at 0x48 run.
            if ((dirtyFlags & 0x48L) != 0) {

                    // read isInBooking ? null : @drawable/icon_copy
                    mboundView14AndroidDrawableIconCopyMboundView14BooleanTrueAndroidDrawableNull = ((isInBooking) ? (null) : (AppCompatResources.getDrawable(tvClueId.getContext(), R.drawable.icon_copy)));
                if((dirtyFlags & 0x48L) != 0) {
                    if(isInBooking) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read isInBooking ? View.GONE : View.VISIBLE
                    itemValueExplainingImageResId = ((isInBooking) ? (View.GONE) : (View.VISIBLE));
            }
            // The drawable is built from context, mode and item, so a change to any of them (0x20,
            // 0x10, 0x4) or a full invalidate recomputes it; isInBooking does not.
            if ((dirtyFlags & 0x74L) != 0) {

                    itemValueExplainingDrawable = ArrayUtils.getExplainDrawable(mContext, mMode, item);
            }

            // Applies the item-derived texts and the image together; mboundView13 and mboundView14
            // share the userAskTag visibility, so the row and its text hide together.
            if ((dirtyFlags & 0x44L) != 0) {

                // Passes the URL (null when there is no item), the number 4 and the car_background
                // drawable to the loader.
                CarImageLoader.loadImage(this.ivCar, itemCarUrl, 4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCar.getContext(), R.drawable.car_background));
                this.mboundView13.setVisibility(userAskTagStringVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userAskTag);
                this.mboundView14.setVisibility(userAskTagStringVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInfo, itemValueCarInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarMsg, itemValueCarModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClueId, itemValueIdLong);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClueLast, itemValueLastClueIdStringClueIdVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemValueDescLong);
                this.tvDesc.setVisibility(descLongStringEmptyDescVISIBLEVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPrice, itemValueFirstPay);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, itemValueTotalPrice);
            }
            if ((dirtyFlags & 0x74L) != 0) {

                // A null drawable from getExplainDrawable is passed straight to ivExplaining.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExplaining, itemValueExplainingDrawable);
            }
            if ((dirtyFlags & 0x48L) != 0) {

                this.ivExplaining.setVisibility(itemValueExplainingImageResId);
                // Only the right compound drawable of tvClueId is set here; its text comes from
                // the 0x44 block.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvClueId, mboundView14AndroidDrawableIconCopyMboundView14BooleanTrueAndroidDrawableNull);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                // The drawable chosen in the 0x46 block always replaces the current icon, so the
                // icon tracks each eyesStatus change.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEye, itemEyesStatusAndroidDrawableIconCloseEyesItemEyesStatusAndroidDrawableIconOpenEyes);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                // VIN text and container visibility come from the same value, so an empty VIN is
                // never shown inside a visible container.
                this.llVinContainer.setVisibility(mboundView0VISIBLEItemEmptyVinInfoGONEItemEmptyVinInfoVISIBLEVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, itemValueVin);
            }
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61134);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
