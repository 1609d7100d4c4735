/*
 * Draws a Segment's header image. setSegment stores the segment, sets bit 0x1 and requests a
 * rebind. executeBindings then reads segment.slogan.imgUrl, guarding both null levels, and passes
 * it to the image loader. The list view is mapped by id and only exposed.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.Segment;

/**
 * Binds the segment's slogan image to the header image; the list is filled by the holder.
 * Dirty bits: 0x1 segment, 0x2 everything.
 */
public class SegmentRecyclerBinding extends SegmentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is the only id-mapped view, at slot 2, and the image at slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SegmentRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: root, image and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SegmentRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so the first pass loads a null URL into the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.segment == variableId) {
            // The cast requires a Segment, so any other type throws ClassCastException.
            setSegment((Segment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSegment(Segment segment) {
        // The segment is not observed, so a later change to its slogan shows only after setSegment
        // or invalidateAll runs again.
        this.segment = segment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.segment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, flags of 0x1 after setSegment give 0x1 & 0x3 = 0x1,
        // so the image reloads.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null segment or a segment with no slogan yields a null URL instead of throwing.
            String sloganImgUrl = segment != null && segment.slogan != null ? segment.slogan.imgUrl : null;
            ViewBindings.loadImage(this.imageView, sloganImgUrl, 0, null, null, 0f, false);
        }
    }
}
