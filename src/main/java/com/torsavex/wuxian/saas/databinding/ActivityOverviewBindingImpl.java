/*
 * Binds the overview screen's layout to three variables (an OverViewModel, a clue id string and an
 * evaluateFail Boolean) and to an included error layout. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The car-name and car-id text
 * views are hidden when their text is empty, and the state view is shown only when evaluateFail
 * unboxes to true. The included error binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class ActivityOverviewBindingImpl extends ActivityOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. Slot 1, the FrameLayout, holds the layout_error
        // include, and that include's binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {5},
            new int[] {R.layout.layout_error});
        // Views that have ids but no expressions get the fixed slots 6 to 9, so mapBindings can
        // hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.rv_overview, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.tv_help, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView1;

    public ActivityOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 10 entries indexed by the
        // slot numbers above. The private constructor then casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: only the error-view binding, which
        // onFieldChange watches as field 0. Slot 0 is the root SwipeRefreshLayout, and slots 2 to
        // 4 are the views whose tags are cleared below.
        super(bindingComponent, root, 1
            , (com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included error binding as a child of this one, so its rebinding is driven
        // from this binding.
        setContainedBinding(this.errorView);
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing each tag removes the binding marker the layout placed on the view once mapping
        // has found it.
        this.boundView1.setTag(null);
        this.swipe.setTag(null);
        this.tvCarId.setTag(null);
        this.tvCarName.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x10 and schedules a first pass that fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. Every mask in executeBindings (0x12, 0x14, 0x18) includes this
                // bit, so this single bit forces every bound view to update.
                mDirtyFlags = 0x10L;
        }
        // Forwards the invalidation so the included error layout is also fully rebound on the next
        // pass.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use. Any nonzero value means a
            // rebind is still owed, either here or in the error view below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.torsavex.wuxian.saas.business.overview.model.OverViewModel) variable);
        }
        else if (BR.clueId == variableId) {
            setClueId((java.lang.String) variable);
        }
        else if (BR.evaluateFail == variableId) {
            setEvaluateFail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torsavex.wuxian.saas.business.overview.model.OverViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model. executeBindings tests it through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setClueId(@Nullable java.lang.String ClueId) {
        this.mClueId = ClueId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clueId);
        super.requestRebind();
    }
    @Override
    public void setEvaluateFail(@Nullable java.lang.Boolean EvaluateFail) {
        this.mEvaluateFail = EvaluateFail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.evaluateFail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle as this
        // binding.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.torsavex.wuxian.saas.databinding.LayoutErrorBinding ErrorView, int fieldId) {
        // Only a whole-binding change (BR._all) marks the error view dirty with bit 0x1. A change
        // to a specific field is ignored and returns false.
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
            // The flags are copied and then zeroed under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent
        // snapshot.
        com.torsavex.wuxian.saas.business.overview.model.OverViewModel model = mModel;
        java.lang.String clueId = mClueId;
        java.lang.Boolean evaluateFail = mEvaluateFail;
        boolean androidxDatabindingViewDataBindingSafeUnboxEvaluateFail = false;
        java.lang.String modelCarTitle = null;
        int modelCarTitleTvCarNameAndroidVisibility = 0;
        boolean modelCarTitleIsEmpty = false;
        int clueIdIsEmptyTvCarIdAndroidVisibilityGoneAndroidViewViewGONEViewVISIBLE = 0;
        int evaluateFailTvStateAndroidVisibilityViewGONEViewVISIBLE = 0;
        boolean clueIdIsEmpty = false;

        // Example: setModel leaves 0x2 and invalidateAll leaves 0x10, and either one matches 0x12,
        // so the title is recomputed. A null model leaves the title null, isEmpty returns true,
        // and tvCarName gets GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read model != null
                if (model != null) {
                    modelCarTitle = model.carTitle;
                }
                // read TextUtils.isEmpty(model.carTitle)
                modelCarTitleIsEmpty = android.text.TextUtils.isEmpty(modelCarTitle);
            if((dirtyFlags & 0x12L) != 0) {
                if(modelCarTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(model.carTitle) ? View.GONE : View.VISIBLE
                modelCarTitleTvCarNameAndroidVisibility = ((modelCarTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null or empty clueId makes tvCarId GONE. A value such as "A1" makes it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {


                // read TextUtils.isEmpty(clueId)
                clueIdIsEmpty = android.text.TextUtils.isEmpty(clueId);
            if((dirtyFlags & 0x14L) != 0) {
                if(clueIdIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(clueId) ? View.GONE : View.VISIBLE
                clueIdIsEmptyTvCarIdAndroidVisibilityGoneAndroidViewViewGONEViewVISIBLE = ((clueIdIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so a missing value hides tvState instead of
        // throwing on unboxing.
        if ((dirtyFlags & 0x18L) != 0) {


                // read safeUnbox(evaluateFail)
                androidxDatabindingViewDataBindingSafeUnboxEvaluateFail = androidx.databinding.ViewDataBinding.safeUnbox(evaluateFail);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEvaluateFail) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(evaluateFail) ? View.VISIBLE : View.GONE
                evaluateFailTvStateAndroidVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEvaluateFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only under its own mask, so a change to one variable leaves the
        // other text views untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarId, clueId);
            this.tvCarId.setVisibility(clueIdIsEmptyTvCarIdAndroidVisibilityGoneAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, modelCarTitle);
            this.tvCarName.setVisibility(modelCarTitleTvCarNameAndroidVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the visibility of tvState is bound here; its text is not set by this binding.
            this.tvState.setVisibility(evaluateFailTvStateAndroidVisibilityViewGONEViewVISIBLE);
        }
        // Runs the included error layout's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): model
        flag 2 (0x4L): clueId
        flag 3 (0x8L): evaluateFail
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(model.carTitle) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(model.carTitle) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(clueId) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(clueId) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): safeUnbox(evaluateFail) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(evaluateFail) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
