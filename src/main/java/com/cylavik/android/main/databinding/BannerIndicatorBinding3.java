/*
 * Binds a layout whose root LinearLayout holds a ConvenientBanner and an IndicatorView, and hands
 * both views to BannerIndicatorBinding2; it has no bindable variables. The public constructor maps
 * the view tree into a three-slot array, and the private constructor casts those slots, clears the
 * root's tag and requests a first rebind. Dirty state is one long that is read and written under
 * the binding's own monitor: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching any view.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylavik.android.main.R;
import com.cylavik.android.view.IndicatorView;

public class BannerIndicatorBinding3 extends BannerIndicatorBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is always the root, so the banner goes to slot 1 and the indictor view to slot 2,
        // the indexes the private constructor casts.
        viewsWithIds.put(R.id.banner, 1);
        viewsWithIds.put(R.id.indictor, 2);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true even before the first
     * invalidateAll; 0x1 is the only bit this class sets afterwards.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public BannerIndicatorBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private BannerIndicatorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConvenientBanner) bindings[1]
                , (IndicatorView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first rebind only after every view field has been
        // assigned.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under one lock means a flag set during this pass is kept for
            // the next pass and never lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
