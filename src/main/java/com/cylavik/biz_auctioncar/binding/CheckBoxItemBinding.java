/*
 * Binds a layout whose only mapped view is a CheckBox in slot 0, and it declares no variables, so
 * a rebind only clears the dirty mask. The public constructor maps the view tree into an array.
 * The private constructor casts slot 0 into the base field, tags the root and marks everything
 * dirty.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxItemBinding extends CheckBoxBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Any nonzero value counts as pending for hasPendingBindings. executeBindings resets it to
	 * zero.
	 */
	private long mDirtyFlags = -1L;

	public CheckBoxItemBinding(DataBindingComponent bindingComponent, View view) {
		// A count of 1 gives a one-slot array, and slot 0 holds the CheckBox.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private CheckBoxItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (CheckBox) bindings[0]);
		this.checkBox.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports every variable id as accepted, although nothing is stored.
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
