/*
 * Concrete binding for the banner layout. setTitle and setSubtitle each store a string, set a
 * dirty bit and schedule a rebind; executeBindings then reads the bits to decide which views to
 * refresh. Bit 0x1 marks the subtitle, 0x2 the title and 0x4 a full invalidation, and the flags
 * start at -1 so every bit is set before the first pass. The title string feeds an image load into
 * imageView with the banner_bg drawable, while the subtitle string becomes the text of titleView.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class BannerBinding extends BannerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id go to fixed slots: segmentDivider to index 3 and container to index 4
        // of the bindings array. The root takes index 0, and the tagged views fill 1 and 2.
        sViewsWithIds.put(R.id.segmentDivider, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    private final RelativeLayout container2;
    // variables
    private long mDirtyFlags = -1L;

    public BannerBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Five slots, one more than the highest index used (4).
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.primaryText = Subtitle;
        // Bit 0x1 selects the titleView text update in executeBindings. The lock keeps this OR
        // from interleaving with executeBindings taking and clearing the flags.
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.primaryText;
        java.lang.String title = this.secondaryText;

        // 0x6 is title (0x2) or full invalidation (0x4). For example, after only setSubtitle the
        // flags are 0x1, so this branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.loadImage(this.imageView, title, 2, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.banner_bg), null, 0.0f, false);
        }
        // 0x5 is subtitle (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings. Starting at -1
            // makes this true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone satisfies both masks
                // in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The array comes from mapBindings. Index 0 is the root RelativeLayout, 1 titleView, 2
     * imageView, 3 segmentDivider and 4 container.
     */
    private BannerBinding(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0.
        super(component, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        // The tags that located these views during mapping are cleared once they are assigned.
        this.imageView.setTag(null);
        this.container2 = (RelativeLayout) bindings[0];
        this.container2.setTag(null);
        this.titleView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.secondaryText = Title;
        synchronized (this) {
                // Bit 0x2 selects the image load in executeBindings.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default :
                    return false;
        }
    }
}
