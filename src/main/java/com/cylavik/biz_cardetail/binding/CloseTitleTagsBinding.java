/*
 * Maps a six-slot layout with a RelativeLayout root onto the views declared by ExamTagsBinding,
 * but binds no data into them. Five views are located by resource id through sViewsWithIds, and
 * only the root is found by its binding tag. executeBindings just clears the dirty bits, so the
 * views keep whatever the layout or outside code gives them.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.R;

public class CloseTitleTagsBinding extends ExamTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the mapBindings slot that holds that view; slot 0, the root, is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.fl_tags, 4);
        sViewsWithIds.put(R.id.tv_btn, 5);
    }

    private long mDirtyFlags = -1L;

    public CloseTitleTagsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloseTitleTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the id table, closeView receives the tv_btn view (slot 5), iconView the tv_close view
        // (slot 1), titleView tv_title (slot 2), infoView tv_info (slot 3) and flowLayout fl_tags
        // (slot 4).
        super(bindingComponent, root, 0
                , (FlowLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the root carried a binding tag; the other views were found by id and keep their
        // tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is the whole binding pass; after it, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
