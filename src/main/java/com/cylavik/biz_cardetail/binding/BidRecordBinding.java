/*
 * Binds a BidRecordModel to a bid-record layout and shows its rule text and title in two text
 * views. setBidRecord marks bit 0x1 and invalidateAll marks bit 0x2, and both schedule a rebind.
 * executeBindings reads and clears the flags under the object lock; if either bit is set, it
 * copies the record's two fields into amountText and footerText.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.gson.BidRecordModel;

public class BidRecordBinding extends BidListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 11 of the array that mapBindings returns; slots 0 to 2 hold
        // the root and two views that have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.tv_success_tips, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_owner, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.explainDivider, 10);
        sViewsWithIds.put(R.id.explain_text, 11);
    }

    public BidRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 12 slots: the root, two views found without an id entry, and the nine ids
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BidRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (View) bindings[10], (TextView) bindings[11], (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (ImageButton) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        // With -1 every bit is set, so the binding counts as pending until invalidateAll narrows
        // the flags to its full-rebind bit.
        this.mDirtyFlags = -1;
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings read to find these views; setRootTag then
        // attaches this binding to root.
        this.mRootFrame.setTag(null);
        this.amountText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so this bit
                // alone reapplies both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.bidRecord is accepted; any other id leaves the binding unchanged and returns
            // false.
            if (BR.bidRecord == variableId) {
                setBidRecord((BidRecordModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBidRecord(BidRecordModel BidRecord) {
        this.bidRecord = BidRecord;
        synchronized(this) {
            // Bit 0x1 records the new record. Taking the lock keeps this update from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bidRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding marks
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BidRecordModel BidRecord = this.bidRecord;
        long dirtyFlagsOrNot3 = dirtyFlags & 0x3;
        String AmountTextBidRuleTxt = null;
        String FooterTextBidTitle = null;

        if (dirtyFlagsOrNot3 != 0) {


                // A null record leaves both strings null, so both text views are cleared.
                if (BidRecord != null) {
                    // read BidRecord.bidRuleTxt
                    AmountTextBidRuleTxt = BidRecord.bidRuleTxt;
                    // read BidRecord.bidTitle
                    FooterTextBidTitle = BidRecord.bidTitle;
                }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // amountText shows the record's bidRuleTxt and footerText shows its bidTitle.
            TextViewBindingAdapter.setText(this.amountText, AmountTextBidRuleTxt);
            TextViewBindingAdapter.setText(this.footerText, FooterTextBidTitle);
        }
    }
}
