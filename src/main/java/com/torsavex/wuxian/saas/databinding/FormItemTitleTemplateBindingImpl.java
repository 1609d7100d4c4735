/*
 * Binds a TitleHolder's title to the single tvTitle view of a title layout whose root is a
 * FrameLayout. setHolder and changes to holder.title only set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, reads the title once, moves the change
 * listener to the current title field and sets the text.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;

/**
 * 纯标题模板的Binding实现
 *
 */
public class FormItemTitleTemplateBindingImpl extends FormItemTitleTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 means holder.title changed, 0x2 a new holder, 0x4 a full invalidate; the value is
     * all ones until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FormItemTitleTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a two-slot array, with the root at 0 and tvTitle at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FormItemTitleTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, holder.title, registered under id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass rewrites the title.
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than holder, telling the caller the layout has no such
        // variable.
        if (BR.holder == variableId) {
            setHolder((TitleHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable TitleHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHolderTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHolderTitle(ObservableField<java.lang.String> Holdertitle, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holderTitle = null;
        com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder holder = mHolder;

        // Any of the three bits triggers the read; a null holder or field leaves holderTitle null,
        // which clears the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read holder.title
            ObservableField<java.lang.String> titleField = null;
            if (holder != null) {
                titleField = holder.title;
            }
            // Re-registering on each pass keeps the listener on the current holder's title field
            // and drops it when that field is null.
            updateRegistration(0, titleField);
            if (titleField != null) {
                holderTitle = titleField.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, holderTitle);
        }
    }
}
