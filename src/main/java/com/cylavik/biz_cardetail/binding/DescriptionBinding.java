/*
 * Binds a Description model to a RelativeLayout item: only the title text is bound, while the
 * divider and recycler view are exposed for callers to fill. setDescription stores the model, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2; executeBindings copies and clears
 * the bits and rewrites the title when either bit is set (mask 0x3).
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;

public class DescriptionBinding extends DescriptionBindingBase {

    // ----------------------------------------------------------------------
    // region IDs
    // ----------------------------------------------------------------------
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 and 3 get the recycler view and the divider background, which carry ids but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_bid_service, 2);
        sViewsWithIds.put(R.id.description_backgroud, 3);
    }

    // endregion IDs

    private long mDirtyFlags = -1;

    // ----------------------------------------------------------------------
    // region Initialize
    // ----------------------------------------------------------------------
    public DescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, the bound title at 1, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor: divider from slot 3, title 1, recycler 2,
        // root 0.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2], (RelativeLayout) bindings[0]);
        // Only the tag-bound title and root are cleared; the other two were found by id.
        this.titleView.setTag(null);
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the title is set even if setDescription is never called.
        invalidateAll();
    }

    // endregion Initialize

    // ----------------------------------------------------------------------
    // region Data binding implementation
    // ----------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setDescription during the pass leaves its bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.gson.CarDetailsModel.Description description = mDescription;
        java.lang.String descriptionTitle = null;

        // Example: after setDescription the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
        // is read; a null description leaves it null and the title view is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (description != null) {
                descriptionTitle = description.title;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, descriptionTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until executeBindings zeroes the flags; starts true because the field begins at
        // -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean found = true;
        // Only the description id is handled; other ids return false so the caller knows nothing
        // was set.
        if (BR.description == variableId) {
            setDescription((com.cylavik.cspsdk.model.gson.CarDetailsModel.Description) variable);
        } else {
            found = false;
        }

        return found;
    }

    // endregion Data binding implementation

    // ----------------------------------------------------------------------
    // region Useful methods
    // ----------------------------------------------------------------------

    /**
     * Invalidates all variables, binding to be updated at the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh and lies inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so no field change needs a rebind.
        return false;
    }

    // endregion Useful methods

    // ----------------------------------------------------------------------
    // region Setters and getters
    // ----------------------------------------------------------------------
    public void setDescription(@Nullable com.cylavik.cspsdk.model.gson.CarDetailsModel.Description description) {
        this.mDescription = description;
        synchronized (this) {
            // ORed so a pending full refresh is kept.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.description);
        // The pass runs on the next frame, after notifyPropertyChanged has informed listeners.
        super.requestRebind();
    }

    // endregion Setters and getters
}
