/*
 * Binds a NoticeModel to a notice layout by rendering its text as HTML in the label view.
 * setNotice stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2,
 * and executeBindings copies and clears the bits and updates the label when either is set. The
 * inner layout, close icon and arrow are found by id and only passed to the base class.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class NoticeBinding extends NoticeBaseBinding {

    // ----------------------------------------------------------------------
    // region IDs
    // ----------------------------------------------------------------------
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 4 receive the inner layout, close icon and arrow.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerNoticeLayout, 2);
        sViewsWithIds.put(R.id.detailCloseIV, 3);
        sViewsWithIds.put(R.id.noticeArrow, 4);
    }

    // endregion IDs

    private long mDirtyFlags = -1;

    // ----------------------------------------------------------------------
    // region Initialize
    // ----------------------------------------------------------------------
    public NoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the tagged label 1, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: close icon 3, label 1, inner layout 2, arrow 4, root
        // 0.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[0]);
        // Clears the tags used to locate the label and root during mapping.
        this.mLabel.setTag(null);
        this.mRoot.setTag(null);
        setRootTag(root);
        // Queues a first pass so the label is set even before setNotice is called.
        invalidateAll();
    }

    // endregion Initialize

    // ----------------------------------------------------------------------
    // region Data binding implementation
    // ----------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a concurrent setNotice is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.gson.NoticeModel noticeEntity = mNotice;
        String labelText = null;

        // Example: setNotice(null) sets 0x1, labelText stays null, and the label receives null
        // through ViewBindings.setHtmlText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (noticeEntity != null) {
                labelText = noticeEntity.text;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // HTML conversion is done by the shared ViewBindings adapter, not by the label itself.
            ViewBindings.setHtmlText(this.mLabel, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the lock so a setter on another thread cannot race the read.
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
        // Unknown ids leave the binding untouched and return false.
        if (BR.notice == variableId) {
            setNotice((com.cylavik.cspsdk.model.gson.NoticeModel) variable);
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
            // Overwrites the flags with the full-refresh bit only.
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
    public void setNotice(@Nullable com.cylavik.cspsdk.model.gson.NoticeModel notice) {
        this.mNotice = notice;
        synchronized (this) {
            // OR merges with any earlier pending bit so one pass covers both.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.notice);
        // Rebinding is deferred; the label changes on the next frame, not here.
        super.requestRebind();
    }

    // endregion Setters and getters
}
