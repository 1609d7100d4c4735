/*
 * Gives typed access to the views of the live_activity_streaming layout and carries the
 * LiveStreamViewModel that a concrete subclass binds into them. Each static inflate and bind
 * method ends in ViewDataBinding, which inflates or maps the layout and returns the subclass
 * instance cast to this type. The constructor then stores one reference per view with an id.
 * Callers set the model through setViewmodel, which the subclass implements, and read it back
 * through getViewmodel, which returns whatever mViewmodel holds at that moment.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.liveshow.ui.CircleImageView;
import com.cylavik.liveshow.ui.LiveStreamCarInfoView;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Abstract because setViewmodel and the rebinding logic belong to a subclass. Each public field is
 * final and assigned once in the constructor, so a view reference never changes for the life of
 * the binding.
 */
public abstract class LiveActivityStreamingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView audioIvLiveControlFr;

    @NonNull
    public final LinearLayout bottomCmdLayoutLiveControlFr;

    @NonNull
    public final View bottomCmdStartSpacer;

    @NonNull
    public final ConstraintLayout buyerStatusLayoutLiveControlFr;

    @NonNull
    public final ImageView buyerVoice;

    @NonNull
    public final ConstraintLayout clCredient;

    @NonNull
    public final RecyclerView commentRvLiveControlFr;

    @NonNull
    public final TextView durationTvLiveControlFr;

    @NonNull
    public final ConstraintLayout flDefaultLogo;

    @NonNull
    public final FrameLayout flMarquee;

    @NonNull
    public final FrameLayout flSecondLine;

    /**
     * A ConstraintLayout Barrier draws nothing and only affects where the views constrained to it
     * are placed, so changing its visibility shows nothing on screen.
     */
    @NonNull
    public final Barrier iconGoldBarrier;

    @NonNull
    public final ImageView ivGuidePage;

    @NonNull
    public final ImageView ivNetError;

    @NonNull
    public final ImageView ivPrompt;

    /**
     * A nested binding for an included layout, not a view. Its own fields reach the views inside
     * it, and its getRoot() returns the included top view.
     */
    @NonNull
    public final LayoutWindowBuyerCallOutBinding layoutCallOut;

    /**
     * Also a nested binding rather than a view, so hiding the badge means working through its
     * getRoot().
     */
    @NonNull
    public final LayoutLiveBuyerEntryBadgeBinding layoutCallOutSmall;

    @NonNull
    public final LinearLayout llMarqueeContainer;

    /**
     * Nested binding despite the ll prefix; reach its views through its own fields.
     */
    @NonNull
    public final LayoutSellerinfoBinding llSellerinfo;

    @NonNull
    public final RecyclerView llTopComment;

    @NonNull
    public final RecyclerView llTopTitle;

    @NonNull
    public final ImageView marLeft;

    @NonNull
    public final ImageView marLeftSmall;

    /**
     * Another layout-only Barrier, like iconGoldBarrier.
     */
    @NonNull
    public final Barrier micConnBarrier;

    @NonNull
    public final ImageView minimizeIvLiveControlFr;

    @NonNull
    public final TextView netErrorContent;

    @NonNull
    public final TextView netErrorTitle;

    @NonNull
    public final CircleImageView ringOffIvLiveControlFr;

    @NonNull
    public final RecyclerView rvButton;

    @NonNull
    public final RecyclerView rvTopLine;

    @NonNull
    public final TextView sellerTitleTvLiveControlFr;

    @NonNull
    public final ImageView sellerVoice;

    @NonNull
    public final ImageView smallWindowIvLiveControlFr;

    @NonNull
    public final FrameLayout sopPopContainer;

    @NonNull
    public final TextView tvCredNoMarquee;

    @NonNull
    public final TextView tvMarqueeOne;

    @NonNull
    public final TextView tvMarqueeOneCred;

    @NonNull
    public final TextView tvMarqueeTwo;

    @NonNull
    public final TextView tvMarqueeTwoCred;

    @NonNull
    public final Barrier userBarrierLiveControlFr;

    @NonNull
    public final TextView userCountIvLiveControlFr;

    @NonNull
    public final ConstraintLayout userStatusLayoutLiveControlFr;

    @NonNull
    public final TextView userTitleTvLiveControlFr;

    @NonNull
    public final View vHolder;

    @NonNull
    public final ImageView videoChangeIvLiveControlFr;

    @NonNull
    public final ImageView videoIvLiveControlFr;

    @NonNull
    public final LiveStreamCarInfoView viewCarInfo;

    /**
     * Video surface from the streaming player library. This binding only holds the reference and
     * starts no playback itself.
     */
    @NonNull
    public final TXCloudVideoView viewTxCloudVideo;

    /**
     * Protected so the subclass's setViewmodel can write it. It stays null until a model is set,
     * so getViewmodel returns null before then.
     */
    @Bindable
    protected LiveStreamViewModel mViewmodel;

    /**
     * The int is the number of observable fields the subclass tracks and is passed to
     * ViewDataBinding unchanged. The view arguments arrive in the same order as the fields and are
     * stored as they are.
     */
    public LiveActivityStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView audioIvLiveControlFr, LinearLayout bottomCmdLayoutLiveControlFr,
        View bottomCmdStartSpacer, ConstraintLayout buyerStatusLayoutLiveControlFr,
        ImageView buyerVoice, ConstraintLayout clCredient,
        RecyclerView commentRvLiveControlFr, TextView durationTvLiveControlFr,
        ConstraintLayout flDefaultLogo, FrameLayout flMarquee, FrameLayout flSecondLine,
        Barrier iconGoldBarrier, ImageView ivGuidePage, ImageView ivNetError, ImageView ivPrompt,
        LayoutWindowBuyerCallOutBinding layoutCallOut,
        LayoutLiveBuyerEntryBadgeBinding layoutCallOutSmall, LinearLayout llMarqueeContainer,
        LayoutSellerinfoBinding llSellerinfo, RecyclerView llTopComment,
        RecyclerView llTopTitle, ImageView marLeft, ImageView marLeftSmall,
        Barrier micConnBarrier, ImageView minimizeIvLiveControlFr, TextView netErrorContent,
        TextView netErrorTitle, CircleImageView ringOffIvLiveControlFr, RecyclerView rvButton,
        RecyclerView rvTopLine, TextView sellerTitleTvLiveControlFr, ImageView sellerVoice,
        ImageView smallWindowIvLiveControlFr, FrameLayout sopPopContainer,
        TextView tvCredNoMarquee, TextView tvMarqueeOne, TextView tvMarqueeOneCred,
        TextView tvMarqueeTwo, TextView tvMarqueeTwoCred, Barrier userBarrierLiveControlFr,
        TextView userCountIvLiveControlFr, ConstraintLayout userStatusLayoutLiveControlFr,
        TextView userTitleTvLiveControlFr, View vHolder, ImageView videoChangeIvLiveControlFr,
        ImageView videoIvLiveControlFr, LiveStreamCarInfoView viewCarInfo,
        TXCloudVideoView viewTxCloudVideo) {
        // The superclass must be built before any field is assigned; it keeps the binding
        // component and the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIvLiveControlFr = audioIvLiveControlFr;
        this.bottomCmdLayoutLiveControlFr = bottomCmdLayoutLiveControlFr;
        this.bottomCmdStartSpacer = bottomCmdStartSpacer;
        this.buyerStatusLayoutLiveControlFr = buyerStatusLayoutLiveControlFr;
        this.buyerVoice = buyerVoice;
        this.clCredient = clCredient;
        this.commentRvLiveControlFr = commentRvLiveControlFr;
        this.durationTvLiveControlFr = durationTvLiveControlFr;
        this.flDefaultLogo = flDefaultLogo;
        this.flMarquee = flMarquee;
        this.flSecondLine = flSecondLine;
        this.iconGoldBarrier = iconGoldBarrier;
        this.ivGuidePage = ivGuidePage;
        this.ivNetError = ivNetError;
        this.ivPrompt = ivPrompt;
        this.layoutCallOut = layoutCallOut;
        this.layoutCallOutSmall = layoutCallOutSmall;
        this.llMarqueeContainer = llMarqueeContainer;
        this.llSellerinfo = llSellerinfo;
        this.llTopComment = llTopComment;
        this.llTopTitle = llTopTitle;
        this.marLeft = marLeft;
        this.marLeftSmall = marLeftSmall;
        this.micConnBarrier = micConnBarrier;
        this.minimizeIvLiveControlFr = minimizeIvLiveControlFr;
        this.netErrorContent = netErrorContent;
        this.netErrorTitle = netErrorTitle;
        this.ringOffIvLiveControlFr = ringOffIvLiveControlFr;
        this.rvButton = rvButton;
        this.rvTopLine = rvTopLine;
        this.sellerTitleTvLiveControlFr = sellerTitleTvLiveControlFr;
        this.sellerVoice = sellerVoice;
        this.smallWindowIvLiveControlFr = smallWindowIvLiveControlFr;
        this.sopPopContainer = sopPopContainer;
        this.tvCredNoMarquee = tvCredNoMarquee;
        this.tvMarqueeOne = tvMarqueeOne;
        this.tvMarqueeOneCred = tvMarqueeOneCred;
        this.tvMarqueeTwo = tvMarqueeTwo;
        this.tvMarqueeTwoCred = tvMarqueeTwoCred;
        this.userBarrierLiveControlFr = userBarrierLiveControlFr;
        this.userCountIvLiveControlFr = userCountIvLiveControlFr;
        this.userStatusLayoutLiveControlFr = userStatusLayoutLiveControlFr;
        this.userTitleTvLiveControlFr = userTitleTvLiveControlFr;
        this.vHolder = vHolder;
        this.videoChangeIvLiveControlFr = videoChangeIvLiveControlFr;
        this.videoIvLiveControlFr = videoIvLiveControlFr;
        this.viewCarInfo = viewCarInfo;
        this.viewTxCloudVideo = viewTxCloudVideo;
    }

    /**
     * Implemented by the subclass; the signature accepts null. getViewmodel reports whatever the
     * implementation stores in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable LiveStreamViewModel viewmodel);

    /**
     * Returns the field directly, with no fallback when nothing was set.
     */
    @Nullable
    public LiveStreamViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes DataBindingUtil's default component, so binding adapters supplied by that component
     * apply. When attachToRoot is true the new root is added to root; when false, root only
     * supplies layout params.
     */
    @NonNull
    public static LiveActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both overloads that take a root end here. The layout id is fixed, so this always inflates
     * live_activity_streaming.
     */
    @NonNull
    @Deprecated
    public static LiveActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveActivityStreamingBinding>inflateInternal(inflater, R.layout.live_activity_streaming, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root has no parent layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static LiveActivityStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static LiveActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LiveActivityStreamingBinding>inflateInternal(inflater, R.layout.live_activity_streaming, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component just as inflate
     * does.
     */
    public static LiveActivityStreamingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding's three-argument static bind with this layout id. The cast
     * assumes that id resolves to this class.
     */
    @Deprecated
    public static LiveActivityStreamingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveActivityStreamingBinding)bind(component, view, R.layout.live_activity_streaming);
    }
}
