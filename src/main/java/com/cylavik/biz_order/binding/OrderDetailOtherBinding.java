/*
 * Binds an OrderDetailModel.OtherModel into a RelativeLayout holding a link text, a content text
 * and a title text. setOtherModel, also reached through setVariable with BR.model, stores the
 * model and sets dirty bit 0x1. executeBindings copies the model's four strings when that bit or
 * the all bit 0x2 is set. The link text is shown only when the model has a non-empty link url,
 * though the url itself is put on no view.
 */
package com.cylavik.biz_order.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public class OrderDetailOtherBinding extends OrderOtherDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id contentLinearLayout goes into slot 4 of the five-slot array, which is
        // handed to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.contentLinearLayout, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView contentView;

    public OrderDetailOtherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 1 become the superclass's views; slot 0 is the root and slot 2 the
        // content view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.secondText.setTag(null);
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
            // Only the all bit, so the first executeBindings binds every view even if no model has
            // been set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setOtherModel((OrderDetailModel.OtherModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable value: otherModel
        com.cylavik.cspsdk.model.gson.OrderDetailModel.OtherModel otherModel = this.otherModel;
        // link text is shown only when there is a link url
        boolean viewVisible = (false);
        // value for title
        java.lang.String otherTitle = null;
        // value for content
        java.lang.String otherContent = null;
        // value for linkUrl
        java.lang.String otherLinkUrl = null;
        // value for linkText
        java.lang.String otherLinkText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (otherModel != null) {
                otherTitle = otherModel.title;
                otherContent = otherModel.content;
                otherLinkUrl = otherModel.linkUrl;
                otherLinkText = otherModel.linkText;
            }

            // TextUtils.isEmpty is true for null, so a null model or a missing url gives false and
            // the link view is hidden.
            viewVisible = !TextUtils.isEmpty(otherLinkUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // firstText receives linkText along with the visibility worked out from linkUrl;
            // contentView gets content and secondText gets title.
            TextViewBindingAdapter.setText(this.firstText, otherLinkText);
            ViewBindings.setVisible(this.firstText, viewVisible);
            TextViewBindingAdapter.setText(this.contentView, otherContent);
            TextViewBindingAdapter.setText(this.secondText, otherTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherModel
        flag 1 (0x2L): all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    /**
     * No equality check: every call marks bit 0x1, requests a rebind and notifies listeners of
     * BR.model, the same id setVariable accepts.
     */
    @Override
    public void setOtherModel(com.cylavik.cspsdk.model.gson.OrderDetailModel.OtherModel OtherModel) {
        this.otherModel = OtherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
