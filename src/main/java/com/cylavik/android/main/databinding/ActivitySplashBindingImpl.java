/*
 * Implements the splash binding with a long of dirty bits. Setting the view model registers the
 * view model itself as an observable, and its whole-object or localInitImageUri notifications set
 * bits under a lock and lead to a rebind. executeBindings swaps the bits out and, when any is set,
 * loads the view model's local image URI into initImage. The layout has no included layouts and no
 * id lookups, so the root and the image are found only by their binding slots.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.BindingVariableIds;
import com.cylavik.android.main.splash.viewmodel.SplashViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * With both tables null, mapBindings fills just two slots: slot 0 is the root RelativeLayout
     * and slot 1 is initImage.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Held here because the abstract class exposes only initImage.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(171023);
        AppMethodBeat.o(171023);
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        AppMethodBeat.i(171029);
        this.mDirtyFlags = -1L;
        this.initImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(171029);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(171033);
        synchronized(this) {
                // Replaces all bits with 0x4, which the 0x7 mask in executeBindings counts as
                // dirty.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(171033);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so this binding's own flags decide alone.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(171042);
        // Any other id returns false, and a value that is not a SplashViewModel throws
        // ClassCastException at the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(171042);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        AppMethodBeat.i(171051);
        // Slot 0 observes the view model object itself, so its property notifications reach
        // onChangeViewModel; registering null removes the earlier listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
        AppMethodBeat.o(171051);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(171057);
        switch (localFieldId) {
            case 0 :
                boolean onChangeViewModel = onChangeViewModel((com.cylavik.android.main.splash.viewmodel.SplashViewModel) object, fieldId);
                AppMethodBeat.o(171057);
                return onChangeViewModel;
        }
        AppMethodBeat.o(171057);
        return false;
    }
    private boolean onChangeViewModel(com.cylavik.android.main.splash.viewmodel.SplashViewModel ViewModel, int fieldId) {
        // A whole-object notification and a localInitImageUri notification set different bits, but
        // both fall inside 0x7 and lead to the same image reload. Other field ids are ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.localInitImageUri) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(171079);
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a notification during binding sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri viewModelLocalInitImageUri = null;
        com.cylavik.android.main.splash.viewmodel.SplashViewModel viewModel = mViewModel;

        // 0x7 covers every flag. For example, a localInitImageUri change leaves dirtyFlags at 0x2
        // and 0x2 & 0x7 = 0x2, so the URI is read again; with a null view model the URI stays null
        // and null is passed to setImageURI.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLocalInitImageUri()
                    viewModelLocalInitImageUri = viewModel.getLocalInitImageUri();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.initImage.setImageURI(viewModelLocalInitImageUri);
        }
        AppMethodBeat.o(171079);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.localInitImageUri
        flag 2 (0x4L): null
    flag mapping end*/
}
