/*
 * Binds a layout's views to seven variables: three drawables, two strings, an ObservableBoolean
 * for a checkbox and a click listener. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, and
 * pushes onto the views only the values whose bit, or the full-refresh bit 0x80, is set. The
 * checkbox is two-way: an inverse listener copies the user's tick back into the ObservableBoolean,
 * and changes to that observable mark it dirty through onFieldChange. Clicks on three views reach
 * _internalCallbackOnClick through ClickCallback ids and are forwarded to the current listener.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.R;

import callback.ClickCallback;

public class UcQuickBindBindingImpl extends UcQuickBindBinding implements ClickCallback.ClickCallbackListener {

    /**
     * A null value tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; policy goes to slot 8 of the
        // bindings array, which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policy, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into mIsAgreementChecked.
        // When no observable is set, the user's tap is dropped.
        @Override
        public void onChange() {
            // Inverse of mIsAgreementChecked.get()
            //         is mIsAgreementChecked.set((boolean) isChecked)
        boolean isChecked = ((android.widget.CheckBox) (mboundView5)).isChecked();
        androidx.databinding.ObservableBoolean isAgreementChecked = mIsAgreementChecked;
        // Despite its name, this holds only a null check, not the observable's value.
        boolean isAgreementCheckedGet = isAgreementChecked != null ? true : false;
        if (isAgreementCheckedGet) {

                    // set() notifies the observable's callbacks, which reach onFieldChange and set
                    // flag 0x1, so the next pass writes the same value back to the box.
                    isAgreementChecked.set((boolean) isChecked);
                }
        }
    };

    /**
     * mapBindings walks the root's hierarchy into a 9-slot array (indices 0 to 8) using the views'
     * tags and sViewsWithIds; the private constructor then takes each view from its slot.
     */
    public UcQuickBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcQuickBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields: only isAgreementChecked, registered under id
        // 0. Slots 1, 6, 8 and 7 are passed to the superclass in that order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find views for the array are cleared once each view has been taken from
        // it.
        this.close.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 2);
        mCallback24 = new ClickCallback(this, 3);
        mCallback22 = new ClickCallback(this, 1);
        // Sets the full-refresh bit so the first executeBindings pushes every value and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x80 alone selects every branch in executeBindings,
                // because each mask there includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, the observable or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding doesn't own. For a known id, a value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.checkBg == variableId) {
            setCheckBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isAgreementChecked == variableId) {
            setIsAgreementChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.slogan == variableId) {
            setSlogan((java.lang.String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.loginBg == variableId) {
            setLoginBg((android.graphics.drawable.Drawable) variable);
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
    public void setCheckBg(@Nullable android.graphics.drawable.Drawable CheckBg) {
        this.mCheckBg = CheckBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that checkBg changed.
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.checkBg);
        super.requestRebind();
    }
    @Override
    public void setIsAgreementChecked(@Nullable androidx.databinding.ObservableBoolean IsAgreementChecked) {
        // Moves the change listener from the previous ObservableBoolean, if any, to the new one
        // under local field id 0, so its later set() calls reach onFieldChange.
        updateRegistration(0, IsAgreementChecked);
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setSlogan(@Nullable java.lang.String Slogan) {
        this.mSlogan = Slogan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.slogan);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setLoginBg(@Nullable android.graphics.drawable.Drawable LoginBg) {
        this.mLoginBg = LoginBg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginBg);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x40. The listener is read at click time in
            // _internalCallbackOnClick, so a new one takes effect on the next click without any
            // view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (isAgreementChecked) is registered. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAgreementChecked(androidx.databinding.ObservableBoolean IsAgreementChecked, int fieldId) {
        // ObservableBoolean.set reports BR._all, so a value change lands here; returning true
        // tells the framework to schedule a rebind.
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
        // Flags are copied and cleared under the lock. A setter that runs while the views are
        // updated sets a fresh bit and triggers another pass, so its change isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAgreementCheckedGet = false;
        android.graphics.drawable.Drawable checkBg = mCheckBg;
        androidx.databinding.ObservableBoolean isAgreementChecked = mIsAgreementChecked;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String slogan = mSlogan;
        java.lang.String phone = mPhone;
        android.graphics.drawable.Drawable loginBg = mLoginBg;

        // Mask 0x81 is flag 0 or the full-refresh bit. For example, after invalidateAll (0x80) or
        // a set() on the observable (0x1) the value is read; with a null observable it stays
        // false.
        if ((dirtyFlags & 0x81L) != 0) {



                if (isAgreementChecked != null) {
                    // read mIsAgreementChecked.get()
                    isAgreementCheckedGet = isAgreementChecked.get();
                }
        }
        // Listeners are installed only on a full refresh, because they never change: the callbacks
        // are final fields and the inverse listener is a fixed field.
        if ((dirtyFlags & 0x80L) != 0) {

            this.close.setOnClickListener(mCallback22);
            this.login.setOnClickListener(mCallback23);
            // Passes no change listener of its own, only the inverse listener, so user toggles
            // flow back into mIsAgreementChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.switchBtn.setOnClickListener(mCallback24);
        }
        // 0xa0 is the loginBg bit 0x20 plus 0x80. The masks below pair 0x80 in the same way with
        // icon 0x4, phone 0x10, slogan 0x8, isAgreementChecked 0x1 and checkBg 0x2.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.login, loginBg);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, icon);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, phone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, slogan);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Uses the value read earlier in this pass; the box is unchecked when no observable is
            // set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, isAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, checkBg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // All three source ids forward the clicked view to one listener, which must tell close,
        // login and switchBtn apart by that view. With a null listener the click is ignored, and
        // any other id does nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAgreementChecked
        flag 1 (0x2L): checkBg
        flag 2 (0x4L): icon
        flag 3 (0x8L): slogan
        flag 4 (0x10L): phone
        flag 5 (0x20L): loginBg
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
