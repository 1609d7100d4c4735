/*
 * Binds title and subtitle strings onto a three-view layout. The title goes into the title label,
 * while the subtitle only decides the icon's visibility and is never shown as text. Each setter
 * records its change as a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the affected views.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;

public class ImageTextBindingImpl extends ImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the subtitle, 0x2 the title and 0x4 a full refresh. The field starts with all
     * bits set, so the first pass updates every view.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout container;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped by index: the container at 0, the title label at 1 and the icon
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 still satisfies every mask in executeBindings, since both 0x5 and
            // 0x6 include it.
            this.dirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that the variable is not part of
        // this layout.
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter arriving during
        // the update marks a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        int iconVisibility = 0;
        java.lang.String title = this.title;
        boolean subtitleEmpty = false;

        // Mask 0x5 means the subtitle changed or a full refresh is due. For example, after
        // setSubtitle("") only 0x1 is set, so the icon turns INVISIBLE and the title label is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {


            // read TextUtils.isEmpty(subtitle)
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0x5L) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(subtitle) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
            iconVisibility = (subtitleEmpty) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setVisibility(iconVisibility);
        }
    }

}
