/*
 * Base binding for a More row. It exposes the row's icon, divider and display name views and holds
 * the More object. Subclasses implement setMore to store that object and decide how the row is
 * refreshed.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.options.More;

public abstract class MoreItemBaseBinding extends ViewDataBinding {
	public final ImageView icon;
	public final View divider;
	public final TextView displayName;
	protected More more;

	protected MoreItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, View divider, TextView displayName) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.divider = divider;
		this.displayName = displayName;
	}

	/**
	 * Implementations store the value in the more field. Whether a rebind follows is left to each
	 * subclass.
	 */
	public abstract void setMore(More more);
}
