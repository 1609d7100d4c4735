/*
 * Binds the sign-in text block to a LoginViewModel: the subtitle view shows loginModel.phone, and
 * the footer view shows loginModel.message and uses the model as its click listener. setModel,
 * changes to either observed field and invalidateAll set separate dirty bits and request a rebind.
 * executeBindings then reads and re-registers only the fields those bits call for, and writes each
 * view under its own mask.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.LoginViewModel;

public class SignInBinding extends LoginTextBaseBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signin_title, 3);
        sViewsWithIds.put(R.id.signin_subtitle, 4);
        sViewsWithIds.put(R.id.hint_container, 5);
    }
    // views
    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1L;

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the footer, 2 the subtitle, 3 the signin_title view, 4
        // the signin_subtitle view and 5 the hint container. Slots 3 to 5 are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is loginModel.phone and 1 is loginModel.message. The base
        // titleText receives slot 4, the signin_subtitle view, and actionText receives slot 3, the
        // signin_title view.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // Only the views located by tag (the root, the subtitle and the footer) have their binding
        // tags cleared.
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 phone field changed, 0x2 message field changed, 0x4 new model, 0x8 full
            // invalidate.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The accepted variable id is signInModel, even though the setter is setModel.
        if (BR.signInModel == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(LoginViewModel loginModel) {
        // The model is stored before the bit is set, so a rebind that is already queued reads the
        // new model.
        this.loginModel = loginModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under signInModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.signInModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(ObservableField<String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String loginModelAccountGet = null;
        java.lang.String loginModelSubtitleGet = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginModel = this.loginModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means phone, model or invalidate. A message-only change (0x2) skips reading
            // phone, so loginModelSubtitleGet stays null, but the subtitle is not written either.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read loginModel.phone
                    androidx.databinding.ObservableField<java.lang.String> loginModelSubtitle = null;
                    if (loginModel != null) {
                        loginModelSubtitle = loginModel.phone;
                    }
                // With no model, null is passed and local field 0 is left unobserved; the same
                // holds for field 1 below.
                updateRegistration(0, loginModelSubtitle);


                if (loginModelSubtitle != null) {
                    loginModelSubtitleGet = loginModelSubtitle.get();
                }
            }
            // 0xe means message, model or invalidate, so a phone-only change leaves the footer
            // text alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read loginModel.message
                    androidx.databinding.ObservableField<java.lang.String> loginModelAccount = null;
                    if (loginModel != null) {
                        loginModelAccount = loginModel.message;
                    }
                updateRegistration(1, loginModelAccount);


                if (loginModelAccount != null) {
                    // read loginModel.message.get()
                    loginModelAccountGet = loginModelAccount.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, loginModelSubtitleGet);
        }
        // The listener depends only on the model itself (0xc is model or invalidate), so field
        // changes leave it in place; a null model sets a null listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.footerText.setOnClickListener(loginModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, loginModelAccountGet);
        }
    }
}
