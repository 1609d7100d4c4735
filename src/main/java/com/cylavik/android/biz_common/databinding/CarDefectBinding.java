/*
 * Binds an exam report item's main image into the car picture view of a defect layout that
 * ExamReportBinding describes. setPlaceholder and setReportItem, or setVariable with
 * BR.placeholder and BR.item, store their value, set dirty bit 0x1 or 0x2 and request a rebind;
 * invalidateAll sets bit 0x4. executeBindings then loads reportItem.mainImage.url into
 * carPictureImage, passing the current placeholder drawable to ViewBindings.loadImage. The defect
 * icons, texts, layouts and picture tag layout are only exposed as fields and never bound.
 */
package com.cylavik.android.biz_common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.picturetagview.PictureTagLayout;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public class CarDefectBinding extends ExamReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Androidx mDirtyFlags for data binds
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions go to fixed slots 2 to 9; slot 0 (root) and
        // slot 1 (car picture) come from binding tags.
        sViewsWithIds.put(R.id.defect_top, 2);
        sViewsWithIds.put(R.id.defect_left_top, 3);
        sViewsWithIds.put(R.id.iv_defect_left_top, 4);
        sViewsWithIds.put(R.id.tv_defect_left_top, 5);
        sViewsWithIds.put(R.id.car_picture, 6);
        sViewsWithIds.put(R.id.defect_left, 7);
        sViewsWithIds.put(R.id.iv_defect_left, 8);
        sViewsWithIds.put(R.id.tv_defect_left, 9);
    }

    public CarDefectBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private CarDefectBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows ExamReportBinding's constructor, so slot 1 becomes
        // carPictureImage and slot 6, the car_picture id, becomes pictureTagLayout.
        super(component, view, 0, (PictureTagLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Only the root and the car picture carried binding tags, so only they are cleared.
        carPictureImage.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both variables may be set in either order; either one alone is enough to trigger a
        // reload of the picture.
        if (BR.placeholder == variableId) {
            setPlaceholder((Drawable) variable);
        } else if (BR.item == variableId) {
            setReportItem((ExamReportModel.ExamReportItem) variable);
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
        String url = null;
        ExamReportModel.ImageInfos value = null;
        Drawable placeholder = this.placeholder;
        ExamReportModel.ExamReportItem reportItem = this.reportItem;
        // Mask 0x7 means a new placeholder, a new report item or a full refresh each reload the
        // image; for example, setPlaceholder alone gives 0x1 & 0x7 = 1.
        long lDirty0 = dirtyFlags & 0x7L;
        if (lDirty0 != 0) {
            // A null report item or a null mainImage leaves url null, and the load call below
            // still runs with it.
            if (reportItem != null) {
                value = reportItem.mainImage;
            }
            if (value != null) {
                url = value.url;
            }
        }
        if (lDirty0 != 0) {
            ViewBindings.loadImage(carPictureImage, url, 0, placeholder, null, 0f, false);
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
            mDirtyFlags = 0x4L;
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
    public void setPlaceholder(@Nullable Drawable placeholder) {
        this.placeholder = placeholder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }

    @Override
    public void setReportItem(@Nullable ExamReportModel.ExamReportItem reportItem) {
        this.reportItem = reportItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

}
