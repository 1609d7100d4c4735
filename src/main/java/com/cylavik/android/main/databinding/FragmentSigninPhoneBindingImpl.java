/*
 * Keeps the phone sign-in screen's views in step with a SigninViewModel and sends user input back
 * to it. Setting the view model, a change in one of its six observable fields, or a change in the
 * included title binding each marks a bit in mDirtyFlags for a later rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the fields whose bits are set, and writes
 * the results to the matching views. Edits in the phone field flow back through an inverse
 * listener into viewModel.mPhone, and a tap on the protocol checkbox calls
 * viewModel.checkProtocol. The included title binding is brought up to date at the end of every
 * pass.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the single ClickCallback built in the constructor, with
 * source id 1, routes the checkbox tap to _internalCallbackOnClick.
 */
public class FragmentSigninPhoneBindingImpl extends FragmentSigninPhoneBinding implements ClickCallback.Listener {

    /**
     * The root layout, slot 0, includes signin_title, whose binding sits at slot 8 of the 12-slot
     * view array passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to array slots 9 to 11 so the
     * superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call here and in the methods below is paired with an
        // AppMethodBeat.o on every exit path, including before a rethrow.
        AppMethodBeat.i(173787);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"signin_title"},
            new int[] {8},
            new int[] {com.cylavik.android.main.R.layout.signin_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.android.main.R.id.phone_ll, 9);
        sViewsWithIds.put(com.cylavik.android.main.R.id.tips_rl, 10);
        sViewsWithIds.put(com.cylavik.android.main.R.id.leftTipTV, 11);
        AppMethodBeat.o(173787);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.mPhoneTips and is written only when a 0x182 bit is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Container for the protocol row, hidden whenever the protocol text is null or empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPhone. Storing the value in mPhone fires that field's own
        // change notification, which sets dirty bit 0x1 and so refreshes the button state, the
        // text style and the delete icon. If no view model or no mPhone is set, the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            AppMethodBeat.i(173598);
            // writes the edited text back to viewModel.mPhone
            String textString = TextViewBindingAdapter.getTextString(etPhone);
            // Read into a local once so that a concurrent setViewModel cannot swap it between the
            // null check and the use.
            SigninViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMPhone = viewModel.mPhone;
                if (viewModelMPhone != null) {
                    viewModelMPhone.set(textString);
                }
            }
            AppMethodBeat.o(173598);
        }
    };

    /**
     * mapBindings walks the root view and fills a 12-slot array by tag and id; the private
     * constructor then takes the views out of that array.
     */
    public FragmentSigninPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(173608);
        AppMethodBeat.o(173608);
    }
    private FragmentSigninPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local slots: 0 to 5 for the view model's observables and
        // 6 for the title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cylavik.android.main.databinding.SigninTitleBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(173624);
        this.btnGetCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Makes this binding the parent of the included title binding.
        setContainedBinding(this.title);
        this.userProtocolCheckedIv.setTag(null);
        this.userProtocolTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs last, after mCallback1 exists, because the full pass it schedules is the one that
        // attaches that listener.
        invalidateAll();
        AppMethodBeat.o(173624);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(173632);
        // The catch only closes the trace bracket before rethrowing; it does not swallow the
        // error.
        try {
            synchronized(this) {
                    mDirtyFlags = 0x100L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(173632);

            throw th;
        }
        title.invalidateAll();
        requestRebind();
        AppMethodBeat.o(173632);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(173637);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(173637);
                    return true;
                }
            }
        } catch (Throwable th) {
            AppMethodBeat.o(173637);

            throw th;
        }
        if (title.hasPendingBindings()) {
            AppMethodBeat.o(173637);
            return true;
        }
        AppMethodBeat.o(173637);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(173644);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(173644);
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(173670);
        switch (localFieldId) {
            case 0 :
                boolean onChangeViewModelMPhone = onChangeViewModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(173670);
                return onChangeViewModelMPhone;
            case 1 :
                boolean onChangeViewModelMPhoneTips = onChangeViewModelMPhoneTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(173670);
                return onChangeViewModelMPhoneTips;
            case 2 :
                boolean onChangeViewModelMIsForbidRequest = onChangeViewModelMIsForbidRequest((ObservableField<Boolean>) object, fieldId);
                AppMethodBeat.o(173670);
                return onChangeViewModelMIsForbidRequest;
            case 3 :
                boolean onChangeViewModelMIsReadOnlyPhone = onChangeViewModelMIsReadOnlyPhone((ObservableField<Boolean>) object, fieldId);
                AppMethodBeat.o(173670);
                return onChangeViewModelMIsReadOnlyPhone;
            case 4 :
                boolean onChangeViewModelMProtocolText = onChangeViewModelMProtocolText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
                AppMethodBeat.o(173670);
                return onChangeViewModelMProtocolText;
            case 5 :
                boolean onChangeViewModelMProtocolChecked = onChangeViewModelMProtocolChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(173670);
                return onChangeViewModelMProtocolChecked;
            case 6 :
                boolean onChangeTitle = onChangeTitle((SigninTitleBinding) object, fieldId);
                AppMethodBeat.o(173670);
                return onChangeTitle;
        }
        AppMethodBeat.o(173670);
        return false;
    }
    /**
     * Each handler below reacts only to a whole-object change, fieldId BR._all, which is what
     * ObservableField.set reports. It marks one bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20
     * in order, and 0x40 for the title. Any other fieldId returns false, so no rebind follows.
     */
    private boolean onChangeViewModelMPhone(ObservableField<String> ViewModelMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneTips(ObservableField<String> ViewModelMPhoneTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsForbidRequest(ObservableField<Boolean> ViewModelMIsForbidRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsReadOnlyPhone(ObservableField<Boolean> ViewModelMIsReadOnlyPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProtocolText(ObservableField<SpannableStringBuilder> ViewModelMProtocolText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProtocolChecked(ObservableField<Boolean> ViewModelMProtocolChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(SigninTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(173661);
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(173661);
    }

    @Override
    public void setViewModel(@Nullable SigninViewModel ViewModel) {
        AppMethodBeat.i(173655);
        this.mViewModel = ViewModel;
        try {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(173655);

            throw th;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(173655);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(173773);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Taking and clearing the bits under the lock means a change that arrives during
                // the pass sets fresh bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(173773);

            throw th;
        }
        java.lang.String mViewModelMPhoneTips = null;
        androidx.databinding.ObservableField<java.lang.String> mPhone = null;
        android.graphics.drawable.Drawable btnGetCodeAndroidDrawableBtnGetCodeContextBgLoginBtnClickableBtnGetCodeContextBgLoginBtnUnclickable = null;
        java.lang.String mViewModelMPhone1 = null;
        boolean viewModelIsClickable = false;
        androidx.databinding.ObservableField<java.lang.String> mPhoneTips = null;
        java.lang.String isButtonBoldSelectedNormalBold = null;
        boolean textUtilsIsEmptyViewModelMPhone = false;
        boolean viewModelMPhoneLengthGreaterThanZero = false;
        boolean ivDeleteVisible = false;
        boolean viewModelMIsReadOnlyPhoneNot = false;
        boolean etPhoneEnabled = false;
        boolean viewModelMProtocolTextNotEmpty = false;
        android.graphics.drawable.Drawable userProtocolCheckedIvAndroidDrawableUserProtocolCheckedIvContextBizCommonIconCheckedUserProtocolCheckedIvContextBizCommonIconUnchecked = null;
        java.lang.Boolean mViewModelIsReadOnlyPhone = null;
        java.lang.Boolean mViewModelMProtocolChecked = null;
        java.lang.Boolean mViewModelMIsForbidRequest = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelMProtocolChecked = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mIsReadOnlyPhone = null;
        android.text.SpannableStringBuilder viewModelMProtocolText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mIsForbidRequest = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> mProtocolText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mProtocolChecked = null;
        SigninViewModel viewModel = mViewModel;

        // 0x1bf is every bit except the title's 0x40, so a pass caused only by the title skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x185 covers mPhone, mIsForbidRequest, the view model and full invalidation, which
            // are the inputs of the button state. Example: typing a digit sets only 0x1, and 0x1 &
            // 0x185 is nonzero, so this block runs.
            if ((dirtyFlags & 0x185L) != 0) {

                    // read viewModel.mPhone
                    if (viewModel != null) {
                        // read viewModel.mPhone
                        mPhone = viewModel.mPhone;
                        // read viewModel.mIsForbidRequest
                        mIsForbidRequest = viewModel.mIsForbidRequest;
                    }
                    // Registering even a null field clears the old observer in that slot, so a
                    // replaced or missing view model stops driving updates.
                    updateRegistration(0, mPhone);
                    updateRegistration(2, mIsForbidRequest);


                    if (mPhone != null) {
                        // read viewModel.mPhone.get()
                        mViewModelMPhone1 = mPhone.get();
                    }
                    if (mIsForbidRequest != null) {
                        // read viewModel.mIsForbidRequest.get()
                        mViewModelMIsForbidRequest = mIsForbidRequest.get();
                    }
                // Nested here because it needs the phone text read above. 0x181 leaves out the
                // forbid bit, so a change to mIsForbidRequest alone leaves the text and its style
                // untouched.
                if ((dirtyFlags & 0x181L) != 0) {
                    // read TextUtils.isEmpty(viewModel.mPhone.get())
                    textUtilsIsEmptyViewModelMPhone = TextUtils.isEmpty(mViewModelMPhone1);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(textUtilsIsEmptyViewModelMPhone) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.mPhone.get()) ? "normal" : "bold"
                    isButtonBoldSelectedNormalBold = textUtilsIsEmptyViewModelMPhone
                            ? "normal"
                            : "bold";
                }

                    // read SigninViewModel.isClickable(viewModel.mPhone.get(), safeUnbox(viewModel.mIsForbidRequest.get()))
                    viewModelIsClickable = SigninViewModel.isClickable(mViewModelMPhone1, ViewDataBinding.safeUnbox(mViewModelMIsForbidRequest));
                    // isClickable receives false for a null mIsForbidRequest through safeUnbox;
                    // its result picks both the background drawable and the enabled state.
                    if((dirtyFlags & 0x185L) != 0) {
                        if(viewModelIsClickable) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read isClickable ? @drawable/bg_login_btn_clickable : @drawable/bg_login_btn_unclickable
                        btnGetCodeAndroidDrawableBtnGetCodeContextBgLoginBtnClickableBtnGetCodeContextBgLoginBtnUnclickable = AppCompatResources.getDrawable(btnGetCode.getContext(),
                            viewModelIsClickable
                            ? R.drawable.bg_login_btn_clickable
                            : R.drawable.bg_login_btn_unclickable);
            }

            // Only the tip text under the phone field depends on this group.
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel.mPhoneTips
                    if (viewModel != null) {
                        // read viewModel.mPhoneTips
                        mPhoneTips = viewModel.mPhoneTips;
                    }
                    updateRegistration(1, mPhoneTips);


                    if (mPhoneTips != null) {
                        // read viewModel.mPhoneTips.get()
                        mViewModelMPhoneTips = mPhoneTips.get();
                    }
            }

            // 0x189 includes the phone bit 0x1 because the delete icon's visibility needs both the
            // read-only flag and the phone text. A null flag unboxes to false, so the phone counts
            // as editable.
            if ((dirtyFlags & 0x189L) != 0) {


                    // read viewModel.mIsReadOnlyPhone
                    if (viewModel != null) {
                        // read viewModel.mIsReadOnlyPhone
                        mIsReadOnlyPhone = viewModel.mIsReadOnlyPhone;
                    }
                    updateRegistration(3, mIsReadOnlyPhone);


                    if (mIsReadOnlyPhone != null) {
                        // read viewModel.mIsReadOnlyPhone.get()
                        mViewModelIsReadOnlyPhone = mIsReadOnlyPhone.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsReadOnlyPhone.get())
                    viewModelMIsReadOnlyPhoneNot = !androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsReadOnlyPhone);
                // 0x4000 marks an editable phone and enables the block after this one, which works
                // out whether the field has text to clear.
                if((dirtyFlags & 0x189L) != 0) {
                    if(viewModelMIsReadOnlyPhoneNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // etPhone's enabled state depends only on the read-only flag, so 0x188 leaves out
                // the phone bit.
                if ((dirtyFlags & 0x188L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsReadOnlyPhone.get()))
                    etPhoneEnabled = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelMIsReadOnlyPhoneNot));
                }
            }

            // A null protocol text counts as empty, which hides the row.
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel.mProtocolText
                    if (viewModel != null) {
                        // read viewModel.mProtocolText
                        mProtocolText = viewModel.mProtocolText;
                    }
                    updateRegistration(4, mProtocolText);


                    if (mProtocolText != null) {
                        // read viewModel.mProtocolText.get()
                        viewModelMProtocolText = mProtocolText.get();
                    }


                    // read !android.text.TextUtils.isEmpty(viewModel.mProtocolText.get())
                    viewModelMProtocolTextNotEmpty = !TextUtils.isEmpty(viewModelMProtocolText);
            }

            // A null checked value unboxes to false and shows the unchecked icon.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel.mProtocolChecked
                    if (viewModel != null) {
                        // read viewModel.mProtocolChecked
                        mProtocolChecked = viewModel.mProtocolChecked;
                    }
                    updateRegistration(5, mProtocolChecked);


                    if (mProtocolChecked != null) {
                        // read viewModel.mProtocolChecked.get()
                        mViewModelMProtocolChecked = mProtocolChecked.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mProtocolChecked.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelMProtocolChecked = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMProtocolChecked);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelMProtocolChecked) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mProtocolChecked.get()) ? @drawable/biz_common_icon_checked : @drawable/biz_common_icon_unchecked
                    userProtocolCheckedIvAndroidDrawableUserProtocolCheckedIvContextBizCommonIconCheckedUserProtocolCheckedIvContextBizCommonIconUnchecked = AppCompatResources.getDrawable(userProtocolCheckedIv.getContext(),
                        androidDatabindingViewDataBindingSafeUnboxViewModelMProtocolChecked
                        ? R.drawable.biz_common_icon_checked
                        : R.drawable.biz_common_icon_unchecked);
            }
        }
        // flag 0x4000: the phone is editable, so the delete button depends on the phone text
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.mPhone
                if (viewModel != null) {
                    // Re-read here because the 0x185 block may not have run, for example when only
                    // mIsReadOnlyPhone (0x8) changed. The registration in slot 0 is simply
                    // repeated.
                    mPhone = viewModel.mPhone;
                }
                updateRegistration(0, mPhone);


                if (mPhone != null) {
                    // read viewModel.mPhone.get()
                    mViewModelMPhone1 = mPhone.get();
                }


                // read TextUtils.isEmpty(viewModel.mPhone.get())
                textUtilsIsEmptyViewModelMPhone = TextUtils.isEmpty(mViewModelMPhone1);
            if((dirtyFlags & 0x181L) != 0) {
                if(textUtilsIsEmptyViewModelMPhone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.mPhone.get())
                viewModelMPhoneLengthGreaterThanZero = !textUtilsIsEmptyViewModelMPhone;
        }

        // Visibility stays false when the phone is read-only; otherwise it follows whether text is
        // present. Example: an editable phone holding "12" shows the icon, and an editable empty
        // phone hides it.
        if ((dirtyFlags & 0x189L) != 0 && viewModelMIsReadOnlyPhoneNot) {
                ivDeleteVisible = viewModelMPhoneLengthGreaterThanZero;
        }
        // batch finished
        if ((dirtyFlags & 0x185L) != 0) {
            // The button's background and its enabled state always change together, both from
            // isClickable.
            ViewBindingAdapter.setBackground(this.btnGetCode, btnGetCodeAndroidDrawableBtnGetCodeContextBgLoginBtnClickableBtnGetCodeContextBgLoginBtnUnclickable);
            this.btnGetCode.setEnabled(viewModelIsClickable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Writes the model's text into etPhone and styles it bold when text exists and normal
            // when it is empty.
            TextViewBindingAdapter.setText(this.etPhone, mViewModelMPhone1);
            ViewBindings.setTextStyle(this.etPhone, isButtonBoldSelectedNormalBold);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.etPhone.setEnabled(etPhoneEnabled);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidation, so the watcher and the checkbox listener are
            // set once rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            this.userProtocolCheckedIv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The view model serves as the delete icon's click listener; with no view model, the
            // listener becomes null.
            this.ivDelete.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            ViewBindings.setVisible(this.ivDelete, ivDeleteVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mViewModelMPhoneTips);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindings.setVisible(this.mboundView5, viewModelMProtocolTextNotEmpty);
            TextViewBindingAdapter.setText(this.userProtocolTv, viewModelMProtocolText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.userProtocolCheckedIv, userProtocolCheckedIvAndroidDrawableUserProtocolCheckedIvContextBizCommonIconCheckedUserProtocolCheckedIvContextBizCommonIconUnchecked);
        }
        // Runs after this binding's own views, whatever bits were set, so the included title is
        // brought up to date in the same pass.
        executeBindingsOn(title);
        AppMethodBeat.o(173773);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because ClickCallback id 1 is the only callback. The tap is
        // dropped when no view model is set.
        AppMethodBeat.i(173780);
        // localize variables for thread safety
        // viewModel
        SigninViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkProtocol();
        }
        AppMethodBeat.o(173780);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
