/*
 * Base binding for a dialog list row: it holds the row's check icon, description text, label
 * image, title container and title text as fixed view references, plus the row model that a
 * concrete subclass binds into them. The views are handed in once through the constructor, and the
 * model arrives later through setItem.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.dialog.MaintenanceDialog;

public abstract class AbstractDialogItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView labelImage;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    protected MaintenanceDialog.MaintenanceItemModel item;

    protected AbstractDialogItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView checkIcon
        , TextView descText
        , ImageView labelImage
        , RelativeLayout titleLayout
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.descText = descText;
        this.labelImage = labelImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    /**
     * Implementations store the model in item, mark it dirty and schedule a rebind; a null model
     * is allowed.
     */
    public abstract void setItem(@Nullable MaintenanceDialog.MaintenanceItemModel item);

}
