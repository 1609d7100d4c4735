/*
 * Shows a navigation entry: the entry's content goes into titleView as HTML and its name into
 * subtitleView as plain text. setNavigationInfo, reached directly or through setVariable, stores
 * the entry in mNavigationInfo, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * the bits under the lock and rewrites both texts whenever either bit is set. The selection-line
 * image is mapped by id and never written.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class NavigationInfoBinding extends BottomGuideBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivSelectedLine has no binding expression, so it is found by id into slot 3, after the
        // root and the two tagged text views.
        sViewsWithIds.put(R.id.ivSelectedLine, 3);
    }

    private final RelativeLayout rootView;
    // 0x1: navigationInfo changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public NavigationInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavigationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the binding tags on the root and both text views; the id-mapped image has none.
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to write both texts, even with no entry set.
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
        if (BR.navigationInfo == variableId) {
            // A value that is not a NavigationInfo throws ClassCastException; any other id returns
            // false.
            setNavigationInfo((ExamReportEntity.NavigationInfo) variable);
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
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock keeps a setter call made during this pass pending for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String textNavigationInfoContent = null;
        java.lang.String textNavigationInfoName = null;
        ExamReportEntity.NavigationInfo navigationInfo = mNavigationInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry both strings stay null and are passed to the views as they
                // are.
                if (navigationInfo != null) {
                    textNavigationInfoContent = navigationInfo.content;
                    textNavigationInfoName = navigationInfo.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Note the crossing: content feeds titleView and name feeds subtitleView.
            ViewBindings.setHtmlText(this.titleView, textNavigationInfoContent);
            TextViewBindingAdapter.setText(this.subtitleView, textNavigationInfoName);
        }
    }
    @Override
    public void setNavigationInfo(ExamReportEntity.NavigationInfo NavigationInfo) {
        // Written before the dirty bit, so the scheduled rebind reads this entry.
        this.mNavigationInfo = NavigationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationInfo);
        super.requestRebind();
    }
}
