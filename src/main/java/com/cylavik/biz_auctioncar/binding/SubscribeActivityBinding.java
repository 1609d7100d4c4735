/*
 * Binds a subscription screen made of a root LoadingView and eight id-mapped views. These are a
 * CoordinatorLayout, an AppBarLayout with a collapsing toolbar, a FrameLayout list, a
 * SubscribeConditionView, a title bar and two title icons. No variables are declared: the public
 * constructor maps nine slots, the private one casts them into the superclass's fields, and
 * executeBindings only clears the dirty mask.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.subscription.ui.SubscribeConditionView;
import com.cylavik.biz_common.view.LoadingView;

public class SubscribeActivityBinding extends SubscribeConditionBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Ids take slots 1 to 8, and slot 0 stays for the root, which is not listed here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.coordinator_layout, 1);
		sViewsWithIds.put(R.id.promotion_car_list, 2);
		sViewsWithIds.put(R.id.header_container, 3);
		sViewsWithIds.put(R.id.toolbar_layout, 4);
		sViewsWithIds.put(R.id.subscribe_label_container, 5);
		sViewsWithIds.put(R.id.subscribe_title, 6);
		sViewsWithIds.put(R.id.titleBackIv, 7);
		sViewsWithIds.put(R.id.titleMenuIv, 8);
	}

	/**
	 * Any nonzero value reports pending work. The initial -1 sets all bits, and invalidateAll
	 * narrows it to 1.
	 */
	private long mDirtyFlags = -1L;

	public SubscribeActivityBinding(DataBindingComponent bindingComponent, View view) {
		// 9 is the root plus the eight id-mapped views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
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
			// 1 is the only dirty bit this binding sets.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private SubscribeActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow the superclass constructor's order, not slot order. For example, slot 3
		// (header_container) is passed as the AppBarLayout and slot 6 (subscribe_title) as the
		// SuperTitleBar.
		super(bindingComponent, view, 0, (CoordinatorLayout) bindings[1], (AppBarLayout) bindings[3], (LoadingView) bindings[0], (FrameLayout) bindings[2], (SubscribeConditionView) bindings[5], (SuperTitleBar) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (CollapsingToolbarLayout) bindings[4]);
		// The root loading view is held by the superclass
		this.loadingView.setTag(null);
		// Links the root view back to this binding after its mapping tag has been cleared.
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id, and this class has no field to store a value in.
		return true;
	}

	@Override
	protected void executeBindings() {
		// The mask is read and zeroed under the lock. No view is written afterwards.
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
