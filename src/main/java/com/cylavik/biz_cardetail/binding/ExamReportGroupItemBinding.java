/*
 * Binds one exam report group header row to an ExamListGroupItem. The row shows the group's name,
 * its count of exception points and its count of remaining points. setItem stores the item, sets
 * dirty bit 2 and requests a rebind. executeBindings then reads the item once, derives the two
 * formatted counts and three visibility flags, and applies them to the views. mDirtyFlags is read
 * and cleared under the object lock, and isExpanded is stored but never affects the views.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

import app.ui.CollectionUtils;

import java.util.ArrayList;

public class ExamReportGroupItemBinding extends ExamReportGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views are mapped by id alone. Slots 1 to 6 hold views reached through
        // binding expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.topDivider, 7);
        sViewsWithIds.put(R.id.contentContainer, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // views
    @NonNull
    private final TextView exceptionCountView;
    /**
     * Bit 2 marks a new item and bit 4 marks a full invalidation. executeBindings acts on either
     * one through the mask 6.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView pointsView;

    public ExamReportGroupItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 up to the highest id slot, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExamReportGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[4], (View) bindings[7], (TextView) bindings[1]);
        // The views that carry expressions have their tags cleared after mapping.
        this.bodyLayout.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.exceptionCountView = (TextView) bindings[3];
        this.exceptionCountView.setTag(null);
        this.pointsView = (TextView) bindings[5];
        this.pointsView.setTag(null);
        this.footerLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type makes the cast throw
        // ClassCastException instead of returning false.
        if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ExamReportModel.ExamListGroupItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so changing it alone
     * leaves the views as they are.
     */
    @Override
    public void setIsExpanded(@Nullable Boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int exceptionCountValue = 0;
        java.lang.String pointsViewResourcesGetStringExamReportListGroupTitleInt0 = null;
        java.lang.String countTextValue = null;
        int pointsCalCalValue = 0;
        boolean exceptionCountValueLarger0Boolean = false;
        boolean itemItemsIsEmptyBoolean = false;
        java.lang.String exceptionCountViewResourcesGetStringExamReportListGroupTitleInt0 = null;
        ExamReportModel.ExamListGroupItem itemValue = item;
        boolean calValueLarger0Boolean = false;

        // Mask 6 covers bit 2 from setItem and bit 4 from invalidateAll. Example: with pointsNum
        // 10 and exception_count 3, cal is 7. The points text is formatted with 7 and the
        // exception text with 3, and both bodyLayout and footerLayout are shown.
        if ((dirtyFlags & 6) != 0) {
            ArrayList<ExamReportModel.ExamListChildItem> itemItemsValue = null;

            // With a null item every read keeps its default: both counts are 0 and the name is
            // null. Both texts then format 0, and both count sections are hidden.
            if (itemValue != null) {
                // read item.exception_count
                exceptionCountValue = itemValue.exception_count;
                // read item.name
                countTextValue = itemValue.name;
                // read item.items
                itemItemsValue = itemValue.items;
                // read item.pointsNum
                pointsCalCalValue = itemValue.pointsNum;
            }

            // read exceptionCountView.getResources().getString(R.string.exam_report_list_group_title, exception_count)
            exceptionCountViewResourcesGetStringExamReportListGroupTitleInt0 = exceptionCountView.getResources().getString(R.string.exam_report_list_group_title, exceptionCountValue);
            // read exception_count > 0
            exceptionCountValueLarger0Boolean = exceptionCountValue > 0;
            // read CollectionUtils.isEmpty(item.items)
            itemItemsIsEmptyBoolean = CollectionUtils.isEmpty(itemItemsValue);
            // read cal = pointsNum - exception_count
            int calValue = pointsCalCalValue - exceptionCountValue;
            // read pointsView.getResources().getString(R.string.exam_report_list_group_title, cal)
            pointsViewResourcesGetStringExamReportListGroupTitleInt0 = pointsView.getResources().getString(R.string.exam_report_list_group_title, calValue);
            // read cal > 0
            calValueLarger0Boolean = calValue > 0;
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {
            // Each count section is hidden when its count is zero or negative. Example: pointsNum
            // 2 with exception_count 5 gives cal -3. The footer is hidden, yet its text is still
            // formatted with -3. Both counts use the same string resource.
            ViewBindings.setVisible(this.bodyLayout, exceptionCountValueLarger0Boolean);
            ViewBindings.setVisible(this.arrowView, !itemItemsIsEmptyBoolean);
            TextViewBindingAdapter.setText(this.exceptionCountView, exceptionCountViewResourcesGetStringExamReportListGroupTitleInt0);
            TextViewBindingAdapter.setText(this.pointsView, pointsViewResourcesGetStringExamReportListGroupTitleInt0);
            ViewBindings.setVisible(this.footerLayout, calValueLarger0Boolean);
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 4. That is enough to enter the mask-6 block, so every view is
                // refreshed from the current item.
                mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@Nullable ExamReportModel.ExamListGroupItem item) {
        this.item = item;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings holds while reading and
            // clearing the flags, so a pass running at the same time cannot lose it.
            mDirtyFlags |= 2;
        }
        // Observers of the item property are notified before the rebind request is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
