/*
 * Binds a row that shows the display name of a More object in a TextView, beside an arrow image
 * and a divider. setMore, called directly or through setVariable with BR.more, stores the object,
 * sets dirty bit 1 and requests a rebind. executeBindings later reads the field and pushes
 * getDisplayName() into the text view.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.cspsdk.model.options.More;

public class MoreArrowItemBinding extends MoreItemBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Ids fill slots 2 and 3. Slot 0 (root) and slot 1 (display name) have no id entry.
		sViewsWithIds.put(R.id.iv_arrow_right, 2);
		sViewsWithIds.put(R.id.line, 3);
	}

	private final RelativeLayout rootLayout;
	/**
	 * Bit 1 means the More variable changed, and bit 2 is set by invalidateAll. The initial -1 has
	 * all bits set, so the binding starts out pending.
	 */
	private long mDirtyFlags = -1L;

	public MoreArrowItemBinding(DataBindingComponent bindingComponent, View view) {
		// Four slots: 0 is the root RelativeLayout, 1 the display name text, 2 the arrow and 3 the
		// line.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	private MoreArrowItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The arrow image becomes the base icon, the line becomes divider, and slot 1 becomes
		// displayName.
		super(bindingComponent, view, 0, (ImageView) bindings[2], (View) bindings[3], (TextView) bindings[1]);
		this.rootLayout = ((RelativeLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.displayName.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id leaves the binding untouched and returns false, so the caller knows the id
		// was not handled.
		if (BR.more == variableId) {
			setMore((More) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMore(More more) {
		this.more = more;
		synchronized (this) {
			// The OR keeps bit 2 if a full invalidation is still pending.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.more);
		// Schedules executeBindings rather than writing the text here.
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String displayNameMore = null;
		More more = this.more;
		// 0x3 covers both bits, so the text is refreshed after either setMore or invalidateAll.
		// For example, flags 2 from invalidateAll give 2 & 3 = 2, which is nonzero, so the text is
		// set even when more is null.
		long maskedFlags = dirtyFlags & 0x3;
		if (maskedFlags != 0L) {
			// With no More set, displayNameMore stays null and null is handed to the text adapter.
			if (more != null) {
				displayNameMore = more.getDisplayName();
			}
		}
		if (maskedFlags != 0L) {
			TextViewBindingAdapter.setText(this.displayName, displayNameMore);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
