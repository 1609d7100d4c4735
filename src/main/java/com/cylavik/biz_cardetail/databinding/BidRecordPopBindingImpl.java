/*
 * Fills the title and rule texts of the bid-record pop-up from the entity's bidTitle and
 * bidRuleTxt. Setting the entity marks bit 1, and the constructor's invalidateAll assigns bit 2.
 * executeBindings writes both texts whenever either bit is set. No observables are registered, so
 * later changes inside the model show only after setEntity is called again.
 */
package com.cylavik.biz_cardetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.cspsdk.model.gson.BidRecordModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BidRecordPopBindingImpl extends BidRecordPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        AppMethodBeat.i(153551);
        sIncludes = null;
        // Maps view ids to slots 3 to 11 for views without bindings. Slots 0 to 2 are absent: 0 is
        // the root FrameLayout, 1 is tvRule and 2 is tvTitle, the only views that get text.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.tv_success_tips, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_owner, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.explainDivider, 10);
        sViewsWithIds.put(R.id.explain_text, 11);
        AppMethodBeat.o(153551);
    }

    public BidRecordPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 is the slot count, covering indices 0 to 11 from the table above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(153527);
        AppMethodBeat.o(153527);
    }

    private BidRecordPopBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (View) bindings[10], (TextView) bindings[11], (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (ImageButton) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        AppMethodBeat.i(153530);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRule.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(153530);
    }

    @Override
    public void setEntity(@Nullable BidRecordModel bidRecordModel) {
        AppMethodBeat.i(153545);
        this.mEntity = bidRecordModel;
        synchronized (this) {
            // Bit 1 falls inside mask 3, so the next pass rewrites both texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
        AppMethodBeat.o(153545);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(153537);
        if (BR.entity != variableId) {
            AppMethodBeat.o(153537);
            return false;
        }
        setEntity((BidRecordModel) variable);
        AppMethodBeat.o(153537);
        return true;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(153533);
        synchronized (this) {
            // Bit 2 also falls inside mask 3, so a full invalidate refreshes both texts even when
            // no entity has been set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(153533);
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
        AppMethodBeat.i(153548);
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BidRecordModel bidRecordModel = this.mEntity;
        String bidRuleTxt = null;
        String bidTitle = null;
        // With a null entity both strings stay null and the texts are cleared. For example,
        // setEntity(null) gives dirty 1, 1 & 3 is nonzero, and both views receive null.
        if ((dirtyFlags & 3) != 0 && bidRecordModel != null) {
            bidRuleTxt = bidRecordModel.bidRuleTxt;
            bidTitle = bidRecordModel.bidTitle;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvRule, bidRuleTxt);
            TextViewBindingAdapter.setText(this.tvTitle, bidTitle);
        }
        AppMethodBeat.o(153548);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
