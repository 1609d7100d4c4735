/*
 * Binds one dialog layout to a SyncSaleModel item, several observable flags, a shared click
 * listener, an empty-page holder and a Context. Each setter and each observable change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, works
 * out text, drawables and visibilities only for the dirty groups, and writes them to the cached
 * views. The included empty-page binding is registered as a child: invalidation, pending-state
 * checks, lifecycle owner and execution are all passed on to it.
 */
package com.cylavik.biz_liveshow.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.liveshow.model.SyncSaleModel;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.cylavik.liveshow.utils.CarInfoUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;
import imageloader.CarImageLoader;

/**
 * Holds a fixed view array taken from the inflated layout, plus one long bitmask. Every path that
 * changes data sets bits in that mask, and only executeBindings clears it. Each method brackets
 * its body with AppMethodBeat.i and AppMethodBeat.o using the same id, and every early return also
 * calls o before leaving.
 */
public class DialogSyncSaleBindingImpl extends DialogSyncSaleBinding  {

    /**
     * Describes the single include in the root layout: slot 0 hosts layout_empty_page, and its
     * binding lands at index 25 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indices 26 to 36. These are views with an id but no binding
     * expression, so the base class can find them while walking the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(57034);
        // 37 is the length of the bindings array, covering indices 0 to 36. It must match the 37
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_page"},
            new int[] {25},
            new int[] {com.cylavik.biz_liveshow.R.layout.layout_empty_page});
        // Each put pairs a layout id with the array slot that the private constructor then casts
        // and hands to the superclass, so the indices here and there must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tag_layout, 26);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.fl_look_tip, 27);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.iv_add, 28);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_add_car_prompt, 29);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_vin_title, 30);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_seller_price, 31);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_customer_price, 32);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.rv_function_list, 33);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.look_car_container, 34);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.rv_tags, 35);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.et_user_info, 36);
        AppMethodBeat.o(57034);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound views that have no id, kept here by their bindings-array index: 15, 16, 17, 18, 20 and
     * 22. executeBindings sets their visibility or text directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Bit layout: 0x1 currentFeature, 0x2 layoutEp, 0x4 currentClueId, 0x8 item.vinInfo, 0x10
     * item.eyesStatus, 0x20 isCheckCar, 0x40 item, 0x80 onClick, 0x100 noDataHolder, 0x200
     * context, 0x400 full invalidate. Bits above 0x400 are only set on the local copy inside
     * executeBindings, to record which branch each condition took.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the root view once and fills a 37-slot array using the include and id
     * tables. The private constructor then picks views out of that array by index.
     */
    public DialogSyncSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56910);
        AppMethodBeat.o(56910);
    }
    private DialogSyncSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange use. The casts must match the view types at those indices in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            );
        AppMethodBeat.i(56921);
        // Starts with every bit set so nothing counts as clean before the first pass.
        // invalidateAll then overwrites this with 0x400 just below.
        this.mDirtyFlags = -1L;
        this.ivEye.setTag(null);
        this.ivUser.setTag(null);
        // Marks the included empty-page binding as a child so its rebinds are run through this
        // binding.
        setContainedBinding(this.layoutEp);
        this.llAddCar.setTag(null);
        this.llCarPriceInfo.setTag(null);
        this.llVinContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each bound view's tag drops the marker that the layout processor put there to
        // locate it. That lookup is only needed during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.tvAppointment.setTag(null);
        this.tvBlackText.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvChangeCar.setTag(null);
        this.tvDialogClose.setTag(null);
        this.tvProcessBlackList.setTag(null);
        this.tvProcessSyncSale.setTag(null);
        this.tvRequestVoice.setTag(null);
        this.tvSyncGzkf.setTag(null);
        this.tvTextNumber.setTag(null);
        this.tvTip.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVin.setTag(null);
        // Ties this binding object to the root view so the base class can find it from the view
        // later.
        setRootTag(root);
        // Forces a complete first bind through the 0x400 bit. The included binding is invalidated
        // as well.
        invalidateAll();
        AppMethodBeat.o(56921);
    }

    /**
     * Uses a plain assignment of 0x400, not an OR. The 0x400 bit alone passes every mask test in
     * executeBindings, so one bit is enough to recompute everything.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(56925);
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutEp.invalidateAll();
        requestRebind();
        AppMethodBeat.o(56925);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included empty-page
        // binding still has a bind outstanding.
        AppMethodBeat.i(56929);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(56929);
                return true;
            }
        }
        if (layoutEp.hasPendingBindings()) {
            AppMethodBeat.o(56929);
            return true;
        }
        AppMethodBeat.o(56929);
        return false;
    }

    /**
     * Generic entry used with BR ids. A matching id is passed to the typed setter, after a cast
     * that throws if the value has the wrong type. An unknown id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(56936);
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylavik.liveshow.model.SyncSaleModel) variable);
        }
        else if (BR.currentFeature == variableId) {
            setCurrentFeature((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.currentClueId == variableId) {
            setCurrentClueId((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isCheckCar == variableId) {
            setIsCheckCar((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.noDataHolder == variableId) {
            setNoDataHolder((com.cylavik.liveshow.ui.NoDataHolder) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(56936);
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x40. The item itself is not observed; only its vinInfo and
     * eyesStatus fields are registered, and that happens later in executeBindings.
     */
    @Override
    public void setItem(@Nullable com.cylavik.liveshow.model.SyncSaleModel Item) {
        AppMethodBeat.i(56941);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        AppMethodBeat.o(56941);
    }
    @Override
    public void setCurrentFeature(@Nullable androidx.databinding.ObservableInt CurrentFeature) {
        AppMethodBeat.i(56944);
        // Registers a listener on the new ObservableInt under local id 0 and drops the one on any
        // previous instance. Changes to its value then reach onFieldChange case 0.
        updateRegistration(0, CurrentFeature);
        this.mCurrentFeature = CurrentFeature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentFeature);
        super.requestRebind();
        AppMethodBeat.o(56944);
    }
    @Override
    public void setCurrentClueId(@Nullable androidx.databinding.ObservableField<java.lang.String> CurrentClueId) {
        AppMethodBeat.i(56947);
        // Local id 2 ties this ObservableField to onChangeCurrentClueId. Its dirty bit 0x4 is the
        // same bit that setter sets.
        updateRegistration(2, CurrentClueId);
        this.mCurrentClueId = CurrentClueId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentClueId);
        super.requestRebind();
        AppMethodBeat.o(56947);
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        AppMethodBeat.i(56950);
        // The listener is not observed, so only this setter and invalidateAll can trigger the 0x80
        // re-attach in executeBindings.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
        AppMethodBeat.o(56950);
    }
    @Override
    public void setIsCheckCar(@Nullable androidx.databinding.ObservableBoolean IsCheckCar) {
        AppMethodBeat.i(56953);
        // Local id 5 for the check-car flag. Both this setter and onChangeIsCheckCar set bit 0x20.
        updateRegistration(5, IsCheckCar);
        this.mIsCheckCar = IsCheckCar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isCheckCar);
        super.requestRebind();
        AppMethodBeat.o(56953);
    }
    @Override
    public void setNoDataHolder(@Nullable com.cylavik.liveshow.ui.NoDataHolder NoDataHolder) {
        AppMethodBeat.i(56955);
        // Bit 0x100, combined with 0x400, drives the layoutEp.setHolder call.
        this.mNoDataHolder = NoDataHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.noDataHolder);
        super.requestRebind();
        AppMethodBeat.o(56955);
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        AppMethodBeat.i(56959);
        // The Context is used only to build the car info text, so its bit 0x200 belongs to the
        // 0x640 mask alone.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
        AppMethodBeat.o(56959);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(56962);
        // Also passes the owner to the included binding so that binding follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEp.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(56962);
    }

    /**
     * Receives callbacks from registered observables, keyed by the local id given to
     * updateRegistration. Ids 3 and 4 are the item's nested fields registered during
     * executeBindings. Id 1 is the included binding. An unknown id returns false, meaning no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(56966);
        switch (localFieldId) {
            case 0 : {
                boolean result = onChangeCurrentFeature((androidx.databinding.ObservableInt) object, fieldId);
                AppMethodBeat.o(56966);
            return result;
            }
            case 1 : {
                boolean result = onChangeLayoutEp((com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding) object, fieldId);
                AppMethodBeat.o(56966);
            return result;
            }
            case 2 : {
                boolean result = onChangeCurrentClueId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(56966);
            return result;
            }
            case 3 : {
                boolean result = onChangeItemVinInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(56966);
            return result;
            }
            case 4 : {
                boolean result = onChangeItemEyesStatus((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(56966);
            return result;
            }
            case 5 : {
                boolean result = onChangeIsCheckCar((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(56966);
            return result;
            }
        }
        AppMethodBeat.o(56966);
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1 and returns true. Any other
     * property id returns false, so nothing is scheduled.
     */
    private boolean onChangeCurrentFeature(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set here but does not appear in any mask in executeBindings. The child still
     * rebinds through executeBindingsOn.
     */
    private boolean onChangeLayoutEp(com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBinding LayoutEp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentClueId(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs only the VIN block, mask 0x448, without recomputing the other item-derived
     * values.
     */
    private boolean onChangeItemVinInfo(androidx.databinding.ObservableField<java.lang.String> itemVinInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs only the eye-icon block, mask 0x450.
     */
    private boolean onChangeItemEyesStatus(androidx.databinding.ObservableBoolean itemEyesStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCheckCar(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies dirty groups in two phases. It first computes every value, then writes all the views
     * after the batch marker, and finally runs the child's bindings. Each mask ORs a source bit
     * with 0x400; for example 0x448 = invalidate | item | vinInfo.
     */
    @Override
    public void executeBindings() {
        AppMethodBeat.i(57024);
        long dirtyFlags = 0;
        // The bits are taken and reset inside the lock. A setter that runs during this pass then
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SyncSaleModel item = mItem;
        // The fields are copied into locals once, so a concurrent setter cannot swap a value
        // halfway through the pass.
        ObservableInt currentFeature = mCurrentFeature;
        ObservableField<String> currentClueId = mCurrentClueId;
        View.OnClickListener onClick = mOnClick;
        ObservableBoolean isCheckCar = mIsCheckCar;
        NoDataHolder noDataHolder = mNoDataHolder;
        Context context = mContext;
        // These defaults are the values written when the item or an observable is null. The
        // visibility ints start at 0 (VISIBLE), but each is only written to a view under the same
        // mask that assigns it.
        String itemTitle = null;
        String itemConstWantSee = null;
        Drawable eyeDrawable = null;
        String itemUserAskTag = null;
        String itemUserIcon = null;
        String itemVinInfoValue = null;
        String itemUserDefinedContent = null;
        String blacklistBtnText = null;
        String itemBlacklistExplainText = null;
        String itemUserName = null;
        String itemWatchStatusText = null;
        int userAskTagVisibility = 0;
        int notSyncGzkfVisibility = 0;
        boolean isSyncGzkf = false;
        int appointmentVisibility = 0;
        int vinContainerVisibility = 0;
        int featureZeroVisibility = 0;
        int featureOneVisibility = 0;
        int carInfoVisibility = 0;
        int addCarVisibility = 0;
        int changeCarVisibility = 0;
        SpannableString carInfoText = null;
        boolean hasUserDefinedContent = false;
        boolean hasSyncTime = false;
        int userDefinedContentVisibility = 0;
        int syncGzkfVisibility = 0;

        // 0x658 = 0x400 | 0x200 | 0x40 | 0x10 | 0x8. This is the union of every mask below that
        // reads the item.
        if ((dirtyFlags & 0x658L) != 0) {
            if ((dirtyFlags & 0x440L) != 0) {
                int itemBlacklistFlag = 0;
                int itemSyncGzkfFlag = 0;
                int itemAppointmentFlag = 0;
                // A null item leaves all three flags at 0 and every text null. That bind shows the
                // non-blacklist label, hides the ask tag and appointment views, and shows the
                // not-synced views.
                if (item != null) {
                    itemBlacklistFlag = item.blacklistFlag;
                    itemUserDefinedContent = item.userDefinedContent;
                    itemUserIcon = item.userIcon;
                    itemBlacklistExplainText = item.blacklistExplainText;
                    itemUserName = item.userName;
                    itemWatchStatusText = item.watchStatusText;
                    itemUserAskTag = item.userAskTag;
                    itemSyncGzkfFlag = item.syncGzkfFlag;
                    itemAppointmentFlag = item.appointmentFlag;
                }
                // Each integer flag counts as on only when it equals exactly 1. Any other value,
                // such as 2, is treated as off.
                boolean isBlacklisted = itemBlacklistFlag == 1;
                boolean userAskTagEmpty = TextUtils.isEmpty(itemUserAskTag);
                isSyncGzkf = itemSyncGzkfFlag == 1;
                boolean isAppointment = itemAppointmentFlag == 1;
                // The high bits set in these blocks only record which branch was taken, on the
                // local copy. 0x40000000 and 0x10000000000 are tested later to decide whether
                // syncTime and userDefinedContent are read.
                if ((dirtyFlags & 0x440L) != 0) {
                    if (isBlacklisted) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x440L) != 0) {
                    if (userAskTagEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x440L) != 0) {
                    if (isSyncGzkf) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x440L) != 0) {
                    if (isAppointment) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // The label has two fixed texts chosen by the blacklist flag: one when the flag is
                // 1, the other otherwise.
                blacklistBtnText = (isBlacklisted) ? ("取消拉黑") : ("拉黑此用户");
                // 8 is View.GONE. An empty or null ask tag hides its container, view 15.
                userAskTagVisibility = (userAskTagEmpty) ? (8) : (0);
                // Views that only make sense before syncing use this value. They are hidden (8)
                // once syncGzkfFlag is 1.
                notSyncGzkfVisibility = (isSyncGzkf) ? (8) : (0);
                appointmentVisibility = (isAppointment) ? (0) : (8);
            }
            // title and constWantSee are read under 0x640, which includes the context bit, so a
            // context change alone still rebuilds the car text from current item values.
            if ((dirtyFlags & 0x640L) != 0 && item != null) {
                itemTitle = item.title;
                itemConstWantSee = item.constWantSee;
            }
            if ((dirtyFlags & 0x448L) != 0) {
                ObservableField<String> itemVinInfo = null;
                if (item != null) {
                    itemVinInfo = item.vinInfo;
                }
                // Re-registering on every pass moves listener slot 3 to the current item's
                // vinInfo. With a null item it unregisters, so an old item can no longer trigger
                // rebinds.
                updateRegistration(3, itemVinInfo);
                if (itemVinInfo != null) {
                    itemVinInfoValue = itemVinInfo.get();
                }
                // An empty or null VIN string hides the VIN container. Otherwise the container is
                // shown and tvVin gets the text.
                boolean vinInfoEmpty = TextUtils.isEmpty(itemVinInfoValue);
                if ((dirtyFlags & 0x448L) != 0) {
                    if (vinInfoEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                vinContainerVisibility = (vinInfoEmpty) ? (8) : (0);
            }
            if ((dirtyFlags & 0x450L) != 0) {
                ObservableBoolean itemEyesStatus = null;
                if (item != null) {
                    itemEyesStatus = item.eyesStatus;
                }
                // Slot 4 follows the current item's eyesStatus in the same way that slot 3 follows
                // vinInfo.
                updateRegistration(4, itemEyesStatus);
                boolean eyesOpen = false;
                if (itemEyesStatus != null) {
                    eyesOpen = itemEyesStatus.get();
                }
                if ((dirtyFlags & 0x450L) != 0) {
                    if (eyesOpen) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // A null eyesStatus counts as false and shows the closed-eye icon. The drawable is
                // loaded with ivEye's own context.
                eyeDrawable = (eyesOpen)
                        ? (AppCompatResources.getDrawable(ivEye.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_open_eyes))
                        : (AppCompatResources.getDrawable(ivEye.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_close_eyes));
            }
        }
        // Feature value 0 shows view 17 and value 1 shows view 22, while any other value hides
        // both. A null ObservableInt counts as 0.
        if ((dirtyFlags & 0x401L) != 0) {
            int currentFeatureValue = 0;
            if (currentFeature != null) {
                currentFeatureValue = currentFeature.get();
            }
            boolean isFeatureZero = currentFeatureValue == 0;
            boolean isFeatureOne = currentFeatureValue == 1;
            if ((dirtyFlags & 0x401L) != 0) {
                if (isFeatureZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x401L) != 0) {
                if (isFeatureOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Example: a currentFeature holding 1 gives view 17 GONE (8) and view 22 VISIBLE (0).
            featureZeroVisibility = (isFeatureZero) ? (0) : (8);
            featureOneVisibility = (isFeatureOne) ? (0) : (8);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // A null ObservableField and a null or empty value are treated the same way, as no
            // clue id.
            boolean clueIdEmpty = TextUtils.isEmpty(currentClueId != null ? currentClueId.get() : null);
            if ((dirtyFlags & 0x404L) != 0) {
                if (clueIdEmpty) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            carInfoVisibility = (clueIdEmpty) ? (8) : (0);
            // 4 is View.INVISIBLE, so once a clue id exists the add-car row keeps its space but is
            // hidden. The car info and price rows do the opposite and are GONE without an id.
            addCarVisibility = (clueIdEmpty) ? (0) : (4);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            boolean isCheckCarValue = false;
            if (isCheckCar != null) {
                isCheckCarValue = isCheckCar.get();
            }
            if ((dirtyFlags & 0x420L) != 0) {
                if (isCheckCarValue) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // The change-car button is hidden while the check-car flag is true, and shown when the
            // flag is false or null.
            changeCarVisibility = (isCheckCarValue) ? (8) : (0);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Rebuilt whenever the item, the context or everything is dirty. Null title or
            // constWantSee are passed through unchanged.
            carInfoText = CarInfoUtils.getCarInfoText(context, itemTitle, itemConstWantSee);
        }
        // This bit is only set when the item block saw syncGzkfFlag == 1. In every other case
        // hasUserDefinedContent keeps its default of false.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            hasUserDefinedContent = !TextUtils.isEmpty(itemUserDefinedContent);
        }
        // syncTime is read only under the synced branch bit. Any value greater than 0 counts as
        // having a sync time, while 0 or negative does not.
        if ((dirtyFlags & 0x40000000L) != 0) {
            long itemSyncTime = 0;
            if (item != null) {
                itemSyncTime = item.syncTime;
            }
            hasSyncTime = itemSyncTime > 0;
        }
        // Example: synced, syncTime 0 and content "abc" hide tvSyncGzkf, show view 20 with "abc",
        // and hide the three not-synced views.
        if ((dirtyFlags & 0x440L) != 0) {
            // both only count while the user is synced to gzkf
            if (!isSyncGzkf) {
                hasSyncTime = false;
                hasUserDefinedContent = false;
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (hasSyncTime) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (hasUserDefinedContent) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            syncGzkfVisibility = (hasSyncTime) ? (0) : (8);
            userDefinedContentVisibility = (hasUserDefinedContent) ? (0) : (8);
        }
        // batch finished
        if ((dirtyFlags & 0x450L) != 0) {
            // The icon is written only when the item, its eyesStatus or everything changed.
            ImageViewBindingAdapter.setImageDrawable(this.ivEye, eyeDrawable);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The user icon URL is passed with the default user drawable as the fallback argument.
            // It is reloaded every time the item group is dirty.
            CarImageLoader.loadImage(this.ivUser, itemUserIcon,
                    AppCompatResources.getDrawable(this.ivUser.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_user_default));
            this.mboundView15.setVisibility(userAskTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, itemUserAskTag);
            // View 18, tvProcessSyncSale and tvTextNumber share the not-synced visibility, so all
            // three appear or disappear together.
            this.mboundView18.setVisibility(notSyncGzkfVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, itemUserDefinedContent);
            this.mboundView20.setVisibility(userDefinedContentVisibility);
            this.tvAppointment.setVisibility(appointmentVisibility);
            TextViewBindingAdapter.setText(this.tvBlackText, itemBlacklistExplainText);
            TextViewBindingAdapter.setText(this.tvProcessBlackList, blacklistBtnText);
            this.tvProcessSyncSale.setVisibility(notSyncGzkfVisibility);
            this.tvSyncGzkf.setVisibility(syncGzkfVisibility);
            this.tvTextNumber.setVisibility(notSyncGzkfVisibility);
            TextViewBindingAdapter.setText(this.tvTip, itemWatchStatusText);
            TextViewBindingAdapter.setText(this.tvUsername, itemUserName);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The empty-page binding gets the holder here; its own bindings then run through
            // executeBindingsOn at the end of this pass.
            this.layoutEp.setHolder(noDataHolder);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // One listener handles all seven clickable views, and a null listener detaches from
            // all of them at once.
            this.llAddCar.setOnClickListener(onClick);
            this.llVinContainer.setOnClickListener(onClick);
            this.tvChangeCar.setOnClickListener(onClick);
            this.tvDialogClose.setOnClickListener(onClick);
            this.tvProcessBlackList.setOnClickListener(onClick);
            this.tvProcessSyncSale.setOnClickListener(onClick);
            this.tvRequestVoice.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // These three views depend only on whether a clue id is present. The car info text
            // itself is set separately under 0x640.
            this.llAddCar.setVisibility(addCarVisibility);
            this.llCarPriceInfo.setVisibility(carInfoVisibility);
            this.tvCarInfo.setVisibility(carInfoVisibility);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            this.llVinContainer.setVisibility(vinContainerVisibility);
            // The VIN text is written under the same mask that can hide its container, so the two
            // never go out of step.
            TextViewBindingAdapter.setText(this.tvVin, itemVinInfoValue);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView17.setVisibility(featureZeroVisibility);
            this.mboundView22.setVisibility(featureOneVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // This runs after the visibility write above, so the text and visibility of tvCarInfo
            // come from different dirty groups.
            TextViewBindingAdapter.setText(this.tvCarInfo, carInfoText);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Only the check-car flag or a full invalidate changes this button's visibility.
            this.tvChangeCar.setVisibility(changeCarVisibility);
        }
        // This runs last on every pass, even when none of this binding's masks matched, so the
        // included page can apply its own pending changes.
        executeBindingsOn(layoutEp);
        AppMethodBeat.o(57024);
    }
}
