/*
 * Implements the sign-in binding by tracking what needs rebinding in one long of dirty bits.
 * setViewmodel, invalidateAll and observable-change callbacks each OR in or assign bits under a
 * lock and request a rebind. executeBindings then swaps the bits out and updates only what they
 * cover. Its one expression reads viewmodel.isShowProgressBar and shows or hides the included
 * loading layout's root. The included loading binding is chained into invalidation, pending
 * checks, lifecycle ownership and execution, so it stays in step with this binding.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.android.main.BindingVariableIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivitySigninBindingImpl extends ActivitySigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call in this class is matched by an o call with the same number
        // before every exit, including the early returns.
        AppMethodBeat.i(171005);
        // Four slots are used: slot 0 is the root, which includes progress_bar_loading into slot
        // 1, and title_bar and id_content are found by id into slots 2 and 3, the order the
        // constructor casts them in.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar_loading"},
            new int[] {1},
            new int[] {com.cylavik.android.biz_common.R.layout.progress_bar_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.id_content, 3);
        AppMethodBeat.o(171005);
    }

    public ActivitySigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-element array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(170957);
        AppMethodBeat.o(170957);
    }
    private ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (loading) and 1 (isShowProgressBar), the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.cylavik.android.biz_common.databinding.ProgressBarLoadingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cylavik.android.view.SuperTitleBar) bindings[2]
            );
        AppMethodBeat.i(170962);
        this.mDirtyFlags = -1L;
        // Marks loading as contained in this binding; executeBindings later runs its bindings
        // through executeBindingsOn.
        setContainedBinding(this.loading);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(170962);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(170967);
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by the single
                // invalidate-all flag 0x8, which the 0xe mask in executeBindings counts as dirty.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, because its own bindings are not covered by
        // this class's flags.
        loading.invalidateAll();
        requestRebind();
        AppMethodBeat.o(170967);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(170971);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(170971);
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for loading.
        if (loading.hasPendingBindings()) {
            AppMethodBeat.o(170971);
            return true;
        }
        AppMethodBeat.o(170971);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(170974);
        // Only the viewmodel id is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BindingVariableIds.viewmodel == variableId) {
            setViewmodel((SigninViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(170974);
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SigninViewModel Viewmodel) {
        AppMethodBeat.i(170979);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 falls inside the 0xe mask, so the next executeBindings reads
            // isShowProgressBar again from the new view model, or hides the loading view if the
            // view model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewmodel);
        super.requestRebind();
        AppMethodBeat.o(170979);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(170981);
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observation inside it
        // follows this activity's lifecycle.
        loading.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(170981);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(170986);
        // localFieldId is the slot given to updateRegistration: 0 for loading and 1 for the
        // isShowProgressBar field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                boolean onChangeLoading = onChangeLoading((com.cylavik.android.biz_common.databinding.ProgressBarLoadingBinding) object, fieldId);
                AppMethodBeat.o(170986);
                return onChangeLoading;
            case 1 :
                boolean onChangeViewmodelIsShowProgressBar = onChangeViewmodelIsShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(170986);
                return onChangeViewmodelIsShowProgressBar;
        }
        AppMethodBeat.o(170986);
        return false;
    }
    private boolean onChangeLoading(com.cylavik.android.biz_common.databinding.ProgressBarLoadingBinding Loading, int fieldId) {
        // Only whole-object notifications mark the slot dirty; a change reported for a specific
        // field id is ignored and returns false.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowProgressBar, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(171002);
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowProgressBar = null;
        java.lang.Boolean viewmodelIsShowProgressBarGet = null;
        boolean safeUnboxViewmodelIsShowProgressBarGet = false;
        com.cylavik.android.main.login.SigninViewModel viewmodel = mViewmodel;
        int viewmodelIsShowProgressBarViewVISIBLEViewGONE = 0;

        // 0xe covers flags 1 to 3 (the field, the view model and invalidate-all). After
        // setViewmodel, dirtyFlags is 0x4 and 0x4 & 0xe = 0x4, so visibility is recomputed; a
        // change to loading alone gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isShowProgressBar
                    viewmodelIsShowProgressBar = viewmodel.isShowProgressBar;
                }
                // Registering slot 1 on every pass moves the listener to the current view model's
                // field, and passing null drops it.
                updateRegistration(1, viewmodelIsShowProgressBar);


                // A null view model or a null field leaves the Boolean null, and safeUnbox turns
                // null into false, so the loading view becomes GONE.
                if (viewmodelIsShowProgressBar != null) {
                    // read viewmodel.isShowProgressBar.get()
                    viewmodelIsShowProgressBarGet = viewmodelIsShowProgressBar.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowProgressBar.get())
                safeUnboxViewmodelIsShowProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowProgressBarGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewmodelIsShowProgressBarGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowProgressBar.get()) ? View.VISIBLE : View.GONE
                viewmodelIsShowProgressBarViewVISIBLEViewGONE = safeUnboxViewmodelIsShowProgressBarGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loading.getRoot().setVisibility(viewmodelIsShowProgressBarViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending bindings after its root visibility is set,
        // whether or not this binding's flags changed.
        executeBindingsOn(loading);
        AppMethodBeat.o(171002);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewmodel.isShowProgressBar
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.isShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.isShowProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
