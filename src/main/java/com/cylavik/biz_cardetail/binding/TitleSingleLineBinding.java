/*
 * Binds a title string and a visible flag to a single-line row. The root RelativeLayout goes
 * through ViewBindings.setVisible with true only when the title is non-empty, and the icon is
 * VISIBLE or INVISIBLE according to the flag. The setters mark bits 0x1 and 0x2 and request a
 * rebind, and invalidateAll marks 0x4. executeBindings redraws only the parts whose bits are set.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class TitleSingleLineBinding extends SingleLineBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mRoot;

    static {
        // titleTextView and singleLineLayout are found by resource id into slots 2 and 3; the icon
        // (slot 1) and the root (slot 0) come from binding tags.
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.singleLineLayout, 3);
    }

    public TitleSingleLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleSingleLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.cylavik.biz_common.view.SingleLineLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Only the tag-found views, the icon and the root, have their tag cleared.
        this.mIcon.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.title and BR.visible; any other id returns false, and a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisible(java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields (the count passed up is 0), so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter arriving mid-pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.Boolean visible = this.mVisible;
        boolean titleIsEmptyTitle$ = false;
        int visibleReturnValueViewVISIBLEViewINVISIBLE$ = 0;
        // 0x5 is the title bit plus full invalidation. The flag becomes true only for a non-null,
        // non-empty title, so null or "" passes false to setVisible for the root.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!android.text.TextUtils.isEmpty(title)) {
                titleIsEmptyTitle$ = true;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset visible gives INVISIBLE, which
            // keeps the icon's space in the row, unlike GONE.
            boolean boolean$ = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= boolean$ ? 0x10L : 0x8L;
            }

            visibleReturnValueViewVISIBLEViewINVISIBLE$ = boolean$ ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mIcon.setVisibility(visibleReturnValueViewVISIBLEViewINVISIBLE$);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setVisible(this.mRoot, titleIsEmptyTitle$);
        }
    }
}
