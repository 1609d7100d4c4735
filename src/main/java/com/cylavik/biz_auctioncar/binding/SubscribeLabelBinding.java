/*
 * Binds a label layout made of a root RelativeLayout and a FlowLayout with the
 * subscribe_label_container id. No variables are declared, so executeBindings only clears the
 * dirty mask. The FlowLayout is exposed through the base class field, and the root stays private.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_auctioncar.R;

public class SubscribeLabelBinding extends FlowLayoutBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The FlowLayout takes slot 1, and slot 0 is the root, which has no id entry.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.subscribe_label_container, 1);
	}

	/**
	 * Despite its name, this holds the root RelativeLayout, not the view with the
	 * subscribe_label_container id. That view is the FlowLayout in slot 1.
	 */
	private final RelativeLayout labelContainer;
	private long mDirtyFlags = -1L;

	public SubscribeLabelBinding(DataBindingComponent bindingComponent, View view) {
		// 2 slots: the root and the FlowLayout.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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
			// 1 is the only dirty bit used. The initial -1 also counts as pending.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private SubscribeLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot 1 goes to the base flowLayout field.
		super(bindingComponent, view, 0, (FlowLayout) bindings[1]);
		this.labelContainer = ((RelativeLayout) bindings[0]);
		// Clears the root's mapping tag before setRootTag stores this binding on it.
		this.labelContainer.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts every id and returns true, although nothing is kept.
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
