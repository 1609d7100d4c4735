/*
 * Binds one bid-record row to a BidRecordViewModel. The view model's record field supplies the
 * owner, price, rank and type texts and the two image links, its marked flag picks bold or normal
 * text, and its arrived flag chooses whether the rank shows as an image or as text. setViewModel,
 * invalidateAll and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, recomputes only the affected groups,
 * re-registers the three observables and writes the views.
 */
package com.cylavik.biz_cardetail.databinding;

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
import com.cylavik.cspsdk.model.gson.BidRecordModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_cardetail.bidrecord.BidRecordViewModel;

public class BidRecordItemBindingImpl extends BidRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 1 means the record changed, 2 marked, 4 arrived, 8 the view model was replaced
     * and 16 a full invalidate. Every read or write of these bits happens under the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public BidRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 7 is the number of view slots: slot 0 is the root LinearLayout and slots 1 to 6 are
        // the two ImageViews and four TextViews that the private constructor hands to the
        // superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(153459);
        AppMethodBeat.o(153459);
    }

    private BidRecordItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, view, 3, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        AppMethodBeat.i(153464);
        // The -1 lasts only until invalidateAll below, which overwrites it with 16.
        this.mDirtyFlags = -1;
        this.ivGoldenIcon.setTag(null);
        this.ivRank.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOwner.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRank.setTag(null);
        this.tvType.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(153464);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(153468);
        synchronized (this) {
            // This assigns rather than ORs. Bit 16 sits inside the masks 25, 26 and 28, so a full
            // invalidate reruns every view group.
            this.mDirtyFlags = 16;
        }
        requestRebind();
        AppMethodBeat.o(153468);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        AppMethodBeat.i(153516);
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being written sets a fresh bit, which keeps hasPendingBindings true and
            // leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Typeface typeface = null;
        String displayText = null;
        String goldenLink = null;
        String bidLink = null;
        String bidPerson = null;
        String sequence = null;
        String bidAmount = null;
        int tvTypeVisibility = 0;
        int goldenIconVisibility = 0;
        int ivRankVisibility = 0;
        int tvRankVisibility = 0;
        BidRecordViewModel bidRecordViewModel = this.mViewModel;
        // Mask 25 (16|8|1) drives the record texts and images, 26 (16|8|2) the typeface, and 28
        // (16|8|4) the rank visibility. For example, if only marked changes, the flags are 2; 2 &
        // 25 and 2 & 28 are zero, so only the typeface block runs.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<BidRecordModel.Record> observableField = bidRecordViewModel != null ? bidRecordViewModel.record : null;
                // Id 0 is registered again on every pass, so the binding follows the record field
                // of whichever view model is current.
                updateRegistration(0, observableField);
                BidRecordModel.Record recordGet = observableField != null ? observableField.get() : null;
                if (recordGet != null) {
                    displayText = recordGet.display_text;
                    goldenLink = recordGet.goldenLink;
                    bidLink = recordGet.bidLink;
                    bidPerson = recordGet.bid_person;
                    sequence = recordGet.sequence;
                    bidAmount = recordGet.bid_amount;
                }
                // TextUtils.isEmpty is true for both null and an empty string. A null view model
                // or a null record therefore hides tvType and ivGoldenIcon.
                boolean displayTextEmpty = TextUtils.isEmpty(displayText);
                boolean goldenLinkEmpty = TextUtils.isEmpty(goldenLink);
                if ((dirtyFlags & 25) != 0) {
                    dirtyFlags |= displayTextEmpty ? 1024 : 512;
                }
                if ((25 & dirtyFlags) != 0) {
                    dirtyFlags |= goldenLinkEmpty ? 4096 : 2048;
                }
                tvTypeVisibility = displayTextEmpty ? View.GONE : View.VISIBLE;
                goldenIconVisibility = goldenLinkEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean observableBoolean = bidRecordViewModel != null ? bidRecordViewModel.marked : null;
                updateRegistration(1, observableBoolean);
                boolean isMyRecord = false;
                if (observableBoolean != null) {
                    isMyRecord = observableBoolean.get();
                }
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags |= isMyRecord ? 64 : 32;
                }
                // Style 1 is Typeface.BOLD and 0 is NORMAL, so the user's own record shows in bold
                // in owner, price and rank.
                if (isMyRecord) {
                    typeface = Typeface.defaultFromStyle(1);
                } else {
                    typeface = Typeface.defaultFromStyle(0);
                }
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean2 = bidRecordViewModel != null ? bidRecordViewModel.arrived : null;
                updateRegistration(2, observableBoolean2);
                boolean isArrived = false;
                if (observableBoolean2 != null) {
                    isArrived = observableBoolean2.get();
                }
                if ((dirtyFlags & 28) != 0) {
                    if (isArrived) {
                        dirtyFlags |= 256 | 16384;
                    } else {
                        dirtyFlags |= 128 | 8192;
                    }
                }
                // Exactly one rank view is visible: the image when arrived is true, and the text
                // otherwise, including when the view model is null.
                ivRankVisibility = isArrived ? View.VISIBLE : View.GONE;
                tvRankVisibility = isArrived ? View.GONE : View.VISIBLE;
            }
        }
        // The writes come after all values are computed. With a null view model, the texts and
        // image links are set to null rather than left stale.
        if ((dirtyFlags & 25) != 0) {
            this.ivGoldenIcon.setVisibility(goldenIconVisibility);
            ViewBindings.loadImage(this.ivGoldenIcon, goldenLink, 0, null, null, 0.0f, false);
            ViewBindings.loadImage(this.ivRank, bidLink, 0, null, null, 0.0f, false);
            TextViewBindingAdapter.setText(this.tvOwner, bidPerson);
            TextViewBindingAdapter.setText(this.tvPrice, bidAmount);
            TextViewBindingAdapter.setText(this.tvRank, sequence);
            TextViewBindingAdapter.setText(this.tvType, displayText);
            this.tvType.setVisibility(tvTypeVisibility);
        }
        if ((dirtyFlags & 28) != 0) {
            this.ivRank.setVisibility(ivRankVisibility);
            this.tvRank.setVisibility(tvRankVisibility);
        }
        if ((dirtyFlags & 26) != 0) {
            this.tvOwner.setTypeface(typeface);
            this.tvPrice.setTypeface(typeface);
            this.tvRank.setTypeface(typeface);
        }
        AppMethodBeat.o(153516);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(153483);
        if (localFieldId == 0) {
            boolean onChangeViewModelMRecord = onChangeViewModelMRecord((ObservableField) object, fieldId);
            AppMethodBeat.o(153483);
            return onChangeViewModelMRecord;
        } else if (localFieldId == 1) {
            boolean onChangeViewModelMIsMyRecord = onChangeViewModelMIsMyRecord((ObservableBoolean) object, fieldId);
            AppMethodBeat.o(153483);
            return onChangeViewModelMIsMyRecord;
        } else if (localFieldId != 2) {
            AppMethodBeat.o(153483);
            return false;
        } else {
            boolean onChangeViewModelMIsArrived = onChangeViewModelMIsArrived((ObservableBoolean) object, fieldId);
            AppMethodBeat.o(153483);
            return onChangeViewModelMIsArrived;
        }
    }

    private boolean onChangeViewModelMRecord(ObservableField<BidRecordModel.Record> observableField, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. Returning false for other ids
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 reruns only the mask-25 group: texts, image links and the golden and type
                // visibility.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMIsMyRecord(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 reruns only the typeface group.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMIsArrived(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 4 reruns only the rank visibility group.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BidRecordViewModel bidRecordViewModel) {
        AppMethodBeat.i(153479);
        // Setting bit 8 makes all three masks match. For example, dirty 8 gives 8 & 25, 8 & 26 and
        // 8 & 28 all nonzero, so every group recomputes against the new model.
        this.mViewModel = bidRecordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(153479);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(153474);
        // Returns false for any variable other than viewModel, so a caller can tell that the value
        // was not taken.
        if (BR.viewModel != variableId) {
            AppMethodBeat.o(153474);
            return false;
        }
        setViewModel((BidRecordViewModel) variable);
        AppMethodBeat.o(153474);
        return true;
    }
}
