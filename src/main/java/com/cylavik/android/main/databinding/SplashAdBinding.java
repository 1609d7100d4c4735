/*
 * Shows the splash image of a SplashViewModel in logoView. setSplashItem stores the model,
 * registers it as observed local field 0 and requests a rebind. When the model later reports a
 * change to splashImage or imageUrl, onFieldChange sets a dirty bit and the runtime schedules
 * another pass. Each pass reads getCachedImageUrl() and hands it to ViewBindings.loadImage.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.splash.viewmodel.SplashViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

@SuppressWarnings("unchecked")
public class SplashAdBinding extends SplashBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; mapBindings fills both slots from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout rootLayout;

    // 0x1: splashItem, 0x2: splashItem image url, 0x4: invalidate all
    private long dirtyFlags = -1L;

    public SplashAdBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and logoView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which gives updateRegistration slot 0 for
        // the splash model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
        );
        this.logoView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // splashItem
        SplashViewModel splashItem = this.splashItem;
        // splashItem.cachedImageUrl
        String splashItemCachedImageUrl = null;

        // Mask 0x7 covers a new model, either reported property change and invalidate-all, all on
        // one path since only one URL is read. A null model leaves the URL null, which is still
        // passed to loadImage.
        if ((dirtyFlags & 0x7L) != 0) {
            if (splashItem != null) {
                // read splashItem.cachedImageUrl
                splashItemCachedImageUrl = splashItem.getCachedImageUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.loadImage(this.logoView, splashItemCachedImageUrl, 0, null, null, 0f, false);
        }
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
            // Assigning 0x4 drops any other pending bits, because this bit alone refreshes the
            // image.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // The model arrives under BindingIds.viewModel, although it is stored as splashItem.
            setSplashItem((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplashItem(@Nullable SplashViewModel splashItem) {
        // Moves the change listener from the previous model to this one, so changes on a replaced
        // model no longer dirty this binding; a null model only drops the old listener.
        updateRegistration(0, splashItem);
        this.splashItem = splashItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every observed change goes to
                // onSplashChanged.
                return onSplashChanged((SplashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSplashChanged(SplashViewModel Splash, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; an unmatched property returns
        // false and causes no pass.
        if (fieldId == BindingIds.splashImage) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingIds.imageUrl) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
