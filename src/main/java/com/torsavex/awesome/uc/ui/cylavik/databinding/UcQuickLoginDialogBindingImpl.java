/*
 * Binds a quick-login dialog layout to its variables. Each setter stores a value, sets a bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later pushes into the views only the
 * values whose bits are set. Clicks on three views go through ClickCallback objects into
 * _internalCallbackOnClick, which passes all of them to the one bound onClickListener. The
 * agreement checkbox is two-way: the view writes its state into the bound ObservableBoolean, and
 * changes to that ObservableBoolean, watched as local field 0, mark it dirty so the checkbox is
 * refreshed on the next pass. mDirtyFlags is read and cleared under the object's lock, so a bit
 * set while a pass runs is applied on the following pass.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torsavex.awesome.uc.ui.cylavik.BR;

import callback.ClickCallback;

/**
 * Implements ClickCallbackListener so that the three ClickCallback instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class UcQuickLoginDialogBindingImpl extends com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginDialogBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the policy view is listed: it has an id but no bound expression, so mapBindings
        // puts it at index 9 of the bindings array, where the constructor hands it to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavex.awesome.uc.ui.cylavik.R.id.policy, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    // writes the checkbox state back into isAgreementChecked
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles checkbox mboundView6. It copies isChecked() into the bound
        // ObservableBoolean, whose change then reaches onFieldChange and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of mboundView6.isChecked()
            //         is isAgreementChecked.set((isChecked))
            boolean isReadPrivacyChecked1 = mboundView6.isChecked();
            androidx.databinding.ObservableBoolean isAgreementChecked = mIsAgreementChecked;
            // isAgreementChecked != null
            boolean isAgreementCheckedJavaLangObjectNull = false;



            // With no ObservableBoolean bound, the toggle is stored nowhere and only the view
            // holds the state.
            isAgreementCheckedJavaLangObjectNull = (isAgreementChecked) != (null);
            if (isAgreementCheckedJavaLangObjectNull) {




                isAgreementChecked.set((isReadPrivacyChecked1));
            }
        }
    };

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x200. Bits: 0x1 isAgreementChecked, 0x2 closeTitleText, 0x4 slogan, 0x8 onClickListener,
     * 0x10 checkBg, 0x40 phone, 0x80 adIcon, 0x100 loginBg, 0x200 full refresh.
     */
    private long mDirtyFlags = -1L;


    public UcQuickLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array with the views it finds; the
        // private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UcQuickLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for isAgreementChecked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the tags that mapBindings used to locate each view.
        this.close.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.switchBtn.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 3);
        mCallback13 = new ClickCallback(this, 1);
        mCallback14 = new ClickCallback(this, 2);
        // Schedules the first pass, which sets every view because 0x200 is part of each mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 on its own already selects every update in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or field change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.closeTitleText == variableId) {
            setCloseTitleText((String) variable);
        }
        else if (BR.isAgreementChecked == variableId) {
            setIsAgreementChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.slogan == variableId) {
            setSlogan((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.checkBg == variableId) {
            setCheckBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.adIcon == variableId) {
            setAdIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.loginBg == variableId) {
            setLoginBg((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseTitleText(@Nullable String CloseTitleText) {
        this.mCloseTitleText = CloseTitleText;
        synchronized(this) {
            // OR-ing the bit lets several setters called before one pass share a single
            // executeBindings. For example, setPhone then setSlogan leaves 0x44, so only
            // mboundView4 and mboundView5 are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeTitleText);
        super.requestRebind();
    }
    @Override
    public void setIsAgreementChecked(@Nullable androidx.databinding.ObservableBoolean IsAgreementChecked) {
        // Moves the slot-0 listener from the old ObservableBoolean to the new one, so later set()
        // calls on it reach onFieldChange.
        updateRegistration(0, (androidx.databinding.Observable) IsAgreementChecked);
        this.mIsAgreementChecked = IsAgreementChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAgreementChecked);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setAdIcon(@Nullable android.graphics.drawable.Drawable AdIcon) {
        this.mAdIcon = AdIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adIcon);
        super.requestRebind();
    }
    @Override
    public void setSlogan(@Nullable String Slogan) {
        this.mSlogan = Slogan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.slogan);
        super.requestRebind();
    }
    @Override
    public void setCheckBg(@Nullable android.graphics.drawable.Drawable CheckBg) {
        this.mCheckBg = CheckBg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checkBg);
        super.requestRebind();
    }
    @Override
    public void setLoginBg(@Nullable android.graphics.drawable.Drawable LoginBg) {
        this.mLoginBg = LoginBg;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loginBg);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener is read at click time in _internalCallbackOnClick, and no mask in
            // executeBindings tests 0x8, so a new listener takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other id returns false and causes
                // no rebind.
                return onChangeIsAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAgreementChecked(androidx.databinding.ObservableBoolean IsAgreementChecked, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so both a checkbox toggle and an outside
        // set() land here. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by a setter during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String closeTitleText = mCloseTitleText;
        // field name
        androidx.databinding.ObservableBoolean isAgreementChecked = mIsAgreementChecked;
        // field name
        java.lang.String slogan = mSlogan;
        // field name
        android.graphics.drawable.Drawable checkBg = mCheckBg;
        // field name
        java.lang.String phone = mPhone;
        // field name
        android.graphics.drawable.Drawable adIcon = mAdIcon;
        // field name
        android.graphics.drawable.Drawable loginBg = mLoginBg;

        // isAgreementChecked.get()
        boolean isAgreementCheckedGet = false;
        // !TextUtils.isEmpty(closeTitleText)
        boolean closeTitleTextJavaLangObjectNullClosetitletextLength1 = false;
        // !TextUtils.isEmpty(closeTitleText) ? 0 : 8
        int closetitletextlengthLengthBoolean8BooleanVisibleBooleanGone = 0;
        // adIcon != null
        boolean adIconJavaLangObjectNull = false;

        int AdiconVISIBLEGONE = 0;


        // A null ObservableBoolean leaves isAgreementCheckedGet false, so the checkbox shows
        // unchecked.
        if ((dirtyFlags & 0x201L) != 0) {



                if (isAgreementChecked != null) {
                    // read isAgreementChecked.get()
                    isAgreementCheckedGet = isAgreementChecked.get();
                }
        }
        // The title is VISIBLE (0) only for non-empty text. For example, "Close" gives 0, while
        // null or "" gives GONE (8), since TextUtils.isEmpty is true for both.
        if ((dirtyFlags & 0x202L) != 0) {



                // read !TextUtils.isEmpty(closeTitleText)
                closeTitleTextJavaLangObjectNullClosetitletextLength1 = !TextUtils.isEmpty(closeTitleText);


                if((dirtyFlags & 0x202L) != 0) {
                    if(closeTitleTextJavaLangObjectNullClosetitletextLength1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !TextUtils.isEmpty(closeTitleText) ? 0 : 8
                closetitletextlengthLengthBoolean8BooleanVisibleBooleanGone = ((closeTitleTextJavaLangObjectNullClosetitletextLength1) ? (0) : (8));
        }
        // The ad image is GONE (8) when adIcon is null and VISIBLE (0) otherwise.
        if ((dirtyFlags & 0x280L) != 0) {



                // read adIcon != null
                adIconJavaLangObjectNull = (adIcon) != (null);


                if((dirtyFlags & 0x280L) != 0) {
                    if(adIconJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read adIcon != null ? 0 : 8
                AdiconVISIBLEGONE = ((adIconJavaLangObjectNull) ? (0) : (8));
        }

        if ((dirtyFlags & 0x202L) != 0) {

            this.title.setVisibility(closetitletextlengthLengthBoolean8BooleanVisibleBooleanGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, closeTitleText);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView3.setVisibility(AdiconVISIBLEGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, adIcon);
        }
        // Listeners are attached only on a full refresh because these listener objects are not
        // reassigned after construction. The null OnCheckedChangeListener leaves only the inverse
        // listener on the checkbox.
        if ((dirtyFlags & 0x200L) != 0) {

            this.close.setOnClickListener(mCallback13);
            this.login.setOnClickListener(mCallback14);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            this.switchBtn.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phone);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, slogan);
        }
        // The adapter skips a write when the checkbox already has this state, which keeps the
        // two-way binding from echoing back through the inverse listener.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, isAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, checkBg);
        }
        // loginBg is applied as the login view's background; a null drawable clears it.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.login, loginBg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // All three ids pass the clicked view to the same listener, so the listener must tell
        // close, login and switchBtn apart by its View argument. With no listener bound, clicks
        // are ignored.
        switch(sourceId) {
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
