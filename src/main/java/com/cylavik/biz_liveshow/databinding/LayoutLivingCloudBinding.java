/*
 * Binds the layout_living_cloud view tree to typed view fields and to three bindable variables: a
 * click listener, a long-click listener and a LiveCloudViewModel. Each static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with this layout's resource id, then
 * casts the result to this type. The setters are abstract, so the object handed back is a subclass
 * that implements them. Callers get an instance from a factory method, then set the listeners and
 * view model for the layout's expressions to read.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.cylavik.liveshow.viewmodel.LiveCloudViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds no logic beyond field storage and delegation; the setters are left to the subclass that
 * matches this layout.
 */
public abstract class LayoutLivingCloudBinding extends ViewDataBinding {

	@NonNull
	public final ImageView audioIvLiveControlFr;

	@NonNull
	public final LinearLayout bottomCmdLayoutLiveControlFr;

	@NonNull
	public final HorizontalScrollView bottomScroller;

	@NonNull
	public final ConstraintLayout clShowOperate;

	@NonNull
	public final ConstraintLayout flDefaultLogo;

	@NonNull
	public final ImageView ivNetError;

	@NonNull
	public final View ivSellerIsOnline;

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
	public final ImageView sellerVoice;

	@NonNull
	public final FrameLayout sopPopContainer;

	@NonNull
	public final TextView tvSellerIsOnline;

	@NonNull
	public final TextView tvSellerName;

	@NonNull
	public final ImageView videoChangeIvLiveControlFr;

	@NonNull
	public final ImageView videoIvLiveControlFr;

	/**
	 * Surface the video stream is shown in; like every view field it is final, marked non-null and
	 * assigned once in the constructor.
	 */
	@NonNull
	public final TXCloudVideoView viewTxCloudVideo;

	/**
	 * Backing fields for the bindable variables; the getters return them as they stand, so each
	 * reads null before anything assigns it.
	 */
	@Bindable
	protected View.OnClickListener mOnClick;

	@Bindable
	protected View.OnLongClickListener mOnLongClick;

	@Bindable
	protected LiveCloudViewModel mViewmodel;

	/**
	 * _localFieldCount goes to ViewDataBinding, which sizes its list of observed local fields from
	 * it; each view argument is stored unchanged in the field of the same name.
	 */
	public LayoutLivingCloudBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioIvLiveControlFr, LinearLayout bottomCmdLayoutLiveControlFr, HorizontalScrollView bottomScroller, ConstraintLayout clShowOperate, ConstraintLayout flDefaultLogo, ImageView ivNetError, View ivSellerIsOnline, ImageView liveExitIvLiveControlFr, ConstraintLayout liveExitLayoutLiveControlFr, TextView liveExitTvLiveControlFr, ImageView minimizeIvLiveControlFr, TextView netErrorContent, TextView netErrorTitle, ImageView sellerVoice, FrameLayout sopPopContainer, TextView tvSellerIsOnline, TextView tvSellerName, ImageView videoChangeIvLiveControlFr, ImageView videoIvLiveControlFr, TXCloudVideoView viewTxCloudVideo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.audioIvLiveControlFr = audioIvLiveControlFr;
		this.bottomCmdLayoutLiveControlFr = bottomCmdLayoutLiveControlFr;
		this.bottomScroller = bottomScroller;
		this.clShowOperate = clShowOperate;
		this.flDefaultLogo = flDefaultLogo;
		this.ivNetError = ivNetError;
		this.ivSellerIsOnline = ivSellerIsOnline;
		this.liveExitIvLiveControlFr = liveExitIvLiveControlFr;
		this.liveExitLayoutLiveControlFr = liveExitLayoutLiveControlFr;
		this.liveExitTvLiveControlFr = liveExitTvLiveControlFr;
		this.minimizeIvLiveControlFr = minimizeIvLiveControlFr;
		this.netErrorContent = netErrorContent;
		this.netErrorTitle = netErrorTitle;
		this.sellerVoice = sellerVoice;
		this.sopPopContainer = sopPopContainer;
		this.tvSellerIsOnline = tvSellerIsOnline;
		this.tvSellerName = tvSellerName;
		this.videoChangeIvLiveControlFr = videoChangeIvLiveControlFr;
		this.videoIvLiveControlFr = videoIvLiveControlFr;
		this.viewTxCloudVideo = viewTxCloudVideo;
	}

	@Nullable
	public View.OnClickListener getOnClick() {
		return mOnClick;
	}

	@Nullable
	public View.OnLongClickListener getOnLongClick() {
		return mOnLongClick;
	}

	@Nullable
	public LiveCloudViewModel getViewmodel() {
		return mViewmodel;
	}

	public abstract void setOnClick(@Nullable View.OnClickListener onClick);

	public abstract void setOnLongClick(@Nullable View.OnLongClickListener onLongClick);

	public abstract void setViewmodel(@Nullable LiveCloudViewModel viewmodel);

	@NonNull
	public static LayoutLivingCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default component from DataBindingUtil, which is null unless one
		// was installed.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutLivingCloudBinding inflate(@NonNull LayoutInflater inflater) {
		// Leads to the component overload below, which passes a null parent and attachToRoot
		// false, so the tree is returned detached and without parent-derived layout params.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutLivingCloudBinding bind(@NonNull View view) {
		// Wraps a view that was already inflated; it is expected to be the root of
		// layout_living_cloud so the binding can match it.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutLivingCloudBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds because the lookup is keyed by this layout's resource id, whose binding
		// extends this class.
		return (LayoutLivingCloudBinding) bind(component, view, R.layout.layout_living_cloud);
	}

	@Deprecated
	@NonNull
	public static LayoutLivingCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root; a non-null root also supplies
		// layout params even when attachToRoot is false.
		return (LayoutLivingCloudBinding) inflateInternal(inflater, R.layout.layout_living_cloud, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static LayoutLivingCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Same as the four-argument form with root null and attachToRoot false.
		return (LayoutLivingCloudBinding) inflateInternal(inflater, R.layout.layout_living_cloud, null, false, component);
	}
}
