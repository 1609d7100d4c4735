/*
 * Base for a service-icon binding. It keeps the icon view and its container, and declares setters
 * for the service bean, its icon URL and an enabled flag, which subclasses store in the protected
 * fields before refreshing the views.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.entity.DetailEntity;

/**
 * service 服务icon
 */
public abstract class AbstractServiceBinding extends ViewDataBinding {

    protected AbstractServiceBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.mIconView = iconView;
        this.mContainer = container;
    }

    public final ImageView mIconView;
    protected String mIconUrl;
    /**
     * Stays false until setServiceEnabled is called.
     */
    protected boolean mServiceEnabled;
    public final RelativeLayout mContainer;
    protected DetailEntity.BannerBean.ServiceBean mService;

    public abstract void setService(DetailEntity.BannerBean.ServiceBean Service);

    public abstract void setIconUrl(String IconUrl);

    public abstract void setServiceEnabled(boolean ServiceEnabled);

}
