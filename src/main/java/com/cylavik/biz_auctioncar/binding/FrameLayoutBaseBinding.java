/*
 * Keeps the FrameLayout of a data-bound layout as a public final field and passes the other
 * constructor arguments straight to ViewDataBinding.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {
	public final FrameLayout frameLayout;

	protected FrameLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;
	}
}
