/*
 * Binds a selectable image-and-text tag to a SegmentViewModel and a selected flag. The item's
 * image, click listener and three texts are updated when the item changes, and the title's top
 * margin is updated when the selection changes; each has its own dirty bit. The item is observed,
 * but only its notice for all properties sets a dirty bit; notices for single fields are ignored.
 * Selection is a plain field and is not observed.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.template.SegmentViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class SelectedTagBinding extends ImageTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mFrame;

    public SelectedTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectedTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which setItem registers for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mFrame = (android.widget.FrameLayout) bindings[0];
        this.mFrame.setTag(null);
        this.titleView.setTag(null);
        this.tipView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.selected == variableId) {
            setSelected((boolean) variable);
            return true;
        }
        if (BindingIds.viewModel == variableId) {
            setItem((SegmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.selected);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SegmentViewModel Item) {
        // Registering before storing moves the observation from the previous item to this one;
        // passing null stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onItemChanged((SegmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(SegmentViewModel Item, int fieldId) {
        // Only a change to all properties, BindingIds._all, marks the item dirty; a notice for a
        // single field returns false and causes no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selected
        boolean selected = mSelected;
        // item
        SegmentViewModel item = mItem;
        // selected ? @dimen/ds8 : @dimen/ds12
        int selectedDs8Ds12 = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.clickListener
        android.view.View.OnClickListener itemClickListener = null;
        // item.title
        android.text.Spanned itemTitle = null;
        // item.imageUrl
        java.lang.String itemImageUrl = null;
        // item.subTitle
        android.text.Spanned itemSubTitle = null;
        // item.subTitle != null
        boolean itemSubTitleJavaLangObjectNull = false;
        // item.abstracts
        android.text.Spanned itemAbstracts = null;
        // !(item.subTitle != null) ? View.GONE : View.VISIBLE
        int itemSubTitleJavaLangObjectNullViewGoneViewVISIBLE = 0;
        // dimension of (selected ? @dimen/ds8 : @dimen/ds12)
        float selectedDs8Ds12Float = 0f;

        // 0x6 is the selected bit or the full-rebind bit, so toggling selection recomputes only
        // the margin, not the item texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (selected) {
                    {
                        // read selected ? @dimen/ds8 : @dimen/ds12
                        selectedDs8Ds12 = R.dimen.ds8;
                    }
                }
                else {
                    {
                        // read selected ? @dimen/ds8 : @dimen/ds12
                        selectedDs8Ds12 = R.dimen.ds12;
                    }
                }
                // getDimension returns pixels as a float for the current screen density. The cast
                // at the margin call truncates it, so 22.5f becomes 22.
                selectedDs8Ds12Float = titleView.getResources().getDimension(selectedDs8Ds12);
        }
        // 0x5 is the item bit or the full-rebind bit. A null item leaves every value null, which
        // clears the texts and the image, sets a null click listener and hides the tip.
        if ((dirtyFlags & 0x5L) != 0) {



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemClickListener = item.getClickListener();
                    itemTitle = item.getTitle();
                    itemImageUrl = item.getImageUrl();
                    itemSubTitle = item.getSubTitle();
                    itemAbstracts = item.getAbstracts();
                }

                itemSubTitleJavaLangObjectNull = (itemSubTitle) != (null);

                // The tip view is VISIBLE only when the subtitle is non-null, and an empty
                // subtitle still shows. Otherwise it is GONE and takes no space in the layout.
                itemSubTitleJavaLangObjectNullViewGoneViewVISIBLE = ((itemSubTitleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.loadImage(this.imageView, itemImageUrl, 0, null, null, 0f, false);
            this.mFrame.setOnClickListener(itemClickListener);
            // As the code stands, titleView shows the item's abstracts and contentView shows the
            // item's title.
            TextViewBindingAdapter.setText(this.titleView, itemAbstracts);
            TextViewBindingAdapter.setText(this.tipView, itemSubTitle);
            this.tipView.setVisibility(itemSubTitleJavaLangObjectNullViewGoneViewVISIBLE);
            TextViewBindingAdapter.setText(this.contentView, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The margin value comes from the dimension read above: ds8 when selected, ds12 when
            // not.
            ViewBindings.setTopMargin(this.titleView, (int)(selectedDs8Ds12Float));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and it passes both the 0x5 and the 0x6 tests, so
            // the next pass sets every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
