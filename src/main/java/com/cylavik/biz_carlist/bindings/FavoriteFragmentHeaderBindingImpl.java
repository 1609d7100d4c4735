/*
 * Concrete binding for the favorite header layout, which has three views with ids and no binding
 * expressions or variables. mapBindings fills a four-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 3 are the ids in sViewsWithIds. The constructor casts those
 * slots into the superclass fields.
 */
package com.cylavik.biz_carlist.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_carlist.R;

public class FavoriteFragmentHeaderBindingImpl extends FavoriteFragmentHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noCollectResultIV, 1);
        sViewsWithIds.put(R.id.noCollectResultTV, 2);
        sViewsWithIds.put(R.id.favoriteTitleTV, 3);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FavoriteFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FavoriteFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the only dirty bit so the framework runs a single pass, and
        // executeBindings then just clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and then ignored.
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
