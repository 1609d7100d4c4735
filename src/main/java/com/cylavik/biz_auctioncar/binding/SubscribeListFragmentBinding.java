/*
 * Binds a list fragment whose root LoadingView includes layout_submit as a TwoTextBinding, next to
 * a header and a RecyclerView. Pending state, invalidation and execution are all forwarded to the
 * included binding. A BR.submitLayout change reported from it sets dirty bit 1. The repository
 * comes in through setViewModel, directly or through setVariable with BR.viewModel.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.TwoTextBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.subscription.viewmodel.SubscribeRepository;
import com.cylavik.biz_common.view.LoadingView;

public class SubscribeListFragmentBinding extends SubscribeListBinding {
	/**
	 * Sized to the four binding slots of this layout.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

	static {
		// The root view includes layout_submit as binding index 1
		sIncludes.setIncludes(0, new String[]{"layout_submit"}, new int[]{1}, new int[]{com.cylavik.android.biz_common.R.layout.layout_submit});
	}

	/**
	 * Assigned in the later static block, which runs before any constructor because static
	 * initializers run in textual order.
	 */
	private static final SparseIntArray sViewsWithIds;
	private final LoadingView loadingView;
	private long mDirtyFlags = -1L;

	static {
		// Ids fill slots 2 and 3. Slot 0 is the root and slot 1 the include.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.listView, 2);
		sViewsWithIds.put(R.id.header, 3);
	}

	public SubscribeListFragmentBinding(DataBindingComponent bindingComponent, View view) {
		// 4 slots: the root, the include, the list and the header.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Work pending inside the included submit layout also makes this binding report pending.
		if (this.submitLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 4 is the full-invalidation bit here, and bit 1 is set by onChangeSubmitLayout.
			mDirtyFlags = 4L;
		}
		// Invalidates the include as well, so its views are rebound in the same pass as the
		// parent.
		this.submitLayout.invalidateAll();
		requestRebind();
	}

	private SubscribeListFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// localFieldCount 1 reserves one observed field for onFieldChange to handle.
		super(bindingComponent, view, 1, (TwoTextBinding) bindings[1], (SuperTitleBar) bindings[3], (RecyclerView) bindings[2]);
		this.loadingView = ((LoadingView) bindings[0]);
		// Clears the root's mapping tag before setRootTag links it to this binding.
		this.loadingView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false without touching viewModel.
		if (BR.viewModel == variableId) {
			setViewModel((SubscribeRepository) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(SubscribeRepository viewModel) {
		// Only stores the repository. No dirty bit is set and no rebind follows.
		this.viewModel = viewModel;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Runs the included binding's pending work as part of this pass.
		executeBindingsOn(this.submitLayout);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the included submit layout
		switch (localFieldId) {
			case 0:
				return onChangeSubmitLayout((TwoTextBinding) object, fieldId);
		}
		// Any other local field id is ignored and reports no change.
		return false;
	}

	private boolean onChangeSubmitLayout(TwoTextBinding submitLayout, int fieldId) {
		// Returns true only for BR.submitLayout, marking bit 1. Other field ids return false and
		// leave the mask unchanged.
		if (fieldId == BR.submitLayout) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
}
