/*
 * Keeps the single CheckBox of a data-bound layout as a public final field and passes the other
 * constructor arguments to ViewDataBinding unchanged.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
	public final CheckBox checkBox;

	protected CheckBoxBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
		super(bindingComponent, root, localFieldCount);
		this.checkBox = checkBox;
	}
}
