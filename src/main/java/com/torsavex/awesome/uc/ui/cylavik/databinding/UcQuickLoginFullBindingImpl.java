/*
 * Binds a nine-view quick-login layout to seven variables: three drawables, two strings, an
 * ObservableBoolean for the agreement checkbox, and one click listener shared by the close, login
 * and switch views. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, and touches only the
 * views whose bit is set. The checkbox is two-way: a user toggle is written back into the
 * ObservableBoolean, and a change to that observable marks bit 0x1 again through onFieldChange.
 * Clicks reach _internalCallbackOnClick through three ClickCallback objects, built with ids 1 to
 * 3, which read the current listener at click time.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.R;

import callback.ClickCallback;

public class UcQuickLoginFullBindingImpl extends UcQuickLoginFullBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The policy view is found by its id and lands in slot 8 of the array that mapBindings
        // returns; the private constructor passes that slot to the superclass.
        sViewsWithIds.put(R.id.policy, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final CheckBox mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * This is the reverse half of the checkbox binding: a change in checked state is copied into
     * mIsAgreementChecked, and the change is dropped when that observable is null. If the value
     * really changed, the observable then notifies onFieldChange, which marks bit 0x1, so the next
     * executeBindings writes the same value back to the checkbox.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIsAgreementChecked.get()
            //         is mIsAgreementChecked.set((boolean) callbackArg_0)
            boolean isAgreementChecked1 = mboundView5.isChecked();
            // localize variables for thread safety
            // mIsAgreementChecked != null
            boolean isAgreementCheckedJavaLangObjectNull = false;
            // mIsAgreementChecked
            ObservableBoolean isAgreementChecked = mIsAgreementChecked;

            isAgreementCheckedJavaLangObjectNull = (isAgreementChecked) != (null);
            if (isAgreementCheckedJavaLangObjectNull) {




                isAgreementChecked.set(((boolean) (isAgreementChecked1)));
            }
        }
    };
    /**
     * Pending work bits: 0x1 agreement observable, 0x2 checkBg, 0x4 icon, 0x8 slogan, 0x10 phone,
     * 0x20 loginBg, 0x40 click listener, 0x80 full rebind. Starting at -1, with every bit set,
     * keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UcQuickLoginFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of view slots, indices 0 to 8, that the private constructor reads
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcQuickLoginFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed field, registered as id 0 by updateRegistration for
        // the agreement observable. Slots 1, 6, 8 and 7 go to the superclass view fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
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
        // After the root is tied to this binding, three callbacks are built: id 2 for login, 3 for
        // switchBtn and 1 for close. These ids match the cases in _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        // Bit 0x80 makes the first executeBindings attach every listener and push every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing them is enough, because every view-update
                // mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts here, including 0x40, even though that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.checkBg == variableId) {
            setCheckBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isAgreementChecked == variableId) {
            setIsAgreementChecked((ObservableBoolean) variable);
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
        notifyPropertyChanged(BR.checkBg);
        super.requestRebind();
    }
    @Override
    public void setIsAgreementChecked(@Nullable ObservableBoolean IsAgreementChecked) {
        // Registering under field id 0 stops listening to the previous observable and starts on
        // the new one, so its later set calls reach onFieldChange with localFieldId 0.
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
            // No mask in executeBindings tests bit 0x40, because the listener is read only when a
            // click arrives; replacing it needs no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the agreement observable, is registered, so every other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsAgreementChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAgreementChecked(ObservableBoolean IsAgreementChecked, int fieldId) {
        // Only the whole-object id BR._all marks bit 0x1; returning true tells the caller that a
        // rebind is needed.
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
            // Because the flags are read and zeroed inside the lock, a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.graphics.drawable.Drawable checkBg = mCheckBg;
        ObservableBoolean isAgreementChecked = mIsAgreementChecked;
        boolean isAgreementCheckedGet = false;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String slogan = mSlogan;
        java.lang.String phone = mPhone;
        android.graphics.drawable.Drawable loginBg = mLoginBg;

        // When the observable is null, isAgreementCheckedGet stays false, so a rebind with bit 0x1
        // set leaves the checkbox unchecked.
        if ((dirtyFlags & 0x81L) != 0) {



                if (isAgreementChecked != null) {
                    // read isAgreementChecked.get()
                    isAgreementCheckedGet = isAgreementChecked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The callbacks never change, so they are attached only on a full rebind. Passing null
            // as the checked-change listener leaves only the inverse listener on the checkbox.
            this.close.setOnClickListener(mCallback2);
            this.login.setOnClickListener(mCallback3);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.switchBtn.setOnClickListener(mCallback4);
        }
        // Each mask is one variable bit plus 0x80. For example, after a lone setPhone the flags
        // are 0x10, so only mask 0x90 matches and only the phone text view is updated.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapter.setBackground(this.login, loginBg);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, icon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, phone);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, slogan);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, isAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, checkBg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // All three cases forward to the same mOnClickListener, so that listener must tell the
        // sources apart by the View it receives. A null listener makes the click do nothing, and
        // an unknown id falls through without action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mOnClickListener != null
                boolean mOnClickListenerJavaLangObjectNull = false;
                // mOnClickListener
                android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;

                mOnClickListenerJavaLangObjectNull = (mOnClickListener) != (null);
                if (mOnClickListenerJavaLangObjectNull) {




                    mOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mOnClickListener != null
                boolean mOnClickListenerJavaLangObjectNull = false;
                // mOnClickListener
                android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;

                mOnClickListenerJavaLangObjectNull = (mOnClickListener) != (null);
                if (mOnClickListenerJavaLangObjectNull) {




                    mOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mOnClickListener != null
                boolean mOnClickListenerJavaLangObjectNull = false;
                // mOnClickListener
                android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;

                mOnClickListenerJavaLangObjectNull = (mOnClickListener) != (null);
                if (mOnClickListenerJavaLangObjectNull) {




                    mOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
