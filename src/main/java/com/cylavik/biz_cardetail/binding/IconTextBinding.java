/*
 * Implements the bottom icon item. It finds the root LinearLayout, an ImageView and a TextView by
 * their binding tags, exposes the TextView as titleView, and loads the icon URL and sets the text
 * on rebind. setIconUrl marks bit 0x1, setText marks bit 0x2 and invalidateAll marks bit 0x4.
 * executeBindings clears the flags under the lock and updates only the views whose mask matches:
 * 0x5 for the icon, 0x6 for the text.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;

/**
 * 底部详细icon
 */
public class IconTextBinding extends BottomIconItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private final ImageView mIconView;
    private final TextView mTextView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // With no id map, the three views come from the tag-based slots 0, 1 and 2.
        sViewsWithIds = null;
    }

    public IconTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mTextView = (TextView) bindings[2];
        this.mTextView.setTag(null);
        // Until this line titleView is null. After construction it is the same view that setText
        // fills, so a page can restyle it.
        this.titleView = mTextView;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits in both masks 0x5 and 0x6, so a full rebind loads the icon and sets
                // the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The icon URL is keyed by BR.icon and the text by BR.text; other ids return false.
            if (BR.icon == variableId) {
                setIconUrl((String) variable);
            }
            else if (BR.text == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setIconUrl(String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.icon, matching the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String IconUrl = this.mIconUrl;
        String Text = this.mText;

        if ((dirtyFlags & 0x5L) != 0) {

            // Loads whatever URL was last set into the icon view, null included.
            ViewBindings.loadImage(this.mIconView, IconUrl, 0, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mTextView, Text);
        }
    }
}
