/*
 * Binds one banner URL string to a single image view. setBannerUrl stores the value and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings, run later by the framework, makes the image
 * visible only for a non-empty URL and passes the URL to ViewBindings.loadImage. Nothing is
 * registered for observation, so the view updates only when the URL is set again.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.BR;

public class BannerItemBindingImpl extends BannerItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id lookups, so both views are located through their binding
        // tags alone.
        androidx.databinding.ViewDataBinding.IncludedLayouts iIncludes = null;
        sIncludes = iIncludes;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public BannerItemBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the banner image.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // There are zero local fields, which is why onFieldChange returns false for any input.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.bannerImage.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.bannerUrl is accepted; a non-String value throws ClassCastException at the cast.
        if (BR.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerUrl(String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock means a URL set during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerUrl = mBannerUrl;
        boolean bannerUrlJavaLangStringLengthGt05 = false;
        // The mask 0x3 covers setBannerUrl (0x1) and a full invalidate (0x2). For example, null or
        // "" gives false, while "a.jpg" gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            bannerUrlJavaLangStringLengthGt05 = !android.text.TextUtils.isEmpty(bannerUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.bannerImage, bannerUrlJavaLangStringLengthGt05);
            // loadImage is called even when the URL is null or empty, and the remaining arguments
            // are the same on every call.
            com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.bannerImage, bannerUrl, 2, null, null, 0.0f, false);
        }
    }
}
