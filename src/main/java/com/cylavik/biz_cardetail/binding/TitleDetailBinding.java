/*
 * Binds a title string to a detail row by showing the root RelativeLayout only when the string is
 * non-empty. setTitle stores the string in mText, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2; executeBindings copies and clears the bits and recomputes visibility
 * when either is set. The title text view and detail container are found by id and passed to the
 * base class for callers to fill.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class TitleDetailBinding extends TitleBindingBase  {

    // ----------------------------------------------------------------------
    // region IDs
    // ----------------------------------------------------------------------
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 1 gets the title text view and slot 2 the detail container, both located by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.detailContainer, 2);
    }

    // endregion IDs

    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mRootLayout;
    // ----------------------------------------------------------------------
    // region Initialize
    // ----------------------------------------------------------------------
    public TitleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is container (slot 2) then title view (slot 1), matching the base
        // constructor.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass so the row starts hidden when no title has been set.
        invalidateAll();
    }

    // endregion Initialize

    // ----------------------------------------------------------------------
    // region Data binding implementation
    // ----------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a concurrent setTitle is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy of the field, so a setTitle during the pass cannot change the value halfway.
        java.lang.String mText = this.mText;

        boolean hasText = false;
        // Example: setTitle("") sets 0x1, isEmpty is true, hasText is false and the root is
        // hidden; setTitle(null) gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            hasText = !TextUtils.isEmpty(mText);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility goes through the shared ViewBindings adapter.
            ViewBindings.setVisible(this.mRootLayout, hasText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts true because the flags begin at -1, and stays true until a pass runs.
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
        // The BR title id maps to setTitle; a non-String value throws ClassCastException, and
        // other ids return false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
            // 0x2 is inside the 0x3 mask, so a full refresh recomputes visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so field changes are ignored.
        return false;
    }

    // endregion Useful methods

    // ----------------------------------------------------------------------
    // region Setters and getters
    // ----------------------------------------------------------------------
    @Override
    public void setTitle(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized (this) {
            // OR keeps a pending full refresh.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.title);
        // Visibility changes on the next frame, not during this call.
        super.requestRebind();
    }

    // endregion Setters and getters
}
