/*
 * Binds a BrandOptionModel.Car into a brand option row whose LinearLayout root is the base class's
 * rootLayout. setCar, or setVariable with BR.item, stores the car, sets dirty bit 0x1 and requests
 * a rebind; executeBindings then writes car.name to nameView and loads car.icon into iconView.
 * invalidateAll sets bit 0x2 to force that same refresh, and every later access to the dirty bits
 * happens under synchronized(this). The count view is located by id, but nothing here writes to
 * it.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.options.BrandOptionModel;

public class BrandOptionItemBinding extends BaseBrandOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Androidx mDirtyFlags for data binds
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The count view carries an id and no binding expression, so it is mapped by id into slot
        // 3; the root, icon and name reach slots 0 to 2 through binding tags.
        sViewsWithIds.put(R.id.tv_count, 3);
    }

    public BrandOptionItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private BrandOptionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is the name and slot 3 the count, passed in the base constructor's order: icon,
        // root, count, name.
        super(component, view, 0, (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        iconView.setTag(null);
        rootLayout.setTag(null);
        nameView.setTag(null);

        setRootTag(view);
        // Sets the full-refresh bit so the first pass binds icon and name even before a car is
        // set, which leaves both null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCar((BrandOptionModel.Car) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconUrl = null;
        String nameText = null;
        BrandOptionModel.Car car = this.car;
        String carName = null;
        String carIcon = null;
        // Mask 0x3 joins the car bit and the refresh bit; for example, invalidateAll alone gives
        // 0x2 & 0x3 = 2, so the views refresh from the current car.
        long lDirty0 = dirtyFlags & 0x3L;
        if (lDirty0 != 0) {
            if (car != null) {
                // read car.name
                carName = car.name;
                // read car.icon
                carIcon = car.icon;
            }
            nameText = carName;
            iconUrl = carIcon;

        }
        if (lDirty0 != 0) {

            ImageView iconView = this.iconView;
            ViewBindings.loadImage(iconView, iconUrl, 0, getDrawableFromResource(iconView, R.drawable.icon_syvetec_zhanwei), null, 0f, false);
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setCar(@Nullable BrandOptionModel.Car car) {
        this.car = car;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

}
