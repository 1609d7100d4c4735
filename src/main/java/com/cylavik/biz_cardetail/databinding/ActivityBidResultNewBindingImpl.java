/*
 * Pushes a BidResultViewModel's texts, flags, avatar URL and caret position into the bid-result
 * layout. The constructor maps 19 view slots, keeps the views that receive values, clears their
 * binding tags and calls invalidateAll. setModel or invalidateAll then mark dirty bits and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * every bound view in one pass. The model is read only inside executeBindings, so a new model
 * reaches the screen only after that pass runs.
 */
package com.cylavik.biz_cardetail.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.BidResultViewModel;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.view.LoadingView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

/**
 * Binds one nullable BidResultViewModel onto the bid-result screen. Every view write happens in
 * executeBindings, and only when flag bit 0x1 (model set) or 0x2 (full invalidate) is pending.
 */
public class ActivityBidResultNewBindingImpl extends ActivityBidResultNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    static {
        AppMethodBeat.i(153410);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.actBidResultNewMainLL, 11);
        sViewsWithIds.put(R.id.llCoupon, 12);
        sViewsWithIds.put(R.id.tv_ok_btn, 13);
        sViewsWithIds.put(R.id.actBidResultNewRankRL, 14);
        sViewsWithIds.put(R.id.iv_query_rank_tag, 15);
        sViewsWithIds.put(R.id.tv_query_rank_tag, 16);
        sViewsWithIds.put(R.id.tv_query_rank_num, 17);
        sViewsWithIds.put(R.id.tv_auto_link_setting, 18);
        AppMethodBeat.o(153410);
    }

    public ActivityBidResultNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 19, one more than the highest slot index (18) used below,
        // and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(153370);
        AppMethodBeat.o(153370);
    }
    private ActivityBidResultNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are watched. The other
        // arguments are the parent's views, each cast from its fixed slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (LoadingView) bindings[0]
            , (com.cylavik.android.view.SuperTitleBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        AppMethodBeat.i(153377);
        // Clears the tags of the value-receiving views once their slots have been read; setRootTag
        // then ties this binding to the root view.
        this.actBidResultNewAvatarIV.setTag(null);
        this.actBidResultNewTopTV.setTag(null);
        this.etPrice.setTag(null);
        this.llAutoPricePrompt.setTag(null);
        this.loading.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddPrice.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views show the no-model state (empty texts, prompt
        // row gone, default hint) before any model is set.
        invalidateAll();
        AppMethodBeat.o(153377);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(153381);
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. The pass still
                // rereads the model because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(153381);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a call to invalidateAll or setModel until executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id returns false. A value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(153384);
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BidResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(153384);
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BidResultViewModel Model) {
        AppMethodBeat.i(153387);
        // Stores the reference before bit 0x1 is marked, so the pass that requestRebind triggers
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model property changed. requestRebind then
        // schedules executeBindings rather than writing the views now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
        AppMethodBeat.o(153387);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are registered, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(153406);
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setModel or invalidateAll that arrives
        // during this pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPrompt = null;
        java.lang.String modelPriceHint = null;
        java.lang.String modelAvatarUrl = null;
        boolean modelPriceDisabled = false;
        java.lang.String modelTipText = null;
        java.lang.String modelTopText = null;
        java.lang.String modelPriceText = null;
        boolean modelAddPriceVisible = false;
        java.lang.String modelAddPriceText = null;
        java.lang.String modelBottomText = null;
        int modelPriceSelection = 0;
        // Read once into a local, so every value in this pass comes from the same model even if
        // setModel runs meanwhile.
        BidResultViewModel model = mModel;
        java.lang.String etPriceHint = null;
        boolean priceHintEmpty = false;
        boolean priceEnabled = false;
        boolean tipTextVisible = false;
        boolean topTextVisible = false;
        boolean bottomTextVisible = false;
        int promptVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every text stays null, the disabled flag stays false and the
                // selection stays 0.
                if (model != null) {
                    modelPrompt = model.getPromptText();
                    modelPriceHint = model.getPriceHint();
                    modelAvatarUrl = model.getAvatarUrl();
                    modelPriceDisabled = model.isPriceDisabled();
                    modelTipText = model.getTipText();
                    modelTopText = model.getTopText();
                    modelPriceText = model.getPriceText();
                    modelAddPriceVisible = model.isAddPriceVisible();
                    modelAddPriceText = model.getAddPriceText();
                    modelBottomText = model.getBottomText();
                    modelPriceSelection = model.getPriceSelection();
                }

                // Example: a null model makes promptEmpty true, which hides the prompt row, and
                // makes priceHintEmpty true, which selects the string resource hint. It also makes
                // priceEnabled true and the tip, top and bottom visibility flags false.
                boolean promptEmpty = TextUtils.isEmpty(modelPrompt);
                priceHintEmpty = TextUtils.isEmpty(modelPriceHint);
                priceEnabled = !modelPriceDisabled;
                tipTextVisible = !TextUtils.isEmpty(modelTipText);
                topTextVisible = !TextUtils.isEmpty(modelTopText);
                bottomTextVisible = !TextUtils.isEmpty(modelBottomText);
            if((dirtyFlags & 0x3L) != 0) {
                if(promptEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A non-empty prompt shows the row. Null or an empty string removes it from the
                // layout with GONE.
                promptVisibility = promptEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(!priceHintEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // fall back to the default hint when the model has none
            etPriceHint = priceHintEmpty ? etPrice.getResources().getString(R.string.price_hint_normal) : modelPriceHint;

            // Runs on every pass, so a null model passes a null URL to the image loader.
            ViewBindings.loadImage(this.actBidResultNewAvatarIV, modelAvatarUrl, 2, null, null, 0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actBidResultNewTopTV, modelTopText);
            ViewBindings.setVisible(this.actBidResultNewTopTV, topTextVisible);
            // The same priceEnabled value also drives the add-price button below, so a disabled
            // price locks both views.
            this.etPrice.setEnabled(priceEnabled);
            this.etPrice.setHint(etPriceHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, modelPriceText);
            // Runs after the text is set so the index refers to the new text. An index beyond that
            // text's length makes setSelection throw.
            this.etPrice.setSelection(modelPriceSelection);
            this.llAutoPricePrompt.setVisibility(promptVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTipText);
            ViewBindings.setVisible(this.mboundView3, tipTextVisible);
            ViewBindings.setVisible(this.mboundView6, bottomTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelBottomText);
            this.tvAddPrice.setEnabled(priceEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddPrice, modelAddPriceText);
            ViewBindings.setVisible(this.tvAddPrice, modelAddPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, modelPrompt);
        }
        AppMethodBeat.o(153406);
    }
}
