/*
 * Concrete binding for the detail screen that pushes the view model's cardHelper into the included
 * title bar binding. setViewModel sets dirty bit 0x2, a change on the included binding sets 0x1,
 * and invalidateAll sets 0x4. executeBindings clears the flags and then flushes the child. Pending
 * work and invalidation both cascade to the included binding, so parent and child stay in step.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.DetailHeaderPresenter;
import com.cylavik.biz_cardetail.main.DetailViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DetailBinding extends DetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0, the root, includes the detail_new_title_bar layout. Its binding lands at index
        // 1 of the seven-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"detail_new_title_bar"},
            new int[] {1},
            new int[] {R.layout.detail_new_title_bar});
        // Views found by id take indexes 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.bottomQuickGuideLayout, 4);
        sViewsWithIds.put(R.id.bottomDivider, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
    }

    // variables
    private long dirtyFlags = -1L;

    public DetailBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local variable shadows the field here, so this. is needed to read and clear the
            // real flags.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;

        DetailHeaderPresenter viewModelCardHelper = null;

        // 0x6 is view model (0x2) or full invalidation (0x4). A null view model leaves cardHelper
        // null, and the child then receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.cardHelper
                viewModelCardHelper = viewModel.cardHelper;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedTitleBar.setCarInfo(viewModelCardHelper);
        }
        // Runs outside any mask, so the included binding flushes its own pending changes on every
        // pass, even when only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the included binding is, so anything waiting on
        // this binding also waits for the title bar.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also covers the included layout.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * The slots map as follows: the field named root gets index 5 (bottomDivider), topBar index 6
     * (bottomLayout), bottomLayout index 4 (bottomQuickGuideLayout), and loadingView the root view
     * at index 0.
     */
    private DetailBinding(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // One local field, id 0, stands for the included binding, as handled in onFieldChange.
        super(component, root, 1
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LoadingView) bindings[0]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (CarInfoBinding) bindings[1]
            );
        this.loadingView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of this binding and its child.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                // Local field 0 is the included CarInfoBinding.
                case 0 :
                    return onChangeTopBar((CarInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(CarInfoBinding TopBar, int fieldId) {
        // Only a change to all properties (BR._all) marks bit 0x1; other field ids are ignored.
        // Returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
