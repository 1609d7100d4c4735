/*
 * Shows one MaintenanceEntity as HTML-formatted title, description and button text, and shows the
 * button row only when both the title and the button text are non-empty. setMaintenanceEntity and
 * invalidateAll mark dirty bits and request a rebind. executeBindings then snapshots the bits,
 * reads the entity's three strings behind a null check, decides the row's visibility and writes
 * all four views. sViewsWithIds is null because every view is found by its layout tag.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.main.entity.MaintenanceEntity;

public class MaintenanceBinding extends MaintenanceBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.RelativeLayout btnLayout;

    public MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout, the button row, and the title, description and button text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each mapped view's tag once mapping is done, including the button row, which is
        // kept only as a private field for its visibility.
        this.btnView.setTag(null);
        this.descView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnLayout = (android.widget.RelativeLayout) bindings[1];
        this.btnLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the entity untouched.
        if (BR.maintenanceEntity == variableId) {
            setMaintenanceEntity((MaintenanceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintenanceEntity(MaintenanceEntity maintenanceEntity) {
        // ORs in bit 0x1 so that a pending full invalidation is kept; the rebind is only scheduled
        // here, not run.
        this.mMaintenanceEntity = maintenanceEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maintenanceEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which lies inside the 0x3 mask tested in
                // executeBindings, so everything is recomputed even when no entity was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceEntityBtnText = null;
        // A null entity leaves all three strings null, so the title counts as empty and the button
        // row stays hidden.
        com.cylavik.biz_cardetail.main.entity.MaintenanceEntity maintenanceEntity = mMaintenanceEntity;
        java.lang.String maintenanceEntityDescription = null;
        boolean tmpVisibleMaintenanceEntityTitleIsEmpty1 = false;
        java.lang.String maintenanceEntityTitle = null;
        boolean maintenanceEntityTitleIsEmpty0 = false;
        boolean btnLayoutVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (maintenanceEntity != null) {
                    // read maintenanceEntity.btnText
                    maintenanceEntityBtnText = maintenanceEntity.btnText;
                    // read maintenanceEntity.description
                    maintenanceEntityDescription = maintenanceEntity.description;
                    // read maintenanceEntity.title
                    maintenanceEntityTitle = maintenanceEntity.title;
                }


                // read TextUtils.isEmpty(maintenanceEntity.title)
                maintenanceEntityTitleIsEmpty0 = android.text.TextUtils.isEmpty(maintenanceEntityTitle);
                // True when the title has text.
                tmpVisibleMaintenanceEntityTitleIsEmpty1 = !maintenanceEntityTitleIsEmpty0;
            // Bit 0x8 marks a non-empty title and 0x4 an empty one; only 0x8 lets the button-text
            // test run.
            if((dirtyFlags & 0x3L) != 0) {
                if(tmpVisibleMaintenanceEntityTitleIsEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read !TextUtils.isEmpty(maintenanceEntity.btnText), only evaluated when the title is present
        boolean maintenanceEntityBtnTextNotEmpty = ((dirtyFlags & 0x8L) != 0) ? !android.text.TextUtils.isEmpty(maintenanceEntityBtnText) : false;
        // The row is visible only if both the title test and the button-text test pass. Worked
        // cases: title "Oil" with button text "Book" sets 0x8 and gives true; title "Oil" with
        // empty button text gives false; an empty title sets 0x4, skips the button-text test and
        // gives false.
        if ((dirtyFlags & 0x3L) != 0 && tmpVisibleMaintenanceEntityTitleIsEmpty1) {
            btnLayoutVisible = maintenanceEntityBtnTextNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written whether or not the row is visible; only btnLayout's
            // visibility depends on the checks above.
            com.cylavik.biz_common.other.adapter.ViewBindings.setHtmlText(this.btnView, maintenanceEntityBtnText);
            com.cylavik.biz_common.other.adapter.ViewBindings.setHtmlText(this.descView, maintenanceEntityDescription);
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.btnLayout, btnLayoutVisible);
            com.cylavik.biz_common.other.adapter.ViewBindings.setHtmlText(this.titleView, maintenanceEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): maintenanceEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(maintenanceEntity.title) ? !TextUtils.isEmpty(maintenanceEntity.btnText) : false
        flag 3 (0x8L): !TextUtils.isEmpty(maintenanceEntity.title) ? !TextUtils.isEmpty(maintenanceEntity.btnText) : false
    flag mapping end*/
}
