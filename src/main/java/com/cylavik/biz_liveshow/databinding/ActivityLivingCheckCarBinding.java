/*
 * Holds typed references to the views of the activity_living_check_car layout and exposes four
 * bindable variables: a view model, a click listener, a long-click listener and a checked-change
 * listener. Callers obtain an instance through one of the inflate overloads, which inflate the
 * layout, or through bind, which wraps a view that is already inflated; both routes go through the
 * data-binding base class with the layout resource id. The constructor fills every view field
 * once, and the fields are final. The variable setters are abstract, so a concrete subclass
 * decides how a new value reaches the layout, while the getters here only read the protected
 * fields.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.view.FixImageView;
import com.cylavik.liveshow.ui.comment.MaxHeightRecyclerView;
import com.cylavik.liveshow.viewmodel.CheckCarViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Abstract because the four variable setters have no body here; only a subclass that implements
 * them can be instantiated, and the static factories return that subclass typed as this class.
 */
@SuppressWarnings("all")
public abstract class ActivityLivingCheckCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioIvLiveControlFr;

  @NonNull
  public final LinearLayout bottomCmdLayoutLiveControlFr;

  @NonNull
  public final HorizontalScrollView bottomScroller;

  @NonNull
  public final ImageView buyerVoice;

  @NonNull
  public final ConstraintLayout clShowOperate;

  @NonNull
  public final TextView closePrompt;

  @NonNull
  public final MaxHeightRecyclerView commentRvLiveControlFr;

  @NonNull
  public final TextView durationTvLiveControlFr;

  @NonNull
  public final ConstraintLayout flDefaultLogo;

  @NonNull
  public final FrameLayout flMarquee;

  @NonNull
  public final FixImageView guideImage;

  /**
   * Typed as plain View, as is ivSellerIsOnline, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View ivBuyerIsOnline;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final View ivSellerIsOnline;

  /**
   * This field and the next four hold a binding object of the LayoutLiveBottomButtonBinding type
   * rather than a view, so the views inside are reached through that object's own fields.
   */
  @NonNull
  public final LayoutLiveBottomButtonBinding layoutCheckObraVik;

  @NonNull
  public final LayoutLiveBottomButtonBinding layoutCheckHistoryInsuranceRecord;

  @NonNull
  public final LayoutLiveBottomButtonBinding layoutHandCheckReport;

  @NonNull
  public final LayoutLiveBottomButtonBinding layoutRefreshSop;

  @NonNull
  public final LayoutLiveBottomButtonBinding layoutSendCoupon;

  @NonNull
  public final ImageView liveExitIvLiveControlFr;

  @NonNull
  public final ConstraintLayout liveExitLayoutLiveControlFr;

  @NonNull
  public final TextView liveExitTvLiveControlFr;

  @NonNull
  public final ImageView minimizeIvLiveControlFr;

  @NonNull
  public final TextView netErrorContent;

  @NonNull
  public final TextView netErrorTitle;

  @NonNull
  public final CheckBox rvCheck;

  @NonNull
  public final ImageView sellerVoice;

  @NonNull
  public final FrameLayout sopPopContainer;

  @NonNull
  public final TextView tvBuyerIsOnline;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvMarqueeOne;

  @NonNull
  public final TextView tvMarqueeTwo;

  @NonNull
  public final TextView tvSellerIsOnline;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final ImageView videoChangeIvLiveControlFr;

  @NonNull
  public final ImageView videoIvLiveControlFr;

  @NonNull
  public final TXCloudVideoView viewTxCloudVideo;

  /**
   * Backing fields for the four bindable variables; they are written only by the subclass's setter
   * implementations, and the getters below return whatever those last stored, null included.
   */
  @Bindable
  protected View.OnLongClickListener mOnLongClick;

  @Bindable
  protected CheckCarViewModel mViewmodel;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckChanged;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * the 37 views in alphabetical order of field name; the argument order must match the field list
   * exactly, since several parameters share a type and a swap would compile.
   */
  public ActivityLivingCheckCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioIvLiveControlFr, LinearLayout bottomCmdLayoutLiveControlFr,
      HorizontalScrollView bottomScroller, ImageView buyerVoice, ConstraintLayout clShowOperate,
      TextView closePrompt, MaxHeightRecyclerView commentRvLiveControlFr,
      TextView durationTvLiveControlFr, ConstraintLayout flDefaultLogo, FrameLayout flMarquee,
      FixImageView guideImage, View ivBuyerIsOnline, ImageView ivNetError, View ivSellerIsOnline,
      LayoutLiveBottomButtonBinding layoutCheckObraVik,
      LayoutLiveBottomButtonBinding layoutCheckHistoryInsuranceRecord,
      LayoutLiveBottomButtonBinding layoutHandCheckReport,
      LayoutLiveBottomButtonBinding layoutRefreshSop,
      LayoutLiveBottomButtonBinding layoutSendCoupon, ImageView liveExitIvLiveControlFr,
      ConstraintLayout liveExitLayoutLiveControlFr, TextView liveExitTvLiveControlFr,
      ImageView minimizeIvLiveControlFr, TextView netErrorContent, TextView netErrorTitle,
      CheckBox rvCheck, ImageView sellerVoice, FrameLayout sopPopContainer, TextView tvBuyerIsOnline,
      TextView tvBuyerName, TextView tvMarqueeOne, TextView tvMarqueeTwo, TextView tvSellerIsOnline,
      TextView tvSellerName, ImageView videoChangeIvLiveControlFr, ImageView videoIvLiveControlFr,
      TXCloudVideoView viewTxCloudVideo) {
    // The base class must receive the root and the local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIvLiveControlFr = audioIvLiveControlFr;
    this.bottomCmdLayoutLiveControlFr = bottomCmdLayoutLiveControlFr;
    this.bottomScroller = bottomScroller;
    this.buyerVoice = buyerVoice;
    this.clShowOperate = clShowOperate;
    this.closePrompt = closePrompt;
    this.commentRvLiveControlFr = commentRvLiveControlFr;
    this.durationTvLiveControlFr = durationTvLiveControlFr;
    this.flDefaultLogo = flDefaultLogo;
    this.flMarquee = flMarquee;
    this.guideImage = guideImage;
    this.ivBuyerIsOnline = ivBuyerIsOnline;
    this.ivNetError = ivNetError;
    this.ivSellerIsOnline = ivSellerIsOnline;
    this.layoutCheckObraVik = layoutCheckObraVik;
    this.layoutCheckHistoryInsuranceRecord = layoutCheckHistoryInsuranceRecord;
    this.layoutHandCheckReport = layoutHandCheckReport;
    this.layoutRefreshSop = layoutRefreshSop;
    this.layoutSendCoupon = layoutSendCoupon;
    this.liveExitIvLiveControlFr = liveExitIvLiveControlFr;
    this.liveExitLayoutLiveControlFr = liveExitLayoutLiveControlFr;
    this.liveExitTvLiveControlFr = liveExitTvLiveControlFr;
    this.minimizeIvLiveControlFr = minimizeIvLiveControlFr;
    this.netErrorContent = netErrorContent;
    this.netErrorTitle = netErrorTitle;
    this.rvCheck = rvCheck;
    this.sellerVoice = sellerVoice;
    this.sopPopContainer = sopPopContainer;
    this.tvBuyerIsOnline = tvBuyerIsOnline;
    this.tvBuyerName = tvBuyerName;
    this.tvMarqueeOne = tvMarqueeOne;
    this.tvMarqueeTwo = tvMarqueeTwo;
    this.tvSellerIsOnline = tvSellerIsOnline;
    this.tvSellerName = tvSellerName;
    this.videoChangeIvLiveControlFr = videoChangeIvLiveControlFr;
    this.videoIvLiveControlFr = videoIvLiveControlFr;
    this.viewTxCloudVideo = viewTxCloudVideo;
  }

  /**
   * Accepts null; the getter reads mOnLongClick, so an implementation is expected to store the
   * value there for getOnLongClick to return it.
   */
  public abstract void setOnLongClick(@Nullable View.OnLongClickListener OnLongClick);

  @Nullable
  public View.OnLongClickListener getOnLongClick() {
    return mOnLongClick;
  }

  public abstract void setViewmodel(@Nullable CheckCarViewModel Viewmodel);

  @Nullable
  public CheckCarViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnCheckChanged(
      @Nullable CompoundButton.OnCheckedChangeListener OnCheckChanged);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckChanged() {
    return mOnCheckChanged;
  }

  @NonNull
  public static ActivityLivingCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivingCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivityLivingCheckCarBinding>inflateInternal(inflater, R.layout.activity_living_check_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLivingCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ActivityLivingCheckCarBinding>inflateInternal(inflater, R.layout.activity_living_check_car, null, false, component);
  }

  public static ActivityLivingCheckCarBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's resource id, and its result is cast to this class.
    return (ActivityLivingCheckCarBinding)bind(component, view, R.layout.activity_living_check_car);
  }
}
