/*
 * Binds four values to a tag layout. An image URL controls whether coverImage is shown. A subtitle
 * string is loaded into arrowIcon and also sets arrowIcon's visibility and the label's maximum
 * length. A description is shown in label, and a colour is applied to label. Each setter sets its
 * own dirty bit (0x1 subtitle, 0x2 image URL, 0x4 description, 0x8 colour) and schedules a rebind.
 * invalidateAll sets 0x10, which is part of every mask in executeBindings.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DetailTagBinding extends  CarInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids fill slots 4 and 5; slots 0 to 3 are the root and three views located by
        // their tags.
        sViewsWithIds.put(R.id.titleContainer, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
    }

    public DetailTagBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three tagged views and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (FlowLayout) bindings[5], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // With -1 every bit is pending until invalidateAll below replaces it with 0x10.
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        this.coverImage.setTag(null);
        this.arrowIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the masks 0x11, 0x12, 0x14 and 0x18, so a full rebind refreshes
                // every view.
                mDirtyFlags = 0x10L;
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
            // Ids map to setters as written here: BR.iconUrl sets the subtitle and BR.title sets
            // the description; any other id returns false.
            if (BR.iconUrl == variableId) {
                setSubtitle((String) variable);
            }
            else if (BR.imageUrl == variableId) {
                setImageUrl((String) variable);
            }
            else if (BR.title == variableId) {
                setDescription((String) variable);
            }
            else if (BR.titleColor == variableId) {
                setTextColor((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.iconUrl, the id that setVariable routes to this setter.
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTextColor(Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleColor);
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
        String Subtitle = this.subtitle;
        String ImageUrl = this.imageUrl;
        String Description = this.description;
        Integer TextColor = this.textColor;
        int iconVisibility = 0;
        int descriptionMaxLength = 0;
        boolean subtitleEmpty = false;
        int imageVisibility = 0;
        boolean imageUrlEmpty = false;
        int textColorInt = 0;

        long dirtyFlagsOrNot1 = dirtyFlags & 0x11L;
        if (dirtyFlagsOrNot1 != 0) {

            // A null or zero-length subtitle counts as empty.
            subtitleEmpty = TextUtils.isEmpty(Subtitle);
            if (dirtyFlagsOrNot1 != 0) {
                if(subtitleEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


                // Example: a null subtitle gives GONE and a limit of 5, while the subtitle "x"
                // gives VISIBLE and a limit of 4.
                iconVisibility = subtitleEmpty? android.view.View.GONE : android.view.View.VISIBLE;
                // the text may be one character longer when no icon is shown
                descriptionMaxLength = subtitleEmpty? 5 : 4;
        }
        long dirtyFlagsOrNot32 = dirtyFlags & 0x12L;
        if (dirtyFlagsOrNot32 != 0) {

            // A null or zero-length image URL hides coverImage (GONE) and any other value shows
            // it; this method sets only the visibility of coverImage.
            imageUrlEmpty = TextUtils.isEmpty(ImageUrl);
            if(dirtyFlagsOrNot32 != 0) {
                if(imageUrlEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


                imageVisibility = imageUrlEmpty?android.view.View.GONE : android.view.View.VISIBLE;
        }
        long descriptionFlags = dirtyFlags & 0x14L;
        long textColorFlags = dirtyFlags & 0x18L;

        if (textColorFlags != 0) {
            // safeUnbox turns a null colour into 0, which is then passed to setTextColor.
            textColorInt = ViewDataBinding.safeUnbox(TextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.coverImage.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.arrowIcon.setVisibility(iconVisibility);
            // The subtitle string is passed as the image source for arrowIcon, and the
            // fangxinpai_icon drawable is passed as a further argument.
            ViewBindings.loadImage(this.arrowIcon, Subtitle, 2, ViewDataBinding.getDrawableFromResource(this.arrowIcon, R.drawable.fangxinpai_icon), null, 0.0F, false);
            // The limit is set before the text, so it applies when the description is shown below.
            // When only the description changes (bit 0x4), the earlier limit stays in place.
            TextViewBindingAdapter.setMaxLength(this.label, descriptionMaxLength);
        }
        if (descriptionFlags != 0) {

            TextViewBindingAdapter.setText(this.label, Description);
        }
        if (textColorFlags != 0) {

            this.label.setTextColor(textColorInt);
        }
    }
}
