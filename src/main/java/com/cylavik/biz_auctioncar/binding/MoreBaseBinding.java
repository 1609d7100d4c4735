/*
 * Base binding for a layout whose only public view is a LinearLayout container. It has a protected
 * More field that subclass setters store into.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.options.More;

public abstract class MoreBaseBinding extends ViewDataBinding {
	public final LinearLayout container;
	protected More more;

	protected MoreBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}
}
