/*
 * Binds an order label chip: a container with a content text and a number text, driven by an
 * enabled flag and a label model. Each setter stores its value, ORs in its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings then takes the accumulated bits and refreshes
 * only the view groups whose inputs changed. The enabled state picks the background, text colours
 * and bold or normal style, while the label supplies the two strings. Bits 0x1, 0x2 and 0x4 stand
 * for enabled, label and a full refresh, so the first pass after invalidateAll updates everything.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;

public class OrderLabelBindingImpl extends OrderLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills the three slots from the layout's binding tags alone:
     * root container at 0, content text at 1, number text at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout labelContainer;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView numText;

    public OrderLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.labelContainer = (android.widget.LinearLayout) bindings[0];
        this.labelContainer.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.numText = (android.widget.TextView) bindings[2];
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which executeBindings tests in both its 0x5 and
                // 0x6 masks, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        if (BR.enabled == variableId) {
            // A value that is not a Boolean throws ClassCastException at this cast; null passes
            // through.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((com.cylavik.cspsdk.model.gson.OrderListModel.Label) variable);
        }
        else {
            // Unknown ids leave both variables unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        // Null is accepted here and is read as false when bound.
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x1 marks enabled as changed; the OR keeps bits from other setters that have not
            // been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding learn that enabled changed, and requestRebind schedules
        // executeBindings instead of running it now, so setters called back to back share one
        // pass.
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable com.cylavik.cspsdk.model.gson.OrderListModel.Label label) {
        this.label = label;
        synchronized(this) {
            // Bit 0x2 marks the label as changed, leaving any enabled or full-refresh bit in
            // place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken, so the newest assignments are bound; a setter
        // that runs later sets its bit again and causes another pass.
        java.lang.Boolean enabled = this.enabled;
        com.cylavik.cspsdk.model.gson.OrderListModel.Label label = this.label;
        android.graphics.drawable.Drawable labelContainerEnabledOrderLabelBgNomalOrderLabelBgSelect = null;
        int enabledCylavikGrey03CylavikGrey03BizCommonPrimaryBizCommonPrimary = 0;
        java.lang.String labelNum = null;
        boolean enabled2 = false;
        java.lang.String enabledBoldNormal = null;
        java.lang.String labelContent = null;
        int enabledCylavikGrey03CylavikGrey03BizCommonPrimaryBizCommonPrimary2 = 0;

        // 0x5 means enabled (0x1) or full refresh (0x4); for example, dirtyFlags 0x2 from setLabel
        // alone skips this block and keeps the current styling.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                enabled2 = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // enabled2 holds the unboxed value, with null read as false, so an unset flag gives
            // the disabled look below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (enabled2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read enabled ? "bold" : "normal"
                enabledBoldNormal = ((enabled2) ? ("bold") : ("normal"));
                // read enabled ? @color/biz_common_primary : @color/cylavik_grey_03
                enabledCylavikGrey03CylavikGrey03BizCommonPrimaryBizCommonPrimary = ((enabled2) ? (getColorFromResource(contentText, R.color.biz_common_primary)) : (getColorFromResource(contentText, R.color.cylavik_grey_03)));
                // read enabled ? @drawable/order_label_bg_select : @drawable/order_label_bg_nomal
                labelContainerEnabledOrderLabelBgNomalOrderLabelBgSelect = ((enabled2) ? (getDrawableFromResource(labelContainer, R.drawable.order_label_bg_select)) : (getDrawableFromResource(labelContainer, R.drawable.order_label_bg_nomal)));
                // read enabled ? @color/biz_common_primary : @color/cylavik_grey_03
                enabledCylavikGrey03CylavikGrey03BizCommonPrimaryBizCommonPrimary2 = ((enabled2) ? (getColorFromResource(numText, R.color.biz_common_primary)) : (getColorFromResource(numText, R.color.cylavik_grey_03)));
        }
        // 0x6 means label (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null label both strings stay null, so both text views are cleared below.
                if (label != null) {
                    // read label.num
                    labelNum = label.num;
                    // read label.content
                    labelContent = label.content;
                }
        }

        // Same mask as the computing block, so styling is applied only when its values were just
        // computed. When enabled is true, the container gets order_label_bg_select and both texts
        // take biz_common_primary and bold. Otherwise they get order_label_bg_nomal,
        // cylavik_grey_03 and normal.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelContainer, labelContainerEnabledOrderLabelBgNomalOrderLabelBgSelect);
            this.contentText.setTextColor(enabledCylavikGrey03CylavikGrey03BizCommonPrimaryBizCommonPrimary);
            com.cylavik.biz_common.other.adapter.ViewBindings.setTextStyle(this.contentText, enabledBoldNormal);
            this.numText.setTextColor(enabledCylavikGrey03CylavikGrey03BizCommonPrimaryBizCommonPrimary2);
            com.cylavik.biz_common.other.adapter.ViewBindings.setTextStyle(this.numText, enabledBoldNormal);
        }
        // Text updates run apart from styling, so a label change alone leaves the background and
        // colours untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, labelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, labelNum);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
