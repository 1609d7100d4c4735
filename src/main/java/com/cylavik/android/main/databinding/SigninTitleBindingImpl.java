/*
 * Drives the sign-in title from a SigninViewModel. The phone text in signinSubtitleSuffix follows
 * the model's observable mPhone, and the model itself becomes tvChange's click listener.
 * setViewModel, a change on mPhone and invalidateAll each set their own dirty bit and request a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views those bits touch. mPhone is watched through observable slot 0, which is re-registered on
 * every pass that re-reads it.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingVariableIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SigninTitleBindingImpl extends SigninTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(174473);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two unbound titles need ids. tvChange and signinSubtitleSuffix fill slots 1 and
        // 2 without an id entry, and the constructor nulls their tags.
        sViewsWithIds.put(R.id.signin_title, 3);
        sViewsWithIds.put(R.id.signin_subtitle, 4);
        AppMethodBeat.o(174473);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SigninTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(174423);
        AppMethodBeat.o(174423);
    }
    private SigninTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used for mPhone.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(174427);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signinSubtitleSuffix.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(174427);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(174433);
        try {
            synchronized(this) {
                    // 0x4 is the bit for invalidateAll. It falls inside both masks in
                    // executeBindings, so the text and the listener are both refreshed.
                    mDirtyFlags = 0x4L;
            }
        } catch (Throwable throwable) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(174433);
            throw throwable;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(174433);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(174444);
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((SigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(174444);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SigninViewModel ViewModel) {
        AppMethodBeat.i(174451);
        this.mViewModel = ViewModel;
        try {
            synchronized(this) {
                // Bit 0x2: a new model refreshes both the phone text and the click listener.
                mDirtyFlags |= 0x2L;
            }
        } catch (Throwable throwable) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(174451);
            throw throwable;
        }
        // Tells property listeners about the viewModel variable before scheduling the rebind.
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(174451);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(174456);
        switch (localFieldId) {
            case 0 :
                boolean changed = onChangeViewModelMPhone((ObservableField<String>) object, fieldId);
                AppMethodBeat.o(174456);
                return changed;
        }
        AppMethodBeat.o(174456);
        return false;
    }
    private boolean onChangeViewModelMPhone(ObservableField<String> ViewModelMPhone, int fieldId) {
        // Only a whole-object change marks the text dirty, such as the _all notice an
        // ObservableField sends from set. Any other id returns false, so no rebind follows.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(174470);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // The flags are copied and then cleared under the lock. A change that arrives
                // while the views update therefore sets a fresh bit and gets its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(174470);
            throw throwable;
        }
        SigninViewModel viewModel = mViewModel;
        String viewModelMPhoneGet = null;
        ObservableField<String> viewModelMPhone = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPhone
                    viewModelMPhone = viewModel.mPhone;
                }
                // This also runs when viewModelMPhone is null, which drops the listener on any
                // earlier field. For a new field, it moves the listener over.
                updateRegistration(0, viewModelMPhone);

                if (viewModelMPhone != null) {
                    // read viewModel.mPhone.get()
                    viewModelMPhoneGet = viewModelMPhone.get();
                }
        }
        // Example: setting mPhone gives flags 0x1, which passes this 0x7 test, so the text
        // updates. It fails the 0x6 test below, so the listener is left untouched. setViewModel
        // gives 0x2, which passes both tests.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.signinSubtitleSuffix, viewModelMPhoneGet);
        }
        // A null model passes null to setOnClickListener, which removes tvChange's click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // the view model itself handles clicks on the change button
            this.tvChange.setOnClickListener(viewModel);
        }
        AppMethodBeat.o(174470);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
