/*
 * Binds a NoDataViewModel's four strings and four booleans to four text views. Each string becomes
 * a view's text, and each boolean either shows that view (VISIBLE) or removes it (GONE). setModel
 * and the field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bit group is set. Bits 0x1 to 0x100 stand for the nine observed objects in slots 0
 * to 8, and 0x200 stands for a full refresh.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.biz_common.BR;

public class FilterItemBindingImpl extends ModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots, 0 to 8, used by updateRegistration and
        // onFieldChange. Views map as bindings[4] to firstText, [1] to secondText, [3] to
        // thirdText and [2] to fourthText.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // The tags that located these views are cleared once each view is held in a field.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so one pass re-reads all fields.
                // This assignment replaces the pending bits rather than adding to them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value that exists before the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((app.collection.NoDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.collection.NoDataViewModel Model) {
        // Listens to the model object itself in slot 5, so the model's own property events reach
        // onChangeModel.
        updateRegistration(5, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every field mask, so a new model, or null, makes all eight fields be
            // re-read and all views rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks its bit only for BR._all events. Changes reported with any other field
        // id return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowButtonOrLoadingHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModel((app.collection.NoDataViewModel) object, fieldId);
            case 6 :
                return onChangeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeShowRetry((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds model.message, and bit 0x1 refreshes fourthText's text. Returning true tells
     * the framework that a rebind is needed.
     */
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds model.showLoadingHint, and bit 0x2 drives fourthText's visibility.
     */
    private boolean onChangeShowButtonOrLoadingHint(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTip(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds model.showEmptyView, and bit 0x8 drives secondText's visibility.
     */
    private boolean onChangeShowEmptyView(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles events on the model object itself by marking 0x20, which refreshes every view just
     * as setModel does.
     */
    private boolean onChangeModel(app.collection.NoDataViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTip(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds model.showButton, and bit 0x80 drives firstText's visibility.
     */
    private boolean onChangeShowButton(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds model.showRetry, and bit 0x100 drives thirdText's visibility.
     */
    private boolean onChangeShowRetry(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. When model is null no field is read, so each
        // text is set to null and each view becomes GONE.
        app.collection.NoDataViewModel model = mModel;
        java.lang.String modelMessageGet = null;
        boolean modelShowButtonOrLoadingHintGet = false;
        java.lang.String modelSubTipGet = null;
        boolean modelShowEmptyViewGet = false;
        java.lang.String modelTitleGet = null;
        java.lang.String modelTipGet = null;
        boolean modelShowButtonGet = false;
        boolean modelShowRetryGet = false;
        int modelShowRetryViewGone = 0;
        int modelShowButtonViewVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMessage = null;
        int modelShowButtonOrLoadingHintViewVisibleGone = 0;
        androidx.databinding.ObservableBoolean modelShowButtonOrLoadingHint = null;
        int modelShowEmptyViewViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSubTip = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableBoolean modelShowButton = null;
        androidx.databinding.ObservableBoolean modelShowRetry = null;
        androidx.databinding.ObservableBoolean modelShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.String> modelTip = null;

        // 0x3ff covers all ten bits; a zero result means there is nothing to recompute.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x20 (model) and 0x200 (all). Example: a tip
            // change sets 0x40, which meets 0x260 below but not 0x221, so only the tip branch
            // runs.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registration is renewed on every pass so that slot 0 follows whatever object
                    // model.message holds now. With a null model the slot is registered with null.
                    updateRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.get()
                        modelMessageGet = modelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (model != null) {
                        // read model.showLoadingHint
                        modelShowButtonOrLoadingHint = model.showLoadingHint;
                    }
                    updateRegistration(1, modelShowButtonOrLoadingHint);


                    // A null observable leaves the boolean false, which maps to GONE.
                    if (modelShowButtonOrLoadingHint != null) {
                        // read model.showLoadingHint.get()
                        modelShowButtonOrLoadingHintGet = modelShowButtonOrLoadingHint.get();
                    }
                if((dirtyFlags & 0x222L) != 0) {
                    if(modelShowButtonOrLoadingHintGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.showLoadingHint.get() ? View.VISIBLE : View.GONE
                    modelShowButtonOrLoadingHintViewVisibleGone = ((modelShowButtonOrLoadingHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (model != null) {
                        // read model.subTip
                        modelSubTip = model.subTip;
                    }
                    updateRegistration(2, modelSubTip);


                    if (modelSubTip != null) {
                        // read model.subTip.get()
                        modelSubTipGet = modelSubTip.get();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (model != null) {
                        // read model.showEmptyView
                        modelShowEmptyView = model.showEmptyView;
                    }
                    updateRegistration(3, modelShowEmptyView);


                    if (modelShowEmptyView != null) {
                        // read model.showEmptyView.get()
                        modelShowEmptyViewGet = modelShowEmptyView.get();
                    }
                if((dirtyFlags & 0x228L) != 0) {
                    if(modelShowEmptyViewGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read model.showEmptyView.get() ? View.VISIBLE : View.GONE
                    modelShowEmptyViewViewGone = ((modelShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(4, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (model != null) {
                        // read model.tip
                        modelTip = model.tip;
                    }
                    updateRegistration(6, modelTip);


                    if (modelTip != null) {
                        // read model.tip.get()
                        modelTipGet = modelTip.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (model != null) {
                        // read model.showButton
                        modelShowButton = model.showButton;
                    }
                    updateRegistration(7, modelShowButton);


                    if (modelShowButton != null) {
                        // read model.showButton.get()
                        modelShowButtonGet = modelShowButton.get();
                    }
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(modelShowButtonGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.showButton.get() ? View.VISIBLE : View.GONE
                    modelShowButtonViewVisibleGone = ((modelShowButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.showRetry
                        modelShowRetry = model.showRetry;
                    }
                    updateRegistration(8, modelShowRetry);


                    if (modelShowRetry != null) {
                        // read model.showRetry.get()
                        modelShowRetryGet = modelShowRetry.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(modelShowRetryGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.showRetry.get() ? View.VISIBLE : View.GONE
                    modelShowRetryViewGone = ((modelShowRetryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x224L) != 0) {

            // View writes happen only after all reads and use the same masks, so a view is touched
            // only when one of its inputs or the model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, modelSubTipGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // firstText shows subTip, but its visibility follows showButton.
            this.firstText.setVisibility(modelShowButtonViewVisibleGone);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, modelTitleGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // secondText shows title, and its visibility follows showEmptyView.
            this.secondText.setVisibility(modelShowEmptyViewViewGone);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, modelTipGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // thirdText shows tip, and its visibility follows showRetry.
            this.thirdText.setVisibility(modelShowRetryViewGone);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, modelMessageGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // fourthText's visibility follows showLoadingHint: true gives VISIBLE, and false or a
            // missing observable gives GONE.
            this.fourthText.setVisibility(modelShowButtonOrLoadingHintViewVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
