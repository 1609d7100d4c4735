/*
 * Renders a SegmentViewModel as a title row, pushing its title, badge text, badge color, image URL
 * and click listener into two text views, an image view and the root layout. setItem registers the
 * model as observed field 0, so a change the model reports through onFieldChange sets bit 0x1 just
 * as setItem does, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * and, when either bit is set, recomputes every value and applies it, hiding the badge when its
 * text is empty and the image when its URL is empty.
 */
package com.cylavik.android.main.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.template.SegmentViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class ItemTitleBinding extends ImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the title container is found by id and placed in slot 4, which becomes
        // containerLayout; slots 1 to 3 are the image and the two text views.
        viewsWithIds.put(R.id.title, 4);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView primaryTextView;
    @NonNull
    private final TextView secondaryTextView;

    public ItemTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the single slot registered by
        // updateRegistration(0, item) in setItem.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
        );
        // imageView belongs to the base class, so its tag can be cleared only after super has
        // assigned it.
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryTextView = (TextView) bindings[2];
        this.primaryTextView.setTag(null);
        this.secondaryTextView = (TextView) bindings[3];
        this.secondaryTextView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SegmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported under BindingIds._all marks the item dirty; any other property id returns
     * false and causes no rebind.
     */
    private boolean onChangeItem(SegmentViewModel Item, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BindingIds.item returns false; a value that is not a SegmentViewModel
        // throws ClassCastException at the cast.
        if (BindingIds.item == variableId) {
            setItem((SegmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SegmentViewModel item) {
        // Moves observation from the previous model to the new one before storing it; passing null
        // leaves no model observed.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SegmentViewModel item = this.item;
        Spanned primaryTextViewItemTitle = null;
        int primaryTextViewItemColor = 0;
        String secondaryTextViewItemTitle = null;
        View.OnClickListener rootLayoutItemOnClick = null;
        int secondaryTextViewVISIBLEGONE = 0;
        int imageViewVISIBLEGONE = 0;
        String imageViewItemImgoneSrc = null;

        // Runs on a model change (0x1) or a full invalidation (0x2). With item null every value
        // keeps its default: null title and badge, color 0, no click listener, and both the badge
        // view and the image view GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                primaryTextViewItemTitle = item.getTitle();
                primaryTextViewItemColor = item.getBadgeColor();
                secondaryTextViewItemTitle = item.getBadgeText();
                rootLayoutItemOnClick = item.getClickListener();
                imageViewItemImgoneSrc = item.getImageUrl();
            }

            // Null and "" both count as empty. For example, getBadgeText() returning "" hides
            // secondaryTextView, and getImageUrl() returning "" hides imageView.
            boolean isEmptyItemTitle = TextUtils.isEmpty(secondaryTextViewItemTitle);
            boolean isNotEmptyItemImage = !TextUtils.isEmpty(imageViewItemImgoneSrc);

            if ((dirtyFlags & 0x3L) != 0) {
                if (isEmptyItemTitle) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNotEmptyItemImage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: badge text "New" gives VISIBLE for the badge, while a null badge text gives
            // GONE.
            secondaryTextViewVISIBLEGONE = isEmptyItemTitle ? View.GONE : View.VISIBLE;
            imageViewVISIBLEGONE = isNotEmptyItemImage ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(imageViewVISIBLEGONE);
            // Runs even when the image is hidden, then with a null or empty URL; the fourth
            // argument is a ColorDrawable built from R.color.transparent.
            ViewBindings.loadImage(this.imageView, imageViewItemImgoneSrc, 2, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.imageView, R.color.transparent)), null, 0.0F, false);

            // A null listener from the model replaces any listener set on an earlier pass.
            this.rootLayout.setOnClickListener(rootLayoutItemOnClick);
            TextViewBindingAdapter.setText(this.primaryTextView, primaryTextViewItemTitle);
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryTextViewItemTitle);

            // The badge color from getBadgeColor is applied to secondaryTextView;
            // primaryTextView's color is not set here.
            this.secondaryTextView.setTextColor(primaryTextViewItemColor);
            this.secondaryTextView.setVisibility(secondaryTextViewVISIBLEGONE);
        }
    }
}
