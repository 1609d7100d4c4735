/*
 * Concrete binding for activity_car_compare that turns the two bindable values into view state:
 * the text goes to the switch label, and the show flag sets the visibility of the switch row and
 * its divider. Setters and invalidation set bits in a shared dirty mask under the instance lock.
 * executeBindings snapshots and clears that mask, then updates only the views whose bits are set.
 * The included error binding is registered as a contained binding, so invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class ActivityCarCompareBindingImpl extends ActivityCarCompareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root at 0, the frame at 1, container, label and divider at 2 to 4, the
        // error binding at 5, and the id-mapped views at 6 to 10. The frame in slot 1 includes
        // layout_error, whose binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {5},
            new int[] {com.torsavex.wuxian.saas.R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.vp_car_card, 7);
        sViewsWithIds.put(R.id.rv_cursor, 8);
        sViewsWithIds.put(R.id.diff_switch_button, 9);
        sViewsWithIds.put(R.id.rv_content, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout switchContainer;
    @NonNull
    private final android.widget.TextView switchLabel;
    @NonNull
    private final android.view.View switchDivider;

    public ActivityCarCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCarCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0, which onFieldChange treats as the error binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Links the error binding to this one, so its rebinds run as part of this binding's pass.
        setContainedBinding(this.errorView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.switchContainer = (android.widget.LinearLayout) bindings[2];
        this.switchContainer.setTag(null);
        this.switchLabel = (android.widget.TextView) bindings[3];
        this.switchLabel.setTag(null);
        this.switchDivider = (android.view.View) bindings[4];
        this.switchDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is part of both the 0xc and 0xa masks, so
                // the next pass applies both the visibility and the label text.
                mDirtyFlags = 0x8L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error layout counts even when this binding's own mask is zero.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.switchText == variableId) {
            setSwitchText((String) variable);
        }
        else if (BR.showSwitch == variableId) {
            setShowSwitch((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchText(@Nullable String SwitchText) {
        this.mSwitchText = SwitchText;
        synchronized(this) {
            // Bit 0x2 marks the text; the label itself is updated in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchText);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSwitch);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change sets bit 0x1; any other field id is reported as not handled.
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
            // Reading and clearing the mask under the lock means a concurrent setter's bit either
            // lands in this snapshot or stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String switchText = mSwitchText;
        boolean showSwitch = mShowSwitch;
        int showSwitchVisibility = 0;

        // 0xc combines the show-switch bit 0x4 and the invalidate bit 0x8. Example: after only
        // setShowSwitch(false) the mask is 0x4, so the container and divider become GONE, while
        // 0x4 & 0xa is 0 and the label keeps its text.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if(showSwitch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            showSwitchVisibility = showSwitch ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.switchContainer.setVisibility(showSwitchVisibility);
            this.switchDivider.setVisibility(showSwitchVisibility);
        }
        // 0xa combines the text bit 0x2 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchLabel, switchText);
        }
        // Runs the error binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): switchText
        flag 2 (0x4L): showSwitch
        flag 3 (0x8L): null
        flag 4 (0x10L): showSwitch ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showSwitch ? View.VISIBLE : View.GONE
    flag mapping end*/
}
