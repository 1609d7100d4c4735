/*
 * Binds a layout whose only mapped view is a FrameLayout in slot 0, and it declares no variables,
 * so a rebind only clears the dirty mask. The public constructor maps the views into an array. The
 * private constructor casts slot 0 into the base field, links the root to this binding and marks
 * everything dirty.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutItemBinding extends FrameLayoutBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with all bits set, and any nonzero value reports pending work. invalidateAll replaces
	 * it with 1, and executeBindings resets it to 0.
	 */
	private long mDirtyFlags = -1L;

	public FrameLayoutItemBinding(DataBindingComponent bindingComponent, View view) {
		// A binding count of 1 yields a single-slot array that holds only the FrameLayout.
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

	private FrameLayoutItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (FrameLayout) bindings[0]);
		this.frameLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every id, even though no variable is kept.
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
