/*
 * Binds a BannerModel to a card layout that holds two images. setBanner, or setVariable with
 * BindingIds.banner, stores the model, sets bit 0x1 in dirtyFlags and requests a rebind. The
 * data-binding runtime then calls executeBindings, which takes the flags and loads both image URLs
 * into their views. The constructor ends with invalidateAll, so the first pass loads images even
 * before any model is set.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.BannerModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

@SuppressWarnings("unchecked")
public class BannerItemBinding extends BaseBannerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; only the card is found by id, while slots 0 to
     * 2 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_cardView, 3);
    }

    private final android.widget.RelativeLayout rootLayout;

    // 0x1: banner, 0x2: invalidate all
    private long dirtyFlags = -1L;

    public BannerItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root at 0, the two images at 1 and 2, and the
        // card at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );
        // Clears the layout tags that mapBindings used to find the two images.
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setBanner call during this pass
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // banner
        BannerModel banner = this.banner;
        // banner.imgUrl
        String bannerImgUrl = null;
        // banner.imageBottom
        String bannerImageBottom = null;

        // Mask 0x3 is hit after setBanner (0x1) or invalidateAll (0x2); with a null banner both
        // URLs stay null and are still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            if (banner != null) {
                // read banner.imgUrl
                bannerImgUrl = banner.imgUrl;
                // read banner.imageBottom
                bannerImageBottom = banner.imageBottom;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each image gets the cylavik_line_02 color, resolved from its own view, as a
            // placeholder drawable. imageTop loads banner.imageBottom and imageBottom loads
            // banner.imgUrl.
            ViewBindings.loadImage(this.imageTop, bannerImageBottom, 0, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.imageTop, R.color.cylavik_line_02)), null, 0f, false);
            ViewBindings.loadImage(this.imageBottom, bannerImgUrl, 0, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.imageBottom, R.color.cylavik_line_02)), null, 0f, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single invalidate-all bit replaces any pending bits and
            // already refreshes everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BindingIds.banner returns false and the value is not stored.
        boolean variableSet = true;
        if (BindingIds.banner == variableId) {
            setBanner((BannerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable BannerModel banner) {
        this.banner = banner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.banner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
