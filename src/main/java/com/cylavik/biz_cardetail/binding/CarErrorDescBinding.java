/*
 * Binds the title and content strings of one CarErrorDesc into a three-slot layout whose root is a
 * LinearLayout. setCarErrorDesc stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, then copies both
 * strings into the text views. The constructor calls invalidateAll, so the first pass writes both
 * views even before a value is set, passing null to each while the object is null.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;

/**
 * Binds an ExamReportEntity.CarErrorDesc to two text views: content goes to descView and title
 * to titleView.
 */
public class CarErrorDescBinding extends ExamCategoryDescBaseBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so every view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new carErrorDesc and bit 0x2 asks for a full rebind; the initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CarErrorDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-element array: slot 0 is the root LinearLayout, and slots 1
        // and 2 are the two text views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarErrorDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR; a pending 0x1 is dropped, but the 0x3 mask in
            // executeBindings treats both bits the same.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter or invalidateAll call until the next executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.carErrorDesc is accepted and any other id returns false; a value of another type
        // makes the cast throw ClassCastException, while null passes through.
        if (BR.carErrorDesc == variableId) {
            setCarErrorDesc((ExamReportEntity.CarErrorDesc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarErrorDesc(@Nullable ExamReportEntity.CarErrorDesc CarErrorDesc) {
        this.mCarErrorDesc = CarErrorDesc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carErrorDesc);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running at the same time
        // either lands in this pass or marks a later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamReportEntity.CarErrorDesc carErrorDesc = this.mCarErrorDesc;
        String carErrorDescTitle = null;
        String carErrorDescContent = null;

        // 0x3 covers both a new carErrorDesc (0x1) and a full rebind (0x2); with neither bit set,
        // no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null carErrorDesc both strings stay null, so both text views receive null.
            if (carErrorDesc != null) {
                // read carErrorDesc.content
                carErrorDescContent = carErrorDesc.content;
                // read carErrorDesc.title
                carErrorDescTitle = carErrorDesc.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, carErrorDescContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, carErrorDescTitle);
        }
    }

    /**
     * The local field count is 0, so no observable field is registered and false is always
     * returned.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int index1) {

        return false;
    }
}
