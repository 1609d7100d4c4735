/*
 * Binds a title and a detail string to a header layout. setTitle marks bit 0x1, setDetail bit 0x2
 * and invalidateAll bit 0x4, and each then schedules a rebind. executeBindings takes and clears
 * the flags under the lock. It writes the detail to mDetailView on the mask 0x6 and the title to
 * mTitleView on the mask 0x5, so a single setter refreshes only its own view.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;

public class TitleDetailBinding2 extends AbstractBidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids fill slots 3 and 4; slots 0 to 2 are the header root and the two text views
        // found by their tags.
        sViewsWithIds.put(R.id.titleContainer, 3);
        sViewsWithIds.put(R.id.detailContainer, 4);
    }

    public TitleDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: slot 0 goes to mHeader,
        // 4 to mBody, 2 to mTitleView, 3 to mFooter and 1 to mDetailView.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Only the tag-found views have their tags cleared; the id-mapped mBody and mFooter are
        // not touched.
        this.mHeader.setTag(null);
        this.mTitleView.setTag(null);
        this.mDetailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the first bind writes both texts, null
                // ones included.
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
            // Accepts BR.title and BR.detail only; any other id returns false.
            if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.detail == variableId) {
                setDetail((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDetail(String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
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
        String Title = this.mTitle;
        String Detail = this.mDetail;

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setDetail("a") alone gives flags 0x2, which matches 0x6 but not 0x5, so
            // only the detail text changes.
            TextViewBindingAdapter.setText(this.mDetailView, Detail);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, Title);
        }
    }
}
