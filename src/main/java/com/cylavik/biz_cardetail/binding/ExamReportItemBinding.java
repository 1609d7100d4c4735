/*
 * Binds an ExpandableReportGroup and an expanded flag to a report group header. setItem and
 * setExpanded each OR a dirty bit and request a rebind, and executeBindings then writes the header
 * text, its background and whether the included content layout is shown. The bits are 0x1 for
 * item, 0x2 for expanded and 0x4 for a full invalidation; no observables are registered, so the
 * views change only through these setters.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.examreport.model.ExpandableReportGroup;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class ExamReportItemBinding extends ExamReportSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The right-arrow icon has no binding expression, so it is found by id and placed in slot
        // 3 of the 4-entry array.
        sViewsWithIds.put(R.id.iv_arrow_right, 3);
    }
    // views
    private final View mIncludedLayout;

    public ExamReportItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExamReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because this binding never listens to observables, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 2 holds the included content layout, which the expanded flag shows or hides.
        this.mIncludedLayout = (View) bindings[2];
        this.mIncludedLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.sortText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets 0x4, which belongs to both masks 0x5 and 0x6, so the next pass writes all three view
     * properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts BR.item and BR.expanded; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ExpandableReportGroup) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExpandableReportGroup item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableReportGroup item = this.item;
        CharSequence itemTag = null;
        Boolean expanded = this.expanded;
        boolean expandedDerived = false;
        Drawable expandedBackground = null;

        // 0x5 is the item bit or the invalidate bit. item.tag is cast to CharSequence, and a null
        // item gives null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.tag
            itemTag = (item != null) ? (CharSequence) item.tag : null;
        }
        // safeUnbox turns a null expanded into false, so the default is collapsed: the content is
        // hidden and exam_report_item_bg_all is the background. For example, setExpanded(true)
        // sets 0x2, selects exam_report_item_bg_top and shows the included layout, while sortText
        // is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // read expanded
            expandedDerived = safeUnbox(expanded);
            if((dirtyFlags & 0x6L) != 0) {
                if(expandedDerived) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read expanded ? exam_report_item_bg_top : exam_report_item_bg_all
            expandedBackground = ((expandedDerived) ? ViewDataBinding.getDrawableFromResource(this.sortLayout, R.drawable.exam_report_item_bg_top) : ViewDataBinding.getDrawableFromResource(this.sortLayout, R.drawable.exam_report_item_bg_all));
        }
        // Content visibility and header background both follow the single expanded value, so they
        // always change together.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setVisible(this.mIncludedLayout, expandedDerived);
            ViewBindingAdapter.setBackground(this.sortLayout, expandedBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.sortText, itemTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
