/*
 * Drives one row of form_item_search_list_child_element from three variables: a title, a click
 * listener and an int choice status. The constructor maps the image, progress bar and title views
 * by id and hands them to the parent. Each setter stores its value, sets the shared dirty bit 0x1
 * and requests a rebind. executeBindings then clears the bit and writes all four view properties
 * from the stored values.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * form_item_search_list_child_element: maps its views by id, and shows its variables in them.
 */
public class FormItemSearchListChildElementBindingImpl extends FormItemSearchListChildElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 fill bindings[1] to bindings[3], which the private constructor reads in
        // the same order. Size 4 in the public constructor leaves room for index 3.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_choice, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.pb_loading, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_title, 3);
    }

    public FormItemSearchListChildElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormItemSearchListChildElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.torsavex.wuxian.saas.BR.choiceStatus == variableId) {
            // The Object is unboxed to int, so null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setChoiceStatus((int) variable);
            return true;
        }
        if (com.torsavex.wuxian.saas.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        if (com.torsavex.wuxian.saas.BR.title == variableId) {
            setTitle((java.lang.String) variable);
            return true;
        }
        return false;
    }

    /**
     * Any int is stored, and only 1 and 3 produce a visible difference in executeBindings.
     */
    @Override
    public void setChoiceStatus(@Nullable int choiceStatus) {
        this.mChoiceStatus = choiceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.choiceStatus);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every view is rewritten on each pass, since all three variables share one bit.
        tvTitle.setText(mTitle);
        getRoot().setOnClickListener(mOnClick);
        // Status 1 selects the choice icon and status 3 shows the progress bar. Any other value,
        // such as 0 or 2, leaves the icon unselected and the bar gone. Status 3 also leaves the
        // icon unselected.
        ivChoice.setSelected(mChoiceStatus == 1);
        pbLoading.setVisibility(mChoiceStatus == 3 ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
