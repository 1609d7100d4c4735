/*
 * Binding for a price ranking countdown row. It reads an ObservableField<PriceRanking> from a
 * DetailHeaderPresenter and writes its countdown format, visibility flag and tip text into the
 * views inherited from CountdownBinding. setViewModel sets dirty bit 0x2, a change inside the
 * observed field sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * handles all three with the same 0x7 mask. Each pass re-registers the current field as local
 * field 0, so a new presenter or field replaces the old listener.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.main.DetailHeaderPresenter;
import com.cylavik.biz_cardetail.main.entity.PriceRanking;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class PriceRankingBinding3 extends CountdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public PriceRankingBinding3(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 layoutRoot, 1 tvTip, 2 cvCountdown.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetailHeaderPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the presenter, the field or its value is null: null format and
        // text, and bid time 0.
        String priceRankingFormat = null;
        String tvTiptext = null;
        DetailHeaderPresenter presenter = mMainModel;
        ObservableField<PriceRanking> presenterPriceRanking = null;
        PriceRanking priceRanking = null;
        long priceRankingBidTime = 0L;
        boolean priceRankingBidTimeGt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (presenter != null) {
                        // read viewModel.priceRanking
                        presenterPriceRanking = presenter.priceRanking;
                    }
                    // Registers a listener on the current field as local field 0, replacing any
                    // earlier one; passing null only drops the old registration. After this, a
                    // set() on the field reaches onFieldChange.
                    updateRegistration(0, presenterPriceRanking);


                    if (presenterPriceRanking != null) {
                        // read viewModel.priceRanking.get()
                        priceRanking = presenterPriceRanking.get();
                    }


                    // Worked values: bidTime 0 or a null value gives false below, while bidTime
                    // 60000 gives true.
                    if (priceRanking != null) {
                        // read viewModel.priceRanking.get().bidTimeText
                        tvTiptext = priceRanking.bidTimeText;
                        // read viewModel.priceRanking.get().format
                        priceRankingFormat = priceRanking.format;
                        // read viewModel.priceRanking.get().bidTime
                        priceRankingBidTime = priceRanking.bidTime;
                    }


                // the countdown is only visible while a bid time is set
                priceRankingBidTimeGt0 = priceRankingBidTime > 0L;
        }

        // All three updates share the 0x7 mask, so any of the three bits refreshes every view from
        // the same snapshot.
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindings.setCountdownFormat(this.cvCountdown, priceRankingFormat);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindings.setVisible(this.cvCountdown, priceRankingBidTimeGt0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTip, tvTiptext);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starting at -1 makes this true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Local field count 1 reserves slot 0 for the priceRanking field. The arguments map index 2 to
     * cvCountdown, 0 to layoutRoot and 1 to tvTip.
     */
    private PriceRankingBinding3(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 1
            , (CountdownView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cvCountdown.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also performs the first field registration.
        invalidateAll();
    }

    public void setViewModel(@Nullable DetailHeaderPresenter ViewModel) {
        // Changing the presenter also changes which field is registered on the next pass.
        this.mMainModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is covered by the 0x7 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the priceRanking field registered in executeBindings.
            case 0 :
                return onChangePriceRanking((ObservableField<PriceRanking>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceRanking(ObservableField<PriceRanking> priceRankingField, int fieldId) {
        // Only BR._all, which ObservableField sends when set() replaces its value, marks bit 0x1.
        // Returning true makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
