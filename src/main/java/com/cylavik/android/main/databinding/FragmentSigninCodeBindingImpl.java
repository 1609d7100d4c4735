/*
 * Binds the sign-in code screen's views to a SigninViewModel. Four of the model's observable
 * fields drive the code box, a tips label and the regain-code label, and text typed into the code
 * box is written back into mCode. A change to the view model or to an observed field only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits, clears them,
 * re-reads just the affected fields, moves listeners onto them and pushes the values into the
 * views. The included title binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed along with this one.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.android.main.BindingVariableIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;
import com.cylavik.android.main.login.ui.CodeEditText;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentSigninCodeBindingImpl extends FragmentSigninCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(173562);
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root view index 0 includes the signin_title layout, and its binding lands in slot 4 of
        // the five-element array that mapBindings fills; the constructor casts that slot to
        // SigninTitleBinding.
        sIncludes.setIncludes(0, new String[]{"signin_title"}, new int[]{4}, new int[]{R.layout.signin_title});
        // Being null, this adds no views found by id alone to what mapBindings resolves.
        sViewsWithIds = null;
        AppMethodBeat.o(173562);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Inverse half of the two-way text binding on codeEt; it copies the box's current text into
     * viewModel.mCode, and executeBindings attaches it as a text watcher only on a full
     * invalidation.
     */
    private InverseBindingListener codeEtandroidTextAttrChanged;

    @NonNull
    private final TextView mboundView3;

    /**
     * Pending-change bitmask guarded by synchronized(this). Bits 0x1, 0x2, 0x4, 0x8 and 0x20 mark
     * mCodeTips, mRegainCodeText, mRegainCodeTextColor, mRegainCodeTextEnable and mCode (local
     * field ids 0, 1, 2, 3 and 5). 0x10 marks the title binding (id 4), 0x40 a new view model and
     * 0x80 a full invalidation.
     */
    private long mDirtyFlags;

    public FragmentSigninCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots are 0 for the root LinearLayout, 1 for the code box, 2 for the regain-code
        // label, 3 for the tips label and 4 for the included title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(173444);
        AppMethodBeat.o(173444);
    }

    private FragmentSigninCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 sizes the local field listener table for ids 0 through 5, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 6, (CodeEditText) bindings[1], (SigninTitleBinding) bindings[4], (TextView) bindings[2]);
        AppMethodBeat.i(173454);
        codeEtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(173436);
                String codeEtandroidTextValue = TextViewBindingAdapter.getTextString(codeEt);
                SigninViewModel viewModel = mViewModel;
                // If either the view model or its mCode is absent, the typed text is dropped
                // rather than stored.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelMCode = viewModel.mCode;
                    boolean viewModelMCodeJavaLangObjectNull = (viewModelMCode) != (null);
                    if (viewModelMCodeJavaLangObjectNull) {
                        viewModelMCode.set(codeEtandroidTextValue);
                    }
                }
                AppMethodBeat.o(173436);
            }
        };
        // invalidateAll below overwrites this at once, leaving only 0x80.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to locate these views.
        this.codeEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.title);
        this.tvRegainCode.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the 0x80 bit, which both reads every field and
        // installs the text watcher.
        invalidateAll();
        AppMethodBeat.o(173454);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(173458);
            synchronized (this) {
                // This is an assignment rather than an OR, because 0x80 alone already selects
                // every branch in executeBindings; each mask there includes it.
                mDirtyFlags = 128L;
            }
            title.invalidateAll();
            requestRebind();
            AppMethodBeat.o(173458);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(173463);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(173463);
                    return true;
                }
            }
            // This binding's own flags can be clear while the included title still has work, so
            // the title is checked too.
            if (title.hasPendingBindings()) {
                AppMethodBeat.o(173463);
                return true;
            }
            AppMethodBeat.o(173463);
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(173469);
        // Only the viewModel variable is known here; any other id returns false and leaves nothing
        // set.
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.cylavik.android.main.login.SigninViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(173469);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavik.android.main.login.SigninViewModel ViewModel) {
        try {
            AppMethodBeat.i(173475);
            this.mViewModel = ViewModel;
            synchronized (this) {
                // 0x40 is in every read mask, so the next pass re-reads mCode and the four other
                // fields from the new model and re-registers their listeners.
                mDirtyFlags |= 64L;
            }
            notifyPropertyChanged(BindingVariableIds.viewModel);
            // Schedules executeBindings rather than running it now.
            super.requestRebind();
            AppMethodBeat.o(173475);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(173479);
        super.setLifecycleOwner(lifecycleOwner);
        // The included title is a separate binding, so it gets the same owner explicitly.
        this.title.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(173479);
    }

    /**
     * Maps a local field id to its dirty bit; ids 0 to 3 and 5 come from updateRegistration and id
     * 4 from the title. The return value tells the caller whether a rebind is needed, and an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(173490);
        switch (localFieldId) {
            case 0 :
                boolean onChangeViewModelMCodeTips = onChangeViewModelMCodeTips((ObservableField<String>) object, fieldId);
                AppMethodBeat.o(173490);
                return onChangeViewModelMCodeTips;
            case 1 :
                boolean onChangeViewModelMRegainCodeText = onChangeViewModelMRegainCodeText((ObservableField<String>) object, fieldId);
                AppMethodBeat.o(173490);
                return onChangeViewModelMRegainCodeText;
            case 2 :
                boolean onChangeViewModelMRegainCodeTextColor = onChangeViewModelMRegainCodeTextColor((ObservableField<Integer>) object, fieldId);
                AppMethodBeat.o(173490);
                return onChangeViewModelMRegainCodeTextColor;
            case 3 :
                boolean onChangeViewModelMRegainCodeTextEnable = onChangeViewModelMRegainCodeTextEnable((ObservableField<Boolean>) object, fieldId);
                AppMethodBeat.o(173490);
                return onChangeViewModelMRegainCodeTextEnable;
            case 4 :
                boolean onChangeTitle = onChangeTitle((com.cylavik.android.main.databinding.SigninTitleBinding) object, fieldId);
                AppMethodBeat.o(173490);
                return onChangeTitle;
            case 5 :
                boolean onChangeViewModelMCode = onChangeViewModelMCode((ObservableField<String>) object, fieldId);
                AppMethodBeat.o(173490);
                return onChangeViewModelMCode;
        }
        AppMethodBeat.o(173490);
        return false;
    }

    private boolean onChangeViewModelMCodeTips(ObservableField<String> ViewModelMCodeTips, int fieldId) {
        try {
            // Only a whole-object change notification (the __all id) marks the bit; any other
            // field id is ignored and reported as needing no rebind.
            if (fieldId == BindingVariableIds.__all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    private boolean onChangeViewModelMRegainCodeText(ObservableField<String> ViewModelMRegainCodeText, int fieldId) {
        try {
            if (fieldId == BindingVariableIds.__all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    private boolean onChangeViewModelMRegainCodeTextColor(ObservableField<Integer> ViewModelMRegainCodeTextColor, int fieldId) {
        try {
            if (fieldId == BindingVariableIds.__all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    private boolean onChangeViewModelMRegainCodeTextEnable(ObservableField<Boolean> ViewModelMRegainCodeTextEnable, int fieldId) {
        try {
            if (fieldId == BindingVariableIds.__all) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    private boolean onChangeTitle(com.cylavik.android.main.databinding.SigninTitleBinding Title, int fieldId) {
        try {
            if (fieldId == BindingVariableIds.__all) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Marks 0x20 when mCode changes, including changes written by the code box's own inverse
     * listener, so the next pass pushes the value back into codeEt.
     */
    private boolean onChangeViewModelMCode(ObservableField<String> ViewModelMCode, int fieldId) {
        try {
            if (fieldId == BindingVariableIds.__all) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(173557);
            long dirtyFlags;
            synchronized (this) {
                // Takes a snapshot and clears it under the lock, so changes that arrive during
                // this pass set fresh bits for the next one instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            com.cylavik.android.main.login.SigninViewModel viewModel = mViewModel;
            boolean viewModelMRegainCodeTextEnableGetValue = false;
            int viewModelMRegainCodeTextColorGetValue = 0;
            java.lang.String viewModelMRegainCodeTextGetValue = null;
            java.lang.String viewModelMCodeTipsGetValue = null;
            java.lang.String viewModelMCodeGet = null;

            // 0xef is every bit except 0x10. A change only in the title binding (flags 0x10, and
            // 0x10 & 0xef = 0) skips all reads here and leaves the work to executeBindingsOn
            // below.
            if ((dirtyFlags & 0xefL) != 0) {
                // 0xe0 covers a full invalidation, a new view model or an mCode change; for
                // example after setViewModel, 0x40 & 0xe0 = 0x40, so mCode is read again.
                if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelMCode = null;
                    if (viewModel != null) {
                        viewModelMCode = viewModel.mCode;
                    }
                    // Moves the id-5 listener to the current mCode field, or removes it when there
                    // is none, so a replaced view model's field stops triggering rebinds.
                    updateRegistration(5, viewModelMCode);

                    if (viewModelMCode != null) {
                        viewModelMCodeGet = viewModelMCode.get();
                    }
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelMCodeTips = null;
                    if (viewModel != null) {
                        viewModelMCodeTips = viewModel.mCodeTips;
                    }
                    updateRegistration(0, viewModelMCodeTips);

                    if (viewModelMCodeTips != null) {
                        viewModelMCodeTipsGetValue = viewModelMCodeTips.get();
                    }
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelMRegainCodeText = null;
                    if (viewModel != null) {
                        viewModelMRegainCodeText = viewModel.mRegainCodeText;
                    }
                    updateRegistration(1, viewModelMRegainCodeText);

                    if (viewModelMRegainCodeText != null) {
                        viewModelMRegainCodeTextGetValue = viewModelMRegainCodeText.get();
                    }
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<Integer> viewModelMRegainCodeTextColor = null;
                    if (viewModel != null) {
                        viewModelMRegainCodeTextColor = viewModel.mRegainCodeTextColor;
                    }
                    updateRegistration(2, viewModelMRegainCodeTextColor);

                    // safeUnbox turns a missing field or a null value into 0 here and into false
                    // for the enable flag below.
                    viewModelMRegainCodeTextColorGetValue = safeUnbox(viewModelMRegainCodeTextColor != null ? viewModelMRegainCodeTextColor.get() : null);
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<Boolean> viewModelMRegainCodeTextEnable = null;
                    if (viewModel != null) {
                        viewModelMRegainCodeTextEnable = viewModel.mRegainCodeTextEnable;
                    }
                    updateRegistration(3, viewModelMRegainCodeTextEnable);

                    viewModelMRegainCodeTextEnableGetValue = safeUnbox(viewModelMRegainCodeTextEnable != null ? viewModelMRegainCodeTextEnable.get() : null);
                }
            }

            // When the view model or a field is null, the defaults declared above are written to
            // the views, such as null text, color 0 and not clickable.
            if ((dirtyFlags & 0xe0L) != 0) {
                TextViewBindingAdapter.setText(codeEt, viewModelMCodeGet);
            }

            // Only a full invalidation installs the watcher, so it is attached once per
            // invalidateAll rather than on each field change.
            if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(codeEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeEtandroidTextAttrChanged);
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelMCodeTipsGetValue);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                tvRegainCode.setClickable(viewModelMRegainCodeTextEnableGetValue);
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                TextViewBindingAdapter.setText(tvRegainCode, viewModelMRegainCodeTextGetValue);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                tvRegainCode.setTextColor(viewModelMRegainCodeTextColorGetValue);
            }

            // Runs the included title's pending bindings on every pass, whatever bits were set
            // here.
            executeBindingsOn(title);
            AppMethodBeat.o(173557);
        } catch (Throwable t) {
            throw t;
        }
    }
}
