/*
 * Binds a Segment to a RelativeLayout with titleView and subtitleView; each TextView shows a
 * string and is hidden when that string is empty. setSegment stores the segment, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits and
 * rewrites both views when either bit is set. Nothing is observed, so edits to a segment's fields
 * show only after setSegment or invalidateAll.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.cspsdk.model.gson.Segment;

public class SegmentItemBindingImpl extends SegmentBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout layoutRoot;
    /**
     * Bit 0x1 marks a new segment and 0x2 marks a full rebind; the constructor replaces the
     * initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SegmentItemBindingImpl(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SegmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so the first pass runs even with no segment and hides
            // both views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the segment id is handled; any other id returns false.
        if (BindingIds.segment == variableId) {
            setSegment((Segment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSegment(Segment Segment) {
        // The segment is stored before the bit is set under the lock, so a pass that sees 0x1
        // reads this segment.
        this.mSegment = Segment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.segment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String segmentSubTitle = null;
        String segmentTitle = null;
        // field segment
        Segment segment = mSegment;
        int databindingViewsVisibleSegmentSubTitleInt8Int0 = 0;
        int databindingViewsVisibleSegmentTitleInt8Int0 = 0;
        boolean segmentTitleNotNull = false;
        boolean segmentSubTitleNotNull = false;

        // Either bit in 0x3 re-reads both strings; there is no finer split, since the segment is
        // the only input.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null segment leaves both strings null, which TextUtils.isEmpty treats as
                // empty, so both views end up GONE with no text.
                if (segment != null) {
                    // read segment.subTitle
                    segmentSubTitle = segment.subTitle;
                    // read segment.title
                    segmentTitle = segment.title;
                }


                // read !(TextUtils.isEmpty(segment.subTitle))
                segmentSubTitleNotNull = !(android.text.TextUtils.isEmpty(segmentSubTitle));
                // read !(TextUtils.isEmpty(segment.title))
                segmentTitleNotNull = !(android.text.TextUtils.isEmpty(segmentTitle));
            if ((dirtyFlags & 0x3L) != 0) {
                if(segmentSubTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(segmentTitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(segment.subTitle) ? View.GONE : View.VISIBLE
                databindingViewsVisibleSegmentSubTitleInt8Int0 = ((android.text.TextUtils.isEmpty(segmentSubTitle)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(segment.title) ? View.GONE : View.VISIBLE
                databindingViewsVisibleSegmentTitleInt8Int0 = ((android.text.TextUtils.isEmpty(segmentTitle)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // titleView receives subTitle and subtitleView receives title, each with its own
        // visibility: title "Rates" with subTitle "" gives titleView empty and GONE, and
        // subtitleView "Rates" and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, segmentSubTitle);
            this.titleView.setVisibility(databindingViewsVisibleSegmentSubTitleInt8Int0);
            TextViewBindingAdapter.setText(this.subtitleView, segmentTitle);
            this.subtitleView.setVisibility(databindingViewsVisibleSegmentTitleInt8Int0);
        }
    }
}
