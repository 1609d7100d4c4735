/*
 * Binds one ExamSurveyItem and the checked and emphasized flags to a survey row. Each setter ORs a
 * bit into mDirtyFlags (0x1 item, 0x2 checked, 0x4 emphasized, 0x8 full invalidation) and requests
 * a rebind, and executeBindings recomputes only the affected values. The item controls the title,
 * error number and error icon; emphasized controls the title's color and weight and the divider;
 * checked controls the bottom line. Nothing is observed, so changes inside an item appear only
 * after setItem is called again.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class ExamSurveyItemBindingImpl extends ExamSurveyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views (slots 0 to 4) are found through binding tags, and each has
     * its tag cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final View viewLine;

    public ExamSurveyItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExamSurveyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields: no observables are registered, and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.tvErrorNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.viewLine = (View) bindings[4];
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets 0x8, which appears in each of the masks 0x9, 0xa and 0xc.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // BR.surveyItem routes to setItem; unmatched ids return false.
        boolean variableSet = true;
        if (BR.surveyItem == variableId) {
            setItem((com.cylavik.cspsdk.model.gson.ExamReportModel.ExamSurveyItem) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.emphasized == variableId) {
            setEmphasized((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.cspsdk.model.gson.ExamReportModel.ExamSurveyItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.surveyItem);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setEmphasized(@Nullable Boolean emphasized) {
        this.mEmphasized = emphasized;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emphasized);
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
        com.cylavik.cspsdk.model.gson.ExamReportModel.ExamSurveyItem item = mItem;
        String itemErrorNumber = null;
        String itemTitle = null;
        Boolean checked = mChecked;
        Boolean emphasized = mEmphasized;
        int emphasizedTextColor = 0;
        int emphasizedViewVISIBLEViewGONE = 0;
        Drawable itemExceptionDrawable = null;
        java.lang.String emphasizedBoldNormal = null;
        boolean itemIsExceptionGreaterThan0 = false;
        boolean notChecked = false;

        // 0x9 is the item bit or the invalidate bit. A null item reads as isException 0 with null
        // texts, which gives no icon, a hidden error number and an empty title. For isException 2,
        // the title gets exam_error as its start drawable and the error number shows. For -1, the
        // drawable appears but the number stays hidden, because the two tests differ (== 0 versus
        // > 0).
        if ((dirtyFlags & 0x9L) != 0) {
            int itemIsException = 0;
            // read item
            if (item != null) {
                // read item.isException
                itemIsException = item.isException;
                // read item.title
                itemTitle = item.title;
                // read item.errorNumber
                itemErrorNumber = item.errorNumber;
            }
                // read item.isException == 0
            boolean itemIsExceptionEquals0 = itemIsException == 0;
            // read item.isException > 0
            itemIsExceptionGreaterThan0 = itemIsException > 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsExceptionEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (item.isException == 0) ? null : exam_error
            itemExceptionDrawable = itemIsExceptionEquals0 ? null : ViewDataBinding.getDrawableFromResource(this.tvTitle, R.drawable.exam_error);
        }
        // A null checked unboxes to false, so notChecked is true and viewLine is shown. viewLine
        // is hidden only when checked is true.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !checked
            notChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(checked)));
        }
        // One emphasized value picks three outputs: bold text in cylavik_black_header with a
        // visible divider, or normal text in cylavik_grey_01 with the divider GONE. Null counts as
        // false.
        if ((dirtyFlags & 0xcL) != 0) {
            // read emphasized
            boolean emphasizedUnboxed = ViewDataBinding.safeUnbox(emphasized);
            if((dirtyFlags & 0xcL) != 0) {
                if(emphasizedUnboxed) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }
                // read emphasized ? "bold" : "normal"
            emphasizedBoldNormal = ((emphasizedUnboxed) ? "bold" : "normal");
                // read emphasized ? cylavik_black_header : cylavik_grey_01
            emphasizedTextColor = ((emphasizedUnboxed) ? ViewDataBinding.getColorFromResource(this.tvTitle, R.color.cylavik_black_header) : ViewDataBinding.getColorFromResource(this.tvTitle, R.color.cylavik_grey_01));
                // read emphasized ? View.VISIBLE : View.GONE
            emphasizedViewVISIBLEViewGONE = ((emphasizedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Item-derived values are written together, so replacing the item resets the icon, the
        // number and its visibility even when the new values are null.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorNumber, itemErrorNumber);
            ViewBindings.setVisible(this.tvErrorNumber, itemIsExceptionGreaterThan0);
            TextViewBindingAdapter.setDrawableStart(this.tvTitle, itemExceptionDrawable);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvTitle.setTextColor(emphasizedTextColor);
            // ViewBindings.setTextStyle receives the string "bold" or "normal".
            ViewBindings.setTextStyle(this.tvTitle, emphasizedBoldNormal);
            this.viewDivider.setVisibility(emphasizedViewVISIBLEViewGONE);
        }
        // viewLine depends only on checked, so a change of item or emphasized leaves it as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setVisible(this.viewLine, notChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
