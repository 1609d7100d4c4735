/*
 * Concrete binding for the exam report layout, with a LoadingView as its root. It maps the title
 * bar, list, tips and tab views and accepts viewModel and loading variables. Its executeBindings
 * only resets the dirty flags and writes to no view; the initial -1 value and invalidateAll are
 * what set those flags.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.examreport.viewmodel.ExamReportViewModel;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;
import com.cylavik.biz_common.view.LoadingView;

public class ExamReportBinding2 extends ExamReportBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 4 are the views found by id; index 0 is the root LoadingView.
        sViewsWithIds.put(R.id.exam_report_title, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.top_tips, 3);
        sViewsWithIds.put(R.id.exam_report_headTab, 4);
    }

    // views
    @NonNull
    private final LoadingView loadingView;
    // variables
    private long mDirtyFlags = -1L;

    public ExamReportBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExamReportViewModel) variable);
        } else if (BR.loading == variableId) {
            // Casting a null Object to boolean unboxes it and throws NullPointerException, so
            // loading must be a non-null Boolean.
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags makes hasPendingBindings report false until invalidateAll runs
        // again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Local field count 0, since no observables are registered.
     */
    private ExamReportBinding2(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
            , (HeadTabLayout) bindings[4]
            , (SuperTitleBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is kept privately as loadingView; it is not one of the base class fields.
        this.loadingView = (LoadingView) bindings[0];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ExamReportViewModel ViewModel) {
        this.viewModel = ViewModel;

    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default :
                    return false;
        }
    }
}
