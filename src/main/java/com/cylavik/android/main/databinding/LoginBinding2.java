/*
 * Binds a login screen to a LoginViewModel, whose observable fields drive these views: the login
 * button's background and enabled state, the phone text with its style and a clear button, an
 * error tip, a protocol text block and a checked icon. Each observed field and the included
 * signin_title binding owns one dirty bit, and setModel and invalidateAll set higher bits that
 * refresh every group. executeBindings reads the model only for the groups whose bits are set,
 * re-registers the fields it reads, and writes only those views. Clicks on the icon and the
 * protocol text come back through onClick, which toggles the model's agreement.
 */
package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.cylavik.android.main.listener.ClickListener;
import com.cylavik.android.main.login.LoginViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class LoginBinding2 extends LoginBaseBinding2 implements ClickListener.ClickCallback {

    /**
     * Uses twelve slots: 0 is the root, 1 to 7 are the views written by executeBindings, 8 is the
     * included signin_title, and 9 to 11 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0,
            new String[] {"signin_title"},
            new int[] {8},
            new int[] {R.layout.signin_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.phone_ll, 9);
        VIEW_IDS.put(R.id.tips_rl, 10);
        VIEW_IDS.put(R.id.leftTipTV, 11);
    }

    private InverseBindingListener passwordInputTextChanged = new AccountInverseListener(this);
    /**
     * Bits 0x1 to 0x20 follow observed field ids 0 to 5 (errorText, countingDown, protocolText,
     * agreeChecked, signin_title, phone). Bit 0x40 marks a new model and 0x80 a full invalidation.
     * The starting value of -1 sets every bit.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout2;
    private final TextView leftTipView;
    private final ConstraintLayout contentLayout2;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public LoginBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root1, Object[] bindings) {
        super(bindingComponent, root1, 6
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (ImageButton) bindings[2]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (LoginTextBaseBinding) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        this.loginButton.setTag(null);
        this.passwordInput.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.leftTipView = (TextView) bindings[3];
        this.leftTipView.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[5];
        this.contentLayout2.setTag(null);
        this.logoImage.setTag(null);
        this.registerText.setTag(null);
        setRootTag(root1);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        // The first listener, source id 1, goes on logoImage, and this one, id 2, goes on
        // registerText; onClick uses the id to tell them apart.
        secondClickListener = new ClickListener(this, 2);
        // Runs after both listeners are assigned, because the full pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included title is invalidated too, so its own bindings rerun when this one does.
        signinTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (signinTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (BR.model == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(LoginViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new model refreshes every view group except
            // the listener block, which only a full invalidation runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2, 3 and 5 match the updateRegistration calls in executeBindings, and 4 is the
        // included title; an unknown id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftTip((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountingDown((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTipText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeSigninTitle((LoginTextBaseBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftTip(ObservableField<String> ViewModelLeftTip, int fieldId) {
        // Only a whole-field change marks the bit, and returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountingDown(ObservableField<Boolean> ViewModelCountingDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipText(ObservableField<SpannableStringBuilder> ViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSigninTitle(LoginTextBaseBinding SigninTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel Model = model;
        int clearButtonVisibility;
        boolean loginEnabled;
        Drawable loginButtonBackground;
        String phoneValue;
        Drawable checkedDrawable;
        SpannableStringBuilder tipTextValue;
        boolean tipTextVisible;
        String leftTipValue;
        String phoneTextStyle;

        // 0xef is every bit except 0x10. A change reported only by the included title therefore
        // skips all model reads and leaves every local at its default, while the title itself is
        // still run at the end.
        if ((dirtyFlags & 0xefL) != 0) {
            // Runs for bit 0x1, a new model or a full invalidation; a null model or field gives a
            // null tip.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> ViewModelLeftTip;
                if (Model != null) {
                    // read ViewModel.leftTip
                    ViewModelLeftTip = Model.errorText;
                }
                else {
                    ViewModelLeftTip = null;
                }
                // Re-registering swaps the observed object for id 0, so the old field of a
                // replaced model no longer reports here.
                updateRegistration(0, ViewModelLeftTip);
                if (ViewModelLeftTip != null) {
                    leftTipValue = ViewModelLeftTip.get();
                }
                else {
                    leftTipValue = null;
                }
            }
            else {
                leftTipValue = null;
            }
            // The login state depends on both countingDown and phone, so either bit (0x2 or 0x20)
            // re-reads both.
            long enabledFlags = dirtyFlags & 0xe2L;
            if (enabledFlags != 0) {
                ObservableField<Boolean> ViewModelCountingDown;
                ObservableField<String> ViewModelPhone;
                if (Model != null) {
                    ViewModelCountingDown = Model.countingDown;
                    ViewModelPhone = Model.phone;
                }
                else {
                    ViewModelCountingDown = null;
                    ViewModelPhone = null;
                }
                updateRegistration(1, ViewModelCountingDown);
                updateRegistration(5, ViewModelPhone);
                Boolean countingDownValue = ViewModelCountingDown != null ? ViewModelCountingDown.get() : null;
                if (ViewModelPhone != null) {
                    phoneValue = ViewModelPhone.get();
                }
                else {
                    phoneValue = null;
                }
                // A null countingDown becomes false through safeUnbox. The result sets both the
                // enabled state and the button's drawable: the clickable background when true, the
                // unclickable one when false.
                loginEnabled = LoginViewModel.isValidPhone(phoneValue, ViewDataBinding.safeUnbox(countingDownValue));
                if (enabledFlags != 0) {
                    dirtyFlags |= loginEnabled ? 0x800L : 0x400L;
                }
                // clickable or unclickable login button background
                loginButtonBackground = loginEnabled
                        ? ViewDataBinding.getDrawableFromResource(this.loginButton, R.drawable.bg_login_btn_clickable)
                        : ViewDataBinding.getDrawableFromResource(this.loginButton, R.drawable.bg_login_btn_unclickable);
                // Only phone-related bits (0x20, 0x40, 0x80) reach this block. A change with only
                // 0x2 leaves clearButtonVisibility and phoneTextStyle at their defaults, and the
                // 0xe0 write block below is skipped as well.
                long phoneFlags = dirtyFlags & 0xe0L;
                if (phoneFlags != 0) {
                    // An empty or null phone gives style "normal" and hides the clear button with
                    // GONE; any non-empty text gives "bold" and VISIBLE.
                    boolean phoneEmpty = TextUtils.isEmpty(phoneValue);
                    if (phoneFlags != 0) {
                        if (phoneEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    phoneTextStyle = phoneEmpty ? "normal" : "bold";
                    clearButtonVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
                }
                else {
                    clearButtonVisibility = 0;
                    phoneTextStyle = null;
                }
            }
            else {
                loginButtonBackground = null;
                phoneValue = null;
                loginEnabled = false;
                clearButtonVisibility = 0;
                phoneTextStyle = null;
            }
            // protocolText sets both the text of registerText and whether contentLayout2 is
            // visible; a null or empty value hides the layout.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<SpannableStringBuilder> ViewModelTipText;
                if (Model != null) {
                    // read ViewModel.tipText
                    ViewModelTipText = Model.protocolText;
                }
                else {
                    ViewModelTipText = null;
                }
                updateRegistration(2, ViewModelTipText);
                if (ViewModelTipText != null) {
                    tipTextValue = ViewModelTipText.get();
                }
                else {
                    tipTextValue = null;
                }
                tipTextVisible = !TextUtils.isEmpty(tipTextValue);
            }
            else {
                tipTextValue = null;
                tipTextVisible = false;
            }
            // agreeChecked picks the icon: true shows the checked drawable, and false or null
            // shows the unchecked one.
            long checkedFlags = dirtyFlags & 0xc8L;
            if (checkedFlags != 0) {
                ObservableField<Boolean> ViewModelChecked;
                if (Model != null) {
                    // read ViewModel.checked
                    ViewModelChecked = Model.agreeChecked;
                }
                else {
                    ViewModelChecked = null;
                }
                updateRegistration(3, ViewModelChecked);
                boolean checkedValue = ViewDataBinding.safeUnbox(ViewModelChecked != null ? ViewModelChecked.get() : null);
                if (checkedFlags != 0) {
                    dirtyFlags |= checkedValue ? 0x8000L : 0x4000L;
                }
                checkedDrawable = checkedValue
                        ? ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.biz_common_icon_checked)
                        : ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.biz_common_icon_unchecked);
            }
            else {
                checkedDrawable = null;
            }
        }
        else {
            phoneTextStyle = null;
            leftTipValue = null;
            loginButtonBackground = null;
            phoneValue = null;
            tipTextVisible = false;
            tipTextValue = null;
            loginEnabled = false;
            clearButtonVisibility = 0;
            checkedDrawable = null;
        }
        // Worked case: when only the phone changes, dirtyFlags is 0x20. This block and the 0xe0
        // block run, while the 0xc1, 0xc4, 0xc8, 0xc0 and 0x80 blocks are skipped.
        if ((dirtyFlags & 0xe2L) != 0) {
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            this.loginButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, phoneValue);
            ViewBindings.setTextStyle(this.passwordInput, phoneTextStyle);
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation (0x80) attaches the text watcher and the two click
            // listeners, since none of them depends on the model.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputTextChanged);
            this.logoImage.setOnClickListener(this.firstClickListener);
            this.registerText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The model itself serves as the clear button's click listener and is replaced
            // whenever the model changes; a null model removes it.
            this.clearButton.setOnClickListener(Model);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.leftTipView, leftTipValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindings.setVisible(this.contentLayout2, tipTextVisible);
            TextViewBindingAdapter.setText(this.registerText, tipTextValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, checkedDrawable);
        }
        // The included title runs its own pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(signinTitle);
    }

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 2: {
					LoginViewModel Model = model;
					if(Model != null) {
						Model.toggleAgreement();
					}
				break;
			}
			case 1: {
					LoginViewModel Model1 = model;
					if(Model1 != null) {
						Model1.toggleAgreement();
					}
				break;
			}
		}
	}
}
