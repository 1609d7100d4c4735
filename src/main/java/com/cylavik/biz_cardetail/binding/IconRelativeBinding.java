/*
 * Binds an icon URL, a text colour and a text to an icon-plus-label layout rooted in a
 * RelativeLayout. Each setter stores its value in the inherited field, sets bit 0x1 (icon URL),
 * 0x2 (colour) or 0x4 (text), and schedules a rebind; invalidateAll sets 0x8, which every mask
 * contains. executeBindings passes whether the URL is non-empty to ViewBindings.setVisible, loads
 * the URL into the icon, and applies the text and colour to the label.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;

/**
 * 带图片的textview
 */
public class IconRelativeBinding extends AbstractIconTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No view ids are mapped; all three views are found through their binding tags and fill
        // slots 0 to 2.
        sViewsWithIds = null;
    }

    public IconRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Stays -1 until invalidateAll replaces it with 0x8.
        this.mDirtyFlags = -1;
        this.mIconView.setTag(null);
        this.mLabelView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the masks 0x9, 0xa and 0xc, so a full rebind reapplies the icon, the
                // colour and the text.
                mDirtyFlags = 0x8L;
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
            // Unknown ids return false and leave all values unchanged.
            if (BR.iconUrl == variableId) {
                setIconUrl((String) variable);
            }
            else if (BR.textColor == variableId) {
                setTextColor((Integer) variable);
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
    public void setIconUrl(String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }

    @Override
    public void setTextColor(Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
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
        Integer TextColor = this.mTextColor;
        String Text = this.mText;
        boolean hasIcon = false;
        int TextViewTextColorTextColorInt5 = 0;

        long dirtyFlagsOrNot1 = dirtyFlags & 0x9L;
        if (dirtyFlagsOrNot1 != 0) {

            // True for any URL with at least one character; a null or zero-length URL gives false.
            hasIcon = !TextUtils.isEmpty(IconUrl);
        }
        long dirtyFlagsOrNot22 = dirtyFlags & 0xaL;
        if (dirtyFlagsOrNot22 != 0) {

            // A null colour unboxes to 0, the fully transparent colour, and setTextColor receives
            // it as is.
            TextViewTextColorTextColorInt5 = ViewDataBinding.safeUnbox(TextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.setVisible(this.mIconView, hasIcon);
            // The URL is passed even when it is empty; the visibility call above already covers
            // that case.
            ViewBindings.loadImage(this.mIconView, IconUrl, 3, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mLabelView, Text);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after setTextColor(0xFFFF0000) only bit 0x2 is set, so the mask 0xa matches
            // and just this call runs, leaving the icon and text alone.
            this.mLabelView.setTextColor(TextViewTextColorTextColorInt5);
        }
    }
}
