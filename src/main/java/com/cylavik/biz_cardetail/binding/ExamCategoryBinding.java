/*
 * Renders an exam category: the title and reinspection title as plain text, the content as HTML,
 * and visibility for the icon, divider, error-point list, description container and reinspection
 * view. That visibility comes from the collapsed flag, the reinspection report and the error info
 * lists. setCategory records the entity and bit 0x1 and requests a rebind. executeBindings then
 * swaps out the dirty bits under the lock, computes every value from one snapshot of the entity,
 * and writes all the views together. The title layout is looked up by id and is never written.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.entity.ExamCategoryEntity;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import app.ui.CollectionUtils;

public class ExamCategoryBinding extends ExamCategoryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title layout has no binding expression, so it is found by id and lands in slot 8;
        // the root and the seven tagged views take slots 0 to 7.
        sViewsWithIds.put(R.id.titleLayout, 8);
    }

    private final LinearLayout rootLayout;
    // 0x1: category changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ExamCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, seven tagged views and the id-mapped title layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExamCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the binding tags; titleLayout is skipped because it was found by id rather than
        // by tag.
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.contentView.setTag(null);
        this.reinspectView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass bind every view even before a category is supplied.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            // A value that is not an ExamCategoryEntity throws ClassCastException; any other id
            // returns false and stores nothing.
            setCategory((ExamCategoryEntity) variable);
        }
        else {
            variableSet = false;
        }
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
            // Swapping under the lock keeps a setCategory call made during this pass as a pending
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamCategoryEntity category = mCategory;
        ExamReportEntity.CarErrorInfo categoryCarErrorInfo = null;
        java.lang.String categoryContent = null;
        java.lang.String categoryTitle = null;
        java.lang.String categoryReinspectionReportTitle = null;
        boolean hasReinspectionReport = false;
        boolean notCollapsed = false;
        boolean newErrorPointNotEmpty = false;
        int iconVisibility = 0;

        // Every value below comes from the single mCategory snapshot read above.
        if ((dirtyFlags & 0x3L) != 0) {
                ExamReportEntity.ReInspectionReport categoryReinspectionReport = null;
                boolean categoryCollapsed = false;
                if (category != null) {
                    categoryReinspectionReport = category.reinspectionReport;
                    // A null category leaves categoryCollapsed false, so it is treated as expanded
                    // but has no lists to show.
                    categoryCollapsed = category.collapsed;
                    categoryCarErrorInfo = category.carErrorInfo;
                    categoryContent = category.content;
                    categoryTitle = category.title;
                }
                if(categoryReinspectionReport != null) {
                    categoryReinspectionReportTitle = categoryReinspectionReport.title;
                }

                hasReinspectionReport = (categoryReinspectionReport) != (null);
                notCollapsed = !categoryCollapsed;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 allows the reinspection title check further down; without a report that
                // check is skipped and the view stays hidden.
                if(hasReinspectionReport) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x80 allows the errDescList check below, so that list is only inspected for an
                // expanded category.
                if(notCollapsed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // A null error info counts as empty, the same as an empty newErrorPoint list.
                newErrorPointNotEmpty = !CollectionUtils.isEmpty((categoryCarErrorInfo != null) ? categoryCarErrorInfo.newErrorPoint : null);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= newErrorPointNotEmpty ? 0x20L : 0x10L;
            }
                // INVISIBLE rather than GONE keeps the icon's space reserved in the layout when
                // there are no new error points.
                iconVisibility = newErrorPointNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }
        // divider and error point list only show while the category is expanded
        boolean errorPointVisible = newErrorPointNotEmpty;
        // For example, an expanded category with new error points gives true, while the same data
        // with collapsed set gives false.
        if ((dirtyFlags & 0x3L) == 0 || !notCollapsed) {
            errorPointVisible = false;
        }
        // Evaluated only when 0x80 is set; a null error info or an empty errDescList hides the
        // description container.
        boolean errDescListVisible = ((dirtyFlags & 0x80L) != 0) ? !CollectionUtils.isEmpty((categoryCarErrorInfo != null) ? categoryCarErrorInfo.errDescList : null) : false;
        // For example, a report whose title is "" gives false, so the reinspection view hides even
        // though a report exists.
        boolean reinspectTitleNotEmpty = ((dirtyFlags & 0x200L) != 0) ? !TextUtils.isEmpty(categoryReinspectionReportTitle) : false;
        boolean reinspectVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notCollapsed) {
                errDescListVisible = false;
            }
            reinspectVisible = (hasReinspectionReport) ? (reinspectTitleNotEmpty) : (false);
        }
        else {
            // Only reached when neither 0x1 nor 0x2 is set, and the view writes below are skipped
            // in that case as well.
            reinspectVisible = false;
            errDescListVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            // The divider and the error-point list share one visibility value.
            ViewBindings.setVisible(this.divider, errorPointVisible);
            ViewBindings.setVisible(this.container, errDescListVisible);
            ViewBindings.setVisible(this.recyclerView, errorPointVisible);
            ViewBindings.setHtmlText(this.contentView, categoryContent);
            // The title and reinspection title use the stock TextViewBindingAdapter as plain text,
            // while the content goes through ViewBindings.setHtmlText.
            TextViewBindingAdapter.setText(this.reinspectView, categoryReinspectionReportTitle);
            ViewBindings.setVisible(this.reinspectView, reinspectVisible);
            TextViewBindingAdapter.setText(this.titleView, categoryTitle);
        }
    }
    @Override
    public void setCategory(ExamCategoryEntity Category) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads this
        // entity.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
}
