/*
 * Binds a title, a subtitle and a subtitle colour to a LinearLayout with two text views.
 * setTextColor marks bit 0x1, setSubtitle 0x2, setTitle 0x4 and invalidateAll 0x8. executeBindings
 * snapshots and clears these bits under the lock. It then sets the title when 0x4 or 0x8 is set,
 * the subtitle on 0x2 or 0x8, and the subtitle colour on 0x1 or 0x8. The title view's colour is
 * not set in this class.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;

public class PriceTextBinding2 extends AbstractTwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // With no ids to map, the root, title and subtitle views fill slots 0, 1 and 2 through
        // their tags.
        sViewsWithIds = null;
    }

    public PriceTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Stays -1 until invalidateAll replaces it with 0x8.
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the masks 0x9, 0xa and 0xc, so a full rebind reapplies all three
                // values.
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
            // BR.subtitleColor sets the colour, BR.subtitle sets the subtitle and BR.label sets
            // the title; other ids return false.
            if (BR.subtitleColor == variableId) {
                setTextColor((Integer) variable);
            }
            else if (BR.subtitle == variableId) {
                setSubtitle((String) variable);
            }
            else if (BR.label == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTextColor(Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitleColor);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under BR.label, the id that setVariable routes to setTitle.
        notifyPropertyChanged(BR.label);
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
        Integer TextColor = this.mTextColor;
        String Subtitle = this.mSubtitle;
        String Title = this.mTitle;

        int TextViewTextColorTextColorInt2 = 0;

        long dirtyFlagsOrNot1 = dirtyFlags & 0x9L;
        if (dirtyFlagsOrNot1 != 0) {

            // safeUnbox maps a null colour to 0, the fully transparent colour.
            TextViewTextColorTextColorInt2 = ViewDataBinding.safeUnbox(TextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, Title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mSubtitleView, Subtitle);
        }
        // Example: setSubtitle("x") alone sets 0x2. The mask 0xa matches, so the subtitle text is
        // updated; the masks 0xc and 0x9 do not, so the title and colour keep their earlier
        // values.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mSubtitleView.setTextColor(TextViewTextColorTextColorInt2);
        }
    }
}
