/*
 * Binds a description row of a car-detail page: a leading icon, a text and a trailing link icon
 * inside a RelativeLayout. setData stores the row and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the mask under the object lock and, when either bit is
 * present, pushes the text and both image URLs to the views. Each icon is set to GONE when its URL
 * is null or empty and to VISIBLE otherwise.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.CarDetailsModel;

public class DescriptionBinding2 extends DescriptionBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView textView;
    private long dirtyFlags = -1L;

    public DescriptionBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 icon, 2 text, 3 link icon; the icons and the root go to the base
        // class, and the text view is kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.linkIconView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing it drops a pending 0x1, which is covered because
            // 0x2 rebinds every view.
            dirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((CarDetailsModel.Description.Data) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setData(@Nullable CarDetailsModel.Description.Data item) {
        this.data = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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

        CarDetailsModel.Description.Data data = this.data;
        String text = null;
        String iconUrl = null;
        String linkUrl = null;
        int linkIconVisibility = 0;
        int iconVisibility = 0;
        // A null data object leaves the text and both URLs null, which hides both icons and clears
        // the text.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (data != null) {
                text = data.text;
                linkUrl = data.linkUrlIcon;
                iconUrl = data.iconUrl;
            }

            boolean linkIconUrlEmpty = TextUtils.isEmpty(linkUrl);
            boolean iconUrlEmpty = TextUtils.isEmpty(iconUrl);
            // Bits 0x10/0x20 and 0x4/0x8 go only into the local copy and record which branch each
            // URL took; the visibilities are computed right after.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (linkIconUrlEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0L) {
                if (iconUrlEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // For example, linkUrlIcon "" gives GONE for the link icon, while a non-empty iconUrl
            // gives VISIBLE for the leading icon.
            linkIconVisibility = (linkIconUrlEmpty) ? View.GONE : View.VISIBLE;
            iconVisibility = (iconUrlEmpty) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
            // loadImage is still called while the view is hidden, with the null or empty URL
            // passed through unchanged.
            ViewBindings.loadImage(this.iconView, iconUrl, 3, null, null, 0, false);
            this.linkIconView.setVisibility(linkIconVisibility);
            ViewBindings.loadImage(this.linkIconView, linkUrl, 0, null, null, 0, false);
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
