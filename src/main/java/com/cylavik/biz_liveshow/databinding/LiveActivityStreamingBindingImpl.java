/*
 * Keeps the views of a live-streaming layout, and three layouts included in it, in step with one
 * LiveStreamViewModel. Construction maps the layout's 54 views into slots, links the included
 * bindings and calls invalidateAll. Each observed LiveData or observable field reports changes
 * through onFieldChange, which turns its local id into one bit of a shared dirty mask, while
 * setViewmodel and invalidateAll set bits of their own. executeBindings then takes and clears that
 * mask under the binding's lock, reads only the values its bits cover, re-registers observers, and
 * writes the results to views and to the included bindings, which it runs last.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cylavik.liveshow.model.CreditTagModel;
import com.cylavik.liveshow.utils.ArrayUtils;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

import imageloader.CarImageLoader;

import invitation.ClientInvitationHelper;

/**
 * The model lives in the inherited mViewmodel field, and the state kept here is one long of dirty
 * bits. Bits 0 to 25 follow the observed fields by their local ids, bit 26 (0x4000000) marks a new
 * model and bit 27 (0x8000000) marks invalidateAll. Higher bits are only ever set on a local copy
 * inside executeBindings, to record which branch of a condition was taken.
 */
public class LiveActivityStreamingBindingImpl extends LiveActivityStreamingBinding {

    /**
     * Says where included layouts sit, with one entry per binding slot, so its size of 54 has to
     * match the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound value, keyed by resource id to their slot in the
     * bindings array so that mapBindings can place them; every one lands in a slot from 23 to 53.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket the work as entry and exit trace marks. In
        // every method here that calls i, each return path calls o first, so an added early return
        // needs its own o call.
        AppMethodBeat.i(65604);
        // Only slot 6 receives include information; every other entry stays empty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // The layout in slot 6 includes three layouts whose bindings take slots 20, 21 and 22, in
        // the same order as the names and resource ids listed. The constructor casts those slots
        // to LayoutSellerinfoBinding, LayoutLiveBuyerEntryBadgeBinding and
        // LayoutWindowBuyerCallOutBinding respectively, so the three arrays and those casts must
        // change together.
        sIncludes.setIncludes(6, 
            new String[] {"layout_sellerinfo", "layout_live_buyer_entry_badge", "layout_window_buyer_call_out"},
            new int[] {20, 21, 22},
            new int[] {com.cylavik.biz_liveshow.R.layout.layout_sellerinfo,
                com.cylavik.biz_liveshow.R.layout.layout_live_buyer_entry_badge,
                com.cylavik.biz_liveshow.R.layout.layout_window_buyer_call_out});
        // Slots below 23 hold the root, the views whose tags the constructor clears and the three
        // includes, so these ids start at 23. Adding another id-only view means taking the next
        // free slot and raising the count of 54 everywhere it appears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.iv_net_error, 23);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.net_error_title, 24);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.net_error_content, 25);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.buyer_voice, 26);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.user_barrier_live_control_fr, 27);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.ring_off_iv_live_control_fr, 28);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.seller_voice, 29);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.mic_conn_barrier, 30);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.cl_credient, 31);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.icon_gold_barrier, 32);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.rv_top_line, 33);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_cred_no_marquee, 34);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.fl_second_line, 35);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_marquee_one_cred, 36);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_marquee_two_cred, 37);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.minimize_iv_live_control_fr, 38);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.small_window_iv_live_control_fr, 39);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.video_change_iv_live_control_fr, 40);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.rv_button, 41);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.ll_marquee_container, 42);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.iv_prompt, 43);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.fl_marquee, 44);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_marquee_one, 45);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_marquee_two, 46);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.comment_rv_live_control_fr, 47);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.ll_top_comment, 48);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.ll_top_title, 49);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.view_carInfo, 50);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.bottom_cmd_layout_live_control_fr, 51);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.bottom_cmd_start_spacer, 52);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.iv_guide_page, 53);
        AppMethodBeat.o(65604);
    }
    // dirty flag
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 11, which receives the seller voice level through CarImageLoader.setVoiceLevel.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Slot 2, which shares cameraStatusVisibility with flDefaultLogo, so it is GONE while the
     * camera status is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Slot 5, VISIBLE only while connectStatus is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Slot 6, the container that holds the three included layouts; nothing is bound to it, only
     * its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Slot 8, which receives the buyer voice level, mirroring mboundView11 for the seller.
     */
    @NonNull
    private final android.view.View mboundView8;

    /**
     * mapBindings walks the root and returns a 54-entry array indexed by slot, which the private
     * constructor unpacks. Java requires the this() call to come first, so the trace pair after it
     * spans no real work.
     */
    public LiveActivityStreamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61965);
        AppMethodBeat.o(61965);

    }
    /**
     * Casts each slot to its view or binding type and hands them to the superclass fields. Slot
     * numbers here must agree with sIncludes, sViewsWithIds and the layout; a mismatch either
     * fails a cast with ClassCastException or quietly gives a field the wrong view.
     */
    private LiveActivityStreamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of local observer ids, matching cases 0 to 25 in onFieldChange and the
        // ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 26
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[51]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[43]
            , (com.cylavik.biz_liveshow.databinding.LayoutWindowBuyerCallOutBinding) bindings[22]
            , (com.cylavik.biz_liveshow.databinding.LayoutLiveBuyerEntryBadgeBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (com.cylavik.biz_liveshow.databinding.LayoutSellerinfoBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.cylavik.liveshow.ui.CircleImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (com.cylavik.liveshow.ui.LiveStreamCarInfoView) bindings[50]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            );
        AppMethodBeat.i(61987);
        // Set to all ones here, but invalidateAll at the end of the constructor overwrites it with
        // 0x8000000 before any pass can read it.
        mDirtyFlags = -1L;
        // Each bound view was found through its layout tag while the bindings were mapped; the tag
        // is cleared once a field holds the view.
        this.audioIvLiveControlFr.setTag(null);
        this.buyerStatusLayoutLiveControlFr.setTag(null);
        this.durationTvLiveControlFr.setTag(null);
        this.flDefaultLogo.setTag(null);
        // Makes this binding the container of each include, so an include's own rebind requests
        // are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutCallOut);
        setContainedBinding(this.layoutCallOutSmall);
        setContainedBinding(this.llSellerinfo);
        this.marLeft.setTag(null);
        this.marLeftSmall.setTag(null);
        // Slot 0 is the root FrameLayout. It and the other mboundView views are held in this
        // class's own fields rather than the superclass's, because only bound values, not outside
        // code, use them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.sellerTitleTvLiveControlFr.setTag(null);
        this.sopPopContainer.setTag(null);
        this.userCountIvLiveControlFr.setTag(null);
        this.userStatusLayoutLiveControlFr.setTag(null);
        this.userTitleTvLiveControlFr.setTag(null);
        this.vHolder.setTag(null);
        this.videoIvLiveControlFr.setTag(null);
        this.viewTxCloudVideo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the model's
        // values, or the defaults while no model is set, without any field having changed.
        invalidateAll();
        AppMethodBeat.o(61987);

    }

    /**
     * Forces a full rebind of this binding and of all three includes.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61992);
        synchronized(this) {
                // Assigns rather than ORs, so pending per-field bits are dropped. Nothing is lost,
                // because every read and write mask in executeBindings contains 0x8000000 and
                // therefore runs anyway. The masks test 0xc000000, so this bit alone or the model
                // bit alone is enough.
                mDirtyFlags = 0x8000000L;
        }
        // The includes keep their own dirty state, so each must be invalidated separately;
        // executeBindings later runs them through executeBindingsOn.
        llSellerinfo.invalidateAll();
        layoutCallOutSmall.invalidateAll();
        layoutCallOut.invalidateAll();
        // Schedules executeBindings instead of running it now; several requests made before the
        // pass starts are served by one pass over the combined bits.
        requestRebind();
        AppMethodBeat.o(61992);

    }

    /**
     * Returns true if this binding's own mask is non-zero or if any include has work pending. The
     * mask is read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(61998);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(61998);
                return true;
            }
        }
        // The includes are checked after the own mask and in a fixed order; the first one with
        // pending work ends the check.
        if (llSellerinfo.hasPendingBindings()) {
            AppMethodBeat.o(61998);
            return true;
        }
        if (layoutCallOutSmall.hasPendingBindings()) {
            AppMethodBeat.o(61998);
            return true;
        }
        if (layoutCallOut.hasPendingBindings()) {
            AppMethodBeat.o(61998);
            return true;
        }
        AppMethodBeat.o(61998);
        return false;
    }

    /**
     * Only BR.viewmodel is accepted. For any other id nothing is stored and false tells the caller
     * that the variable is not part of this layout. A value of any type other than
     * LiveStreamViewModel fails the cast with ClassCastException, while null is accepted and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(62001);
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cylavik.liveshow.viewmodel.LiveStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(62001);
            return variableSet;
    }

    /**
     * Stores the model without comparing it to the old one, so setting the same instance again
     * still forces a full pass over every value the model feeds.
     */
    @Override
    public void setViewmodel(@Nullable com.cylavik.liveshow.viewmodel.LiveStreamViewModel Viewmodel) {
        AppMethodBeat.i(62006);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
                // Bit 26 is part of every mask in executeBindings through 0xc000000. A new model
                // therefore re-reads all its values and moves every observer registration over to
                // the new LiveData and fields.
                mDirtyFlags |= 0x4000000L;
        }
        // Lets observers of this binding's own properties see that viewmodel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
        AppMethodBeat.o(62006);

    }

    /**
     * Receives a change from a value registered under localFieldId and dispatches on that id to
     * the helper that turns it into a dirty bit. The returned flag tells the caller whether a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(62017);
        // Ids 0 to 25 must stay in step with the registration calls in executeBindings; for
        // example creditModel is registered there as 11 and cast back here to MutableLiveData of
        // CreditTagModel. Ids 7, 20 and 21 are the included bindings, not values of the model.
        switch (localFieldId) {
            case 0 :
                boolean onChangeViewmodelCurBuyerName1 = onChangeViewmodelCurBuyerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelCurBuyerName1;
            case 1 :
                boolean onChangeViewmodelFormatLiveTimer1 = onChangeViewmodelFormatLiveTimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelFormatLiveTimer1;
            case 2 :
                boolean onChangeViewmodelFormatHumanNumSimple1 = onChangeViewmodelFormatHumanNumSimple((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelFormatHumanNumSimple1;
            case 3 :
                boolean onChangeViewmodelClientInvitationHelperCurrentClientDatePopTimeSmall1 = onChangeViewmodelClientInvitationHelperCurrentClientDatePopTimeSmall((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperCurrentClientDatePopTimeSmall1;
            case 4 :
                boolean onChangeViewmodelClientInvitationHelperHasShowPhoneCall1 = onChangeViewmodelClientInvitationHelperHasShowPhoneCall((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperHasShowPhoneCall1;
            case 5 :
                boolean onChangeViewmodelClientInvitationHelperStatusText1 = onChangeViewmodelClientInvitationHelperStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperStatusText1;
            case 6 :
                boolean onChangeViewmodelCameraStatusData1 = onChangeViewmodelCameraStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelCameraStatusData1;
            case 7 :
                // A change in an include only sets that include's own bit. executeBindings reads
                // no model values for it and simply runs the include again through
                // executeBindingsOn.
                boolean onChangeLlSellerinfo1 = onChangeLlSellerinfo((com.cylavik.biz_liveshow.databinding.LayoutSellerinfoBinding) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeLlSellerinfo1;
            case 8 :
                boolean onChangeViewmodelFormatHumanNum1 = onChangeViewmodelFormatHumanNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelFormatHumanNum1;
            case 9 :
                boolean onChangeViewmodelClientInvitationHelperCurrentClientDatePopTime1 = onChangeViewmodelClientInvitationHelperCurrentClientDatePopTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperCurrentClientDatePopTime1;
            case 10 :
                boolean onChangeViewmodelClientInvitationHelperShowClientDatePop1 = onChangeViewmodelClientInvitationHelperShowClientDatePop((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperShowClientDatePop1;
            case 11 :
                boolean onChangeViewmodelCreditModel1 = onChangeViewmodelCreditModel((androidx.lifecycle.MutableLiveData<com.cylavik.liveshow.model.CreditTagModel>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelCreditModel1;
            case 12 :
                boolean onChangeViewmodelClientInvitationHelperClientDatePopFolderState1 = onChangeViewmodelClientInvitationHelperClientDatePopFolderState((androidx.databinding.ObservableBoolean) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperClientDatePopFolderState1;
            case 13 :
                boolean onChangeViewmodelClientInvitationHelperPromptText1 = onChangeViewmodelClientInvitationHelperPromptText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperPromptText1;
            case 14 :
                boolean onChangeViewmodelConnectStatus1 = onChangeViewmodelConnectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelConnectStatus1;
            case 15 :
                boolean onChangeViewmodelPreviewFinish1 = onChangeViewmodelPreviewFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelPreviewFinish1;
            case 16 :
                boolean onChangeViewmodelCurBuyerDisplay1 = onChangeViewmodelCurBuyerDisplay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelCurBuyerDisplay1;
            case 17 :
                boolean onChangeViewmodelBuyerUserVoice1 = onChangeViewmodelBuyerUserVoice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelBuyerUserVoice1;
            case 18 :
                boolean onChangeViewmodelUserCount1 = onChangeViewmodelUserCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelUserCount1;
            case 19 :
                boolean onChangeViewmodelSaleNames1 = onChangeViewmodelSaleNames((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelSaleNames1;
            case 20 :
                boolean onChangeLayoutCallOutSmall1 = onChangeLayoutCallOutSmall((com.cylavik.biz_liveshow.databinding.LayoutLiveBuyerEntryBadgeBinding) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeLayoutCallOutSmall1;
            case 21 :
                boolean onChangeLayoutCallOut1 = onChangeLayoutCallOut((com.cylavik.biz_liveshow.databinding.LayoutWindowBuyerCallOutBinding) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeLayoutCallOut1;
            case 22 :
                boolean onChangeViewmodelAudioStatusData1 = onChangeViewmodelAudioStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelAudioStatusData1;
            case 23 :
                boolean onChangeViewmodelClientInvitationHelperClientName1 = onChangeViewmodelClientInvitationHelperClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelClientInvitationHelperClientName1;
            case 24 :
                boolean onChangeViewmodelCurSellerDisplay1 = onChangeViewmodelCurSellerDisplay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelCurSellerDisplay1;
            case 25 :
                boolean onChangeViewmodelSellerUserVoice1 = onChangeViewmodelSellerUserVoice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                AppMethodBeat.o(62017);
                return onChangeViewmodelSellerUserVoice1;
        }
        // Any id outside 0 to 25 falls through to here, so nothing is marked dirty and no rebind
        // is asked for.
        AppMethodBeat.o(62017);
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the field dirty and asks for a rebind. Any
     * specific property id returns false and is ignored. The same rule holds for every onChange
     * helper below.
     */
    private boolean onChangeViewmodelCurBuyerName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCurBuyerName, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local id n sets bit 1 << n. Here id 1 sets 0x2, which executeBindings tests in 0xc000002 to
     * re-read the live timer and set the text of durationTvLiveControlFr.
     */
    private boolean onChangeViewmodelFormatLiveTimer(androidx.lifecycle.LiveData<java.lang.String> ViewmodelFormatLiveTimer, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFormatHumanNumSimple(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFormatHumanNumSimple, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClientInvitationHelperCurrentClientDatePopTimeSmall(androidx.databinding.ObservableField<java.lang.String> ViewmodelClientInvitationHelperCurrentClientDatePopTimeSmall, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClientInvitationHelperHasShowPhoneCall(androidx.databinding.ObservableBoolean ViewmodelClientInvitationHelperHasShowPhoneCall, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClientInvitationHelperStatusText(androidx.databinding.ObservableField<java.lang.String> ViewmodelClientInvitationHelperStatusText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40, which appears in two masks: 0xc000040 swaps the camera drawable and the logo
     * visibility, and 0xc004040 recomputes the video view's visibility.
     */
    private boolean onChangeViewmodelCameraStatusData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCameraStatusData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80, a bit that no read or write mask in executeBindings contains.
     */
    private boolean onChangeLlSellerinfo(com.cylavik.biz_liveshow.databinding.LayoutSellerinfoBinding LlSellerinfo, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFormatHumanNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFormatHumanNum, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClientInvitationHelperCurrentClientDatePopTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelClientInvitationHelperCurrentClientDatePopTime, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 10 sets 0x400. Together with 0x1000 from the fold state it forms the mask 0xc001400,
     * which decides which of the two call-out layouts is visible.
     */
    private boolean onChangeViewmodelClientInvitationHelperShowClientDatePop(androidx.databinding.ObservableBoolean ViewmodelClientInvitationHelperShowClientDatePop, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 11 sets 1 << 11 = 2048 = 0x800, the bit that reloads both credit images.
     */
    private boolean onChangeViewmodelCreditModel(androidx.lifecycle.MutableLiveData<com.cylavik.liveshow.model.CreditTagModel> ViewmodelCreditModel, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000. Because that bit is in 0xc001400, a fold change also re-reads
     * showClientDatePop, and the fold state itself is read only while that flag is true.
     */
    private boolean onChangeViewmodelClientInvitationHelperClientDatePopFolderState(androidx.databinding.ObservableBoolean ViewmodelClientInvitationHelperClientDatePopFolderState, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClientInvitationHelperPromptText(androidx.databinding.ObservableField<java.lang.String> ViewmodelClientInvitationHelperPromptText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 14 sets 0x4000, which is tested both by the connect block (0xc004000) and by the camera
     * block (0xc004040), because the video view needs both statuses.
     */
    private boolean onChangeViewmodelConnectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPreviewFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPreviewFinish, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurBuyerDisplay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelCurBuyerDisplay, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBuyerUserVoice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelBuyerUserVoice, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelUserCount, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSaleNames(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSaleNames, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 20 belongs to an included binding, like 7 and 21, and only reaches that include through
     * executeBindingsOn.
     */
    private boolean onChangeLayoutCallOutSmall(com.cylavik.biz_liveshow.databinding.LayoutLiveBuyerEntryBadgeBinding LayoutCallOutSmall, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLayoutCallOut(com.cylavik.biz_liveshow.databinding.LayoutWindowBuyerCallOutBinding LayoutCallOut, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAudioStatusData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAudioStatusData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelClientInvitationHelperClientName(androidx.databinding.ObservableField<java.lang.String> ViewmodelClientInvitationHelperClientName, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurSellerDisplay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelCurSellerDisplay, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 25 sets 0x2000000, the highest per-field bit; the next two bits belong to setViewmodel
     * and invalidateAll.
     */
    private boolean onChangeViewmodelSellerUserVoice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSellerUserVoice, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * The owner is passed on to the includes as well, because data binding observes LiveData
     * values only through a lifecycle owner. Without one, changes to the LiveData read here never
     * reach onFieldChange.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(62010);
        super.setLifecycleOwner(lifecycleOwner);
        llSellerinfo.setLifecycleOwner(lifecycleOwner);
        layoutCallOutSmall.setLifecycleOwner(lifecycleOwner);
        layoutCallOut.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(62010);
    }

    /**
     * Runs one binding pass: take the dirty bits, read what they cover from the model, derive
     * visibilities and drawables, write them to the views, then run the includes. Values fall back
     * to defaults when the model or an intermediate object is null. For example, with no model,
     * connectStatus and cameraStatus unbox to false, so mboundView5 and flDefaultLogo both end up
     * VISIBLE.
     */
    @Override
    public void executeBindings() {
        AppMethodBeat.i(65595);
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setViewmodel runs
        // meanwhile; that call sets bit 26 again and causes a further pass.
        LiveStreamViewModel viewmodel = mViewmodel;
        String viewmodelClientInvitationHelperStatusTextGet = null;
        Drawable audioStatusDrawable = null;
        String viewmodelClientInvitationHelperCurrentClientDatePopTimeGet = null;
        String viewmodelFormatLiveTimerValue = null;
        String viewmodelClientInvitationHelperPromptTextGet = null;
        String viewmodelClientInvitationHelperClientNameGet = null;
        Drawable cameraStatusDrawable = null;
        ClientInvitationHelper viewmodelClientInvitationHelper = null;
        String viewmodelSaleNamesValue = null;
        LiveData<Boolean> viewmodelConnectStatus = null;
        Boolean viewmodelConnectStatusValue = null;
        String viewmodelFormatHumanNumSimpleValue = null;
        String viewmodelCurBuyerNameValue = null;
        String viewmodelCreditModelValueSmallImageUrl = null;
        String viewmodelCreditModelValueLargeImageUrl = null;
        String viewmodelFormatHumanNumValue = null;
        boolean cameraStatus = false;
        // Visibility ints start at 0, the value of View.VISIBLE, but each one is written to its
        // view only under the same mask that computed it, so an unread default is never applied.
        int cameraStatusVisibility = 0;
        int previewFinishVisibility = 0;
        int curBuyerDisplayVisibility = 0;
        int buyerUserVoice = 0;
        int sellerUserVoice = 0;
        boolean connectStatus = false;
        int userCount = 0;
        boolean viewmodelClientInvitationHelperHasShowPhoneCallGet = false;
        boolean viewmodelClientInvitationHelperShowClientDatePopGet = false;
        int connectStatusVisibility = 0;
        String viewmodelClientInvitationHelperCurrentClientDatePopTimeSmallGet = null;
        int curSellerDisplayVisibility = 0;

        // Bits 0x80, 0x100000 and 0x200000, which belong to the includes, are left out of this
        // mask. A change that only touches an include therefore skips every read from the model.
        if ((dirtyFlags & 0xfcfff7fL) != 0) {

            // Each block below follows one pattern: fetch the LiveData from the model, re-register
            // the observer under its id, then read the current value. Its mask is the field's own
            // bit plus 0xc000000, so the block also runs for a new model or for invalidateAll.
            if ((dirtyFlags & 0xc000001L) != 0) {
                LiveData<String> viewmodelCurBuyerName = null;
                if (viewmodel != null) {
                    // read viewmodel.curBuyerName
                    viewmodelCurBuyerName = viewmodel.getCurBuyerName();
                }
                // Registering null releases any earlier observer on this id, so swapping the model
                // drops the old LiveData, while registering the new one keeps later changes
                // flowing to onFieldChange.
                updateLiveDataRegistration(0, viewmodelCurBuyerName);

                if (viewmodelCurBuyerName != null) {
                    // read viewmodel.curBuyerName.getValue()
                    viewmodelCurBuyerNameValue = viewmodelCurBuyerName.getValue();
                }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                LiveData<String> viewmodelFormatLiveTimer = null;
                if (viewmodel != null) {
                    // read viewmodel.formatLiveTimer
                    viewmodelFormatLiveTimer = viewmodel.getFormatLiveTimer();
                }
                updateLiveDataRegistration(1, viewmodelFormatLiveTimer);

                if (viewmodelFormatLiveTimer != null) {
                    // read viewmodel.formatLiveTimer.getValue()
                    viewmodelFormatLiveTimerValue = viewmodelFormatLiveTimer.getValue();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                LiveData<String> viewmodelFormatHumanNumSimple = null;
                if (viewmodel != null) {
                    // read viewmodel.formatHumanNumSimple
                    viewmodelFormatHumanNumSimple = viewmodel.getFormatHumanNumSimple();
                }
                updateLiveDataRegistration(2, viewmodelFormatHumanNumSimple);

                if (viewmodelFormatHumanNumSimple != null) {
                    // read viewmodel.formatHumanNumSimple.getValue()
                    viewmodelFormatHumanNumSimpleValue = viewmodelFormatHumanNumSimple.getValue();
                }
            }
            // Also runs on a connect change, not only on a camera change, because the video view's
            // visibility combines cameraStatus, computed here, with connectStatus.
            if ((dirtyFlags & 0xc004040L) != 0) {
                LiveData<Boolean> viewmodelCameraStatusData = null;
                if (viewmodel != null) {
                    // read viewmodel.cameraStatusData
                    viewmodelCameraStatusData = viewmodel.getCameraStatusData();
                }
                updateLiveDataRegistration(6, viewmodelCameraStatusData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.cameraStatusData.getValue())
                cameraStatus = ViewDataBinding.safeUnbox(viewmodelCameraStatusData != null ? viewmodelCameraStatusData.getValue() : null);
                // The drawable and the logo visibility depend only on the camera, so they are
                // recomputed under the narrower mask 0xc000040, which leaves out the connect bit.
                if ((dirtyFlags & 0xc000040L) != 0) {
                    if (cameraStatus) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // Bit 0x80000000000 is set only when cameraStatus is true. It later makes the pass
                // read connectStatus, which is needed only while the camera is on.
                if ((dirtyFlags & 0xc004040L) != 0) {
                    if (cameraStatus) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // Example: cameraStatus true gives icon_video_open and GONE for flDefaultLogo and
                // mboundView2, while false or a null value gives icon_video_close and VISIBLE.
                if ((dirtyFlags & 0xc000040L) != 0) {
                    // read cameraStatus ? @drawable/icon_video_open : @drawable/icon_video_close
                    cameraStatusDrawable = cameraStatus ? AppCompatResources.getDrawable(videoIvLiveControlFr.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_video_open) : AppCompatResources.getDrawable(videoIvLiveControlFr.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_video_close);

                    // read cameraStatus ? View.GONE : View.VISIBLE
                    cameraStatusVisibility = cameraStatus ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                LiveData<String> viewmodelFormatHumanNum = null;
                if (viewmodel != null) {
                    // read viewmodel.formatHumanNum
                    viewmodelFormatHumanNum = viewmodel.getFormatHumanNum();
                }
                // Registered under id 8; the formatted text goes to userCountIvLiveControlFr,
                // separately from the raw count read under id 18.
                updateLiveDataRegistration(8, viewmodelFormatHumanNum);

                if (viewmodelFormatHumanNum != null) {
                    // read viewmodel.formatHumanNum.getValue()
                    viewmodelFormatHumanNumValue = viewmodelFormatHumanNum.getValue();
                }
            }
            // Both image URLs are read directly from the fields of the current CreditTagModel
            // value.
            if ((dirtyFlags & 0xc000800L) != 0) {
                LiveData<CreditTagModel> viewmodelCreditModel = null;
                if (viewmodel != null) {
                    // read viewmodel.creditModel
                    viewmodelCreditModel = viewmodel.getCreditModel();
                }
                // Id 11 here must match the onFieldChange case that casts back to MutableLiveData
                // of CreditTagModel.
                updateLiveDataRegistration(11, viewmodelCreditModel);

                CreditTagModel viewmodelCreditModelValue = null;
                if (viewmodelCreditModel != null) {
                    // read viewmodel.creditModel.getValue()
                    viewmodelCreditModelValue = viewmodelCreditModel.getValue();
                }

                // With no model value both URLs stay null and are still passed to
                // CarImageLoader.loadImage for marLeft and marLeftSmall.
                if (viewmodelCreditModelValue != null) {
                    // read viewmodel.creditModel.getValue().largeImageUrl
                    viewmodelCreditModelValueLargeImageUrl = viewmodelCreditModelValue.largeImageUrl;
                    // read viewmodel.creditModel.getValue().smallImageUrl
                    viewmodelCreditModelValueSmallImageUrl = viewmodelCreditModelValue.smallImageUrl;
                }
            }
            // viewmodelConnectStatus and its value are declared outside this block so that the
            // video-visibility step later in the pass can fall back on them.
            if ((dirtyFlags & 0xc004000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.connectStatus
                    viewmodelConnectStatus = viewmodel.getConnectStatus();
                }
                updateLiveDataRegistration(14, viewmodelConnectStatus);

                if (viewmodelConnectStatus != null) {
                    // read viewmodel.connectStatus.getValue()
                    viewmodelConnectStatusValue = viewmodelConnectStatus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.connectStatus.getValue())
                connectStatus = ViewDataBinding.safeUnbox(viewmodelConnectStatusValue);

                // read !connectStatus
                boolean notConnected = !connectStatus;
                if ((dirtyFlags & 0xc004000L) != 0) {
                    dirtyFlags |= notConnected ? 0x20000000000L : 0x10000000000L;
                }

                // read !connectStatus ? View.VISIBLE : View.GONE
                connectStatusVisibility = notConnected ? View.VISIBLE : View.GONE;
            }
            // previewFinish true hides vHolder with GONE; false or null keeps it VISIBLE.
            if ((dirtyFlags & 0xc008000L) != 0) {
                LiveData<Boolean> viewmodelPreviewFinish = null;
                if (viewmodel != null) {
                    // read viewmodel.previewFinish
                    viewmodelPreviewFinish = viewmodel.getPreviewFinish();
                }
                updateLiveDataRegistration(15, viewmodelPreviewFinish);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.previewFinish.getValue())
                boolean previewFinish = ViewDataBinding.safeUnbox(viewmodelPreviewFinish != null ? viewmodelPreviewFinish.getValue() : null);
                if ((dirtyFlags & 0xc008000L) != 0) {
                    dirtyFlags |= previewFinish ? 0x800000000L : 0x400000000L;
                }

                // read previewFinish ? View.GONE : View.VISIBLE
                previewFinishVisibility = previewFinish ? View.GONE : View.VISIBLE;
            }
            // curBuyerDisplay true shows userStatusLayoutLiveControlFr, while false or null hides
            // it with GONE.
            if ((dirtyFlags & 0xc010000L) != 0) {
                LiveData<Boolean> viewmodelCurBuyerDisplay = null;
                if (viewmodel != null) {
                    // read viewmodel.curBuyerDisplay
                    viewmodelCurBuyerDisplay = viewmodel.getCurBuyerDisplay();
                }
                updateLiveDataRegistration(16, viewmodelCurBuyerDisplay);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.curBuyerDisplay.getValue())
                boolean curBuyerDisplay = ViewDataBinding.safeUnbox(viewmodelCurBuyerDisplay != null ? viewmodelCurBuyerDisplay.getValue() : null);
                if ((dirtyFlags & 0xc010000L) != 0) {
                    dirtyFlags |= curBuyerDisplay ? 0x2000000000000L : 0x1000000000000L;
                }

                // read curBuyerDisplay ? View.VISIBLE : View.GONE
                curBuyerDisplayVisibility = curBuyerDisplay ? View.VISIBLE : View.GONE;
            }
            // A null buyer voice level unboxes to 0 before it reaches setVoiceLevel for
            // mboundView8.
            if ((dirtyFlags & 0xc020000L) != 0) {
                LiveData<Integer> viewmodelBuyerUserVoice = null;
                if (viewmodel != null) {
                    // read viewmodel.buyerUserVoice
                    viewmodelBuyerUserVoice = viewmodel.getBuyerUserVoice();
                }
                updateLiveDataRegistration(17, viewmodelBuyerUserVoice);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.buyerUserVoice.getValue())
                buyerUserVoice = ViewDataBinding.safeUnbox(viewmodelBuyerUserVoice != null ? viewmodelBuyerUserVoice.getValue() : null);
            }
            // The count goes to llSellerinfo.setCount as a plain int, 0 when the LiveData or its
            // value is null.
            if ((dirtyFlags & 0xc040000L) != 0) {
                LiveData<Integer> viewmodelUserCount = null;
                if (viewmodel != null) {
                    // read viewmodel.userCount
                    viewmodelUserCount = viewmodel.getUserCount();
                }
                updateLiveDataRegistration(18, viewmodelUserCount);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.userCount.getValue())
                userCount = ViewDataBinding.safeUnbox(viewmodelUserCount != null ? viewmodelUserCount.getValue() : null);
            }
            // saleNames supplies the text of sellerTitleTvLiveControlFr.
            if ((dirtyFlags & 0xc080000L) != 0) {
                LiveData<String> viewmodelSaleNames = null;
                if (viewmodel != null) {
                    // read viewmodel.saleNames
                    viewmodelSaleNames = viewmodel.getSaleNames();
                }
                updateLiveDataRegistration(19, viewmodelSaleNames);

                if (viewmodelSaleNames != null) {
                    // read viewmodel.saleNames.getValue()
                    viewmodelSaleNamesValue = viewmodelSaleNames.getValue();
                }
            }
            // The audio status only chooses the icon: true gives icon_audio_open, false or null
            // gives icon_audio_close.
            if ((dirtyFlags & 0xc400000L) != 0) {
                LiveData<Boolean> viewmodelAudioStatusData = null;
                if (viewmodel != null) {
                    // read viewmodel.audioStatusData
                    viewmodelAudioStatusData = viewmodel.getAudioStatusData();
                }
                updateLiveDataRegistration(22, viewmodelAudioStatusData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.audioStatusData.getValue())
                boolean audioStatus = ViewDataBinding.safeUnbox(viewmodelAudioStatusData != null ? viewmodelAudioStatusData.getValue() : null);
                if ((dirtyFlags & 0xc400000L) != 0) {
                    dirtyFlags |= audioStatus ? 0x8000000000L : 0x4000000000L;
                }

                // read audioStatus ? @drawable/icon_audio_open : @drawable/icon_audio_close
                audioStatusDrawable = audioStatus ? AppCompatResources.getDrawable(audioIvLiveControlFr.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_audio_open) : AppCompatResources.getDrawable(audioIvLiveControlFr.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_audio_close);
            }
            // 0xc803638 is the union of the helper's eight field bits (3, 4, 5, 9, 10, 12, 13 and
            // 23) plus 0xc000000. The helper object itself is not observed and is fetched again
            // whenever any of those bits is set, so a new helper instance is only picked up on
            // such a change, a new model or invalidateAll.
            if ((dirtyFlags & 0xc803638L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.clientInvitationHelper
                    viewmodelClientInvitationHelper = viewmodel.getClientInvitationHelper();
                }
                if ((dirtyFlags & 0xc000008L) != 0) {
                    ObservableField<String> viewmodelClientInvitationHelperCurrentClientDatePopTimeSmall = null;
                    if (viewmodelClientInvitationHelper != null) {
                        // read viewmodel.clientInvitationHelper.currentClientDatePopTimeSmall
                        viewmodelClientInvitationHelperCurrentClientDatePopTimeSmall = viewmodelClientInvitationHelper.getCurrentClientDatePopTimeSmall();
                    }
                    // These are ObservableField and ObservableBoolean values, so
                    // updateRegistration is used instead of updateLiveDataRegistration, and they
                    // do not depend on a lifecycle owner.
                    updateRegistration(3, viewmodelClientInvitationHelperCurrentClientDatePopTimeSmall);

                    if (viewmodelClientInvitationHelperCurrentClientDatePopTimeSmall != null) {
                        // read viewmodel.clientInvitationHelper.currentClientDatePopTimeSmall.get()
                        viewmodelClientInvitationHelperCurrentClientDatePopTimeSmallGet = viewmodelClientInvitationHelperCurrentClientDatePopTimeSmall.get();
                    }
                }
                if ((dirtyFlags & 0xc000010L) != 0) {
                    ObservableBoolean viewmodelClientInvitationHelperHasShowPhoneCall = null;
                    if (viewmodelClientInvitationHelper != null) {
                        // read viewmodel.clientInvitationHelper.hasShowPhoneCall
                        viewmodelClientInvitationHelperHasShowPhoneCall = viewmodelClientInvitationHelper.getHasShowPhoneCall();
                    }
                    updateRegistration(4, viewmodelClientInvitationHelperHasShowPhoneCall);

                    if (viewmodelClientInvitationHelperHasShowPhoneCall != null) {
                        // read viewmodel.clientInvitationHelper.hasShowPhoneCall.get()
                        viewmodelClientInvitationHelperHasShowPhoneCallGet = viewmodelClientInvitationHelperHasShowPhoneCall.get();
                    }
                }
                if ((dirtyFlags & 0xc000020L) != 0) {
                    ObservableField<String> viewmodelClientInvitationHelperStatusText = null;
                    if (viewmodelClientInvitationHelper != null) {
                        // read viewmodel.clientInvitationHelper.statusText
                        viewmodelClientInvitationHelperStatusText = viewmodelClientInvitationHelper.getStatusText();
                    }
                    updateRegistration(5, viewmodelClientInvitationHelperStatusText);

                    if (viewmodelClientInvitationHelperStatusText != null) {
                        // read viewmodel.clientInvitationHelper.statusText.get()
                        viewmodelClientInvitationHelperStatusTextGet = viewmodelClientInvitationHelperStatusText.get();
                    }
                }
                if ((dirtyFlags & 0xc000200L) != 0) {
                    ObservableField<String> viewmodelClientInvitationHelperCurrentClientDatePopTime = null;
                    if (viewmodelClientInvitationHelper != null) {
                        // read viewmodel.clientInvitationHelper.currentClientDatePopTime
                        viewmodelClientInvitationHelperCurrentClientDatePopTime = viewmodelClientInvitationHelper.getCurrentClientDatePopTime();
                    }
                    updateRegistration(9, viewmodelClientInvitationHelperCurrentClientDatePopTime);

                    if (viewmodelClientInvitationHelperCurrentClientDatePopTime != null) {
                        // read viewmodel.clientInvitationHelper.currentClientDatePopTime.get()
                        viewmodelClientInvitationHelperCurrentClientDatePopTimeGet = viewmodelClientInvitationHelperCurrentClientDatePopTime.get();
                    }
                }
                // Runs on a change of showClientDatePop or of the fold state, because both
                // call-out visibilities depend on the pair.
                if ((dirtyFlags & 0xc001400L) != 0) {
                    ObservableBoolean viewmodelClientInvitationHelperShowClientDatePop = null;
                    if (viewmodelClientInvitationHelper != null) {
                        // read viewmodel.clientInvitationHelper.showClientDatePop
                        viewmodelClientInvitationHelperShowClientDatePop = viewmodelClientInvitationHelper.getShowClientDatePop();
                    }
                    updateRegistration(10, viewmodelClientInvitationHelperShowClientDatePop);

                    if (viewmodelClientInvitationHelperShowClientDatePop != null) {
                        // read viewmodel.clientInvitationHelper.showClientDatePop.get()
                        viewmodelClientInvitationHelperShowClientDatePopGet = viewmodelClientInvitationHelperShowClientDatePop.get();
                    }
                    // When the pop is shown, bits 0x200000000000 and 0x20000000000000 are set so
                    // the fold state is read after this block. When it is hidden, the fold state
                    // is left unread and counts as false.
                    if ((dirtyFlags & 0xc001400L) != 0) {
                        if (viewmodelClientInvitationHelperShowClientDatePopGet) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc002000L) != 0) {
                    ObservableField<String> viewmodelClientInvitationHelperPromptText = null;
                    if (viewmodelClientInvitationHelper != null) {
                        // read viewmodel.clientInvitationHelper.promptText
                        viewmodelClientInvitationHelperPromptText = viewmodelClientInvitationHelper.getPromptText();
                    }
                    updateRegistration(13, viewmodelClientInvitationHelperPromptText);

                    if (viewmodelClientInvitationHelperPromptText != null) {
                        // read viewmodel.clientInvitationHelper.promptText.get()
                        viewmodelClientInvitationHelperPromptTextGet = viewmodelClientInvitationHelperPromptText.get();
                    }
                }
                if ((dirtyFlags & 0xc800000L) != 0) {
                    ObservableField<String> viewmodelClientInvitationHelperClientName = null;
                    if (viewmodelClientInvitationHelper != null) {
                        // read viewmodel.clientInvitationHelper.clientName
                        viewmodelClientInvitationHelperClientName = viewmodelClientInvitationHelper.getClientName();
                    }
                    updateRegistration(23, viewmodelClientInvitationHelperClientName);

                    if (viewmodelClientInvitationHelperClientName != null) {
                        // read viewmodel.clientInvitationHelper.clientName.get()
                        viewmodelClientInvitationHelperClientNameGet = viewmodelClientInvitationHelperClientName.get();
                    }
                }
            }
            // curSellerDisplay sets the visibility of buyerStatusLayoutLiveControlFr: true gives
            // VISIBLE, false or null gives GONE.
            if ((dirtyFlags & 0xd000000L) != 0) {
                LiveData<Boolean> viewmodelCurSellerDisplay = null;
                if (viewmodel != null) {
                    // read viewmodel.curSellerDisplay
                    viewmodelCurSellerDisplay = viewmodel.getCurSellerDisplay();
                }
                updateLiveDataRegistration(24, viewmodelCurSellerDisplay);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.curSellerDisplay.getValue())
                boolean curSellerDisplay = ViewDataBinding.safeUnbox(viewmodelCurSellerDisplay != null ? viewmodelCurSellerDisplay.getValue() : null);
                if ((dirtyFlags & 0xd000000L) != 0) {
                    dirtyFlags |= curSellerDisplay ? 0x8000000000000L : 0x4000000000000L;
                }

                // read curSellerDisplay ? View.VISIBLE : View.GONE
                curSellerDisplayVisibility = curSellerDisplay ? View.VISIBLE : View.GONE;
            }
            // A null seller voice level unboxes to 0 before it reaches setVoiceLevel for
            // mboundView11.
            if ((dirtyFlags & 0xe000000L) != 0) {
                LiveData<Integer> viewmodelSellerUserVoice = null;
                if (viewmodel != null) {
                    // read viewmodel.sellerUserVoice
                    viewmodelSellerUserVoice = viewmodel.getSellerUserVoice();
                }
                updateLiveDataRegistration(25, viewmodelSellerUserVoice);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.sellerUserVoice.getValue())
                sellerUserVoice = ViewDataBinding.safeUnbox(viewmodelSellerUserVoice != null ? viewmodelSellerUserVoice.getValue() : null);
            }
        }

        // The fold state and its negation both start false and keep those values whenever
        // showClientDatePop is false or was not read in this pass.
        boolean viewmodelClientInvitationHelperClientDatePopFolderStateGet = false;
        boolean notFolded = false;
        // Entered only when the pop block saw showClientDatePop true. The fold observer is
        // registered under id 12 at this point, and while the pop is hidden this registration is
        // left untouched.
        if ((dirtyFlags & 0x20200000000000L) != 0) {
            ObservableBoolean viewmodelClientInvitationHelperClientDatePopFolderState = viewmodelClientInvitationHelper != null ? viewmodelClientInvitationHelper.getClientDatePopFolderState() : null;
            updateRegistration(12, viewmodelClientInvitationHelperClientDatePopFolderState);

            if (viewmodelClientInvitationHelperClientDatePopFolderState != null) {
                // read viewmodel.clientInvitationHelper.clientDatePopFolderState.get()
                viewmodelClientInvitationHelperClientDatePopFolderStateGet = viewmodelClientInvitationHelperClientDatePopFolderState.get();
            }
            // notFolded is derived only in the same shown-pop case and stays false in every other
            // case.
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                notFolded = !viewmodelClientInvitationHelperClientDatePopFolderStateGet;
            }
        }
        // the connect status is also needed when only the camera status changed
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // Read again here because the connect block may not have run: when only the camera bit
            // is dirty, this is the only place where connectStatus gets its value.
            LiveData<Boolean> viewmodelConnectStatusData = viewmodel != null ? viewmodel.getConnectStatus() : viewmodelConnectStatus;
            updateLiveDataRegistration(14, viewmodelConnectStatusData);
            // If the LiveData is null the value falls back to the one read earlier, and safeUnbox
            // turns a null into false.
            connectStatus = ViewDataBinding.safeUnbox(viewmodelConnectStatusData != null ? viewmodelConnectStatusData.getValue() : viewmodelConnectStatusValue);
        }

        int videoViewVisibility = 0;
        // Video visibility is cameraStatus && connectStatus. Camera true and connect true gives
        // VISIBLE, camera true and connect false gives GONE, and camera false forces connectStatus
        // false here, giving GONE whatever the connection.
        if ((dirtyFlags & 0xc004040L) != 0) {
            // read cameraStatus && connectStatus
            if (!cameraStatus) {
                // Overwriting the local does not affect mboundView5, because
                // connectStatusVisibility was already computed from the value read earlier.
                connectStatus = false;
            }
            if ((dirtyFlags & 0xc004040L) != 0) {
                dirtyFlags |= connectStatus ? 0x200000000L : 0x100000000L;
            }
            videoViewVisibility = connectStatus ? View.VISIBLE : View.GONE;
        }

        int callOutSmallVisibility = 0;
        int callOutVisibility = 0;
        // Turns the pair (shown, folded) into two exclusive visibilities. Shown and folded shows
        // only layoutCallOutSmall, shown and not folded shows only layoutCallOut, and not shown
        // hides both.
        if ((dirtyFlags & 0xc001400L) != 0) {
            // read showClientDatePop && clientDatePopFolderState, showClientDatePop && !clientDatePopFolderState
            if (!viewmodelClientInvitationHelperShowClientDatePopGet) {
                // Forcing both locals false while the pop is hidden makes each visibility the AND
                // of shown with folded, or of shown with not folded.
                viewmodelClientInvitationHelperClientDatePopFolderStateGet = false;
            }
            if (!viewmodelClientInvitationHelperShowClientDatePopGet) {
                notFolded = false;
            }
            if ((dirtyFlags & 0xc001400L) != 0) {
                dirtyFlags |= viewmodelClientInvitationHelperClientDatePopFolderStateGet ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xc001400L) != 0) {
                dirtyFlags |= notFolded ? 0x2000000000L : 0x1000000000L;
            }
            callOutSmallVisibility = viewmodelClientInvitationHelperClientDatePopFolderStateGet ? View.VISIBLE : View.GONE;
            callOutVisibility = notFolded ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xc400000L) != 0) {
            // From here on each view is written only under the mask that produced its value, so
            // views whose inputs did not change are not touched.
            ImageViewBindingAdapter.setImageDrawable(this.audioIvLiveControlFr, audioStatusDrawable);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.buyerStatusLayoutLiveControlFr.setVisibility(curSellerDisplayVisibility);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            TextViewBindingAdapter.setText(this.durationTvLiveControlFr, viewmodelFormatLiveTimerValue);
        }
        // flDefaultLogo and mboundView2 share one visibility, the opposite of the camera status.
        if ((dirtyFlags & 0xc000040L) != 0) {
            flDefaultLogo.setVisibility(cameraStatusVisibility);
            mboundView2.setVisibility(cameraStatusVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.videoIvLiveControlFr, cameraStatusDrawable);
        }
        // The include properties set here are applied when executeBindingsOn runs each include at
        // the end of this pass.
        if ((dirtyFlags & 0xc000200L) != 0) {
            layoutCallOut.setCurrentTime(viewmodelClientInvitationHelperCurrentClientDatePopTimeGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            layoutCallOut.setShowCall(viewmodelClientInvitationHelperHasShowPhoneCallGet);
        }
        // The same client name goes to both call-out layouts, so whichever one is visible shows
        // it.
        if ((dirtyFlags & 0xc800000L) != 0) {
            layoutCallOut.setClientName(viewmodelClientInvitationHelperClientNameGet);
            layoutCallOutSmall.setClientName(viewmodelClientInvitationHelperClientNameGet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            layoutCallOut.setStateText(viewmodelClientInvitationHelperStatusTextGet);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            layoutCallOut.setPromptText(viewmodelClientInvitationHelperPromptTextGet);
        }
        // The includes' visibilities are set directly on their root views, not through a variable
        // of the include.
        if ((dirtyFlags & 0xc001400L) != 0) {
            layoutCallOut.getRoot().setVisibility(callOutVisibility);
            layoutCallOutSmall.getRoot().setVisibility(callOutSmallVisibility);
        }
        // The small layout's prompt text is the small-format pop time; promptText itself goes only
        // to layoutCallOut.
        if ((dirtyFlags & 0xc000008L) != 0) {
            layoutCallOutSmall.setPromptText(viewmodelClientInvitationHelperCurrentClientDatePopTimeSmallGet);
        }
        // llSellerinfo receives the raw count and the simple formatted string from separate
        // LiveData, each written under its own bit.
        if ((dirtyFlags & 0xc040000L) != 0) {
            llSellerinfo.setCount(userCount);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            llSellerinfo.setDesc(viewmodelFormatHumanNumSimpleValue);
        }
        // Each image view pairs its URL with its own local drawable. Both views are reloaded
        // whenever creditModel changes, even if only one URL differs.
        if ((dirtyFlags & 0xc000800L) != 0) {
            CarImageLoader.loadImage(this.marLeft, viewmodelCreditModelValueLargeImageUrl, AppCompatResources.getDrawable(this.marLeft.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_gold_left));
            CarImageLoader.loadImage(this.marLeftSmall, viewmodelCreditModelValueSmallImageUrl, AppCompatResources.getDrawable(this.marLeftSmall.getContext(), com.cylavik.biz_liveshow.R.drawable.icon_left_gold_small));
        }
        // The level comes from sellerUserVoice here and from buyerUserVoice for mboundView8, with
        // the same constant 16 passed in both calls.
        if ((dirtyFlags & 0xe000000L) != 0) {
            CarImageLoader.setVoiceLevel(mboundView11, 16, sellerUserVoice);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            this.mboundView5.setVisibility(connectStatusVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            CarImageLoader.setVoiceLevel(mboundView8, 16, buyerUserVoice);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            TextViewBindingAdapter.setText(this.sellerTitleTvLiveControlFr, viewmodelSaleNamesValue);
        }
        // Tested against 0x8000000 alone. The content comes from ArrayUtils.getSopPopContent
        // rather than from the model, so it is bound on invalidateAll, construction included, but
        // not on a new model or on any field change.
        if ((dirtyFlags & 0x8000000L) != 0) {
            CarImageLoader.bindSopPop(sopPopContainer, ArrayUtils.getSopPopContent());
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            TextViewBindingAdapter.setText(this.userCountIvLiveControlFr, viewmodelFormatHumanNumValue);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            userStatusLayoutLiveControlFr.setVisibility(curBuyerDisplayVisibility);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            TextViewBindingAdapter.setText(this.userTitleTvLiveControlFr, viewmodelCurBuyerNameValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.vHolder.setVisibility(previewFinishVisibility);
        }
        // Written under 0xc004040, so a change to either the camera or the connect status rewrites
        // the video view's visibility.
        if ((dirtyFlags & 0xc004040L) != 0) {
            viewTxCloudVideo.setVisibility(videoViewVisibility);
        }
        // Runs after the setters above, so each include's pass sees this pass's values. It also
        // covers includes whose only change was their own, marked by bits 0x80, 0x100000 and
        // 0x200000.
        executeBindingsOn(llSellerinfo);
        executeBindingsOn(layoutCallOutSmall);
        executeBindingsOn(layoutCallOut);
        AppMethodBeat.o(65595);
    }
}
