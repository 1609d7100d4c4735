/*
 * Keeps the item_sync_sale views in step with a SyncSaleModel, a click listener and a Context by
 * tracking what changed in a bitmask and applying only the view updates that depend on it. Setters
 * and observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears the mask, reads the model, derives texts, visibilities and the eye icon, and
 * writes them to the views. The model's vinInfo and eyesStatus are observables registered in slots
 * 0 and 1, so changing their values rebinds without a new setItem call. After construction, every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.liveshow.model.SyncSaleModel;
import com.cylavik.liveshow.utils.CarInfoUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;
import imageloader.CarImageLoader;

public class ItemSyncSaleBindingImpl extends ItemSyncSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(60835);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions; they take slots 14 to 17 after the tagged
        // views in slots 0 to 13, which is why mapBindings is asked for 18.
        sViewsWithIds.put(R.id.tag_layout, 14);
        sViewsWithIds.put(R.id.tv_vin_title, 15);
        sViewsWithIds.put(R.id.tv_seller_price, 16);
        sViewsWithIds.put(R.id.tv_customer_price, 17);
        AppMethodBeat.o(60835);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown or hidden together with mboundView8, both following whether item.title is empty.
     */
    @NonNull
    private final View mboundView7;
    @NonNull
    private final ConstraintLayout mboundView8;

    /**
     * Bits: 0x1 vinInfo value, 0x2 eyesStatus value, 0x4 item, 0x8 onClick, 0x10 context, 0x20
     * full invalidate; higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemSyncSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(57275);
        AppMethodBeat.o(57275);
    }
    private ItemSyncSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for item.vinInfo and 1 for item.eyesStatus,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        AppMethodBeat.i(57285);
        this.ivEye.setTag(null);
        this.ivUser.setTag(null);
        this.llCarPriceInfo.setTag(null);
        this.llVinContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAppointment.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvSyncGzkf.setTag(null);
        this.tvSyncSale.setTag(null);
        this.tvTip.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVin.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(57285);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(57289);
        synchronized(this) {
                // 0x20 alone yields a full rebind because each of the masks 0x24, 0x25, 0x26,
                // 0x28, 0x34 and 0x37 tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
        AppMethodBeat.o(57289);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(57297);
        // Ids other than item, onClick and context return false so the caller knows this layout
        // lacks the variable; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SyncSaleModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(57297);
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SyncSaleModel item) {
        AppMethodBeat.i(57300);
        // Only bit 0x4 is set here; listeners on the new item's vinInfo and eyesStatus are
        // registered later, when executeBindings calls updateRegistration for each slot.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        AppMethodBeat.o(57300);
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        AppMethodBeat.i(57305);
        // Bit 0x8 reaches only the two setOnClickListener calls, because the 0x37 block that reads
        // the model leaves it out.
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
        AppMethodBeat.o(57305);
    }

    @Override
    public void setContext(@Nullable Context context) {
        AppMethodBeat.i(57311);
        // Bit 0x10 reruns only the car-info text (mask 0x34), which rereads item.title and
        // constWantSee; title visibility needs 0x24, so it is untouched.
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
        AppMethodBeat.o(57311);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(57315);
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // the change matters so a rebind follows.
        switch (localFieldId) {
            case 0 :
                boolean onChangeItemVinInfo = onChangeItemVinInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                // Each return path calls o with the same id before leaving, keeping it paired with
                // the i above.
                AppMethodBeat.o(57315);
                return onChangeItemVinInfo;
            case 1 :
                boolean onChangeItemEyesStatus = onChangeItemEyesStatus((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(57315);
                return onChangeItemEyesStatus;
        }
        AppMethodBeat.o(57315);
        return false;
    }
    private boolean onChangeItemVinInfo(androidx.databinding.ObservableField<java.lang.String> ItemVinInfo, int fieldId) {
            // Reacts only to BR._all, the id a whole-value change is reported with; any other id
            // returns false and leaves the mask unchanged.
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeItemEyesStatus(androidx.databinding.ObservableBoolean ItemEyesStatus, int fieldId) {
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
        AppMethodBeat.i(60833);
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncSaleModel item = mItem;
        View.OnClickListener onClick = mOnClick;
        Context context = mContext;
        java.lang.String itemTitle = null;
        java.lang.String itemConstWantSee = null;
        java.lang.String itemUserName = null;
        java.lang.String itemWatchStatusText = null;
        java.lang.String itemUserIcon = null;
        java.lang.String itemVinInfoGet = null;
        SpannableString itemCarInfo = null;
        Drawable ivEyeDrawable = null;
        boolean itemSyncGzkfFlagIsOne = false;
        boolean itemSyncTimeLong0 = false;
        int itemVinInfoVisibility = 0;
        int itemClueIdVisibility = 0;
        int itemAppointmentVisibility = 0;
        int itemTitleVisibility = 0;
        int syncGzkfVisibility = 0;

        // 0x37 covers every source bit except onClick (0x8), so a listener-only change skips all
        // model reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                    ObservableField<String> itemVinInfo = null;
                    if (item != null) {
                        // read item.vinInfo
                        itemVinInfo = item.vinInfo;
                    }
                    // Registration runs even when itemVinInfo is null, so slot 0 always tracks the
                    // current item's field rather than a previous one.
                    updateRegistration(0, itemVinInfo);
                    if (itemVinInfo != null) {
                        itemVinInfoGet = itemVinInfo.get();
                    }
                    // A null item, a null observable, a null value and an empty string all count
                    // as empty, giving GONE for the VIN container.
                    boolean itemVinInfoIsEmpty = TextUtils.isEmpty(itemVinInfoGet);
                if ((dirtyFlags & 0x25L) != 0) {
                    if(itemVinInfoIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read TextUtils.isEmpty(item.vinInfo.get()) ? View.GONE : View.VISIBLE
                    itemVinInfoVisibility = ((itemVinInfoIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // The model's plain fields are reread only when 0x4 or 0x20 is set, so changing them
            // on the same object shows only after another setItem or invalidateAll.
            if ((dirtyFlags & 0x24L) != 0) {
                    java.lang.String itemClueId = null;
                    int itemAppointmentFlag = 0;
                    int itemSyncGzkfFlag = 0;
                    if (item != null) {
                        // read item.userName
                        itemUserName = item.userName;
                        // read item.watchStatusText
                        itemWatchStatusText = item.watchStatusText;
                        // read item.syncGzkfFlag
                        itemSyncGzkfFlag = item.syncGzkfFlag;
                        // read item.userIcon
                        itemUserIcon = item.userIcon;
                        // read item.clueId
                        itemClueId = item.clueId;
                        // read item.appointmentFlag
                        itemAppointmentFlag = item.appointmentFlag;
                    }

                    // read item.syncGzkfFlag == 1
                    itemSyncGzkfFlagIsOne = (itemSyncGzkfFlag) == (1);
                    // read TextUtils.isEmpty(item.clueId)
                    boolean itemClueIdIsEmpty = TextUtils.isEmpty(itemClueId);
                    // read item.appointmentFlag == 1
                    boolean itemIsAppointed = (itemAppointmentFlag) == (1);
                // Only the exact value 1 counts, for this flag and for appointmentFlag; the 0x2000
                // bit set here is what later allows syncTime to be read.
                if((dirtyFlags & 0x24L) != 0) {
                    if(itemSyncGzkfFlagIsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(itemClueIdIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(itemIsAppointed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read TextUtils.isEmpty(item.clueId) ? View.GONE : View.VISIBLE
                    itemClueIdVisibility = ((itemClueIdIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read item.appointmentFlag == 1 ? View.VISIBLE : View.GONE
                    itemAppointmentVisibility = ((itemIsAppointed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    ObservableBoolean itemEyesStatus = null;
                    boolean itemEyesStatusGet = false;
                    if (item != null) {
                        // read item.eyesStatus
                        itemEyesStatus = item.eyesStatus;
                    }
                    // Slot 1 keeps eyesStatus observed, so toggling it sets 0x2 and redraws only
                    // the icon under mask 0x26.
                    updateRegistration(1, itemEyesStatus);
                    if (itemEyesStatus != null) {
                        itemEyesStatusGet = itemEyesStatus.get();
                    }

                if((dirtyFlags & 0x26L) != 0) {
                    if(itemEyesStatusGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read item.eyesStatus.get() ? icon_open_eyes : icon_close_eyes
                    if(itemEyesStatusGet) {
                        // Both icons are resolved through ivEye's own context, not the bound
                        // context variable.
                        ivEyeDrawable = AppCompatResources.getDrawable(ivEye.getContext(), R.drawable.icon_open_eyes);
                    }
                    else {
                        ivEyeDrawable = AppCompatResources.getDrawable(ivEye.getContext(), R.drawable.icon_close_eyes);
                    }
            }
            // Runs for item, context or full changes, since buildCarInfo needs title and
            // constWantSee even when only the context changed.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                        // read item.constWantSee
                        itemConstWantSee = item.constWantSee;
                    }
                // Title visibility depends on the item alone, so a context-only change (0x10)
                // leaves mboundView7 and mboundView8 as they are.
                if ((dirtyFlags & 0x24L) != 0) {
                    boolean itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
                    if ((dirtyFlags & 0x24L) != 0) {
                        if(itemTitleIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                    itemTitleVisibility = ((itemTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        // context is still null here if setContext was never called; the result is written to
        // tvCarInfo at the end.
        if ((dirtyFlags & 0x34L) != 0) {
            // read CarInfoUtils.buildCarInfo(context, item.title, item.constWantSee)
            itemCarInfo = CarInfoUtils.buildCarInfo(context, itemTitle, itemConstWantSee);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // syncTime is read only when 0x2000 was set above, meaning syncGzkfFlag is 1;
            // otherwise itemSyncTimeLong0 stays false.
            itemSyncTimeLong0 = ((item != null) ? (item.syncTime) : (0L)) > 0L;
        }
        // Example: flag 1 with syncTime 5 gives VISIBLE for tvSyncGzkf; flag 1 with syncTime 0, or
        // flag 0 with any time, gives GONE.
        if ((dirtyFlags & 0x24L) != 0) {
                // read item.syncGzkfFlag == 1 ? item.syncTime > 0 : false
                boolean showSyncGzkf = ((itemSyncGzkfFlagIsOne) ? (itemSyncTimeLong0) : (false));
            if((dirtyFlags & 0x24L) != 0) {
                if(showSyncGzkf) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                syncGzkfVisibility = ((showSyncGzkf) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivEye, ivEyeDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The default user drawable is passed along with the icon URL, which is null when item
            // is null.
            CarImageLoader.imgUrl(this.ivUser, itemUserIcon, AppCompatResources.getDrawable(this.ivUser.getContext(), R.drawable.icon_user_default));
            this.llCarPriceInfo.setVisibility(itemClueIdVisibility);
            this.mboundView7.setVisibility(itemTitleVisibility);
            this.mboundView8.setVisibility(itemTitleVisibility);
            this.tvAppointment.setVisibility(itemAppointmentVisibility);
            this.tvSyncGzkf.setVisibility(syncGzkfVisibility);
            TextViewBindingAdapter.setText(this.tvTip, itemWatchStatusText);
            TextViewBindingAdapter.setText(this.tvUsername, itemUserName);
        }
        // A null onClick leaves both views with a null listener.
        if ((dirtyFlags & 0x28L) != 0) {
            this.llVinContainer.setOnClickListener(onClick);
            this.tvSyncSale.setOnClickListener(onClick);
        }
        // With a null item, itemVinInfoGet stays null, so tvVin gets null text and its container
        // is hidden.
        if ((dirtyFlags & 0x25L) != 0) {
            this.llVinContainer.setVisibility(itemVinInfoVisibility);
            TextViewBindingAdapter.setText(this.tvVin, itemVinInfoGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarInfo, itemCarInfo);
        }
        AppMethodBeat.o(60833);
    }
}
