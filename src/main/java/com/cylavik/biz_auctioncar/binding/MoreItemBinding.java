/*
 * Binds a layout made of one root LinearLayout and accepts a More object through setMore or
 * setVariable with BR.more. It only stores that object. executeBindings reads no variable and just
 * clears the dirty mask, so the views stay as inflated.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.cspsdk.model.options.More;

public class MoreItemBinding extends MoreBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1L;

	public MoreItemBinding(DataBindingComponent bindingComponent, View view) {
		// A count of 1 gives one slot, which holds the root LinearLayout.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns false for any other id so the caller can try another binding.
		if (BR.more == variableId) {
			setMore((More) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only stores the value. No dirty bit is set and no rebind is requested.
	 */
	public void setMore(More more) {
		this.more = more;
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
			// 2 marks everything dirty. The initial -1 also reads as pending.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	private MoreItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (LinearLayout) bindings[0]);
		this.container.setTag(null);
		setRootTag(view);
		invalidateAll();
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
