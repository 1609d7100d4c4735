/*
 * Binds one fee row: the main text goes to valueText, the detail text to a second TextView, and a
 * Boolean decides whether the divider is visible. Each of the three setters stores its value in
 * the base-class field, sets its own dirty bit and requests a rebind, while invalidateAll sets a
 * separate bit that covers everything. executeBindings snapshots and clears the bits, then updates
 * only the views whose inputs changed.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;

public class OrderFeeDetailBinding extends OrderFeeBinding2 {
    // Views
    private final TextView detailText2;
    private final View divider;

    // Flag
    private long mDirtyFlags = -1L;

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    static {
        // The container carries an id rather than a binding tag, so it is found by R.id.fee_detail
        // and placed in slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.fee_detail, 4);
    }

    public OrderFeeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderFeeDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 4 and 1 feed the base-class fields container and valueText; slots 0, 2 and 3 are
        // kept in this class.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText2 = (TextView) bindings[2];
        this.detailText2.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8, so the first pass writes both texts and the divider.
        invalidateAll();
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each value must match its setter's type or the cast throws ClassCastException; unknown
        // ids return false.
        if (BR.detailText == variableId) {
            setDetailText((String) variable);
        } else if (BR.mainText == variableId) {
            setMainText((String) variable);
        } else if (BR.showDetail == variableId) {
            setDetailVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDetailText(String item) {
        this.detailText = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailText);
        super.requestRebind();
    }
    @Override
    public void setMainText(String item) {
        this.mainText = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainText);
        super.requestRebind();
    }
    @Override
    public void setDetailVisible(Boolean item) {
        this.showDetail = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDetail);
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

        String feeDetail = this.detailText;
        String feeValue = this.mainText;
        Boolean showDetail = this.showDetail;

        boolean showDetail_0 = false;
        int dividerVisibility = 0;

        // Mask 0xC covers a visibility change or a full invalidation.
        if ((dirtyFlags & 0xCL) != 0) {

            // safeUnbox maps null to false. Example: null or false gives View.INVISIBLE, which
            // keeps the divider's space in the layout; true gives View.VISIBLE.
            showDetail_0 = ViewDataBinding.safeUnbox(showDetail);
            if ((dirtyFlags & 0xCL) != 0) {
                if (showDetail_0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            dividerVisibility = showDetail_0 ? View.VISIBLE: View.INVISIBLE;

        }
        // Each text updates only on its own bit or on full invalidation. Example: setMainText
        // alone (0x2) passes mask 0xA and rewrites valueText, but fails masks 0x9 and 0xC, so
        // detailText2 and the divider are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.detailText2, feeDetail);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, feeValue);
        }
    }
}
