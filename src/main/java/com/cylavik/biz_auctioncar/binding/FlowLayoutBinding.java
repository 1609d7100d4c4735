/*
 * Keeps the FlowLayout of a data-bound layout as a public final field and passes the other
 * constructor arguments straight to ViewDataBinding.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;

public abstract class FlowLayoutBinding extends ViewDataBinding {
	public final FlowLayout flowLayout;

	protected FlowLayoutBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout flowLayout) {
		super(bindingComponent, root, localFieldCount);
		this.flowLayout = flowLayout;
	}
}
