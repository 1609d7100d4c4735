/*
 * Fills one exam report child row from its item and its top and bottom position flags. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one step and recomputes only the view
 * groups whose inputs changed. The item drives the icon, name, type text and status views, while
 * isTopItem and isBottomItem drive the background and the divider.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public class ExamReportChildBindingImpl extends ExamReportChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout itemLayout;
    private final View dividerView;

    public ExamReportChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from the tagged views of the layout; sViewsWithIds is
        // null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExamReportChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root ConstraintLayout) and slot 5 (the divider) are kept as private fields
        // below; the other four slots go to the base class in its parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to locate each view, so they no longer carry
        // those markers.
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.typeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to fill every view, because no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x12, 0x15 and 0x14), so a
            // full invalidation refreshes all three view groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a setter ran after the last pass and the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids that are not variables of this layout, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.isBottomItem == variableId) {
            setIsBottomItem((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ExamReportModel.ExamListChildItem) variable);
        }
        else if (BR.isTopItem == variableId) {
            setIsTopItem((Boolean) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsBottomItem(Boolean isBottomItem) {
        this.isBottomItem = isBottomItem;
        synchronized(this) {
            // Bit 0x1 only appears in mask 0x15, so a bottom-flag change recomputes the background
            // but leaves the divider alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBottomItem);
        super.requestRebind();
    }
    @Override
    public void setItem(ExamReportModel.ExamListChildItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x12, so a new item touches the icon, texts and status
            // view but not the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsTopItem(Boolean isTopItem) {
        this.isTopItem = isTopItem;
        synchronized(this) {
            // Bit 0x4 appears in both 0x15 and 0x14, so a top-flag change refreshes both the
            // background and the divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isTopItem);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(Boolean isLastItem) {
        // Only stores the value for getIsLastItem; it sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.isLastItem = isLastItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isBottomItem = this.isBottomItem;
        ExamReportModel.ExamListChildItem item = this.item;
        Boolean isTopItem = this.isTopItem;
        boolean itemHasImages = false;
        boolean itemIsException = false;
        String itemName = null;
        String itemType = null;
        int statusVisibility = 0;
        Drawable iconDrawable = null;
        boolean showDivider = false;
        Drawable itemBackground = null;

        // With a null item the locals keep their defaults, so name and type become null, the
        // status view is GONE and the normal icon is used.
        if ((dirtyFlags & 0x12L) != 0) {
            if (item != null) {
                itemHasImages = item.hasImages();
                itemName = item.name;
                itemIsException = item.isException();
                itemType = item.type;
            }
            // Example: an item whose hasImages() is true gives VISIBLE here and, below, an end
            // drawable on the name text.
            statusVisibility = itemHasImages ? View.VISIBLE : View.GONE;
            iconDrawable = itemIsException
                    ? ViewDataBinding.getDrawableFromResource(this.iconView, R.drawable.exam_error)
                    : ViewDataBinding.getDrawableFromResource(this.iconView, R.drawable.exam_normal_icon);
        }
        // safeUnbox turns a null isTopItem into false, so an unset flag falls through to the
        // bottom or plain background.
        if ((dirtyFlags & 0x15L) != 0) {
            boolean topItem = ViewDataBinding.safeUnbox(isTopItem);
            // Narrower than the outer mask: with dirty bits 0x1 only, 0x1 & 0x14 is 0, so the
            // divider is not touched.
            if ((dirtyFlags & 0x14L) != 0) {
                showDivider = !topItem;
            }
            // top items use the top background, otherwise the bottom flag picks the background
            if (topItem) {
                itemBackground = ViewDataBinding.getDrawableFromResource(this.itemLayout, R.drawable.exam_report_item_bg_top);
            } else if (ViewDataBinding.safeUnbox(isBottomItem)) {
                itemBackground = ViewDataBinding.getDrawableFromResource(this.itemLayout, R.drawable.exam_report_item_bg_bottom);
            } else {
                itemBackground = ViewDataBinding.getDrawableFromResource(this.itemLayout, R.drawable.exam_report_item_bg);
            }
        }

        // Each apply step repeats the mask used to compute its values; without this check, the
        // default nulls and falses would blank views whose inputs did not change.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.statusView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.typeText, itemType);
            // The type text is shown only for exception items.
            ViewBindings.setVisible(this.typeText, itemIsException);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            ViewBindings.setEndDrawable(this.nameText, itemHasImages);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.itemLayout, itemBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.setVisible(this.dividerView, showDivider);
        }
    }
    // dirty flags: 0x1 isBottomItem, 0x2 item, 0x4 isTopItem, 0x10 everything
    private  long mDirtyFlags = -1L;
}
