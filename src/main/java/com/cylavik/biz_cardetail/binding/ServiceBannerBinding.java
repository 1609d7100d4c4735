/*
 * Binds a service banner from three independent inputs: a service entry (title, subtitle,
 * background image), an icon URL and an enabled flag. Each setter stores its value in an inherited
 * field and sets its own dirty bit: 0x1 for the service, 0x2 for the icon URL and 0x4 for enabled,
 * while invalidateAll sets 0x8. executeBindings snapshots and clears the mask under the object
 * lock. It then updates only the views whose input bit, or 0x8, is present.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.entity.DetailEntity;

public class ServiceBannerBinding extends AbstractServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout serviceRoot;
    @NonNull
    private final ImageView backgroundView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final ImageView selectedIcon;
    private long dirtyFlags = -1L;

    public ServiceBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 serviceRoot, 1 the icon, 2 the selected marker, 3 the container, 4 the
        // background, 5 the title, 6 the subtitle. The icon and the container go to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ServiceBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.mIconView.setTag(null);
        this.serviceRoot = (android.widget.RelativeLayout) bindings[0];
        this.serviceRoot.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[4];
        this.backgroundView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone makes every block in executeBindings run, because each mask below
            // includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.service == variableId) {
            setService((DetailEntity.BannerBean.ServiceBean) variable);
        } else if (BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        } else if (BR.serviceEnabled == variableId) {
            // The cast yields a Boolean that is unboxed for setServiceEnabled, so a null value
            // here throws NullPointerException.
            setServiceEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setService(@Nullable DetailEntity.BannerBean.ServiceBean item) {
        this.mService = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public void setIconUrl(@Nullable String url) {
        this.mIconUrl = url;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }

    @Override
    public void setServiceEnabled(boolean enabled) {
        this.mServiceEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DetailEntity.BannerBean.ServiceBean service = mService;
        String url = mIconUrl;
        String _title = null;
        String backgroundImage = null;
        // enabled is read from the field on every pass, but it is applied only when 0x4 or 0x8 is
        // set.
        boolean enabled = mServiceEnabled;
        String _subTitle = null;
        int itemContainerVisibility = 0;
        int selectVisibility = 0;
        // Mask 9 is the service bit (0x1) or invalidate-all (0x8). A null service leaves the texts
        // and the background URL null and hides the container.
        if ((dirtyFlags & 9L) != 0L) {
            if (service != null) {
                _title = service.title;
                backgroundImage = service.backgroundImage;
                _subTitle = service.subTitle;
            }

            boolean itemIsNull = service == null;
            // 0x10 and 0x20 go into the local copy only and note whether a service was present.
            if ((dirtyFlags & 9L) != 0L) {
                if (itemIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            itemContainerVisibility = (itemIsNull) ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc is enabled (0x4) or invalidate-all; the selected marker is VISIBLE only when
        // enabled is true.
        if ((dirtyFlags & 0xcL) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            selectVisibility = (enabled) ? View.VISIBLE : View.GONE;
        }
        // Mask 0xa is the icon URL bit (0x2) or invalidate-all; the banner_bg drawable is fetched
        // and passed with the URL on each load.
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindings.loadImage(this.mIconView, url, 0, getDrawableFromResource(this.mIconView, R.drawable.banner_bg), null, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.selectedIcon.setVisibility(selectVisibility);
        }
        // For example, calling only setService sets 0x1, so only this block runs, while the icon
        // and the selected marker keep their last values.
        if ((dirtyFlags & 0x9L) != 0L) {
            ViewBindings.loadImage(this.backgroundView, backgroundImage, 0, null, null, 0, false);
            TextViewBindingAdapter.setText(this.titleView, _title);
            TextViewBindingAdapter.setText(this.subtitleView, _subTitle);
            this.mContainer.setVisibility(itemContainerVisibility);
        }
    }
}
