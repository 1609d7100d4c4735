/*
 * Fills the fee section from an OrderDetailModel: the deposit block shows when a dealer deposit
 * exists, feeLayout shows when feeDisplay has entries, and otherText shows when the customer
 * service title is non-empty. setModel sets bit 1 and invalidateAll sets bit 2 of a dirty mask
 * that executeBindings reads and clears under the lock. Either bit rewrites texts and visibility,
 * and bit 2 alone also reapplies the round backgrounds.
 */
package com.cylavik.biz_order.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

import java.util.ArrayList;

public class OrderFeeBindingImpl extends OrderFeeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView depositTitle;
    private final TextView depositDesc;

    // Bindings
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // other_layout is slot 7 of eight; slots 0 to 6 come from the views' binding tags.
        sViewsWithIds.put(R.id.other_layout, 7);
    }

    public OrderFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable is accepted; other ids return false.
        if (BR.model == variableId) {
            setModel((OrderDetailModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderDetailModel model = this.model;
        ArrayList<OrderDetailModel.FeeDisplayModel> feeDisplay = null;
        int feeDisplaySize = 0;
        OrderDetailModel.DealerDepositModel mDealerDeposit = null;
        String dealerTitle = null;
        String dealerIcon = null;
        String dealerDesc = null;
        OrderDetailModel.CustomerServiceModel customerService = null;
        String customerServiceTitle = null;
        boolean dealerEmpty = false;
        boolean otherEmpty = false;
        // Mask 3 covers a new model and invalidateAll. A null model leaves every sub-object null,
        // so the deposit block, fee area and other text are hidden and their texts cleared.
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                mDealerDeposit = model.mDealerDeposit;
                feeDisplay = model.feeDisplay;
                customerService = model.customerService;
            }
            // dealerEmpty is true when a deposit object exists and is used as-is for
            // depositLayout's visibility.
            dealerEmpty = mDealerDeposit != null;
            if (mDealerDeposit != null) {
                dealerTitle = mDealerDeposit.title;
                dealerIcon = mDealerDeposit.icon;
                dealerDesc = mDealerDeposit.desc;
            }
            // A null list counts as size 0; two entries give size 2 and show feeLayout, while an
            // empty list hides it.
            feeDisplaySize = feeDisplay != null ? feeDisplay.size() : 0;
            if (customerService != null) {
                customerServiceTitle = customerService.title;
            }
            // otherEmpty is true when the service title is non-empty and sets otherText's
            // visibility.
            otherEmpty = !TextUtils.isEmpty(customerServiceTitle);
        }
        boolean feeVisible = false;
        if ((dirtyFlags & 3L) != 0L) {
            if (feeDisplaySize > 0) {
                feeVisible = true;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Loads dealerIcon, possibly null, into icon through the shared adapter; the remaining
            // arguments are fixed zero, null or false values.
            ViewBindings.loadImage(icon, dealerIcon, 0, null, null, 0.0F, false);
            ViewBindings.setVisible(depositLayout, dealerEmpty);
            ViewBindings.setVisible(feeLayout, feeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTitle, dealerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositDesc, dealerDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherText, customerServiceTitle);
            ViewBindings.setVisible(otherText, otherEmpty);
        }

        // Only invalidateAll sets bit 2, so backgrounds are applied at construction and on full
        // invalidation, not on each setModel.
        if ((dirtyFlags & 2L) != 0) {
            ViewBindings.setRoundBackground(depositLayout, "", 0.0F);
            ViewBindings.setRoundBackground(feeLayout, "", 0.0F);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    private OrderFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 depositLayout, 2 icon, 5 feeLayout, 6 otherText and 7 otherLayout; slots
        // 0, 3 and 4 are held privately below.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (TextView) bindings[6]);
        icon.setTag(null);
        depositLayout.setTag(null);
        feeLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.depositTitle = (TextView) bindings[3];
        this.depositTitle.setTag(null);
        this.depositDesc = (TextView) bindings[4];
        this.depositDesc.setTag(null);
        otherText.setTag(null);

        setRootTag(root);
        // The mask becomes bit 2, so the first pass binds texts, visibility and backgrounds.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(OrderDetailModel model) {
        // Sets bit 1, which rewrites texts and visibility but not backgrounds.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
