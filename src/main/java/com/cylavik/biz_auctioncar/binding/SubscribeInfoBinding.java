/*
 * Binds a subscription info layout rooted in a ScrollView, with eleven slots mapped from the view
 * tree. Its one variable, infoText, arrives through setInfoText or setVariable with BR.infoText.
 * The setter marks bit 1 dirty and requests a rebind. executeBindings then recomputes the status
 * icon's visibility from the text and passes the same text to the image loader.
 */
package com.cylavik.biz_auctioncar.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class SubscribeInfoBinding extends SubscribeInfoBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Ids fill slots 2 to 10. Slot 0 (root ScrollView) and slot 1 (status icon) have no id
		// entry.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recommend_subscribe, 2);
		sViewsWithIds.put(R.id.sdv_load_failed, 3);
		sViewsWithIds.put(R.id.sdv_view_info, 4);
		sViewsWithIds.put(R.id.sdv_view_info_2line, 5);
		sViewsWithIds.put(R.id.sdv_view_subscibe, 6);
		sViewsWithIds.put(R.id.llShowLayout, 7);
		sViewsWithIds.put(R.id.subscribe_result, 8);
		sViewsWithIds.put(R.id.subscribe_label_container, 9);
		sViewsWithIds.put(R.id.sdv_view_ok, 10);
	}

	private final ScrollView scrollView;
	/**
	 * Bit 1 tracks infoText and bit 2 tracks full invalidation. The initial -1 reads as pending
	 * until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public SubscribeInfoBinding(DataBindingComponent bindingComponent, View view) {
		// 11 slots: the root, the status icon and the nine id-mapped views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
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

	private SubscribeInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots are reordered to fit the base constructor. For example, slot 10 (sdv_view_ok) is
		// passed as viewOk and slot 6 (sdv_view_subscibe) as viewSubscribe.
		super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[6], (FlowLayout) bindings[9], (TextView) bindings[8]);
		// Both tagged views have their mapping tags cleared before setRootTag links the root to
		// this binding.
		this.statusIcon.setTag(null);
		this.scrollView = ((ScrollView) bindings[0]);
		this.scrollView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false and leaves infoText unchanged.
		if (BR.infoText == variableId) {
			setInfoText((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setInfoText(String infoText) {
		this.infoText = infoText;
		synchronized (this) {
			// The OR keeps bit 2 if a full invalidation is still pending.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.infoText);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String infoText = this.infoText;
		boolean visible = false;
		// 0x3 catches both a setInfoText change (1) and invalidateAll (2). With flags 0, neither
		// branch runs and the icon is left as it was.
		long maskedFlags = dirtyFlags & 0x3;
		if (maskedFlags != 0L) {
			// Null or zero-length text gives false, so the icon is hidden. Any other text gives
			// true.
			visible = !TextUtils.isEmpty(infoText);
		}
		// The status icon is only shown when infoText is set, and infoText is loaded into it
		if (maskedFlags != 0L) {
			ViewBindings.setVisible(this.statusIcon, visible);
			// Runs even when the icon is hidden, with the same text, including null.
			ViewBindings.loadImage(this.statusIcon, infoText, 2, null, null, 0.0F, false);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
