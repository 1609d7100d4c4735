/*
 * Binds the login page layout, which includes a progress bar layout, and shows that progress bar
 * only while the view model's loading field holds true. Setting the model, a change to its loading
 * field, a change in the included binding or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, re-registers the observer on
 * loginModel.loading and updates the visibility. The included binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.databinding.AbstractLoadingBinding;
import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.LoginViewModel;
import com.cylavik.android.view.SuperTitleBar;

public class LoginPageBinding extends LoginContentBaseBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots: slot 0, the root, includes progress_bar_loading into slot 1, and the
        // title bar and content frame are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"progress_bar_loading"},
                new int[] {1},
                new int[] {com.cylavik.android.biz_common.R.layout.progress_bar_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.id_content, 3);
    }
    private long mDirtyFlags = -1L;

    public LoginPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the cases in onFieldChange: 0 is the included
        // progress bar binding and 1 is loginModel.loading.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (AbstractLoadingBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (SuperTitleBar) bindings[2]
            );
        this.contentLayout.setTag(null);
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
        // Work still pending in the included progress bar binding also counts as pending here.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 progress bar change, 0x2 loading field change, 0x4 new model, 0x8 full
            // invalidate. Invalidate sets only 0x8, which falls inside the 0xe mask that
            // executeBindings checks.
            mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.loginModel == variableId) {
            setLoginModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(LoginViewModel loginModel) {
        this.loginModel = loginModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((AbstractLoadingBinding) object, fieldId);
            case 1 :
                // Unchecked cast that holds because local field 1 is registered only with
                // loginModel.loading in executeBindings.
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(AbstractLoadingBinding progressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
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
        int loginModelLoadingGetViewVISIBLEViewGONE = 0;

        java.lang.Boolean androidxDatabindingObservableFieldsLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> loginModelLoading = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginModel = this.loginModel;
        // 0xe covers the field, model and invalidate bits, so a change reported only by the
        // included binding (0x1) skips the visibility update.
        if ((dirtyFlags & 0xeL) != 0) {


            if (loginModel != null) {
                loginModelLoading = loginModel.loading;
            }
            // Re-registered on every pass so the observer follows the current model's field; with
            // no model, null is passed and no field stays observed.
            updateRegistration(1, loginModelLoading);


            if (loginModelLoading != null) {
                androidxDatabindingObservableFieldsLoadingGet = loginModelLoading.get();
            }

            boolean androidxDatabindingObservableFieldsLoadingGetBoxedAndroidxDatabindingObservableFieldsLoadingGetUnboxed = false;
            // A missing model, a null field and a null value all unbox to false. For example, a
            // model whose loading holds null hides the progress bar with GONE.
            androidxDatabindingObservableFieldsLoadingGetBoxedAndroidxDatabindingObservableFieldsLoadingGetUnboxed = safeUnbox(androidxDatabindingObservableFieldsLoadingGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingObservableFieldsLoadingGetBoxedAndroidxDatabindingObservableFieldsLoadingGetUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the loading indicator is visible only while loading is true
                loginModelLoadingGetViewVISIBLEViewGONE = androidxDatabindingObservableFieldsLoadingGetBoxedAndroidxDatabindingObservableFieldsLoadingGetUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.getRoot().setVisibility(loginModelLoadingGetViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending bindings after this binding's views are updated.
        executeBindingsOn(progressBar);
    }
}
