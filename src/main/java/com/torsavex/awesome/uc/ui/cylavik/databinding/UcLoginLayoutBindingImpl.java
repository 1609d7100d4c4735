/*
 * Keeps the login screen's views in step with a LoginViewModel and one shared click listener,
 * using the androidx data binding dirty-flag scheme. Setters and observable-field callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the model fields whose bit (or the full-invalidate bit 0x4000) is
 * set, re-registers observers for them, and pushes the values to the views. Three inverse
 * listeners copy the checkbox state and the phone and code text back into the model's observables.
 * Five ClickCallback objects send clicks on close, send, login, weixin and cyberIdentity through
 * _internalCallbackOnClick to the bound onClickListener.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.R;

import callback.ClickCallback;

/**
 * Acts as the ClickCallbackListener for its own ClickCallback objects, so each view click comes
 * back here with the numeric source id the callback was built with.
 */
public class UcLoginLayoutBindingImpl extends UcLoginLayoutBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots 10 to 16 of
        // the bindings array; the private constructor casts those same slots, for example
        // login_title goes to bindings[10], a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 10);
        sViewsWithIds.put(R.id.login_desc, 11);
        sViewsWithIds.put(R.id.layout_phone, 12);
        sViewsWithIds.put(R.id.layout_code, 13);
        sViewsWithIds.put(R.id.agreement, 14);
        sViewsWithIds.put(R.id.tv_other, 15);
        sViewsWithIds.put(R.id.viewDriverLine, 16);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox changes state and copies isChecked() into
        // model.mIsAgreementChecked; if the model or that field is null the new state is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mIsAgreementChecked.get()
            //         is model.mIsAgreementChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;

            // Reads mModel once into a local so a concurrent setModel cannot swap the model
            // between the null check and the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.mIsAgreementChecked != null
                boolean modelIsAgreementCheckedJavaLangObjectNull = false;
                // model.mIsAgreementChecked
                androidx.databinding.ObservableBoolean modelIsAgreementChecked = model.mIsAgreementChecked;

                modelIsAgreementCheckedJavaLangObjectNull = (modelIsAgreementChecked) != (null);
                if (modelIsAgreementCheckedJavaLangObjectNull) {




                    modelIsAgreementChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on text edits in the code field: getTextString turns the field's text into a String,
     * which is stored in model.mCode only when both the model and mCode are non-null.
     */
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mCode.get()
            //         is model.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
            // model.mCode
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            // model.mCode != null
            boolean modelCodeJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.mCode;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the code listener, but for the phone field and model.mPhone; setting mPhone later
     * flags slot 6 and rewrites the phone text on the next pass.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPhone.get()
            //         is model.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
            // model.mPhone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model.mPhone != null
            boolean modelPhoneJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.mPhone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.mIsCanLogin
        flag 1 (0x2L): model.mLoginBtn
        flag 2 (0x4L): model.mErrorMsg
        flag 3 (0x8L): model.mCode
        flag 4 (0x10L): model.mCodeTip
        flag 5 (0x20L): model.mIsAgreementChecked
        flag 6 (0x40L): model.mPhone
        flag 7 (0x80L): model.mIsShowSendCode
        flag 8 (0x100L): model
        flag 9 (0x200L): checkBg
        flag 12 (0x1000L): onClickListener
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): model.mErrorMsg.get() is not empty
        flag 16 (0x10000L): model.mErrorMsg.get() is empty
    flag mapping end*/
    // Callback for listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback is final and built once in the constructor, so executeBindings can attach them
     * just once and still reach a listener set later.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree into a 17-slot array, slots 0 to 16, using the view tags
     * and sViewsWithIds, before the private constructor casts each slot.
     */
    public UcLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UcLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (0 to 7) used by updateRegistration and
        // onFieldChange; the casted views must follow the base class constructor's parameter
        // order, so reordering either side assigns views to the wrong fields.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags of the bound views now that their slots are resolved.
        this.checkbox.setTag(null);
        this.close.setTag(null);
        this.code.setTag(null);
        this.cyberIdentity.setTag(null);
        this.errorMsg.setTag(null);
        this.inner.setTag(null);
        this.login.setTag(null);
        this.phone.setTag(null);
        this.send.setTag(null);
        this.weixin.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 5);
        // Source ids set here select the branch in _internalCallbackOnClick: 1 close, 2 send, 3
        // login, 4 weixin, 5 cyberIdentity.
        mCallback9 = new ClickCallback(this, 3);
        mCallback8 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 1);
        // Forces a first full pass, which is the only time the listeners and text watchers are
        // attached (the 0x4000 block).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4000 alone is in every mask checked in
                // executeBindings and so already triggers every section.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending; zero means executeBindings has consumed
            // everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id; returns false for an id this layout does not declare
     * so the caller can tell it was ignored. A value of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torsavex.awesome.uc.ui.cylavik.LoginViewModel) variable);
        }
        else if (BR.checkBg == variableId) {
            setCheckBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.showPrivacy == variableId) {
            setShowPrivacy((java.lang.Boolean) variable);
        }
        else if (BR.isSelectedPrivacy == variableId) {
            setIsSelectedPrivacy((java.lang.Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.displayRight == variableId) {
            setDisplayRight((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setDisplayRight(@Nullable java.lang.Boolean DisplayRight) {
        // Stores the value only: no dirty bit and no rebind, and executeBindings reads nothing
        // from it; setIsSelectedPrivacy and setShowPrivacy behave the same way.
        this.mDisplayRight = DisplayRight;
    }
    @Override
    public void setIsSelectedPrivacy(@Nullable java.lang.Boolean IsSelectedPrivacy) {
        this.mIsSelectedPrivacy = IsSelectedPrivacy;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x1000 only re-attaches the checkbox listener (mask 0x5000); the other clickable
        // views read mOnClickListener when clicked, so they pick up the new listener without a
        // rebind.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setCheckBg(@Nullable android.graphics.drawable.Drawable CheckBg) {
        // Bit 0x200 makes the next pass set this drawable as the checkbox background (mask
        // 0x4200).
        this.mCheckBg = CheckBg;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.checkBg);
        super.requestRebind();
    }
    @Override
    public void setShowPrivacy(@Nullable java.lang.Boolean ShowPrivacy) {
        this.mShowPrivacy = ShowPrivacy;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable; returning true
        // tells the framework to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMIsCanLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMLoginBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMCodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMIsAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMIsShowSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot, for example slot 5 gives 0x20, and reacts only to BR._all,
     * which is the id an ObservableBoolean or ObservableField reports on set().
     */
    private boolean onChangeModelMIsCanLogin(androidx.databinding.ObservableBoolean ModelMIsCanLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMLoginBtn(androidx.databinding.ObservableField<java.lang.String> ModelMLoginBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMErrorMsg(androidx.databinding.ObservableField<java.lang.String> ModelMErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCode(androidx.databinding.ObservableField<java.lang.String> ModelMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCodeTip(androidx.databinding.ObservableField<java.lang.String> ModelMCodeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsAgreementChecked(androidx.databinding.ObservableBoolean ModelMIsAgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPhone(androidx.databinding.ObservableField<java.lang.String> ModelMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsShowSendCode(androidx.databinding.ObservableBoolean ModelMIsShowSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
        // Fields are copied to locals so one pass uses a single consistent set of values even if
        // setters run on another thread.
        android.graphics.drawable.Drawable mCheckBg = this.mCheckBg;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // model.mLoginBtn.get()
        java.lang.String modelLoginBtnGet = null;
        // model.mIsCanLogin.get()
        boolean modelIsCanLoginGet = false;
        // model.mCode.get()
        java.lang.String modelCodeGet = null;
        // model.mCodeTip.get()
        java.lang.String modelCodeTipGet = null;
        // model.mErrorMsg
        androidx.databinding.ObservableField<java.lang.String> modelErrorMsg = null;
        // model.mCode
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        // model.mIsAgreementChecked
        androidx.databinding.ObservableBoolean modelIsAgreementChecked = null;
        // model.mIsCanLogin
        androidx.databinding.ObservableBoolean modelCanLogin = null;
        // model.mIsAgreementChecked.get()
        boolean modelIsAgreementCheckedGet = false;
        // model.mErrorMsg.get()
        java.lang.String modelErrorMsgGet = null;
        // model.mErrorMsg.get().isEmpty()
        boolean modelErrorMsgGetIsEmpty = false;
        // model.mPhone.get()
        java.lang.String modelPhoneGet = null;
        // model.mIsShowSendCode.get()
        boolean modelIsShowSendCodeGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelLoginBtn1 = null;
        int modelErrorMsgStringEmptyViewINVISIBLEViewVISIBLE = 0;
        // model.mIsShowSendCode
        androidx.databinding.ObservableBoolean modelIsShowSendCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> modelCodeTip = null;

        // 0x41ff combines invalidate (0x4000), model (0x100) and field bits 0 to 7. If only mPhone
        // changed, dirtyFlags is 0x40, so only the 0x4140 block below reads anything.
        if ((dirtyFlags & 0x41ffL) != 0) {


            if ((dirtyFlags & 0x4101L) != 0) {

                    if (model != null) {
                        // read model.mIsCanLogin
                        modelCanLogin = model.mIsCanLogin;
                    }
                    // Called even when the field is null: registering null for slot 0 drops the
                    // observer left on the previous model's field, so that old field stops
                    // triggering rebinds.
                    updateRegistration(0, modelCanLogin);


                    if (modelCanLogin != null) {
                        // read model.mIsCanLogin.get()
                        modelIsCanLoginGet = modelCanLogin.get();
                    }
            }
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (model != null) {
                        // read model.mLoginBtn
                        modelLoginBtn1 = model.mLoginBtn;
                    }
                    updateRegistration(1, modelLoginBtn1);


                    if (modelLoginBtn1 != null) {
                        // read model.mLoginBtn.get()
                        modelLoginBtnGet = modelLoginBtn1.get();
                    }
            }
            if ((dirtyFlags & 0x4104L) != 0) {

                    if (model != null) {
                        // read model.mErrorMsg
                        modelErrorMsg = model.mErrorMsg;
                    }
                    updateRegistration(2, modelErrorMsg);


                    if (modelErrorMsg != null) {
                        // read model.mErrorMsg.get()
                        modelErrorMsgGet = modelErrorMsg.get();
                    }


                    // A null message leaves isEmpty false, so the view stays VISIBLE with no text;
                    // only an empty string "" gives INVISIBLE, which still keeps its layout space.
                    if (modelErrorMsgGet != null) {
                        // read model.mErrorMsg.get().isEmpty()
                        modelErrorMsgGetIsEmpty = modelErrorMsgGet.isEmpty();
                    }
                    if((dirtyFlags & 0x4104L) != 0) {
                        if(modelErrorMsgGetIsEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // val model.mErrorMsg.get().isEmpty() ? View.INVISIBLE : View.VISIBLE
                    modelErrorMsgStringEmptyViewINVISIBLEViewVISIBLE = ((modelErrorMsgGetIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4108L) != 0) {

                    if (model != null) {
                        // read model.mCode
                        modelCode = model.mCode;
                    }
                    updateRegistration(3, modelCode);


                    if (modelCode != null) {
                        // read model.mCode.get()
                        modelCodeGet = modelCode.get();
                    }
            }
            if ((dirtyFlags & 0x4110L) != 0) {

                    if (model != null) {
                        // read model.mCodeTip
                        modelCodeTip = model.mCodeTip;
                    }
                    updateRegistration(4, modelCodeTip);


                    if (modelCodeTip != null) {
                        // read model.mCodeTip.get()
                        modelCodeTipGet = modelCodeTip.get();
                    }
            }
            if ((dirtyFlags & 0x4120L) != 0) {

                    if (model != null) {
                        // read model.mIsAgreementChecked
                        modelIsAgreementChecked = model.mIsAgreementChecked;
                    }
                    updateRegistration(5, modelIsAgreementChecked);


                    if (modelIsAgreementChecked != null) {
                        // read model.mIsAgreementChecked.get()
                        modelIsAgreementCheckedGet = modelIsAgreementChecked.get();
                    }
            }
            if ((dirtyFlags & 0x4140L) != 0) {

                    if (model != null) {
                        // read model.mPhone
                        modelPhone = model.mPhone;
                    }
                    updateRegistration(6, modelPhone);


                    if (modelPhone != null) {
                        // read model.mPhone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x4180L) != 0) {

                    if (model != null) {
                        // read model.mIsShowSendCode
                        modelIsShowSendCode = model.mIsShowSendCode;
                    }
                    updateRegistration(7, modelIsShowSendCode);


                    if (modelIsShowSendCode != null) {
                        // read model.mIsShowSendCode.get()
                        modelIsShowSendCodeGet = modelIsShowSendCode.get();
                    }
            }
        }

        // The checkbox background changes only on a full invalidate or when checkBg is set.
        if ((dirtyFlags & 0x4200L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkbox, mCheckBg);
        }
        if ((dirtyFlags & 0x4120L) != 0) {

                // Does nothing when the checkbox already shows this state, so the round trip from
                // the inverse listener into the model and back does not loop.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelIsAgreementCheckedGet);
        }
        // 0x5000 is the onClickListener bit (0x1000) plus invalidate (0x4000); the checkbox gets
        // the listener directly rather than through a ClickCallback.
        if ((dirtyFlags & 0x5000L) != 0) {

                this.checkbox.setOnClickListener(onClickListener);
        }
        // Only a full invalidate attaches these listeners and watchers; they are fixed fields, so
        // later partial passes have no need to attach them again.
        if ((dirtyFlags & 0x4000L) != 0) {

                // The inverse listener is registered with a null OnCheckedChangeListener, so user
                // toggles reach the model only through checkboxandroidCheckedAttrChanged.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkboxandroidCheckedAttrChanged);
                this.close.setOnClickListener(mCallback7);
                // Text edits in the code field fire codeandroidTextAttrChanged, which writes
                // model.mCode; that raises slot 3 and the next pass writes the same text back.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)codeandroidTextAttrChanged);
                this.cyberIdentity.setOnClickListener(mCallback11);
                this.login.setOnClickListener(mCallback9);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)phoneandroidTextAttrChanged);
                this.send.setOnClickListener(mCallback8);
                this.weixin.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x4108L) != 0) {

                // setText skips the write when the content is unchanged, which stops the text
                // watcher from firing again and keeps the cursor where it is while the user types.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, modelCodeGet);
        }
        if ((dirtyFlags & 0x4104L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsg, modelErrorMsgGet);
                // Visibility comes from the value worked out in the 0x4104 block, so text and
                // visibility always change in the same pass.
                this.errorMsg.setVisibility(modelErrorMsgStringEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

                // The login button's enabled state follows model.mIsCanLogin, and is false
                // whenever the model or that field is null.
                this.login.setEnabled(modelIsCanLoginGet);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, modelLoginBtnGet);
        }
        if ((dirtyFlags & 0x4140L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhoneGet);
        }
        if ((dirtyFlags & 0x4180L) != 0) {

                // The send button's enabled state follows mIsShowSendCode, while its label comes
                // from mCodeTip in the next block; each has its own bit, so either can change
                // alone.
                this.send.setEnabled(modelIsShowSendCodeGet);
        }
        if ((dirtyFlags & 0x4110L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.send, modelCodeTipGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mOnClickListener is read at click time and handed the clicked view, so one listener
        // serves all five views by checking which view it got; with no listener the click is
        // ignored, and unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                // callback: onClickListener != null
                if (onClickListener != null) {
                    // callback: onClickListener.onClick(close)
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                if (onClickListener != null) {
                    // callback: onClickListener.onClick(send)
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                if (onClickListener != null) {
                    // callback: onClickListener.onClick(login)
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                if (onClickListener != null) {
                    // callback: onClickListener.onClick(weixin)
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from mCallback11, which is attached to cyberIdentity.
            case 5: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                if (onClickListener != null) {
                    // callback: onClickListener.onClick(cyberIdentity)
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
