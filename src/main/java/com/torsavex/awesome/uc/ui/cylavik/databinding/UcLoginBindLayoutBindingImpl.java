/*
 * Binds a login layout's views to a LoginViewModel and sends clicks on close, send and login to
 * one shared View.OnClickListener. Setters and observable-change callbacks OR bits into
 * mDirtyFlags under the instance lock, then request a rebind. executeBindings takes and clears
 * those bits, re-reads only the model observables whose bits are set, re-registers them, and
 * pushes their values into the views. Two inverse listeners write the typed text of phone and code
 * back into model.phone and model.code. The constructor ends with invalidateAll, so the first pass
 * also attaches the click wrappers and text watchers.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.LoginViewModel;
import com.torsavex.awesome.uc.ui.cylavik.R;

import callback.ClickCallback;

/**
 * Implements ClickCallbackListener so each ClickCallback wrapper created in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class UcLoginBindLayoutBindingImpl extends UcLoginBindLayoutBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 7 to 10 of the
        // bindings array, after the bound views and the root in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 7);
        sViewsWithIds.put(R.id.login_desc, 8);
        sViewsWithIds.put(R.id.layout_phone, 9);
        sViewsWithIds.put(R.id.layout_code, 10);
    }
    /**
     * Source id 2 is attached to send; mCallback16 (id 1) goes to close and mCallback18 (id 3)
     * goes to login, all in the full-rebind block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code field's text changes and copies the current text into model.code; if
        // the model or model.code is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // model
            LoginViewModel model = mModel;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.code;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    // This set reaches onFieldChange slot 5 through the registration made in
                    // executeBindings, which marks bit 0x20 so the next pass re-reads model.code.
                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the code listener for the phone field: it stores the current text into
        // model.phone, or does nothing when the model or model.phone is null.
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // model
            LoginViewModel model = mModel;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    // Reaches slot 0 of onFieldChange, which marks bit 0x1 for the next pass.
                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag bits: 0x1-0x20 model observables, 0x40 model, 0x100 click listener, 0x800 full rebind
    private long mDirtyFlags = -1L;
    public UcLoginBindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, using the layout's tags for bound
        // views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UcLoginBindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable slots, 0 to 5, that updateRegistration and
        // onFieldChange use; bindings[0], the root, is passed as inner.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that were used to find the bound views during mapping.
        this.close.setTag(null);
        this.code.setTag(null);
        this.errorMsg.setTag(null);
        this.inner.setTag(null);
        this.login.setTag(null);
        this.phone.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 2);
        mCallback16 = new ClickCallback(this, 1);
        mCallback18 = new ClickCallback(this, 3);
        // Called last, once the click wrappers exist, so the first executeBindings can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x800 alone is enough, because every section mask in
                // executeBindings includes 0x800, so all sections run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use; a value of the wrong type fails at the
        // cast. Only model and onClickListener set dirty bits.
        if (BR.model == variableId) {
            setModel((com.torsavex.awesome.uc.ui.cylavik.LoginViewModel) variable);
        }
        else if (BR.isSelectedPrivacy == variableId) {
            setIsSelectedPrivacy((java.lang.Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showPrivacy == variableId) {
            setShowPrivacy((java.lang.Boolean) variable);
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
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in every observable section mask (0x841 to 0x860), so a new model re-reads
            // and re-registers all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedPrivacy(@Nullable java.lang.Boolean IsSelectedPrivacy) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIsSelectedPrivacy = IsSelectedPrivacy;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x100 is in no section mask; no view changes, because the listener is read from
            // mOnClickListener at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setShowPrivacy(@Nullable java.lang.Boolean ShowPrivacy) {
        this.mShowPrivacy = ShowPrivacy;
    }
    @Override
    public void setDisplayRight(@Nullable java.lang.Boolean DisplayRight) {
        this.mDisplayRight = DisplayRight;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 phone, 1 isCanLogin, 2
        // isShowSendCode, 3 codeTipBind, 4 errorMsg, 5 code. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMIsCanLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMIsShowSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelMCodeTipBind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPhone(androidx.databinding.ObservableField<java.lang.String> ModelMPhone, int fieldId) {
        // Only a whole-field notification (BR._all), which ObservableField.set sends, marks the
        // slot; returning true lets the base class schedule the rebind.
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
    private boolean onChangeModelMCodeTipBind(androidx.databinding.ObservableField<java.lang.String> ModelMCodeTipBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMErrorMsg(androidx.databinding.ObservableField<java.lang.String> ModelMErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCode(androidx.databinding.ObservableField<java.lang.String> ModelMCode, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.phone.get()
        java.lang.String modelPhoneGet = null;
        // model.phone
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        // model.isShowSendCode
        ObservableBoolean modelIsShowSendCode = null;
        // model.isShowSendCode.get()
        boolean modelIsShowSendCodeGet1 = false;
        // model.isCanLogin
        ObservableBoolean modelIsCanLogin = null;
        // model.isCanLogin.get()
        boolean modelIsCanLoginGet = false;
        // model.codeTipBind
        ObservableField<java.lang.String> modelCodeTipBind = null;
        // model.codeTipBind.get()
        java.lang.String modelCodeTipBindGet = null;
        // model.errorMsg
        androidx.databinding.ObservableField<java.lang.String> modelErrorMsg1 = null;
        // model.errorMsg.get()
        java.lang.String modelErrorMsgGet = null;
        // model.code.get()
        java.lang.String modelCodeGet = null;
        // model.code
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        // model
        com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model = mModel;
        // Holds the visibility for errorMsg: INVISIBLE when the message is empty, otherwise
        // VISIBLE.
        int modelErrorMsgJavaLangObjectErrorMsgGetErrorMsgInvisibleErrorMsgVisible = 0;
        // model.errorMsg.get().isEmpty()
        boolean modelErrorMsgGetIsEmpty = false;


        // 0x841 is full rebind (0x800), model (0x40) and phone (0x1). For example, when only
        // model.phone changes the flags are 0x1, so only this block and the phone setText further
        // down run.
        if ((dirtyFlags & 0x841L) != 0) {

                if (model != null) {
                    // read model.phone
                    modelPhone = model.phone;
                }
            // Runs even when modelPhone is null, so replacing or clearing the model drops the
            // registration on the old field.
            updateRegistration(0, modelPhone);


            if (modelPhone != null) {
                // read model.phone.get()
                modelPhoneGet = modelPhone.get();
            }
        }
        if ((dirtyFlags & 0x842L) != 0) {

                if (model != null) {
                    // read model.isCanLogin
                    modelIsCanLogin = model.isCanLogin;
                }
            updateRegistration(1, modelIsCanLogin);


            if (modelIsCanLogin != null) {
                // read model.isCanLogin.get()
                modelIsCanLoginGet = modelIsCanLogin.get();
            }
        }
        if ((dirtyFlags & 0x844L) != 0) {

                if (model != null) {
                    // read model.isShowSendCode
                    modelIsShowSendCode = model.isShowSendCode;
                }
            updateRegistration(2, modelIsShowSendCode);


            if (modelIsShowSendCode != null) {
                // read model.isShowSendCode.get()
                modelIsShowSendCodeGet1 = modelIsShowSendCode.get();
            }
        }
        if ((dirtyFlags & 0x848L) != 0) {

                if (model != null) {
                    // read model.codeTipBind
                    modelCodeTipBind = model.codeTipBind;
                }
            updateRegistration(3, modelCodeTipBind);


            if (modelCodeTipBind != null) {
                // read model.codeTipBind.get()
                modelCodeTipBindGet = modelCodeTipBind.get();
            }
        }
        if ((dirtyFlags & 0x850L) != 0) {

                if (model != null) {
                    // read model.errorMsg
                    modelErrorMsg1 = model.errorMsg;
                }
            updateRegistration(4, modelErrorMsg1);


            if (modelErrorMsg1 != null) {
                // read model.errorMsg.get()
                modelErrorMsgGet = modelErrorMsg1.get();
            }


            // read model.errorMsg.get().isEmpty()
            if (modelErrorMsgGet != null) {
                // A null message leaves the flag false, so errorMsg stays VISIBLE; only an empty
                // string hides it.
                modelErrorMsgGetIsEmpty = modelErrorMsgGet.isEmpty();
            }
            if((dirtyFlags & 0x850L) != 0) {
                if(modelErrorMsgGetIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read model.errorMsg.get().isEmpty() ? View.INVISIBLE : View.VISIBLE
            modelErrorMsgJavaLangObjectErrorMsgGetErrorMsgInvisibleErrorMsgVisible = ((modelErrorMsgGetIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x860L) != 0) {

                if (model != null) {
                    // read model.code
                    modelCode = model.code;
                }
            updateRegistration(5, modelCode);


            if (modelCode != null) {
                // read model.code.get()
                modelCodeGet = modelCode.get();
            }
        }
        // Only on a full rebind: the click wrappers and text watchers are attached once and read
        // mModel and mOnClickListener when an event fires.
        if ((dirtyFlags & 0x800L) != 0) {

            this.close.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            // The view writes come after all model reads, and each one repeats the mask of the
            // read block that produced its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, modelCodeGet);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsg, modelErrorMsgGet);
            this.errorMsg.setVisibility(modelErrorMsgJavaLangObjectErrorMsgGetErrorMsgInvisibleErrorMsgVisible);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // login is enabled only when isCanLogin is true; a null model or field leaves the
            // default false, so the button is disabled.
            this.login.setEnabled(modelIsCanLoginGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhoneGet);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            // send is enabled by isShowSendCode, and the next block sets its label from
            // codeTipBind.
            this.send.setEnabled(modelIsShowSendCodeGet1);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.send, modelCodeTipBindGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 (close), 2 (send) and 3 (login) all forward the clicked view to the same
        // listener, which has to tell the three views apart by the view itself. A null listener
        // ignores the click.
        switch(sourceId) {
            case 1: {
                    // localize variables for thread safety
                    // onClickListener != null
                    boolean onClickListenerJavaLangObjectNull = false;
                    // onClickListener
                    android.view.View.OnClickListener onClickListener = mOnClickListener;


                    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                    if (onClickListenerJavaLangObjectNull) {


                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            case 2: {
                    // localize variables for thread safety
                    // onClickListener != null
                    boolean onClickListenerJavaLangObjectNull = false;
                    // onClickListener
                    android.view.View.OnClickListener onClickListener = mOnClickListener;


                    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                    if (onClickListenerJavaLangObjectNull) {


                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            case 3: {
                    // localize variables for thread safety
                    // onClickListener != null
                    boolean onClickListenerJavaLangObjectNull = false;
                    // onClickListener
                    android.view.View.OnClickListener onClickListener = mOnClickListener;


                    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                    if (onClickListenerJavaLangObjectNull) {


                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
        }
    }
}
