/*
 * Turns the page category into container visibility. setPageCategory, or setVariable with
 * BR.pageCategory, stores the category, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and, if either bit is
 * set, shows only the container matching the category. Content shows the content container and
 * Error shows the error container; null or any other category hides both.
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetec.android.hybrid.rn.BR;
import com.syvetec.android.hybrid.rn.router.PageCategory;
import com.tencent.matrix.trace.core.AppMethodBeat;

import binding.AvatarLoader;

public class FragmentMainTabTemplateBindingImpl extends FragmentMainTabTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 has every bit set, so a binding that is built but not yet executed reports pending work.
     */
    private long mDirtyFlags = -1;
    public FragmentMainTabTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: bindings[0] is the root, [1] the content container and [2] the
        // error container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(123901);
        AppMethodBeat.o(123901);
    }
    private FragmentMainTabTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        AppMethodBeat.i(123904);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabContentContainer.setTag(null);
        this.tabErrorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(123904);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(123910);
        synchronized(this) {
                // Assigns rather than ORs, replacing any 0x1 left by setPageCategory; 0x2 still
                // falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(123910);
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
        boolean variableSet = true;
        AppMethodBeat.i(123915);
        if (BR.pageCategory == variableId) {
            setPageCategory((com.syvetec.android.hybrid.rn.router.PageCategory) variable);
        }
        else {
            // Any other id is reported back to the caller as false.
            variableSet = false;
        }
        AppMethodBeat.o(123915);
        return variableSet;
    }

    @Override
    public void setPageCategory(@Nullable com.syvetec.android.hybrid.rn.router.PageCategory PageCategory) {
        AppMethodBeat.i(123919);
        this.mPageCategory = PageCategory;
        synchronized(this) {
            // Marks the category changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageCategory);
        super.requestRebind();
        AppMethodBeat.o(123919);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(123926);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block lets a change made during the update
            // set a fresh flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pageCategoryContent = false;
        boolean pageCategoryError = false;
        com.syvetec.android.hybrid.rn.router.PageCategory pageCategory = mPageCategory;

        // Example: after setPageCategory(PageCategory.Error) the flags are 0x1, so content is
        // false and error is true.
        if ((dirtyFlags & 0x3L) != 0) {



                // read pageCategory == PageCategory.Content
                pageCategoryContent = (pageCategory) == (PageCategory.Content);
                // read pageCategory == PageCategory.Error
                pageCategoryError = (pageCategory) == (PageCategory.Error);
        }
        // Each container gets its boolean through AvatarLoader.setVisible.
        if ((dirtyFlags & 0x3L) != 0) {
            AvatarLoader.setVisible(this.tabContentContainer, pageCategoryContent);
            AvatarLoader.setVisible(this.tabErrorContainer, pageCategoryError);
        }
        AppMethodBeat.o(123926);
    }

}
