/*
 * Binds a maintenance dialog row. From a MaintenanceItemModel it reads an observable field holding
 * a MaintenanceListEntity.Item and shows that entry's title, description, check mark, enabled
 * colors and label image. Slot 0 listens on the model and slot 1 on its field, and either one
 * firing sets a dirty bit and schedules a rebind. Bits 0x1 (model set or changed), 0x2 (field
 * value changed) and 0x4 (full invalidation) all fall under mask 7, so any pending change
 * refreshes the whole row in one pass.
 */
package com.cylavik.android.biz_common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.dialog.MaintenanceDialog;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.entity.MaintenanceListEntity;

public class MaintenanceItemBinding extends AbstractDialogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout maintenanceTitleLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // The title container is found by id at slot 5 rather than by binding tag, so the
        // constructor does not clear its tag.
        viewsWithIds.put(R.id.maintenanceTitleRL, 5);
    }
    private long dirtyFlags = -1L;

    public MaintenanceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable id is BR.dialogItem, not BR.item; any other id is refused with
        // false.
        if (BR.dialogItem == variableId) {
            setItem((MaintenanceDialog.MaintenanceItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the pending bits together; changes made during this pass schedule a later
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<MaintenanceListEntity.Item> javaLangStringTitleTextModelGet = null;
        MaintenanceListEntity.Item itemTitleGet = null;
        int titleTextColor = 0;
        String javaLangStringTitleTextModelGetLabelUrl = null;
        int descTextColor = 0;
        String javaLangStringTitleTextModelGetDesc = null;
        int checkIconVisibilityFlagRightSeleted = 0;
        String javaLangStringTitleTextModelGetTitle = null;
        MaintenanceDialog.MaintenanceItemModel item = this.item;
        boolean titleTextModelGetIsEnable = false;
        boolean labelImageVisible = false;
        boolean titleTextModelGetIsChecked = false;

        // The chain model, item field, entity is re-read in full. A null at any step leaves the
        // texts null and both flags false, which gives the disabled grey colors.
        if ((dirtyFlags & 7) != 0) {

                if (item != null) {
                    // read item.title
                    javaLangStringTitleTextModelGet = item.item;
                }
                // Moves slot 1 onto the current model's field, so set calls on it reach
                // onChangeItemTitle; a null model clears the slot.
                updateRegistration(1, javaLangStringTitleTextModelGet);

                if (javaLangStringTitleTextModelGet != null) {
                    // read item.title.get()
                    itemTitleGet = javaLangStringTitleTextModelGet.get();
                }

                if (itemTitleGet != null) {
                    // read item.title.get().desc
                    javaLangStringTitleTextModelGetDesc = itemTitleGet.desc;
                    // read item.title.get().title
                    javaLangStringTitleTextModelGetTitle = itemTitleGet.title;
                    // read item.title.get().isChecked
                    titleTextModelGetIsChecked = itemTitleGet.isChecked;
                    // read item.title.get().isEnable()
                    titleTextModelGetIsEnable = itemTitleGet.isEnable();
                    // read item.title.get().labelUrl
                    javaLangStringTitleTextModelGetLabelUrl = itemTitleGet.labelUrl;
                }
            if((dirtyFlags & 7) != 0) {
                if(titleTextModelGetIsChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 7) != 0) {
                if(titleTextModelGetIsEnable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read item.title.get().isChecked ? View.VISIBLE : View.INVISIBLE
                checkIconVisibilityFlagRightSeleted = (titleTextModelGetIsChecked) ? View.VISIBLE : View.INVISIBLE;

                // read item.title.get().isEnable() ? R.color.biz_common_grey0 : R.color.biz_common_grey3_5
                titleTextColor = getColorFromResource(titleText, (titleTextModelGetIsEnable) ? R.color.biz_common_grey0 : R.color.biz_common_grey3_5);

                // read item.title.get().isEnable() ? R.color.biz_common_grey2 : R.color.biz_common_grey3_5
                descTextColor = getColorFromResource(descText, (titleTextModelGetIsEnable) ? R.color.biz_common_grey2 : R.color.biz_common_grey3_5);

                // read !TextUtils.isEmpty(item.title.get().labelUrl)
                labelImageVisible = !TextUtils.isEmpty(javaLangStringTitleTextModelGetLabelUrl);
        }

        // Worked case: an entity with isChecked true, isEnable() false and an empty labelUrl gives
        // a visible check icon, grey3_5 for both title and description, and false for labelImage.
        // An unchecked row uses INVISIBLE, which keeps the icon's space in the layout.
        if ((dirtyFlags & 7) != 0) {
            this.checkIcon.setVisibility(checkIconVisibilityFlagRightSeleted);
            this.descText.setTextColor(descTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, javaLangStringTitleTextModelGetDesc);
            ViewBindings.setVisible(this.labelImage, labelImageVisible);
            // Receives the same labelUrl on every pass, including null or empty values when
            // labelImage is set not visible.
            ViewBindings.loadImage(this.labelImage, javaLangStringTitleTextModelGetLabelUrl, 3, null, null, 0.0F, false);
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringTitleTextModelGetTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies within mask 7, which forces a full refresh of the row.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private MaintenanceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two listener slots: the model and its item field. Indices: root 0, title text 1, label
        // image 2, description 3, check icon 4, and the id-mapped title container 5.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[1]
            );
        this.checkIcon.setTag(null);
        this.descText.setTag(null);
        this.labelImage.setTag(null);
        this.titleText.setTag(null);
        this.maintenanceTitleLayout = (RelativeLayout) bindings[0];
        this.maintenanceTitleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setItem(@Nullable MaintenanceDialog.MaintenanceItemModel Item) {
        // Slot 0 follows the model, so its BR._all notifications set bit 0x1; re-registering drops
        // the listener on the previous model.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.dialogItem, matching setVariable.
        notifyPropertyChanged(BR.dialogItem);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the model handler and slot 1 to the field handler; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MaintenanceDialog.MaintenanceItemModel) object, fieldId);
            case 1 :
                return onChangeItemTitle((ObservableField<MaintenanceListEntity.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MaintenanceDialog.MaintenanceItemModel Item, int fieldId) {
        // Only a whole-object notification (BR._all) counts; notifications for single named
        // properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<MaintenanceListEntity.Item> ItemTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new entity value sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
