/*
 * Binds a live-video control screen to a CheckCarViewModel and four listener variables, using a
 * dirty-bit mask so each rebind touches only the views whose inputs changed. Setters and LiveData
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask, re-reads the flagged LiveData values, derives drawables and visibilities,
 * applies them, and finally runs the five included bottom-button bindings. Bits 0x1 to 0x200000
 * follow local field ids 0 to 21, bits 0x400000 to 0x2000000 the four variables, and 0x4000000 a
 * full refresh that every mask contains.
 */
package com.cylavik.biz_liveshow.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.utils.LiveSizeUtils;
import com.cylavik.liveshow.utils.LiveViewUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;
import imageloader.CarImageLoader;
import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the two callbacks built in the constructor route back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityLivingCheckCarBindingImpl extends ActivityLivingCheckCarBinding implements ClickCallback.Listener {

    /**
     * Describes the 44-slot binding array: the five included bottom-button layouts sit inside the
     * view at slot 19 and take slots 26 to 30, all from the same layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 31 to 43, so mapBindings can
     * find them by id and the constructor can pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(56438);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(19, 
            new String[] {"layout_live_bottom_button", "layout_live_bottom_button", "layout_live_bottom_button", "layout_live_bottom_button", "layout_live_bottom_button"},
            new int[] {26, 27, 28, 29, 30},
            new int[] {R.layout.layout_live_bottom_button, R.layout.layout_live_bottom_button, R.layout.layout_live_bottom_button, R.layout.layout_live_bottom_button, R.layout.layout_live_bottom_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_net_error, 31);
        sViewsWithIds.put(R.id.net_error_title, 32);
        sViewsWithIds.put(R.id.net_error_content, 33);
        sViewsWithIds.put(R.id.buyer_voice, 34);
        sViewsWithIds.put(R.id.tv_seller_name, 35);
        sViewsWithIds.put(R.id.seller_voice, 36);
        sViewsWithIds.put(R.id.fl_marquee, 37);
        sViewsWithIds.put(R.id.tv_marquee_one, 38);
        sViewsWithIds.put(R.id.tv_marquee_two, 39);
        sViewsWithIds.put(R.id.comment_rv_live_control_fr, 40);
        sViewsWithIds.put(R.id.bottom_scroller, 41);
        sViewsWithIds.put(R.id.live_exit_iv_live_control_fr, 42);
        sViewsWithIds.put(R.id.live_exit_tv_live_control_fr, 43);
        AppMethodBeat.o(56438);
    }
    // dirty flag
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views with binding expressions but no id are reachable only through their slot in the
     * bindings array, so they are kept here. Slots 11 and 14 receive voice levels, and slots 2,
     * 21, 23 and 4 receive visibilities.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are built once in the constructor and attached only on a full refresh:
     * mCallback1 to guideImage and mCallback2 to closePrompt. They read mOnClick at click time, so
     * they never need to be reattached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings scans the inflated root into a 44-element array, sized to match sIncludes,
     * before the private constructor picks out views by slot.
     */
    public ActivityLivingCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56165);
        AppMethodBeat.o(56165);
    }
    private ActivityLivingCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed to the base class is the count of observable local fields, matching ids 0
        // to 21 in onFieldChange. Each cast assumes the slot layout set up by sIncludes and
        // sViewsWithIds, so a layout change must move these indices together with those tables.
        super(bindingComponent, root, 22
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (com.cylavik.liveshow.ui.comment.MaxHeightRecyclerView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[37]
            , (com.cylavik.biz_common.view.FixImageView) bindings[22]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[13]
            , (com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) bindings[30]
            , (com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) bindings[29]
            , (com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) bindings[28]
            , (com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) bindings[26]
            , (com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            );
        AppMethodBeat.i(56190);
        // invalidateAll at the end of the constructor replaces this value with the full-refresh
        // bit before any pass runs.
        this.mDirtyFlags = -1L;
        // Bound views carry the layout tags that mapBindings used to find them; each tag is
        // cleared once the view is captured.
        this.audioIvLiveControlFr.setTag(null);
        this.bottomCmdLayoutLiveControlFr.setTag(null);
        this.clShowOperate.setTag(null);
        this.closePrompt.setTag(null);
        this.durationTvLiveControlFr.setTag(null);
        this.flDefaultLogo.setTag(null);
        this.guideImage.setTag(null);
        this.ivBuyerIsOnline.setTag(null);
        this.ivSellerIsOnline.setTag(null);
        // Registers each included binding as a child of this one, so their rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutCheckObraVik);
        setContainedBinding(this.layoutCheckHistoryInsuranceRecord);
        setContainedBinding(this.layoutHandCheckReport);
        setContainedBinding(this.layoutRefreshSop);
        setContainedBinding(this.layoutSendCoupon);
        this.liveExitLayoutLiveControlFr.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.minimizeIvLiveControlFr.setTag(null);
        this.rvCheck.setTag(null);
        this.sopPopContainer.setTag(null);
        this.tvBuyerIsOnline.setTag(null);
        this.tvBuyerName.setTag(null);
        this.tvSellerIsOnline.setTag(null);
        this.videoChangeIvLiveControlFr.setTag(null);
        this.videoIvLiveControlFr.setTag(null);
        this.viewTxCloudVideo.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // The ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        // This must come last: it schedules the first full bind, which uses the views and
        // callbacks assigned above.
        invalidateAll();
        AppMethodBeat.o(56190);
    }

    /**
     * Replaces the mask with the full-refresh bit, which every condition in executeBindings tests,
     * then invalidates the five included bindings so they rebind completely too.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(56194);
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        layoutRefreshSop.invalidateAll();
        layoutSendCoupon.invalidateAll();
        layoutHandCheckReport.invalidateAll();
        layoutCheckHistoryInsuranceRecord.invalidateAll();
        layoutCheckObraVik.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several changes made before
        // the pass share one run.
        requestRebind();
        AppMethodBeat.o(56194);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding still has
     * work. The included checks run outside the lock because they query only those bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(56200);
        synchronized(this) {
            // Any bit counts here, including the include bits 0x2, 0x8, 0x10, 0x80 and 0x800 that
            // no view update tests.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(56200);
                return true;
            }
        }
        if (layoutRefreshSop.hasPendingBindings()) {
            AppMethodBeat.o(56200);
            return true;
        }
        if (layoutSendCoupon.hasPendingBindings()) {
            AppMethodBeat.o(56200);
            return true;
        }
        if (layoutHandCheckReport.hasPendingBindings()) {
            AppMethodBeat.o(56200);
            return true;
        }
        if (layoutCheckHistoryInsuranceRecord.hasPendingBindings()) {
            AppMethodBeat.o(56200);
            return true;
        }
        if (layoutCheckObraVik.hasPendingBindings()) {
            AppMethodBeat.o(56200);
            return true;
        }
        AppMethodBeat.o(56200);
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter. Returns false for ids this layout
     * does not declare, so callers can tell the value was ignored. A value of the wrong type for a
     * known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(56207);
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cylavik.liveshow.viewmodel.CheckCarViewModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onLongClick == variableId) {
            setOnLongClick((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.onCheckChanged == variableId) {
            setOnCheckChanged((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(56207);
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cylavik.liveshow.viewmodel.CheckCarViewModel Viewmodel) {
        AppMethodBeat.i(56210);
        // The field is written before the bit is set, so the pass requested below reads the new
        // view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
                // Bit 0x400000 is part of every LiveData mask in executeBindings. A new view
                // model, or null, therefore makes every getter run again and moves all observers
                // onto the new instance's LiveData, or drops them.
                mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
        AppMethodBeat.o(56210);
    }
    /**
     * Bit 0x800000 only matches the mask 0x4800000. For example, a pass with mask 0x800000 gets
     * 0x800000 & 0x47ff765 = 0, skips all view-model reads, and just reapplies the listener to the
     * eleven clickable views.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        AppMethodBeat.i(56212);
        this.mOnClick = OnClick;
        synchronized(this) {
                mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
        AppMethodBeat.o(56212);
    }
    /**
     * Bit 0x1000000 is read only by the mask 0x5000000, which sets the long-click listener on
     * liveExitLayoutLiveControlFr.
     */
    @Override
    public void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick) {
        AppMethodBeat.i(56214);
        this.mOnLongClick = OnLongClick;
        synchronized(this) {
                mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.onLongClick);
        super.requestRebind();
        AppMethodBeat.o(56214);
    }
    /**
     * Bit 0x2000000 is read only by the mask 0x6000000, which installs this listener on rvCheck.
     */
    @Override
    public void setOnCheckChanged(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckChanged) {
        AppMethodBeat.i(56217);
        this.mOnCheckChanged = OnCheckChanged;
        synchronized(this) {
                mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.onCheckChanged);
        super.requestRebind();
        AppMethodBeat.o(56217);
    }

    /**
     * Hands the same owner to each included binding, so their LiveData observation follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(56219);
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutRefreshSop.setLifecycleOwner(lifecycleOwner);
        this.layoutSendCoupon.setLifecycleOwner(lifecycleOwner);
        this.layoutHandCheckReport.setLifecycleOwner(lifecycleOwner);
        this.layoutCheckHistoryInsuranceRecord.setLifecycleOwner(lifecycleOwner);
        this.layoutCheckObraVik.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(56219);
    }

    /**
     * Receives change reports from observed LiveData (and from included bindings for ids 1, 3, 4,
     * 7 and 11); each case sets bit 1 << localFieldId. Returning true makes the base class
     * schedule a rebind. Unknown ids return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(56227);
        // For example, the seller voice LiveData was registered as field 21, so its change lands
        // in case 21 and sets 0x200000.
        switch (localFieldId) {
            case 0 :
                boolean onChangeViewmodelFormatLiveTimer = onChangeViewmodelFormatLiveTimer((androidx.lifecycle.LiveData) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelFormatLiveTimer;
            case 1 :
                boolean onChangeLayoutCheckObraVik = onChangeLayoutCheckObraVik((com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeLayoutCheckObraVik;
            case 2 :
                boolean onChangeViewmodelCameraStatusData = onChangeViewmodelCameraStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelCameraStatusData;
            case 3 :
                boolean onChangeLayoutHandCheckReport = onChangeLayoutHandCheckReport((com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeLayoutHandCheckReport;
            case 4 :
                boolean onChangeLayoutSendCoupon = onChangeLayoutSendCoupon((com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeLayoutSendCoupon;
            case 5 :
                boolean onChangeViewmodelCityStatus = onChangeViewmodelCityStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelCityStatus;
            case 6 :
                boolean onChangeViewmodelBuyerOnlineText = onChangeViewmodelBuyerOnlineText((androidx.lifecycle.LiveData) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelBuyerOnlineText;
            case 7 :
                boolean onChangeLayoutCheckHistoryInsuranceRecord = onChangeLayoutCheckHistoryInsuranceRecord((com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeLayoutCheckHistoryInsuranceRecord;
            case 8 :
                boolean onChangeViewmodelSellerOnlineText = onChangeViewmodelSellerOnlineText((androidx.lifecycle.LiveData) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelSellerOnlineText;
            case 9 :
                boolean onChangeViewmodelConnectStatus = onChangeViewmodelConnectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelConnectStatus;
            case 10 :
                boolean onChangeViewmodelBuyerOnlineBg = onChangeViewmodelBuyerOnlineBg((androidx.lifecycle.LiveData) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelBuyerOnlineBg;
            case 11 :
                boolean onChangeLayoutRefreshSop = onChangeLayoutRefreshSop((com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeLayoutRefreshSop;
            case 12 :
                boolean onChangeViewmodelCouponUrl = onChangeViewmodelCouponUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelCouponUrl;
            case 13 :
                boolean onChangeViewmodelHasShowGuide = onChangeViewmodelHasShowGuide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelHasShowGuide;
            case 14 :
                boolean onChangeViewmodelBuyerUserVoice = onChangeViewmodelBuyerUserVoice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelBuyerUserVoice;
            case 15 :
                boolean onChangeViewmodelHandCheckUrl = onChangeViewmodelHandCheckUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelHandCheckUrl;
            case 16 :
                boolean onChangeViewmodelSellerOnlineBg = onChangeViewmodelSellerOnlineBg((androidx.lifecycle.LiveData) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelSellerOnlineBg;
            case 17 :
                boolean onChangeViewmodelAudioStatusData = onChangeViewmodelAudioStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelAudioStatusData;
            case 18 :
                boolean onChangeViewmodelInsuranceUrl = onChangeViewmodelInsuranceUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelInsuranceUrl;
            case 19 :
                boolean onChangeViewmodelShowGuideNoPrompt = onChangeViewmodelShowGuideNoPrompt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelShowGuideNoPrompt;
            case 20 :
                boolean onChangeViewmodelHasNextCloseText = onChangeViewmodelHasNextCloseText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelHasNextCloseText;
            case 21 :
                boolean onChangeViewmodelSellerUserVoice = onChangeViewmodelSellerUserVoice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                AppMethodBeat.o(56227);
                return onChangeViewmodelSellerUserVoice;
        }
        AppMethodBeat.o(56227);
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks field 0 as 0x1; any other field id leaves
     * the mask alone and returns false. The handlers below follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeViewmodelFormatLiveTimer(androidx.lifecycle.LiveData<java.lang.String> Viewmodel_formatLiveTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No condition in executeBindings tests 0x2, 0x8, 0x10, 0x80 or 0x800. A change inside an
     * include therefore only marks this binding pending and starts a pass, whose last step runs
     * executeBindingsOn for every include.
     */
    private boolean onChangeLayoutCheckObraVik(com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding LayoutCheckObraVik, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the video icon and the logo visibility and, together with the connect status,
     * the video view, through mask 0x4400204.
     */
    private boolean onChangeViewmodelCameraStatusData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_cameraStatusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHandCheckReport(com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding LayoutHandCheckReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSendCoupon(com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding LayoutSendCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCityStatus(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_cityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBuyerOnlineText(androidx.lifecycle.LiveData<java.lang.String> Viewmodel_buyerOnlineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCheckHistoryInsuranceRecord(com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding LayoutCheckHistoryInsuranceRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSellerOnlineText(androidx.lifecycle.LiveData<java.lang.String> Viewmodel_sellerOnlineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives operateVisibility and is also in the video-view mask 0x4400204, since the
     * video view needs the connection state.
     */
    private boolean onChangeViewmodelConnectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_connectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The drawable from this LiveData is set as the background of ivBuyerIsOnline without
     * conversion; a null value clears it.
     */
    private boolean onChangeViewmodelBuyerOnlineBg(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Viewmodel_buyerOnlineBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefreshSop(com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBinding LayoutRefreshSop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCouponUrl(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_couponUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasShowGuide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_hasShowGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBuyerUserVoice(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel_buyerUserVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHandCheckUrl(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_handCheckUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSellerOnlineBg(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Viewmodel_sellerOnlineBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAudioStatusData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_audioStatusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInsuranceUrl(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_insuranceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowGuideNoPrompt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_showGuideNoPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasNextCloseText(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_hasNextCloseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSellerUserVoice(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel_sellerUserVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads and derives every value whose mask matches, then writes
     * to views, so each view is set at most once per pass and only when one of its inputs is in
     * the mask.
     */
    @Override
    public void executeBindings() {
        AppMethodBeat.i(56421);
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: changes that arrive during the pass set fresh bits in
        // mDirtyFlags and are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set even
        // if a setter runs meanwhile.
        com.cylavik.liveshow.viewmodel.CheckCarViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener onClick = mOnClick;
        android.view.View.OnLongClickListener onLongClick = mOnLongClick;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckChanged = mOnCheckChanged;
        // These defaults are what views receive when the view model or a LiveData is absent. For
        // an int visibility, 0 is View.VISIBLE.
        java.lang.String viewmodelFormatLiveTimerValue = null;
        boolean viewmodelCameraStatusDataBoolean = false;
        android.graphics.drawable.Drawable videoIconDrawable = null;
        int defaultLogoVisibility = 0;
        java.lang.String viewmodelCityStatusValue = null;
        java.lang.String viewmodelBuyerOnlineTextValue = null;
        java.lang.String viewmodelSellerOnlineTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelConnectStatus = null;
        java.lang.Boolean viewmodelConnectStatusValue = null;
        boolean viewmodelConnectStatusBoolean = false;
        int operateVisibility = 0;
        android.graphics.drawable.Drawable viewmodelBuyerOnlineBgValue = null;
        int sendCouponVisibility = 0;
        int guideVisibility = 0;
        int viewmodelBuyerUserVoiceValue = 0;
        int handCheckReportVisibility = 0;
        android.graphics.drawable.Drawable viewmodelSellerOnlineBgValue = null;
        android.graphics.drawable.Drawable audioIconDrawable = null;
        int insuranceRecordVisibility = 0;
        int guidePromptVisibility = 0;
        java.lang.String viewmodelHasNextCloseTextValue = null;
        int viewmodelSellerUserVoiceValue = 0;
        int videoViewVisibility = 0;

        // flags above 0x4000000L only record which side of a condition was taken
        if ((dirtyFlags & 0x47ff765L) != 0) {

            // Every LiveData block has the mask (own bit | 0x400000 | 0x4000000), so it runs on
            // its own change, a new view model or a full refresh.
            if ((dirtyFlags & 0x4400001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelFormatLiveTimer = null;
                if (viewmodel != null) {
                    viewmodelFormatLiveTimer = viewmodel.getFormatLiveTimer();
                }
                // Re-points observer 0 at the current LiveData before the value is read, or drops
                // it when the view model is null, so later changes report to onFieldChange.
                updateLiveDataRegistration(0, viewmodelFormatLiveTimer);
                if (viewmodelFormatLiveTimer != null) {
                    viewmodelFormatLiveTimerValue = viewmodelFormatLiveTimer.getValue();
                }
            }
            // The mask includes the connect-status bit 0x200 because the video view visibility
            // needs the camera value whenever either of its two inputs changes.
            if ((dirtyFlags & 0x4400204L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelCameraStatusData = null;
                if (viewmodel != null) {
                    viewmodelCameraStatusData = viewmodel.getCameraStatusData();
                }
                updateLiveDataRegistration(2, viewmodelCameraStatusData);
                // safeUnbox turns a missing LiveData or a null value into false, so an unknown
                // camera state is treated as off.
                viewmodelCameraStatusDataBoolean = safeUnbox(viewmodelCameraStatusData != null ? viewmodelCameraStatusData.getValue() : null);
                if ((dirtyFlags & 0x4400004L) != 0) {
                    if (viewmodelCameraStatusDataBoolean) {
                        dirtyFlags |= 0x40000000L | 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L | 0x800000000000L;
                    }
                }
                // A camera-on result sets 0x400000000000, which is tested after this section to
                // fetch the connect status even when 0x200 is clear. A camera-off result needs no
                // fetch, because the video view is hidden either way.
                if ((dirtyFlags & 0x4400204L) != 0) {
                    if (viewmodelCameraStatusDataBoolean) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // The icon and the logo depend on the camera alone, so they use the narrower mask
                // without 0x200.
                if ((dirtyFlags & 0x4400004L) != 0) {
                    videoIconDrawable = viewmodelCameraStatusDataBoolean
                            ? AppCompatResources.getDrawable(videoIvLiveControlFr.getContext(), R.drawable.icon_video_open)
                            : AppCompatResources.getDrawable(videoIvLiveControlFr.getContext(), R.drawable.icon_video_close);
                    // Camera on hides the default logo and its frame; off or unknown shows them.
                    defaultLogoVisibility = viewmodelCameraStatusDataBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // The city status text is passed straight to tvBuyerName; null gives an empty text
            // through the adapter.
            if ((dirtyFlags & 0x4400020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelCityStatus = null;
                if (viewmodel != null) {
                    viewmodelCityStatus = viewmodel.getCityStatus();
                }
                updateLiveDataRegistration(5, viewmodelCityStatus);
                if (viewmodelCityStatus != null) {
                    viewmodelCityStatusValue = viewmodelCityStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x4400040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelBuyerOnlineText = null;
                if (viewmodel != null) {
                    viewmodelBuyerOnlineText = viewmodel.getBuyerOnlineText();
                }
                updateLiveDataRegistration(6, viewmodelBuyerOnlineText);
                if (viewmodelBuyerOnlineText != null) {
                    viewmodelBuyerOnlineTextValue = viewmodelBuyerOnlineText.getValue();
                }
            }
            if ((dirtyFlags & 0x4400100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelSellerOnlineText = null;
                if (viewmodel != null) {
                    viewmodelSellerOnlineText = viewmodel.getSellerOnlineText();
                }
                updateLiveDataRegistration(8, viewmodelSellerOnlineText);
                if (viewmodelSellerOnlineText != null) {
                    viewmodelSellerOnlineTextValue = viewmodelSellerOnlineText.getValue();
                }
            }
            // viewmodelConnectStatus is declared outside this block because the video-view step
            // below may need to fetch it when this block was skipped.
            if ((dirtyFlags & 0x4400200L) != 0) {
                if (viewmodel != null) {
                    viewmodelConnectStatus = viewmodel.getConnectStatus();
                }
                updateLiveDataRegistration(9, viewmodelConnectStatus);
                if (viewmodelConnectStatus != null) {
                    viewmodelConnectStatusValue = viewmodelConnectStatus.getValue();
                }
                // A null connect status unboxes to false. A missing view model therefore leaves
                // the operate panel shown: !false is true, which gives VISIBLE.
                viewmodelConnectStatusBoolean = safeUnbox(viewmodelConnectStatusValue);
                boolean viewmodelConnectStatusBooleanNot = !viewmodelConnectStatusBoolean;
                if ((dirtyFlags & 0x4400200L) != 0) {
                    if (viewmodelConnectStatusBooleanNot) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                operateVisibility = viewmodelConnectStatusBooleanNot ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4400400L) != 0) {
                androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewmodelBuyerOnlineBg = null;
                if (viewmodel != null) {
                    viewmodelBuyerOnlineBg = viewmodel.getBuyerOnlineBg();
                }
                updateLiveDataRegistration(10, viewmodelBuyerOnlineBg);
                if (viewmodelBuyerOnlineBg != null) {
                    viewmodelBuyerOnlineBgValue = viewmodelBuyerOnlineBg.getValue();
                }
            }
            // The coupon button's visibility follows whether its URL is present; the URL itself is
            // not bound to any view here.
            if ((dirtyFlags & 0x4401000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelCouponUrl = null;
                if (viewmodel != null) {
                    viewmodelCouponUrl = viewmodel.getCouponUrl();
                }
                updateLiveDataRegistration(12, viewmodelCouponUrl);
                // TextUtils.isEmpty treats a missing LiveData, a null value and a zero-length
                // string alike. For example, a null URL counts as empty, so the send-coupon root
                // becomes GONE.
                boolean couponUrlEmpty = TextUtils.isEmpty(viewmodelCouponUrl != null ? viewmodelCouponUrl.getValue() : null);
                if ((dirtyFlags & 0x4401000L) != 0) {
                    if (couponUrlEmpty) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                sendCouponVisibility = couponUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Unlike the URL checks, true shows the view here: hasShowGuide true makes
            // mboundView21 VISIBLE, while false or null hides it.
            if ((dirtyFlags & 0x4402000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasShowGuide = null;
                if (viewmodel != null) {
                    viewmodelHasShowGuide = viewmodel.getHasShowGuide();
                }
                updateLiveDataRegistration(13, viewmodelHasShowGuide);
                boolean viewmodelHasShowGuideBoolean = safeUnbox(viewmodelHasShowGuide != null ? viewmodelHasShowGuide.getValue() : null);
                if ((dirtyFlags & 0x4402000L) != 0) {
                    if (viewmodelHasShowGuideBoolean) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                guideVisibility = viewmodelHasShowGuideBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null voice level unboxes to 0, which is what setVoiceLevel then receives for
            // mboundView11.
            if ((dirtyFlags & 0x4404000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBuyerUserVoice = null;
                if (viewmodel != null) {
                    viewmodelBuyerUserVoice = viewmodel.getBuyerUserVoice();
                }
                updateLiveDataRegistration(14, viewmodelBuyerUserVoice);
                viewmodelBuyerUserVoiceValue = safeUnbox(viewmodelBuyerUserVoice != null ? viewmodelBuyerUserVoice.getValue() : null);
            }
            if ((dirtyFlags & 0x4408000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelHandCheckUrl = null;
                if (viewmodel != null) {
                    viewmodelHandCheckUrl = viewmodel.getHandCheckUrl();
                }
                updateLiveDataRegistration(15, viewmodelHandCheckUrl);
                // Same empty rule as the coupon URL: a null or zero-length report URL hides the
                // hand-check report button.
                boolean handCheckUrlEmpty = TextUtils.isEmpty(viewmodelHandCheckUrl != null ? viewmodelHandCheckUrl.getValue() : null);
                if ((dirtyFlags & 0x4408000L) != 0) {
                    if (handCheckUrlEmpty) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                handCheckReportVisibility = handCheckUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x4410000L) != 0) {
                androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewmodelSellerOnlineBg = null;
                if (viewmodel != null) {
                    viewmodelSellerOnlineBg = viewmodel.getSellerOnlineBg();
                }
                updateLiveDataRegistration(16, viewmodelSellerOnlineBg);
                if (viewmodelSellerOnlineBg != null) {
                    viewmodelSellerOnlineBgValue = viewmodelSellerOnlineBg.getValue();
                }
            }
            // Both audio drawables are resolved from the icon view's own context, so a themed
            // resource follows that view.
            if ((dirtyFlags & 0x4420000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelAudioStatusData = null;
                if (viewmodel != null) {
                    viewmodelAudioStatusData = viewmodel.getAudioStatusData();
                }
                updateLiveDataRegistration(17, viewmodelAudioStatusData);
                boolean viewmodelAudioStatusDataBoolean = safeUnbox(viewmodelAudioStatusData != null ? viewmodelAudioStatusData.getValue() : null);
                if ((dirtyFlags & 0x4420000L) != 0) {
                    if (viewmodelAudioStatusDataBoolean) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                audioIconDrawable = AppCompatResources.getDrawable(audioIvLiveControlFr.getContext(),
                        viewmodelAudioStatusDataBoolean ? R.drawable.icon_audio_open : R.drawable.icon_audio_close);
            }
            if ((dirtyFlags & 0x4440000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelInsuranceUrl = null;
                if (viewmodel != null) {
                    viewmodelInsuranceUrl = viewmodel.getInsuranceUrl();
                }
                updateLiveDataRegistration(18, viewmodelInsuranceUrl);
                // Same empty rule again: no insurance URL means the history-record button root is
                // GONE.
                boolean insuranceUrlEmpty = TextUtils.isEmpty(viewmodelInsuranceUrl != null ? viewmodelInsuranceUrl.getValue() : null);
                if ((dirtyFlags & 0x4440000L) != 0) {
                    if (insuranceUrlEmpty) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                insuranceRecordVisibility = insuranceUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // showGuideNoPrompt true shows mboundView23, whose width and height are set only on a
            // full refresh.
            if ((dirtyFlags & 0x4480000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowGuideNoPrompt = null;
                if (viewmodel != null) {
                    viewmodelShowGuideNoPrompt = viewmodel.getShowGuideNoPrompt();
                }
                updateLiveDataRegistration(19, viewmodelShowGuideNoPrompt);
                boolean viewmodelShowGuideNoPromptBoolean = safeUnbox(viewmodelShowGuideNoPrompt != null ? viewmodelShowGuideNoPrompt.getValue() : null);
                if ((dirtyFlags & 0x4480000L) != 0) {
                    if (viewmodelShowGuideNoPromptBoolean) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                guidePromptVisibility = viewmodelShowGuideNoPromptBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This text becomes the label of rvCheck, which also takes the checked-change listener
            // further down.
            if ((dirtyFlags & 0x4500000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewmodelHasNextCloseText = null;
                if (viewmodel != null) {
                    viewmodelHasNextCloseText = viewmodel.getHasNextCloseText();
                }
                updateLiveDataRegistration(20, viewmodelHasNextCloseText);
                if (viewmodelHasNextCloseText != null) {
                    viewmodelHasNextCloseTextValue = viewmodelHasNextCloseText.getValue();
                }
            }
            // A null seller voice level unboxes to 0 for mboundView14.
            if ((dirtyFlags & 0x4600000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSellerUserVoice = null;
                if (viewmodel != null) {
                    viewmodelSellerUserVoice = viewmodel.getSellerUserVoice();
                }
                updateLiveDataRegistration(21, viewmodelSellerUserVoice);
                viewmodelSellerUserVoiceValue = safeUnbox(viewmodelSellerUserVoice != null ? viewmodelSellerUserVoice.getValue() : null);
            }
        }
        // camera on: the video view also depends on the connect status
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // Reached only when the camera is on. It fetches the connect status even if its own
            // bit 0x200 was clear, so a camera-only change still sees the current connection.
            if (viewmodel != null) {
                viewmodelConnectStatus = viewmodel.getConnectStatus();
            }
            updateLiveDataRegistration(9, viewmodelConnectStatus);
            if (viewmodelConnectStatus != null) {
                viewmodelConnectStatusValue = viewmodelConnectStatus.getValue();
            }
            viewmodelConnectStatusBoolean = safeUnbox(viewmodelConnectStatusValue);
        }
        if ((dirtyFlags & 0x4400204L) != 0) {
            // The video view is shown only when the camera and the connection are both true. For
            // example, camera true with connect null unboxes to false and gives GONE, and camera
            // false gives GONE without consulting the connection.
            boolean videoShown = viewmodelCameraStatusDataBoolean ? viewmodelConnectStatusBoolean : false;
            if ((dirtyFlags & 0x4400204L) != 0) {
                if (videoShown) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            videoViewVisibility = videoShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4420000L) != 0) {
            // A null drawable, when computed, clears the audio icon's image.
            ImageViewBindingAdapter.setImageDrawable(this.audioIvLiveControlFr, audioIconDrawable);
        }
        // Passing null removes the click listener from these views. The five include roots get the
        // listener too, so a tap on any bottom button reaches onClick with that root as the view.
        if ((dirtyFlags & 0x4800000L) != 0) {
            this.audioIvLiveControlFr.setOnClickListener(onClick);
            this.clShowOperate.setOnClickListener(onClick);
            this.layoutCheckObraVik.getRoot().setOnClickListener(onClick);
            this.layoutCheckHistoryInsuranceRecord.getRoot().setOnClickListener(onClick);
            this.layoutHandCheckReport.getRoot().setOnClickListener(onClick);
            this.layoutRefreshSop.getRoot().setOnClickListener(onClick);
            this.layoutSendCoupon.getRoot().setOnClickListener(onClick);
            this.liveExitLayoutLiveControlFr.setOnClickListener(onClick);
            this.minimizeIvLiveControlFr.setOnClickListener(onClick);
            this.videoChangeIvLiveControlFr.setOnClickListener(onClick);
            this.videoIvLiveControlFr.setOnClickListener(onClick);
        }
        // Fixed content applied only on a full refresh: the two callbacks, the include titles and
        // icons, the guide size and the pop offset. None of it depends on the variables, so later
        // partial passes leave it as set here.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.closePrompt.setOnClickListener(mCallback2);
            this.guideImage.setOnClickListener(mCallback1);
            // Each include gets its own title string and icon before executeBindingsOn runs the
            // includes at the end of this same pass.
            this.layoutCheckObraVik.setTitle("\u9a8c\u8f66\u8f66\u6e90");
            this.layoutCheckObraVik.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_car_source));
            this.layoutCheckHistoryInsuranceRecord.setTitle("\u8f66\u51b5\u6863\u6848");
            this.layoutCheckHistoryInsuranceRecord.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_insurtance_record));
            this.layoutHandCheckReport.setTitle("\u6700\u65b0\u68c0\u6d4b\u62a5\u544a");
            this.layoutHandCheckReport.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_check_report));
            this.layoutRefreshSop.setTitle("\u5237\u65b0\u623f\u95f4");
            this.layoutRefreshSop.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_sop_refresh));
            this.layoutSendCoupon.setTitle("\u53d1\u4f18\u60e0\u5238");
            this.layoutSendCoupon.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_send_coupon));
            // The sizes and the margin are read from the utility classes at bind time, so they
            // reflect those values only as of this full refresh.
            CarImageLoader.setWidth(this.mboundView23, LiveSizeUtils.getGuideWidth());
            CarImageLoader.setHeight(this.mboundView23, LiveSizeUtils.getGuideHeight());
            CarImageLoader.setTopMargin(this.sopPopContainer, LiveViewUtils.getSopPopOffset());
        }
        // The timer text is rewritten on every change of the formatted LiveData; a null value is
        // passed through to the adapter.
        if ((dirtyFlags & 0x4400001L) != 0) {
            TextViewBindingAdapter.setText(this.durationTvLiveControlFr, viewmodelFormatLiveTimerValue);
        }
        // The logo frame and mboundView2 share one visibility value, and the video icon changes in
        // the same step.
        if ((dirtyFlags & 0x4400004L) != 0) {
            this.flDefaultLogo.setVisibility(defaultLogoVisibility);
            this.mboundView2.setVisibility(defaultLogoVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.videoIvLiveControlFr, videoIconDrawable);
        }
        // The buyer and seller online backgrounds are set only when their own LiveData, the view
        // model or a full refresh is in the mask.
        if ((dirtyFlags & 0x4400400L) != 0) {
            ViewBindingAdapter.setBackground(this.ivBuyerIsOnline, viewmodelBuyerOnlineBgValue);
        }
        if ((dirtyFlags & 0x4410000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivSellerIsOnline, viewmodelSellerOnlineBgValue);
        }
        // The visibility goes on each include's root view, so a hidden URL hides the whole bottom
        // button, icon and title included.
        if ((dirtyFlags & 0x4440000L) != 0) {
            this.layoutCheckHistoryInsuranceRecord.getRoot().setVisibility(insuranceRecordVisibility);
        }
        if ((dirtyFlags & 0x4408000L) != 0) {
            this.layoutHandCheckReport.getRoot().setVisibility(handCheckReportVisibility);
        }
        if ((dirtyFlags & 0x4401000L) != 0) {
            this.layoutSendCoupon.getRoot().setVisibility(sendCouponVisibility);
        }
        // A null listener removes long-click handling from the exit layout.
        if ((dirtyFlags & 0x5000000L) != 0) {
            this.liveExitLayoutLiveControlFr.setOnLongClickListener(onLongClick);
        }
        // Both voice indicators get the same fixed second argument, differing only in the level
        // read from the view model.
        if ((dirtyFlags & 0x4404000L) != 0) {
            CarImageLoader.setVoiceLevel(this.mboundView11, 8, viewmodelBuyerUserVoiceValue);
        }
        if ((dirtyFlags & 0x4600000L) != 0) {
            CarImageLoader.setVoiceLevel(this.mboundView14, 8, viewmodelSellerUserVoiceValue);
        }
        if ((dirtyFlags & 0x4402000L) != 0) {
            this.mboundView21.setVisibility(guideVisibility);
        }
        if ((dirtyFlags & 0x4480000L) != 0) {
            this.mboundView23.setVisibility(guidePromptVisibility);
        }
        // The operate panel follows operateVisibility: it is visible while not connected and
        // hidden once connected.
        if ((dirtyFlags & 0x4400200L) != 0) {
            this.mboundView4.setVisibility(operateVisibility);
        }
        if ((dirtyFlags & 0x4500000L) != 0) {
            TextViewBindingAdapter.setText(this.rvCheck, viewmodelHasNextCloseTextValue);
        }
        // The null second argument means no inverse attribute listener is installed next to
        // onCheckChanged, so the check state is not written back to the view model.
        if ((dirtyFlags & 0x6000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.rvCheck, onCheckChanged, null);
        }
        if ((dirtyFlags & 0x4400040L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuyerIsOnline, viewmodelBuyerOnlineTextValue);
        }
        if ((dirtyFlags & 0x4400020L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuyerName, viewmodelCityStatusValue);
        }
        if ((dirtyFlags & 0x4400100L) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerIsOnline, viewmodelSellerOnlineTextValue);
        }
        // Uses the videoShown result, so it runs whenever the camera or connect status changed,
        // not only the camera.
        if ((dirtyFlags & 0x4400204L) != 0) {
            this.viewTxCloudVideo.setVisibility(videoViewVisibility);
        }
        // The included bindings run last, after this pass has set their titles, icons, root
        // visibilities and click listeners, so they apply those values in the same pass.
        executeBindingsOn(layoutRefreshSop);
        executeBindingsOn(layoutSendCoupon);
        executeBindingsOn(layoutHandCheckReport);
        executeBindingsOn(layoutCheckHistoryInsuranceRecord);
        executeBindingsOn(layoutCheckObraVik);
        AppMethodBeat.o(56421);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids forward to the onClick listener read at click time. guideImage and
        // closePrompt therefore follow later setOnClick calls without a rebind and do nothing
        // while the listener is null.
        AppMethodBeat.i(56426);
        switch(sourceId) {
            case 2: {
                // onClick
                android.view.View.OnClickListener onClick = mOnClick;
                if (onClick != null) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onClick
                android.view.View.OnClickListener onClick = mOnClick;
                if (onClick != null) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
        AppMethodBeat.o(56426);
    }
}
