/*
 * Binds a list screen whose root is a LoadingView and whose four other views are found by id. It
 * declares no variables, so executeBindings only clears the dirty mask. The public constructor
 * maps five slots, and the private one hands them to the base class in its parameter order.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.view.LoadingView;

public class LoadingListBinding extends LoadingListBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Ids take slots 1 to 4, and slot 0 stays for the root, which has no id entry.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bottom, 1);
		sViewsWithIds.put(R.id.tv_submit, 2);
		sViewsWithIds.put(R.id.listView, 3);
		sViewsWithIds.put(R.id.header, 4);
	}

	private long mDirtyFlags = -1L;

	public LoadingListBinding(DataBindingComponent bindingComponent, View view) {
		// A count of 5 covers the root plus the four id-mapped views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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

	private LoadingListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots are passed out of index order to fit the base constructor. Slot 1 (bottom) becomes
		// container, slot 0 becomes loadingView, slot 4 (header) becomes titleBar, slot 3
		// (listView) becomes recyclerView and slot 2 (tv_submit) becomes submit.
		super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LoadingView) bindings[0], (SuperTitleBar) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2]);
		// Clears the binding tag that was used to find the root during mapping. setRootTag then
		// links the root view back to this binding.
		this.loadingView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any id and returns true without storing anything.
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
