/*
 * Renders one city group. setCityInfo and setVisible each store a value, set their own dirty bit
 * and request a rebind. executeBindings then updates only the views tied to the bits that changed,
 * so changing visible alone leaves the court cards as they are. A new cityInfo updates both the
 * name and the cards, and the full-refresh bit reaches every view.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.baomai.BaomaiListRenderer;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;

/**
 * Binds a city's court group: its name, one court card per court, and the header, which only the
 * first group (visible == true) shows. Dirty bits: 0x1 cityInfo, 0x2 visible, 0x4 everything.
 */
public class ItemBaomaiCourtGroupBindingImpl extends ItemBaomaiCourtGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemBaomaiCourtGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are used: the root and three views found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBaomaiCourtGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]);
        this.headerView.setTag(null);
        this.cityNameText.setTag(null);
        this.courtContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks in executeBindings, so the first pass sets the name, the
            // cards and the header.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A matched id falls through to return true, and any other id returns false.
        if (BindingIds.cityInfo == variableId) {
            setCityInfo((BaomaiCourtModel.BaomaiCityInfo) variable);
        } else if (BindingIds.visible == variableId) {
            // The cast requires a Boolean, so any other type throws ClassCastException.
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCityInfo(BaomaiCourtModel.BaomaiCityInfo cityInfo) {
        this.cityInfo = cityInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.cityInfo);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy makes both uses below read the same reference even if setCityInfo runs
        // meanwhile.
        BaomaiCourtModel.BaomaiCityInfo cityInfo = this.cityInfo;
        // 0x5 is the cityInfo bit or the full bit. For example, flags of 0x2 from setVisible alone
        // skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cityNameText, cityInfo == null ? null : cityInfo.cityName);
            // A null cityInfo passes a null list to renderBaomaiList, and that method decides how
            // to handle it.
            BaomaiListRenderer.renderBaomaiList(this.courtContainer, cityInfo == null ? null : cityInfo.courtList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false. For example, visible null or false gives GONE, and
            // only true shows the header.
            this.headerView.setVisibility(safeUnbox(visible) ? View.VISIBLE : View.GONE);
        }
    }
}
