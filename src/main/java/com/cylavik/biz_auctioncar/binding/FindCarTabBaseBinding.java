/*
 * Base binding for a tab screen layout. It holds the title row icons and text, a content
 * FrameLayout, a FindCarFragmentTabHost, a hint TextView and two nested StartTimeBinding
 * instances. It also holds an AuctionViewModel that subclasses receive through setViewModel. The
 * constructor registers both nested bindings with setContainedBinding, so their rebind requests
 * are routed through this binding.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.auction.FindCarFragmentTabHost;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel;

public abstract class FindCarTabBaseBinding extends ViewDataBinding {
	public final StartTimeBinding topBar;
	public final ImageView backIcon;
	public final TextView titleText;
	public final ImageView menuIcon;
	public final ImageView shareIcon;
	public final LinearLayout container;
	public final StartTimeBinding bottomBar;
	public final FrameLayout contentFrame;
	public final FindCarFragmentTabHost tabHost;
	public final TextView hint;
	/**
	 * Declared here but assigned only by a subclass's setViewModel.
	 */
	protected AuctionViewModel viewModel;

	protected FindCarTabBaseBinding(Object bindingComponent, View root, int localFieldCount, StartTimeBinding topBar, ImageView backIcon, TextView titleText, ImageView menuIcon, ImageView shareIcon, LinearLayout container, StartTimeBinding bottomBar, FrameLayout contentFrame, FindCarFragmentTabHost tabHost, TextView hint) {
		super(bindingComponent, root, localFieldCount);
		this.topBar = topBar;
		setContainedBinding(this.topBar);
		this.backIcon = backIcon;
		this.titleText = titleText;
		this.menuIcon = menuIcon;
		this.shareIcon = shareIcon;
		this.container = container;
		this.bottomBar = bottomBar;
		setContainedBinding(this.bottomBar);
		this.contentFrame = contentFrame;
		this.tabHost = tabHost;
		this.hint = hint;
	}

	/**
	 * Each concrete layout binding implements this. The base class only supplies the viewModel
	 * field.
	 */
	public abstract void setViewModel(AuctionViewModel viewModel);
}
