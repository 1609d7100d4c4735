/*
 * Binds one timeline entry of an order track into a LinearLayout row. Three inputs drive it: a
 * TrackModel supplying text, time and title; a selected flag that sets the title color and hides
 * the status view; and a last flag that hides another view. Each setter sets its own dirty bit
 * (0x1 selected, 0x2 track model, 0x4 last) and requests a rebind. executeBindings snapshots the
 * bits and updates only the views tied to the bits that are set, with 0x8 standing for all.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderTrackModel;

public class OrderTrackBinding extends OrderTrackBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rlTimeline, tvDot and rlCenter are located by id into slots 6, 7 and 8 of the nine-slot
        // array built in the constructor.
        sViewsWithIds.put(R.id.rlTimeline, 6);
        sViewsWithIds.put(R.id.tvDot, 7);
        sViewsWithIds.put(R.id.rlCenter, 8);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView lastView;

    public OrderTrackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderTrackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: center 8, timeline 6, text 5, time 4, title
        // 3, dot 7, status 1; slot 0 is the root and slot 2 the view driven by last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastView = (TextView) bindings[2];
        this.lastView.setTag(null);
        // Only slots 0 to 5 have their tags cleared; the id-located views at 6 to 8 are left as
        // they are.
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies all three masks 0x9, 0xa and 0xc, so the first pass sets every
            // text, the title color and both visibilities.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // Unboxing cast: a null or non-Boolean value for BR.selected or BR.last throws instead
            // of returning false.
            setSelected((boolean) variable);
        }
        else if (BR.trackModel == variableId) {
            setTrackModel((OrderTrackModel.TrackModel) variable);
        }
        else if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setTrackModel(com.cylavik.cspsdk.model.gson.OrderTrackModel.TrackModel TrackModel) {
        this.trackModel = TrackModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trackModel);
        super.requestRebind();
    }
    @Override
    public void setLast(boolean Last) {
        this.last = Last;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        synchronized (this) {
            // The local copy is not final because the branches below OR extra bits into it; those
            // bits stay local and never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable value: Selected
        boolean selected = this.selected;
        // variable value: TrackModel
        com.cylavik.cspsdk.model.gson.OrderTrackModel.TrackModel trackModel = this.trackModel;
        // visibility of tvStatus
        int viewVisibility = 0;
        // variable value: Last
        boolean last = this.last;
        // value for text
        java.lang.String trackModelText = null;
        // value for time
        java.lang.String trackModelTime = null;
        // value for title
        java.lang.String trackModelTitle = null;
        // visibility of lastView
        int viewVisibility2 = 0;
        // text color of tvTitle
        int tvTitleColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // Selected hides the status view and colors the title with cylavik_grey_01; unselected
            // shows it and uses order_item_price_title. Example: on an already bound row,
            // setSelected(true) gives flags 0x1, 0x1 & 0x9 is nonzero, so tvStatus becomes
            // INVISIBLE.
            viewVisibility = (selected) ? View.INVISIBLE : View.VISIBLE;
            tvTitleColor = (selected) ? getColorFromResource(tvTitle, R.color.cylavik_grey_01) : getColorFromResource(tvTitle, R.color.order_item_price_title);

        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null track model leaves text, time and title null, and those nulls are written to
            // the three TextViews.
            if (trackModel != null) {
                // read TrackModel.text
                trackModelText = trackModel.text;
                // read TrackModel.time
                trackModelTime = trackModel.time;
                // read TrackModel.title
                trackModelTitle = trackModel.title;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (last) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read Last ? View.INVISIBLE : View.VISIBLE
            viewVisibility2 = (last) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.lastView.setVisibility(viewVisibility2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvText, trackModelText);
            TextViewBindingAdapter.setText(this.tvTime, trackModelTime);
            TextViewBindingAdapter.setText(this.tvTitle, trackModelTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitle.setTextColor(tvTitleColor);
            this.tvStatus.setVisibility(viewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Selected
        flag 1 (0x2L): TrackModel
        flag 2 (0x4L): Last
        flag 3 (0x8L): all
        flag 4 (0x10L), flag 6 (0x40L): Selected is false
        flag 5 (0x20L), flag 7 (0x80L): Selected is true
        flag 8 (0x100L): Last is false
        flag 9 (0x200L): Last is true
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }
}
