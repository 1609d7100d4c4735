/*
 * Binds a BidTipViewModel to the bid item layout. Each setter or observable change ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings later reads the model once and writes
 * only the views whose bits are set. Bits 0x1 to 0x40 stand for the seven observable fields in
 * registration slots 0 to 6, 0x80 for the view model itself and 0x100 for a full invalidation.
 * Clicks go through two small holder classes that are reused across rebinds and forward to the
 * current view model.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.viewmodel.BidTipViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class BidItemBindingImpl extends BidItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, mapped by id to slots 11, 12 and 13 so
     * that mapBindings can place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_bid_title, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.lineView, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutConstraint;
    /**
     * Only this class sets the private views below: ivClose takes the close listener, ivEdit and
     * ivHelp follow linkText, tvTip shows hintText and tvSubtitle shows hintTitle.
     */
    @NonNull
    private final ImageView ivClose;
    @NonNull
    private final ImageView ivEdit;
    @NonNull
    private final TextView tvTip;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final ImageView ivHelp;
    // listeners
    private OnLinkClickListenerImpl mViewModelOnLinkClickListener;
    /**
     * Both listener holders start null. Each is created on the first bind that has a view model
     * and is then pointed at each later model instead of being replaced.
     */
    private OnCloseClickListenerImpl mViewModelOnCloseClickListener;

    public BidItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array, slots 0 to 13, from the tagged views and the id map
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BidItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves seven local fields, one per observable registered in executeBindings (slots 0
        // to 6). The array indices must match the layout's tagging; for example, slot 9 is tvTitle
        // and slot 13 is the divider.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared only on views found through binding tags. The three id-mapped views
        // (divider, header, price) keep theirs.
        this.tvTitle.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutConstraint = (ConstraintLayout) bindings[0];
        this.layoutConstraint.setTag(null);
        this.ivClose = (ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.ivEdit = (ImageView) bindings[10];
        this.ivEdit.setTag(null);
        this.tvTip = (TextView) bindings[3];
        this.tvTip.setTag(null);
        this.tvSubtitle = (TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.ivHelp = (ImageView) bindings[8];
        this.ivHelp.setTag(null);
        this.ivArrow.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutTips.setTag(null);
        // Attaches this binding to the root. invalidateAll then makes the first pass write every
        // bound view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces all pending bits with 0x100. Every mask in executeBindings includes this bit, so
     * the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains, that is, from a setter or observable change
        // until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BidTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BidTipViewModel viewModel) {
        // Sets bit 0x80, which every input mask includes, so the next pass re-reads and
        // re-registers all seven observables of the new model and rebinds both listeners. A null
        // model hides ivIcon, ivArrow, ivEdit, ivHelp, tvTip, tvSubtitle and layoutTips, and
        // removes the click listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot of a changed observable to its dirty bit: 0 loading to 0x1, 1 linkText to
        // 0x2, 2 hintTitle to 0x4, 3 hintSpanned to 0x8, 4 linkLabel to 0x10, 5 hintText to 0x20
        // and 6 showTip to 0x40. When tracing a change, follow the slot numbers rather than the
        // handler names.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNumber((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpanned((ObservableField<Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a whole-object change (BR._all, which
     * ObservableField.set and ObservableBoolean.set report). Any other property id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanned(ObservableField<Spanned> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass: it reads every input whose bit is set, then writes the views. For
     * example, if only hintText changed, dirtyFlags is 0x20, so only the 0x1a0 blocks run and only
     * tvTip's text and visibility are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BidTipViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        OnLinkClickListenerImpl viewModelOnLinkClickListener = null;
        OnCloseClickListenerImpl viewModelOnCloseClickListener = null;
        int viewModelLinkTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHintTitleGet = null;
        int viewModelHintTitleIsEmptyViewGONEViewVISIBLE = 0;
        android.text.Spanned viewModelHintSpannedGet = null;
        java.lang.String viewModelHintTextGet = null;
        int viewModelHintTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLinkLabelGet = null;
        int viewModelShowTipViewVISIBLEViewGONE = 0;

        // 0x1ff is the union of all nine input bits. With none of them set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the loading bit, the view-model bit and the invalidate bit. The same
            // pattern (own bit plus 0x180) guards every later block.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.loading
                    ObservableBoolean viewModelLoading = (viewModel != null) ? viewModel.loading : null;
                    // Points slot 0 at the current model's loading field, replacing any
                    // subscription to a previous model's field. A null field simply drops the
                    // subscription.
                    updateRegistration(0, viewModelLoading);


                    // read viewModel.loading.get()
                    boolean viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The listeners depend only on the model reference, so 0x180 is enough. With a null
            // model this block is skipped and both listener locals stay null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // the listener instances are reused and bound to the current view model
                    OnLinkClickListenerImpl onLinkClickListener = mViewModelOnLinkClickListener;
                    if (onLinkClickListener == null) {
                        onLinkClickListener = new OnLinkClickListenerImpl();
                        mViewModelOnLinkClickListener = onLinkClickListener;
                    }
                    // setValue returns the holder itself here because the model is non-null.
                    viewModelOnLinkClickListener = onLinkClickListener.setValue(viewModel);
                    OnCloseClickListenerImpl onCloseClickListener = mViewModelOnCloseClickListener;
                    if (onCloseClickListener == null) {
                        onCloseClickListener = new OnCloseClickListenerImpl();
                        mViewModelOnCloseClickListener = onCloseClickListener;
                    }
                    viewModelOnCloseClickListener = onCloseClickListener.setValue(viewModel);
            }

            // An empty or null linkText makes ivEdit and ivHelp GONE; any text shows both.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.linkText
                    ObservableField<String> viewModelLinkText = (viewModel != null) ? viewModel.linkText : null;
                    updateRegistration(1, viewModelLinkText);


                    // read TextUtils.isEmpty(viewModel.linkText.get())
                    boolean viewModelLinkTextIsEmpty = TextUtils.isEmpty((viewModelLinkText != null) ? viewModelLinkText.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelLinkTextIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.linkText.get()) ? View.GONE : View.VISIBLE
                    viewModelLinkTextIsEmptyViewGONEViewVISIBLE = ((viewModelLinkTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // hintTitle sets tvSubtitle's text and the visibility of both tvSubtitle and
            // layoutTips. For example, "" or null hides both.
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.hintTitle
                    ObservableField<String> viewModelHintTitle = (viewModel != null) ? viewModel.hintTitle : null;
                    updateRegistration(2, viewModelHintTitle);


                    // read viewModel.hintTitle.get()
                    viewModelHintTitleGet = (viewModelHintTitle != null) ? viewModelHintTitle.get() : null;


                    // read TextUtils.isEmpty(viewModel.hintTitle.get())
                    boolean viewModelHintTitleIsEmpty = TextUtils.isEmpty(viewModelHintTitleGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelHintTitleIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.hintTitle.get()) ? View.GONE : View.VISIBLE
                    viewModelHintTitleIsEmptyViewGONEViewVISIBLE = ((viewModelHintTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // hintSpanned is passed unchanged as tvTitle's text; no visibility depends on it.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.hintSpanned
                    ObservableField<Spanned> viewModelHintSpanned = (viewModel != null) ? viewModel.hintSpanned : null;
                    updateRegistration(3, viewModelHintSpanned);


                    // read viewModel.hintSpanned.get()
                    viewModelHintSpannedGet = (viewModelHintSpanned != null) ? viewModelHintSpanned.get() : null;
            }

            // linkLabel is read only as a string that is passed to the image-loading adapter for
            // ivHelp.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.linkLabel
                    ObservableField<String> viewModelLinkLabel = (viewModel != null) ? viewModel.linkLabel : null;
                    updateRegistration(4, viewModelLinkLabel);


                    // read viewModel.linkLabel.get()
                    viewModelLinkLabelGet = (viewModelLinkLabel != null) ? viewModelLinkLabel.get() : null;
            }

            // hintText supplies tvTip's text and hides tvTip when it is empty or null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.hintText
                    ObservableField<String> viewModelHintText = (viewModel != null) ? viewModel.hintText : null;
                    updateRegistration(5, viewModelHintText);


                    // read viewModel.hintText.get()
                    viewModelHintTextGet = (viewModelHintText != null) ? viewModelHintText.get() : null;


                    // read TextUtils.isEmpty(viewModel.hintText.get())
                    boolean viewModelHintTextIsEmpty = TextUtils.isEmpty(viewModelHintTextGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelHintTextIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.hintText.get()) ? View.GONE : View.VISIBLE
                    viewModelHintTextIsEmptyViewGONEViewVISIBLE = ((viewModelHintTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // showTip true shows ivArrow; false, or a missing field, hides it.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.showTip
                    ObservableBoolean viewModelShowTip = (viewModel != null) ? viewModel.showTip : null;
                    updateRegistration(6, viewModelShowTip);


                    // read viewModel.showTip.get()
                    boolean viewModelShowTipGet = (viewModelShowTip != null) ? viewModelShowTip.get() : false;
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelShowTipGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showTip.get() ? View.VISIBLE : View.GONE
                    viewModelShowTipViewVISIBLEViewGONE = ((viewModelShowTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each view is touched only when a bit it depends on is set, using the values
        // computed above.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelHintSpannedGet);
        }
        // When the model is null, both listeners are null here, which removes any earlier click
        // handling from layoutContainer and ivClose.
        if ((dirtyFlags & 0x180L) != 0) {
            this.layoutContainer.setOnClickListener(viewModelOnLinkClickListener);
            this.ivClose.setOnClickListener(viewModelOnCloseClickListener);
        }
        // ivEdit and ivHelp share the one visibility computed from linkText.
        if ((dirtyFlags & 0x182L) != 0) {
            this.ivEdit.setVisibility(viewModelLinkTextIsEmptyViewGONEViewVISIBLE);
            this.ivHelp.setVisibility(viewModelLinkTextIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, viewModelHintTextGet);
            this.tvTip.setVisibility(viewModelHintTextIsEmptyViewGONEViewVISIBLE);
        }
        // layoutTips hides together with tvSubtitle, so an empty hintTitle collapses layoutTips as
        // well.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelHintTitleGet);
            this.tvSubtitle.setVisibility(viewModelHintTitleIsEmptyViewGONEViewVISIBLE);
            this.layoutTips.setVisibility(viewModelHintTitleIsEmptyViewGONEViewVISIBLE);
        }
        // ivHelp's visibility comes from linkText above, while its image comes from linkLabel,
        // with the remaining arguments fixed.
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindings.loadImage(this.ivHelp, viewModelLinkLabelGet, 0, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.ivArrow.setVisibility(viewModelShowTipViewVISIBLEViewGONE);
        }
        // ivIcon is visible only while loading is true.
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivIcon.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnLinkClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; it is replaced on each bind that has a
         * model.
         */
        private BidTipViewModel value;
        /**
         * Returns null for a null model, so the view receives no listener rather than one that
         * holds null.
         */
        public OnLinkClickListenerImpl setValue(BidTipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkClick(arg0);
        }
    }
    /**
     * Follows the same pattern for the close icon, forwarding to onCloseClick.
     */
    public static class OnCloseClickListenerImpl implements android.view.View.OnClickListener{
        private BidTipViewModel value;
        public OnCloseClickListenerImpl setValue(BidTipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
