/*
 * Binds an image URL and a text string onto a three-view item layout: a root LinearLayout, an
 * ImageView and the inherited tvBottomName TextView. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the changed values into the views, while bit 0x4 from
 * invalidateAll forces both views to refresh.
 */
package com.cylavik.biz_cardetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class BottomIconItemBindingImpl extends BottomIconItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Starts as -1, so every bit is set and hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BottomIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the inflated layout into an array indexed 0 to
        // 2, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
            AppMethodBeat.i(153567);
            AppMethodBeat.o(153567);
    }
    private BottomIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange never has anything to react
        // to and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(153572);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBottomName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both views show the current values, which are null at
        // this point.
        invalidateAll();
        AppMethodBeat.o(153572);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(153576);
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(153576);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(153580);
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout. A value that is not a String throws ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(153580);
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        AppMethodBeat.i(153582);
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
        AppMethodBeat.o(153582);
    }
    @Override
    public void setText(@Nullable String Text) {
        AppMethodBeat.i(153587);
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
        AppMethodBeat.o(153587);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(153591);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point sets its bit again and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String text = mText;

        // Mask 0x5 means imageUrl or full invalidation. After only setText the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the image is not reloaded; after invalidateAll the flags are 0x4 and
        // both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImage(this.mboundView1, imageUrl, 0, null, null, 0.0f, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvBottomName, text);
        }
        AppMethodBeat.o(153591);
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
