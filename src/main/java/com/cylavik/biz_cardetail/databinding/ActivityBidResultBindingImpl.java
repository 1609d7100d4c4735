/*
 * Binds a BidResultViewModel to the bid result screen. It watches eight observable fields of the
 * model and records each change as one bit in mDirtyFlags. On executeBindings it copies only the
 * affected values into text, visibility, image and click-listener settings of the views. Change
 * callbacks arrive through onFieldChange, which routes by registration slot to small helpers that
 * each set one bit, while setViewModel and invalidateAll set wider bits that force every block to
 * run. All access to the flag word is synchronized on this binding, so callbacks only mark work
 * and the view writes happen in one pass.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityBidResultBindingImpl extends ActivityBidResultBinding {

    /**
     * Stays null, so mapBindings has no included layouts to bind for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array; slots 11, 12 and 13 are passed to the
     * base constructor as the RelativeLayout, TextView and View for rv_bid_title, tv_price and
     * lineView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The AppMethodBeat.i/o calls bracket a block for method tracing, and each o call repeats
        // the number of its matching i call.
        AppMethodBeat.i(153349);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_bid_title, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.lineView, 13);
        AppMethodBeat.o(153349);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each mboundViewN is held at slot N of the bindings array. mboundView1 gets the finish click
     * listener, mboundView10 the link-url visibility, mboundView3 and mboundView6 the sequence
     * text and title, and mboundView8 the link icon and its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private OpenLinkClickListener mViewModelOpenLinkAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind that has a non-null model and then
     * reused; later rebinds only point them at the current model.
     */
    private FinishClickListener mViewModelOnClickFinishButtonAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x80 stand for the observed fields in registration slot order, from slot 0
     * mIsRankRefresh to slot 7 mIsRankLoading. Bit 0x100 marks a new viewModel and 0x200 a full
     * invalidation. Every block in executeBindings tests its own bit together with 0x300, so
     * either wide bit refreshes everything.
     */
    private long mDirtyFlags;

    public ActivityBidResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 14-slot array (indices 0 to 13), using
        // sViewsWithIds to place slots 11 to 13, and the private constructor then takes views from
        // it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(153268);
        AppMethodBeat.o(153268);
    }
    private ActivityBidResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, which matches cases 0 to 7 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        AppMethodBeat.i(153275);
        // Setting -1 sets every bit. invalidateAll below narrows the flags to 0x200, which still
        // makes all blocks run because each mask contains 0x200.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, so no view keeps a binding
        // tag once it has been mapped.
        this.bidResultDes.setTag(null);
        this.bidResultLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.sdvRankLoading.setTag(null);
        this.sdvRankRefresh.setTag(null);
        this.tvCurrentRanking.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(153275);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(153278);
        synchronized(this) {
                // Assigns 0x200 instead of OR-ing it in. No pending change is lost, because every
                // block's mask includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
        AppMethodBeat.o(153278);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change callback or setter has run since the last executeBindings
            // took and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.viewModel return false to show the variable does not belong to this
        // layout. An object of the wrong type for BR.viewModel fails the cast.
        boolean variableSet = true;
        AppMethodBeat.i(153283);
        if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.biz_cardetail.viewmodel.BidResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(153283);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavik.biz_cardetail.viewmodel.BidResultViewModel ViewModel) {
        AppMethodBeat.i(153285);
        // A null model is accepted. On the next pass every model read yields null, so each
        // observable slot is registered with null, texts are set to null, visibility-driven views
        // go GONE and the click listeners are removed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every block mask via 0x300, so a model swap re-reads all eight
            // fields and both listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(153285);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(153290);
        boolean changed;
        // localFieldId is the slot number given to updateRegistration, so each case must match
        // that slot and the type registered there, or the cast fails. The returned flag tells the
        // caller whether a rebind is needed.
        switch (localFieldId) {
        case 0 :
            changed = onChangeViewModelMIsRankRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            break;
        case 1 :
            changed = onChangeViewModelMLinkUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            break;
        case 2 :
            changed = onChangeViewModelMLinkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            break;
        case 3 :
            changed = onChangeViewModelMBidSequenceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            break;
        case 4 :
            changed = onChangeViewModelMBidResult((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            break;
        case 5 :
            changed = onChangeViewModelMLinkIconUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            break;
        case 6 :
            changed = onChangeViewModelMBidSequenceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            break;
        case 7 :
            changed = onChangeViewModelMIsRankLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            break;
        default :
            changed = false;
            break;
        }
        AppMethodBeat.o(153290);
        return changed;
    }
    private boolean onChangeViewModelMIsRankRefresh(androidx.databinding.ObservableBoolean ViewModelMIsRankRefresh, int fieldId) {
        // Only BR._all counts here, the id ObservableBoolean and ObservableField report when their
        // value is set; any other fieldId returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLinkUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMLinkUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLinkText(androidx.databinding.ObservableField<java.lang.String> ViewModelMLinkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBidSequenceTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMBidSequenceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBidResult(androidx.databinding.ObservableField<android.text.Spanned> ViewModelMBidResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLinkIconUri(androidx.databinding.ObservableField<java.lang.String> ViewModelMLinkIconUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBidSequenceText(androidx.databinding.ObservableField<java.lang.String> ViewModelMBidSequenceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsRankLoading(androidx.databinding.ObservableBoolean ViewModelMIsRankLoading, int fieldId) {
        // Slot 7 is the last local field, and its bit 0x80 is the highest per-field bit below the
        // model bit 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(153346);
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsRankRefreshViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyLinkUrlViewGONEViewVISIBLE = 0;
        int viewModelIsEmptyBidSequenceTitleViewGONEViewVISIBLE = 0;
        android.text.Spanned viewModelBidResultGet = null;
        // The model is read once, so all blocks in this pass use the same model even if
        // setViewModel runs at the same time.
        com.cylavik.biz_cardetail.viewmodel.BidResultViewModel viewModel = mViewModel;
        int viewModelIsEmptyLinkTextViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLinkIconUriGet = null;
        int viewModelIsRankLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBidSequenceTitleGet = null;
        int viewModelIsEmptyBidSequenceTextViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBidSequenceTextGet = null;
        OpenLinkClickListener viewModelOpenLinkAndroidViewViewOnClickListener = null;
        FinishClickListener viewModelOnClickFinishButtonAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRankRefresh = null;
        boolean viewModelIsRankRefreshGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLinkUrl = null;
        boolean viewModelIsEmptyLinkUrl = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLinkText = null;
        boolean viewModelIsEmptyLinkText = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBidSequenceTitle = null;
        boolean viewModelIsEmptyBidSequenceTitle = false;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelBidResult = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLinkIconUri = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBidSequenceText = null;
        boolean viewModelIsEmptyBidSequenceText = false;
        androidx.databinding.ObservableBoolean viewModelIsRankLoading = null;
        boolean viewModelIsRankLoadingGet = false;

        // 0x3ff covers all ten flag bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // For example, setting mIsRankRefresh to true sets 0x1, and this block then yields
                // VISIBLE for sdvRankRefresh. With a null model the read stays false and the view
                // goes GONE.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mIsRankRefresh
                            viewModelIsRankRefresh = viewModel.mIsRankRefresh;
                        }
                        // Moves slot 0's change listener to the current observable, so changes to
                        // an observable from an earlier model no longer reach this binding.
                        updateRegistration(0, viewModelIsRankRefresh);


                        if (viewModelIsRankRefresh != null) {
                            // read viewModel.mIsRankRefresh.get()
                            viewModelIsRankRefreshGet = viewModelIsRankRefresh.get();
                        }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelIsRankRefreshGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.mIsRankRefresh.get() ? View.VISIBLE : View.GONE
                        viewModelIsRankRefreshViewVISIBLEViewGONE = ((viewModelIsRankRefreshGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Only the model bit or a full invalidation refreshes the listeners, because no
                // field change alters which model they call.
                if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel::onClickFinishButton
                        if (viewModel != null) {
                            if (mViewModelOnClickFinishButtonAndroidViewViewOnClickListener == null) {
                                mViewModelOnClickFinishButtonAndroidViewViewOnClickListener = new FinishClickListener();
                            }
                            // setValue returns null only for a null model. When the model is null
                            // this branch is skipped, the local stays null and
                            // setOnClickListener(null) removes click handling.
                            viewModelOnClickFinishButtonAndroidViewViewOnClickListener = mViewModelOnClickFinishButtonAndroidViewViewOnClickListener.setValue(viewModel);
                        }

                        // read viewModel::openLink
                        if (viewModel != null) {
                            if (mViewModelOpenLinkAndroidViewViewOnClickListener == null) {
                                mViewModelOpenLinkAndroidViewViewOnClickListener = new OpenLinkClickListener();
                            }
                            viewModelOpenLinkAndroidViewViewOnClickListener = mViewModelOpenLinkAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }

                // For example, if mLinkUrl is set to an empty string, bit 0x2 is set, isEmpty is
                // true and mboundView10 becomes GONE; a non-empty URL makes it VISIBLE. Other
                // blocks skip because their masks lack 0x2.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mLinkUrl
                            viewModelLinkUrl = viewModel.mLinkUrl;
                        }
                        updateRegistration(1, viewModelLinkUrl);


                        // read TextUtils.isEmpty(viewModel.mLinkUrl.get())
                        viewModelIsEmptyLinkUrl = android.text.TextUtils.isEmpty(((viewModelLinkUrl != null) ? (viewModelLinkUrl.get()) : (null)));
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelIsEmptyLinkUrl) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.mLinkUrl.get()) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyLinkUrlViewGONEViewVISIBLE = ((viewModelIsEmptyLinkUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Link text emptiness only controls mboundView8's visibility. The image in that
                // same view comes from mLinkIconUri under mask 0x320, so the two update
                // independently.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mLinkText
                            viewModelLinkText = viewModel.mLinkText;
                        }
                        updateRegistration(2, viewModelLinkText);


                        // read TextUtils.isEmpty(viewModel.mLinkText.get())
                        viewModelIsEmptyLinkText = android.text.TextUtils.isEmpty(((viewModelLinkText != null) ? (viewModelLinkText.get()) : (null)));
                    if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelIsEmptyLinkText) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.mLinkText.get()) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyLinkTextViewGONEViewVISIBLE = ((viewModelIsEmptyLinkText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The title text is read once and used both for mboundView6's text and for the
                // emptiness test that also controls tvCurrentRanking.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mBidSequenceTitle
                            viewModelBidSequenceTitle = viewModel.mBidSequenceTitle;
                        }
                        updateRegistration(3, viewModelBidSequenceTitle);


                        if (viewModelBidSequenceTitle != null) {
                            // read viewModel.mBidSequenceTitle.get()
                            viewModelBidSequenceTitleGet = viewModelBidSequenceTitle.get();
                        }


                        // read TextUtils.isEmpty(viewModel.mBidSequenceTitle.get())
                        viewModelIsEmptyBidSequenceTitle = android.text.TextUtils.isEmpty(viewModelBidSequenceTitleGet);
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsEmptyBidSequenceTitle) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.mBidSequenceTitle.get()) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyBidSequenceTitleViewGONEViewVISIBLE = ((viewModelIsEmptyBidSequenceTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The Spanned value is passed on unchanged so its styling reaches the view; there
                // is no emptiness test, and a null value clears the text.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mBidResult
                            viewModelBidResult = viewModel.mBidResult;
                        }
                        updateRegistration(4, viewModelBidResult);


                        if (viewModelBidResult != null) {
                            // read viewModel.mBidResult.get()
                            viewModelBidResultGet = viewModelBidResult.get();
                        }
                }
                // A null URI, or a null observable, reaches loadImage as null.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mLinkIconUri
                            viewModelLinkIconUri = viewModel.mLinkIconUri;
                        }
                        updateRegistration(5, viewModelLinkIconUri);


                        if (viewModelLinkIconUri != null) {
                            // read viewModel.mLinkIconUri.get()
                            viewModelLinkIconUriGet = viewModelLinkIconUri.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mBidSequenceText
                            viewModelBidSequenceText = viewModel.mBidSequenceText;
                        }
                        updateRegistration(6, viewModelBidSequenceText);


                        if (viewModelBidSequenceText != null) {
                            // read viewModel.mBidSequenceText.get()
                            viewModelBidSequenceTextGet = viewModelBidSequenceText.get();
                        }


                        // read TextUtils.isEmpty(viewModel.mBidSequenceText.get())
                        viewModelIsEmptyBidSequenceText = android.text.TextUtils.isEmpty(viewModelBidSequenceTextGet);
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelIsEmptyBidSequenceText) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.mBidSequenceText.get()) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyBidSequenceTextViewGONEViewVISIBLE = ((viewModelIsEmptyBidSequenceText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Unlike the text fields, the loading flag shows its view when true: true gives
                // VISIBLE and false gives GONE.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mIsRankLoading
                            viewModelIsRankLoading = viewModel.mIsRankLoading;
                        }
                        updateRegistration(7, viewModelIsRankLoading);


                        if (viewModelIsRankLoading != null) {
                            // read viewModel.mIsRankLoading.get()
                            viewModelIsRankLoadingGet = viewModelIsRankLoading.get();
                        }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelIsRankLoadingGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.mIsRankLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsRankLoadingViewVISIBLEViewGONE = ((viewModelIsRankLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The write phase reuses each read block's mask, so each view only receives values that
        // were computed in this same pass.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidResultDes, viewModelBidResultGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The link listener goes on bidResultLayout and the finish listener on mboundView1;
            // both are null when the model is null.
            this.bidResultLayout.setOnClickListener(viewModelOpenLinkAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnClickFinishButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView10.setVisibility(viewModelIsEmptyLinkUrlViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBidSequenceTextGet);
            this.mboundView3.setVisibility(viewModelIsEmptyBidSequenceTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBidSequenceTitleGet);
            this.mboundView6.setVisibility(viewModelIsEmptyBidSequenceTitleViewGONEViewVISIBLE);
            // tvCurrentRanking has no text binding and simply shares mboundView6's title-driven
            // visibility.
            this.tvCurrentRanking.setVisibility(viewModelIsEmptyBidSequenceTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView8.setVisibility(viewModelIsEmptyLinkTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mboundView8 receives the icon URI here, and the remaining arguments are fixed
            // constants.
            com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.mboundView8, viewModelLinkIconUriGet, 0, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.sdvRankLoading.setVisibility(viewModelIsRankLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.sdvRankRefresh.setVisibility(viewModelIsRankRefreshViewVISIBLEViewGONE);
        }
        AppMethodBeat.o(153346);
    }
    // Listener Stub Implementations
    public static class OpenLinkClickListener implements android.view.View.OnClickListener{
        public com.cylavik.biz_cardetail.viewmodel.BidResultViewModel value;
        /**
         * Returning null for a null model lets the binding pass the result straight to
         * setOnClickListener and detach the click handling.
         */
        public OpenLinkClickListener setValue(com.cylavik.biz_cardetail.viewmodel.BidResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AppMethodBeat.i(153262);
            // value is non-null whenever executeBindings attached this listener, since setValue
            // returns the listener only for a non-null model.
            this.value.openLink(arg0);
            AppMethodBeat.o(153262);
        }
    }
    public static class FinishClickListener implements android.view.View.OnClickListener{
        public com.cylavik.biz_cardetail.viewmodel.BidResultViewModel value;
        /**
         * Same pattern as OpenLinkClickListener, but clicks are sent to onClickFinishButton.
         */
        public FinishClickListener setValue(com.cylavik.biz_cardetail.viewmodel.BidResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AppMethodBeat.i(153257);
            this.value.onClickFinishButton(arg0);
            AppMethodBeat.o(153257);
        }
    }
}
