/*
 * Binds a screen with an old-data list and a current-data list from two nullable Boolean flags.
 * firstVisible drives the old list's visibility and the empty image's top padding, and
 * secondVisible drives the data list's visibility. The flags are plain values rather than
 * observables, so there are no listener slots. Changes arrive only through the setters, which set
 * bit 0x1 or 0x2 and schedule a rebind; bit 0x4 marks a full invalidation.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;

public class OldListBinding extends AbstractOldListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final NestedScrollView scrollView;

    static {
        // These three views have ids but no binding tags, so they are found by id at slots 4 to 6
        // and their tags are left alone.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_no_data, 4);
        viewsWithIds.put(R.id.refresh_button, 5);
        viewsWithIds.put(R.id.old_button, 6);
    }
    private long dirtyFlags = -1L;

    public OldListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes by variable id to the matching setter; an unknown id returns false.
            if (BR.firstVisible == variableId) {
                setFirstVisible((Boolean) variable);
            }
            else if (BR.secondVisible == variableId) {
                setSecondVisible((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSecondVisible(@Nullable Boolean SecondVisible) {
        // There is no updateRegistration here, because a Boolean cannot notify; the visibility
        // changes only when a setter is called again.
        this.secondVisible = SecondVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondVisible);
        super.requestRebind();
    }
    @Override
    public void setFirstVisible(@Nullable Boolean FirstVisible) {
        this.firstVisible = FirstVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean secondBooleanT = false;
        boolean firstBooleanT = false;
        Boolean firstVisible = this.firstVisible;
        int oldListVisibilityFirstVisibleViewVISIBLEViewGONE = 0;
        Boolean secondVisible = this.secondVisible;
        int dataListVisibilitySecondVisibleViewVISIBLEViewGONE = 0;
        float emptyImageDimension = 0f;

        // Mask 5 = 0x1|0x4, and safeUnbox turns null into false. For example, firstVisible true
        // gives VISIBLE and ds50 padding, while false or null gives GONE and ds150.
        if ((dirtyFlags & 5) != 0) {

                // read safeUnbox(firstVisible)
                firstBooleanT = safeUnbox(firstVisible);
            if((dirtyFlags & 5) != 0) {
                if(firstBooleanT) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(firstVisible) ? View.VISIBLE : View.GONE
                oldListVisibilityFirstVisibleViewVISIBLEViewGONE = (firstBooleanT) ? View.VISIBLE : View.GONE;

                // read safeUnbox(firstVisible) ? @dimen/ds50 : @dimen/ds150
                emptyImageDimension = (firstBooleanT) ? emptyImage.getResources().getDimension(R.dimen.ds50) : emptyImage.getResources().getDimension(R.dimen.ds150);
        }
        // Mask 6 = 0x2|0x4: a secondVisible change leaves the old list and empty image untouched.
        // A null or false value gives GONE for the data list.
        if ((dirtyFlags & 6) != 0) {

                // read safeUnbox(secondVisible)
                secondBooleanT = safeUnbox(secondVisible);
            if((dirtyFlags & 6) != 0) {
                if(secondBooleanT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(secondVisible) ? View.VISIBLE : View.GONE
                dataListVisibilitySecondVisibleViewVISIBLEViewGONE = (secondBooleanT) ? View.VISIBLE : View.GONE;
        }
        // Each write uses the same mask as its read, so a view is set only after its value was
        // recomputed in this pass.
        if ((dirtyFlags & 6) != 0) {
            this.dataList.setVisibility(dataListVisibilitySecondVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 5) != 0) {
            this.oldList.setVisibility(oldListVisibilityFirstVisibleViewVISIBLEViewGONE);
            // getDimension returns the dimension in pixels, taken from the empty image's
            // resources.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.emptyImage, emptyImageDimension);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks 5 and 6, so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private OldListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero listener slots. Indices: scroll view root 0, old list 1, empty image 2, data list 3
        // (all tagged), then no-data text 4, refresh button 5 and old button 6 (found by id).
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dataList.setTag(null);
        this.oldList.setTag(null);
        this.emptyImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
