/*
 * Concrete binding for activity_open_overview. It maps the inflated tree into an indexed array,
 * hands the views to the parent constructor, and keeps a bitmask of which inputs have changed.
 * Setters and the included error binding set bits in that mask and request a rebind.
 * executeBindings then takes and clears the mask under a lock and updates only the views whose
 * inputs changed. Those are the car-name text, from model.buildTitle(), and the content area's
 * visibility, from showContent. The included error binding is invalidated, given the lifecycle
 * owner, and executed together with this one.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class ActivityOpenOverviewBindingImpl extends ActivityOpenOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the bindings array size. The error layout is included inside the view
        // at index 1 (rlContent), and its binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {3},
            new int[] {com.torsavex.wuxian.saas.R.layout.layout_error});
        // Maps view ids to fixed slots in the bindings array. Slots 0 to 2 (swipe, rlContent,
        // tvCarName) have no entry here and are located through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.title_bar, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_tasks, 5);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_overview, 6);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_submit, 7);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_car_detect, 8);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_car_label, 9);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_confirm, 10);
    }

    public ActivityOpenOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-element array. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOpenOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which is the included errorView
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Registers errorView as a child binding, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.errorView);
        // Clears the tags that were only needed for mapping the views.
        this.rlContent.setTag(null);
        this.swipe.setTag(null);
        this.tvCarName.setTag(null);
        // Attaches this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // Marks every input dirty, so the first pass sets the text and visibility even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It falls inside both the 0xa and the 0xc masks in
                // executeBindings, so every view update runs once.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own mask, so it has to be invalidated separately.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask has any bit set, or if the included binding still has work.
        synchronized(this) {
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
        // Dispatches by BR id. Unknown ids return false, so callers can tell the variable is not
        // part of this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torsavex.wuxian.saas.business.overview.model.OverViewModel) variable);
        }
        else if (BR.showContent == variableId) {
            setShowContent((java.lang.Boolean) variable);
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
            // Bit 0x2 feeds the 0xa mask, so only the car-name text is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings rather than running it now, so several setters called before
        // the next frame are merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setShowContent(@Nullable java.lang.Boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask, so only rlContent's visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included error layout observes the same lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, errorView, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.torsavex.wuxian.saas.databinding.LayoutErrorBinding ErrorView, int fieldId) {
        switch (fieldId) {
            // Any property change of the child sets bit 0x1, and returning true tells the
            // framework a rebind is wanted.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the mask under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBuildTitle = null;
        // Reading the fields once keeps the whole pass on one consistent pair of values.
        com.torsavex.wuxian.saas.business.overview.model.OverViewModel model = mModel;
        java.lang.Boolean showContent = mShowContent;
        int showContentViewVISIBLEViewGONE = 0;
        boolean showContentSafeUnbox = false;

        // 0xa is the model bit (0x2) or the full-invalidate bit (0x8). With a null model the title
        // stays null and the text is cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.buildTitle()
                    modelBuildTitle = model.buildTitle();
                }
        }
        // Example: a null showContent unboxes to false and gives View.GONE, while Boolean.TRUE
        // gives View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showContent)
                showContentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showContent);
            // Bits 0x20 and 0x10 record which branch was taken. They are set only on the local
            // copy and are not read again in this method.
            if((dirtyFlags & 0xcL) != 0) {
                if(showContentSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showContent) ? View.VISIBLE : View.GONE
                showContentViewVISIBLEViewGONE = ((showContentSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlContent.setVisibility(showContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, modelBuildTitle);
        }
        // Runs the child's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): model
        flag 2 (0x4L): showContent
        flag 3 (0x8L): null
        flag 4 (0x10L): showContent ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showContent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
