/*
 * Keeps the verification-code login screen in step with a LoginViewModel: the phone text, the
 * send-code view's text, enabled state and colour, and the click handlers. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and refreshes only the views whose bits are set. The
 * model's mPhone, mCodeAlreadySend and mCodeTip sit in observable slots 0, 1 and 2, so a change to
 * any one of them marks only its own bit.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.R;

import callback.ClickCallback;

public class UcLoginVerifyViewBindingImpl extends UcLoginVerifyViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        // These id-only views take indices 6 to 8 of the 9-slot array, and the tagged views fill
        // indices 0 to 5.
        sViewsWithIds.put(R.id.edit_code_login, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public UcLoginVerifyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcLoginVerifyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved for the model's fields. bindings[2] is not passed
        // up; it is kept here as mboundView2, the view that shows the phone.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.torsavex.awesome.uc.ui.cylavik.VerificationCodeView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneChange.setTag(null);
        this.sendCode.setTag(null);
        this.tvBackToDirectLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ClickCallback(this, 1);
        mCallback20 = new ClickCallback(this, 2);
        // Sets only 0x20. Every mask tested in executeBindings includes 0x20, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. For a known id, a value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.torsavex.awesome.uc.ui.cylavik.LoginViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torsavex.awesome.uc.ui.cylavik.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of the 0x29, 0x2a and 0x2c masks, so a new model makes executeBindings
            // re-read and re-register all three fields. It is not part of 0x30, so the listeners
            // are not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x10 and 0x20 make up the 0x30 mask, which reapplies the listener to the root,
            // sendCode and tvBackToDirectLogin.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids pass the clicked view to whatever listener is set at click time; with no
        // listener set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMCodeAlreadySend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMCodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPhone(androidx.databinding.ObservableField<java.lang.String> ModelMPhone, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark the phone
        // bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as mPhone and marks 0x2, so only the send-code state and colour are
     * refreshed.
     */
    private boolean onChangeModelMCodeAlreadySend(androidx.databinding.ObservableBoolean ModelMCodeAlreadySend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which only the 0x2c branch reads, so a new tip updates only sendCode's text.
     */
    private boolean onChangeModelMCodeTip(androidx.databinding.ObservableField<java.lang.String> ModelMCodeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so bits set by a concurrent
            // setter or field change lead to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMPhone = null;
        // The model and listener are read once into locals, so the whole pass works from one
        // consistent pair even if a setter runs in the meantime.
        com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
        int sendCodeTextColor = 0;
        java.lang.String modelMCodeTip = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableField<java.lang.String> modelMPhone1 = null;
        androidx.databinding.ObservableBoolean modelMCodeAlreadySend = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCodeTip1 = null;
        boolean modelMCodeAlreadySendGet = false;
        boolean sendCodeTextViewEnabled = false;

        // 0x2f covers the model, its three fields and a full rebind. If none of these bits is set,
        // the model is not read at all.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Example: a set on mPhone marks 0x1, and 0x1 & 0x29 is non-zero, so only the
                // phone is re-read and then shown in mboundView2.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.mPhone
                        modelMPhone1 = model.mPhone;
                    }
                    // Registration runs even when the field is null, which removes the listener
                    // from the previous model's mPhone in slot 0.
                    updateRegistration(0, modelMPhone1);

                    if (modelMPhone1 != null) {
                        // read model.mPhone.get()
                        modelMPhone = modelMPhone1.get();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (model != null) {
                        // read model.mCodeAlreadySend
                        modelMCodeAlreadySend = model.mCodeAlreadySend;
                    }
                    updateRegistration(1, modelMCodeAlreadySend);


                    // With no model or no field the flag stays false, so sendCode is enabled and
                    // coloured orange.
                    if (modelMCodeAlreadySend != null) {
                        // read model.mCodeAlreadySend.get()
                        modelMCodeAlreadySendGet = modelMCodeAlreadySend.get();
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(modelMCodeAlreadySendGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !model.mCodeAlreadySend.get()
                        sendCodeTextViewEnabled = !modelMCodeAlreadySendGet;
                        // grey once the code has been sent, orange otherwise
                        sendCodeTextColor = ((modelMCodeAlreadySendGet) ? (0xFF999999) : (0xFFFF7414));
                }
                // A change to mCodeTip marks 0x4 and reaches only this branch and the matching
                // setText on sendCode below.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (model != null) {
                        // read model.mCodeTip
                        modelMCodeTip1 = model.mCodeTip;
                    }
                    updateRegistration(2, modelMCodeTip1);

                    if (modelMCodeTip1 != null) {
                        // read model.mCodeTip.get()
                        modelMCodeTip = modelMCodeTip1.get();
                    }
                }
        }
        // The root, sendCode and tvBackToDirectLogin hold the listener itself, so they are
        // reassigned whenever it changes and on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
            this.sendCode.setOnClickListener(onClickListener);
            this.tvBackToDirectLogin.setOnClickListener(onClickListener);
        }
        // close and phoneChange keep callbacks that read mOnClickListener at click time, so they
        // need setting only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.close.setOnClickListener(mCallback19);
            this.phoneChange.setOnClickListener(mCallback20);
        }
        // Runs for a phone change, a new model or a full rebind.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMPhone);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Once the code has been sent, sendCode takes neither clicks nor focus, so it cannot
            // fire the listener until mCodeAlreadySend turns false again.
            this.sendCode.setClickable(sendCodeTextViewEnabled);
            this.sendCode.setEnabled(sendCodeTextViewEnabled);
            this.sendCode.setFocusable(sendCodeTextViewEnabled);
            this.sendCode.setTextColor(sendCodeTextColor);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // sendCode's text comes from mCodeTip while its enabled state comes from
            // mCodeAlreadySend, so the two are refreshed by separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode, modelMCodeTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.mPhone
        0x2L: model.mCodeAlreadySend
        0x4L: model.mCodeTip
        0x8L: model
        0x10L: onClickListener
        0x20L: null (full rebind)
        0x40L: model.mCodeAlreadySend.get() is false
        0x80L: model.mCodeAlreadySend.get() is true
    */
}
