/*
 * Binds a brand option item layout to one BrandOptionModel.Car. The constructor maps three views
 * (the root ConstraintLayout, the image and the text) and schedules a full bind. setData stores
 * the car, marks it dirty and requests a rebind. executeBindings later reads and clears the dirty
 * bits under the object lock, then sets the car's image URL, its name and a background that
 * depends on whether it is checked. mDirtyFlags is the state shared between the setters and the
 * binding pass.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class ExamineSaasBrandPopItemBindingImpl extends ExamineSaasBrandPopItemBinding {

    /**
     * Both are null because this layout has no included layouts, so mapBindings finds views only
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExamineSaasBrandPopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: index 0 is the root, 1 the image and 2 the text, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExamineSaasBrandPopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the binding markers from the views; setRootTag then links
        // the root view back to this binding.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views reflect the current data (null at this point)
        // instead of the layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone already passes every 0x3 check in
                // executeBindings, so all three views are refreshed.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false so the caller knows
        // nothing was stored.
        if (BR.data == variableId) {
            setData((com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's data property before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setData that lands during the pass
        // sets fresh bits and gets a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car data = mData;
        java.lang.String dataImageUrl = null;
        java.lang.String dataName = null;
        boolean dataIsChecked = false;
        android.graphics.drawable.Drawable dataIsSelectedBooleanExamine_saas_brand_item_selectedRootLayoutGetContextDataIsCheckedExamine_saas_brand_item_selectorRootLayoutGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null car the URL and name stay null and isChecked stays false, so the
                // image and text receive null and the root gets the unselected background.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.name
                    dataName = data.name;
                    // read data.isChecked
                    dataIsChecked = data.isChecked;
                }
            // Example: with dirtyFlags 0x1 and isChecked true, it becomes 0x9; the added bit
            // records which drawable branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isChecked ? @drawable/examine_saas_brand_item_selected : @drawable/examine_saas_brand_item_selector
                dataIsSelectedBooleanExamine_saas_brand_item_selectedRootLayoutGetContextDataIsCheckedExamine_saas_brand_item_selectorRootLayoutGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), dataIsChecked ? R.drawable.examine_saas_brand_item_selected : R.drawable.examine_saas_brand_item_selector);
        }
        // All three views share one condition because each value depends only on data.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsavex.wuxian.saas.bindingadapter.SimpleDraweeViewBindingAdapter.setImgUrl(this.image, dataImageUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataIsSelectedBooleanExamine_saas_brand_item_selectedRootLayoutGetContextDataIsCheckedExamine_saas_brand_item_selectorRootLayoutGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataName);
        }
    }
    // bit 0x1: data, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
