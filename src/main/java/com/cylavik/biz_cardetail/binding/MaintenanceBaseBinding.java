/*
 * Gives a maintenance-card binding its button, description and title views as public final fields.
 * It also keeps a protected field for the entity being shown, with an abstract setter that each
 * concrete subclass must implement.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.main.entity.MaintenanceEntity;

public abstract class MaintenanceBaseBinding extends ViewDataBinding {
    public final TextView btnView;
    public final TextView descView;
    public final TextView titleView;
    protected MaintenanceEntity mMaintenanceEntity;

    protected MaintenanceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnView, TextView descView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnView = btnView;
        this.descView = descView;
        this.titleView = titleView;
    }
    public abstract void setMaintenanceEntity(MaintenanceEntity maintenanceEntity);
}
