/*
 * Binds the phone-binding login layout to a LoginViewModel and a click listener. Each observable
 * field of the model and each variable owns one bit of mDirtyFlags. Setters and field-change
 * callbacks set that bit and request a rebind; executeBindings then clears the flags under the
 * lock, rereads only the marked values and pushes them into the views. Two inverse listeners carry
 * text typed into phone and etCode back into the model's fields. The close button reaches the
 * current click listener through a ClickCallback.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torsavex.awesome.uc.ui.cylavik.BR;

import callback.ClickCallback;

public class UcLoginBindPhoneBindingImpl extends UcLoginBindPhoneBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Runs on each text change in etCode once executeBindings has installed it as a text watcher.
     * It copies the text into model.code, and the edit is dropped when the model or its code field
     * is null.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            String modelCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            if (modelJavaLangObjectNull) {



                modelCode = model.code;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {


                    // If the value differs, setting the field notifies its observers, which marks
                    // bit 0x10 and rebinds etCode with the text it already shows.
                    modelCode.set(modelCodeGet);
                }
            }
        }
    };
    /**
     * Works like the etCode listener, but copies the phone view's text into model.phone.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            String modelPhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            if (modelJavaLangObjectNull) {



                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {


                    modelPhone.set(modelPhoneGet);
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The base class has no public field for this view or for mboundView2, so both are held here
     * to receive the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Wraps this binding as a ClickCallback with source id 1 for the close button, so a click is
     * routed through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Bits: 0x1 phone, 0x2 isCanLogin, 0x4 isShowSendCode, 0x8 codeAlreadySend, 0x10 code, 0x20
     * codeTip, 0x40 model, 0x80 onClickListener, 0x100 full rebind. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UcLoginBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the nine views of the layout into an array by
        // their index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcLoginBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, matching the local field ids 0 to 5 used by updateRegistration and
        // onFieldChange. The casts take each view from its index.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.close.setTag(null);
        this.etCode.setTag(null);
        this.llPhoneBind.setTag(null);
        this.login.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.phone.setTag(null);
        this.sendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 1);
        // Makes the first pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored.
        boolean variableSet = true;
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
            // Bit 0x40 is in all six model masks. A new model therefore makes the next pass reread
            // every field and move each registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x80 is tested only by the 0x180 block that sets five click listeners. close is
            // not among them, because it goes through mCallback21.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 phone, 1 isCanLogin, 2
        // isShowSendCode, 3 codeAlreadySend, 4 code, 5 codeTip. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMIsCanLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMIsShowSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelMCodeAlreadySend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMCodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPhone(androidx.databinding.ObservableField<java.lang.String> ModelMPhone, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Other property ids are reported as
        // not handled, and this holds for all six handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsCanLogin(androidx.databinding.ObservableBoolean ModelMIsCanLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsShowSendCode(androidx.databinding.ObservableBoolean ModelMIsShowSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCodeAlreadySend(androidx.databinding.ObservableBoolean ModelMCodeAlreadySend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCode(androidx.databinding.ObservableField<java.lang.String> ModelMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCodeTip(androidx.databinding.ObservableField<java.lang.String> ModelMCodeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneGet = null;
        java.lang.String modelCodeGet = null;
        boolean modelIsShowSendCodeGet = false;
        int modelIsShowSendCodeGetIntVisibleVISIBLEInvisibleGON = 0;
        boolean modelCodeAlreadySendGetBoolFalseGSENDOUTTIME = false;
        int sendCodeTextColor = 0;
        com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
        boolean modelIsCanLoginGet = false;
        boolean modelCodeAlreadySendGet = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelCodeTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        androidx.databinding.ObservableBoolean modelIsCanLogin = null;
        androidx.databinding.ObservableBoolean modelIsShowSendCode = null;
        androidx.databinding.ObservableBoolean modelCodeAlreadySend = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelCodeTip = null;
        // Mask 0x17f covers every model-related bit plus 0x100. A pass caused only by a new click
        // listener (0x80) skips all model reads.
        if ((dirtyFlags & 0x17fL) != 0) {

                // Example: after setModel the flags hold 0x40, and 0x40 & 0x141 is nonzero, so
                // phone is reread. A change to codeTip alone (0x20) skips this block.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (model != null) {
                            // read model.phone
                            modelPhone = model.phone;
                        }
                        // Moves the observer for id 0 onto the current field, or drops it when the
                        // model or the field is null, so later set calls on the field reach
                        // onChangeModelMPhone.
                        updateRegistration(0, modelPhone);


                        if (modelPhone != null) {
                            // read model.phone.get()
                            modelPhoneGet = modelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (model != null) {
                            // read model.isCanLogin
                            modelIsCanLogin = model.MIsCanLogin;
                        }
                        updateRegistration(1, modelIsCanLogin);


                        if (modelIsCanLogin != null) {
                            // read model.isCanLogin.get()
                            modelIsCanLoginGet = modelIsCanLogin.get();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {


                        if (model != null) {
                            // read model.isShowSendCode
                            modelIsShowSendCode = model.MIsShowSendCode;
                        }
                        updateRegistration(2, modelIsShowSendCode);
                        if (modelIsShowSendCode != null) {
                            // read model.isShowSendCode.get()
                            modelIsShowSendCodeGet = modelIsShowSendCode.get();
                        }
                    if((dirtyFlags & 0x144L) != 0) {
                        if(modelIsShowSendCodeGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read model.isShowSendCode.get() ? View.VISIBLE : View.GONE
                        modelIsShowSendCodeGetIntVisibleVISIBLEInvisibleGON = ((modelIsShowSendCodeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x148L) != 0) {
                        if (model != null) {
                            // read model.codeAlreadySend
                            modelCodeAlreadySend = model.MCodeAlreadySend;
                        }
                        updateRegistration(3, modelCodeAlreadySend);


                        if (modelCodeAlreadySend != null) {
                            // read model.codeAlreadySend.get()
                            modelCodeAlreadySendGet = modelCodeAlreadySend.get();
                        }
                    if((dirtyFlags & 0x148L) != 0) {
                        if(modelCodeAlreadySendGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read !model.codeAlreadySend.get()
                        modelCodeAlreadySendGetBoolFalseGSENDOUTTIME = !modelCodeAlreadySendGet;
                        // 0xFFFFFFFF, white
                        sendCodeTextColor = -1;
                }
                if ((dirtyFlags & 0x150L) != 0) {
                        if (model != null) {
                            // read model.code
                            modelCode = model.code;
                        }
                        updateRegistration(4, modelCode);


                        if (modelCode != null) {
                            // read model.code.get()
                            modelCodeGet = modelCode.get();
                        }
                }
                if ((dirtyFlags & 0x160L) != 0) {
                        if (model != null) {
                            // read model.codeTip
                            modelCodeTip = model.codeTip;
                        }
                        updateRegistration(5, modelCodeTip);


                        if (modelCodeTip != null) {
                            // read model.codeTip.get()
                            modelCodeTipGet = modelCodeTip.get();
                        }
                }
        }
        // These do not depend on any variable, so they are attached on the first pass and again
        // only when invalidateAll runs.
        if ((dirtyFlags & 0x100L) != 0) {

            this.close.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The adapter leaves etCode alone when its text already equals the value, so text just
            // written back by the inverse listener does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCodeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null listener clears clicks on these five views.
            this.llPhoneBind.setOnClickListener(onClickListener);
            this.login.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.sendCode.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // A null model or null isCanLogin field leaves the value false, which disables
            // loginTv.
            this.loginTv.setEnabled(modelIsCanLoginGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhoneGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.sendCode.setEnabled(modelCodeAlreadySendGetBoolFalseGSENDOUTTIME);
            // The colour is set again on every codeAlreadySend change, but always to the same
            // value.
            this.sendCode.setTextColor(sendCodeTextColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode, modelCodeTipGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.sendCode.setVisibility(modelIsShowSendCodeGetIntVisibleVISIBLEInvisibleGON);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The listener is read at click time, so one set later is used without another pass.
        // sourceId is not consulted.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // android.view.View
        android.view.View viewVar = null;

        viewVar = callbackArg_0;
        // onClickListener != null
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        // A click while no listener is set does nothing.
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(viewVar);
        }
    }
}
