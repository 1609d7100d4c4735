/*
 * Binds a scroll-view layout with a title bar, a text view and a container, and binds no
 * expressions. The constructor maps four slots from the view tree and casts them into the parent's
 * fields. Its dirty-flag methods only track whether the first, empty pass has run.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.view.SuperTitleBar;

public class ScrollContentBindingImpl extends ScrollContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot map: 0 root ScrollView, 1 header title bar, 2 content text, 3 container. The
        // constructor casts slots 2, 1, 3 to match the parent's argument order.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.llContainer, 3);
    }
    private final ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    public ScrollContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, matching indices 0 to 3 in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScrollContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SuperTitleBar) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues one pass, which only clears the initial flags.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for a full refresh here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id, since no variables exist to store.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flags, because the layout has no bound expressions to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
