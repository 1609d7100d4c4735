/*
 * Base binding for a list screen with a SuperTitleBar header, a RecyclerView and an included
 * TwoTextBinding submit layout. It also holds a SubscribeRepository that subclasses store through
 * setViewModel. The constructor registers the included binding with setContainedBinding, so its
 * rebind requests are routed through this binding.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.TwoTextBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.subscription.viewmodel.SubscribeRepository;

public abstract class SubscribeListBinding extends ViewDataBinding {
	public final TwoTextBinding submitLayout;
	public final SuperTitleBar header;
	public final RecyclerView listView;
	/**
	 * Assigned only by a subclass's setViewModel.
	 */
	protected SubscribeRepository viewModel;

	protected SubscribeListBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBinding submitLayout, SuperTitleBar header, RecyclerView listView) {
		super(bindingComponent, root, localFieldCount);
		this.submitLayout = submitLayout;
		setContainedBinding(this.submitLayout);
		this.header = header;
		this.listView = listView;
	}

	public abstract void setViewModel(SubscribeRepository viewModel);
}
