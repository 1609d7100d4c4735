/*
 * Binds a BidRecordViewModel to one bid-record row. The record's strings fill four TextViews and
 * two image links go to ViewBindings.loadImage. The marked flag switches three texts between bold
 * and normal, and the arrived flag swaps which of bidImage and sequence is shown. setInfo and the
 * three observables inside the model set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings, which recomputes and applies only the groups whose bits are set. The
 * observables are registered under local ids 0, 1 and 2, which onFieldChange maps back to dirty
 * bits 0x1, 0x2 and 0x4.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.bidrecord.BidRecordViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.BidRecordModel;

public class BidItemBindingImpl2 extends BidItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        // No view ids are mapped, so mapBindings locates all seven views through their layout
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    /**
     * Bit meanings: 0x1 is the record, 0x2 is marked, 0x4 is arrived, 0x8 is the info variable
     * itself and 0x10 is a full refresh. The mask starts at -1, so everything is pending until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BidItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.info is accepted; any other id returns false without changing state. A value for
        // BR.info that is not a BidRecordViewModel throws ClassCastException.
        if (BR.info == variableId) {
            setInfo((BidRecordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInfo(@Nullable BidRecordViewModel info) {
        // Stores the model before raising bit 0x8, so the pass scheduled below reads the new
        // value. Because 0x8 is in every group mask, all three groups are recomputed.
        this.info = info;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically; a change arriving after this point sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the groups still run. They yield null texts, GONE for displayText and
        // goldenImage, and the normal typeface. Arrived reads as false, so bidImage is GONE and
        // sequence is VISIBLE.
        BidRecordViewModel info = this.info;
        int infoBidRecordViewGONEViewVISIBLE = 0;
        int infoBidRecordDisplayTextViewGONEViewVISIBLE = 0;
        String infoBidRecordBidRecordGetDisplay_text = null;
        String infoBidRecordBidRecordGetGoldenLink = null;
        String infoBidRecordBidRecordGetBidLink = null;
        String infoBidRecordBidRecordBid_person = null;
        String infoBidRecordBidRecordBid_amount = null;
        String infoBidRecordBidRecordSequence = null;
        boolean infoMarkedGetBoolean = false;
        boolean infoArrivedGetBoolean = false;
        Typeface infoMarkedGetBoolean1BoldTypeface = null;
        int infoArrivedGetBolean0GONEVISIBLE = 0;
        int infoArrivedGetBolean1GONEVISIBLE = 0;

        // 0x1f covers all five tracked bits. Each inner mask combines one observable bit with 0x8
        // and 0x10, so a change to marked alone (0x2) recomputes only the typeface group.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read info.bidRecord
                ObservableField<BidRecordModel.Record> infoBidRecord = info != null ? info.record : null;
                // Registers the record observable under local id 0 so its later changes reach
                // onFieldChange. Passing null when the model is missing drops any earlier
                // registration, and a new model moves the listener to its own field.
                updateRegistration(0, infoBidRecord);
                // read info.bidRecord.get()
                BidRecordModel.Record infoBidRecordBidRecord = infoBidRecord != null ? infoBidRecord.get() : null;

                // A null record leaves every string null, and the empty checks below treat null as
                // empty.
                if (infoBidRecordBidRecord != null) {
                    infoBidRecordBidRecordGetDisplay_text = infoBidRecordBidRecord.display_text;
                    infoBidRecordBidRecordGetGoldenLink = infoBidRecordBidRecord.goldenLink;
                    infoBidRecordBidRecordGetBidLink = infoBidRecordBidRecord.bidLink;
                    infoBidRecordBidRecordBid_person = infoBidRecordBidRecord.bid_person;
                    infoBidRecordBidRecordSequence = infoBidRecordBidRecord.sequence;
                    infoBidRecordBidRecordBid_amount = infoBidRecordBidRecord.bid_amount;
                }

                // Empty means null or zero length. A record with display_text "" hides
                // displayText, and one with a null goldenLink hides goldenImage.
                boolean infoBidRecordViewIsEmptyTrue = TextUtils.isEmpty(infoBidRecordBidRecordGetDisplay_text);
                boolean infoBidRecordViewIsEmptyTrue2 = TextUtils.isEmpty(infoBidRecordBidRecordGetGoldenLink);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (infoBidRecordViewIsEmptyTrue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (infoBidRecordViewIsEmptyTrue2) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // hide the text and the golden badge when they are empty
                infoBidRecordDisplayTextViewGONEViewVISIBLE = infoBidRecordViewIsEmptyTrue ? View.GONE : View.VISIBLE;
                infoBidRecordViewGONEViewVISIBLE = infoBidRecordViewIsEmptyTrue2 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read info.marked.get()
                ObservableBoolean infoMarked = info != null ? info.marked : null;
                // Registered under local id 1. A null ObservableBoolean leaves
                // infoMarkedGetBoolean false, which gives the normal typeface.
                updateRegistration(1, infoMarked);
                if (infoMarked != null) {
                    infoMarkedGetBoolean = infoMarked.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (infoMarkedGetBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // One Typeface instance is shared by the three TextViews it is applied to below.
                infoMarkedGetBoolean1BoldTypeface = infoMarkedGetBoolean ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read info.arrived.get()
                ObservableBoolean infoArrived = info != null ? info.arrived : null;
                // Registered under local id 2. When arrived is true, bidImage is VISIBLE and
                // sequence is GONE; when it is false, the reverse holds, so exactly one of the two
                // is shown.
                updateRegistration(2, infoArrived);
                if (infoArrived != null) {
                    infoArrivedGetBoolean = infoArrived.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (infoArrivedGetBoolean) {
                        dirtyFlags |= 0x100L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x2000L;
                    }
                }

                // read info.arrived.get() ? View.GONE : View.VISIBLE
                infoArrivedGetBolean0GONEVISIBLE = (infoArrivedGetBoolean) ? View.GONE : View.VISIBLE;
                // read info.arrived.get() ? View.VISIBLE : View.GONE
                infoArrivedGetBolean1GONEVISIBLE = (infoArrivedGetBoolean) ? View.VISIBLE : View.GONE;
            }
        }

        // Applies the record group. loadImage is still called for goldenImage when it is hidden,
        // with the empty or null link.
        if ((dirtyFlags & 0x19L) != 0) {
            this.goldenImage.setVisibility(infoBidRecordViewGONEViewVISIBLE);
            ViewBindings.loadImage(this.goldenImage, infoBidRecordBidRecordGetGoldenLink, 0, null, null, 0f, false);
            ViewBindings.loadImage(this.bidImage, infoBidRecordBidRecordGetBidLink, 0, null, null, 0f, false);
            TextViewBindingAdapter.setText(this.personName, infoBidRecordBidRecordBid_person);
            TextViewBindingAdapter.setText(this.amount, infoBidRecordBidRecordBid_amount);
            TextViewBindingAdapter.setText(this.sequence, infoBidRecordBidRecordSequence);
            TextViewBindingAdapter.setText(this.displayText, infoBidRecordBidRecordGetDisplay_text);
            this.displayText.setVisibility(infoBidRecordDisplayTextViewGONEViewVISIBLE);
        }
        // Uses the same mask as the arrived group, so the two visibility values are applied only
        // when they were just computed.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.bidImage.setVisibility(infoArrivedGetBolean1GONEVISIBLE);
            this.sequence.setVisibility(infoArrivedGetBolean0GONEVISIBLE);
        }
        // Bold or normal is applied to personName, amount and sequence, but not to displayText.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.personName.setTypeface(infoMarkedGetBoolean1BoldTypeface);
            this.amount.setTypeface(infoMarkedGetBoolean1BoldTypeface);
            this.sequence.setTypeface(infoMarkedGetBoolean1BoldTypeface);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every group mask, so a full invalidation recomputes and reapplies every
            // view. It replaces the mask rather than ORing into it, which drops the initial -1.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration. Returning true tells the base
        // class to schedule a rebind; returning false, for an unknown id or a non-_all field,
        // ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeBidRecord((ObservableField<BidRecordModel.Record>) object, fieldId);
            case 1:
                return onChangeBold((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBidRecord(ObservableField<BidRecordModel.Record> BidRecordViewBidRecord, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableField reports from set(). The
        // record bit 0x1 then makes the next pass re-read every record field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBold(ObservableBoolean BidRecordViewMarked, int fieldId) {
        // Bit 0x2 recomputes only the typeface group.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean BidRecordViewArrived, int fieldId) {
        // Bit 0x4 recomputes only the two visibilities driven by arrived.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private BidItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves slots for the three registered observables. The casts pick the
        // slot each tagged view was assigned; for example, goldenImage is slot 5 and bidImage is
        // slot 1.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.goldenImage.setTag(null);
        this.bidImage.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.personName.setTag(null);
        this.amount.setTag(null);
        this.sequence.setTag(null);
        this.displayText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full pass while info is still null.
        invalidateAll();
    }
    /*flag mapping
        flag 0 (0x1L): info.bidRecord
        flag 1 (0x2L): info.marked
        flag 2 (0x4L): info.arrived
        flag 3 (0x8L): info
        flag 4 (0x10L): null
        flag 5 (0x20L): info.marked.get() ? BOLD : NORMAL
        flag 6 (0x40L): info.marked.get() ? BOLD : NORMAL
        flag 7 (0x80L): info.arrived.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): info.arrived.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(info.bidRecord.get().display_text) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(info.bidRecord.get().display_text) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(info.bidRecord.get().goldenLink) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(info.bidRecord.get().goldenLink) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): info.arrived.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): info.arrived.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
