/*
 * Implements the coupon dialog binding. The constructor maps the layout's views into a seven-slot
 * array, keeps them, and marks everything dirty so the first binding pass fills the views. setData
 * stores the coupon, sets a dirty bit and requests a rebind; executeBindings then copies the
 * title, subtitle and two image URLs from it into the views. The dirty-flag long, guarded by
 * synchronized(this), is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings. AppMethodBeat.i and o bracket most methods with numeric trace markers.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.gson.PopupModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.android.biz_common.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogCommonCouponBindingImpl extends DialogCommonCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(50944);
        sIncludes = null;
        // Views listed here are found by resource id rather than by a binding tag. Each value is
        // the view's slot in the array from mapBindings, so recycler_view lands at 5 and iv_close
        // at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        AppMethodBeat.o(50944);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCommonCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: the root at 0, the four tagged views at 1 to 4, and the two
        // id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(50914);
        AppMethodBeat.o(50914);
    }
    private DialogCommonCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout's numbering: top image 1, title 2, subtitle 3,
        // bottom image 4. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(50917);
        this.mDirtyFlags = -1L;
        // mapBindings found these views by their tags, and the tags are reset to null once the
        // references are kept. ivClose and recyclerView were found by id and are left untouched.
        this.ivBgBottom.setTag(null);
        this.ivBgTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass writes every bound view
        // even before setData is called.
        invalidateAll();
        AppMethodBeat.o(50917);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(50920);
            synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone is enough because executeBindings
                // tests each update against 0xa, which includes it.
                mDirtyFlags = 0x8L;
            }
            requestRebind();
            AppMethodBeat.o(50920);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x8 from invalidateAll, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(50927);
        boolean variableSet = true;
        // Dispatches on the variable id from BR. An unknown id returns false, and a value of the
        // wrong type fails at the cast with ClassCastException.
        if (BR.topImgUrl == variableId) {
            setTopImgUrl((String) variable);
        }
        else if (BR.data == variableId) {
            setData((PopupModel.CouponData) variable);
        }
        else if (BR.bottomImgUrl == variableId) {
            setBottomImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(50927);
    return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested. executeBindings takes
     * the top image from data.backgroundImage, not from this field.
     */
    @Override
    public void setTopImgUrl(@Nullable String TopImgUrl) {
        this.mTopImgUrl = TopImgUrl;
    }
    @Override
    public void setData(@Nullable PopupModel.CouponData Data) {
        try {
            AppMethodBeat.i(50932);
            this.mData = Data;
            synchronized(this) {
                // Bit 0x2 marks data. It is ORed in so that bits from earlier, unconsumed changes
                // survive until the next executeBindings.
                mDirtyFlags |= 0x2L;
            }
            // Property listeners are notified first, then the view refresh is requested; the views
            // are updated later, in executeBindings.
            notifyPropertyChanged(BR.data);
            super.requestRebind();
            AppMethodBeat.o(50932);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Like setTopImgUrl, this only stores the value; the bottom image comes from data.frontImage.
     */
    @Override
    public void setBottomImgUrl(@Nullable String BottomImgUrl) {
        this.mBottomImgUrl = BottomImgUrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(50942);
            long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter running during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String topImgUrl = null;
        java.lang.String subTitle = null;
        java.lang.String bottomImgUrl = null;
        // localize variables for thread safety
        com.cylavik.cspsdk.model.gson.PopupModel.CouponData data = mData;

        // 0xa combines data (0x2) and invalidate-all (0x8). For example, after invalidateAll the
        // flags are 0x8, and 0x8 & 0xa = 0x8, so the views refresh. A lone 0x1 gives 0 and changes
        // nothing.
        if ((dirtyFlags & 0xaL) != 0) {
            // read Data
            if (data != null) {
                // read Data.title
                title = data.title;
                // read Data.backgroundImage
                topImgUrl = data.backgroundImage;
                // read Data.subTitle
                subTitle = data.subTitle;
                // read Data.frontImage
                bottomImgUrl = data.frontImage;
            }
        }
        // With null data every local stays null, so both images get a null URL and both text views
        // get null text. backgroundImage feeds the top image and frontImage the bottom one.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.loadImage(this.ivBgBottom, bottomImgUrl, 0, null, null, 0, false);
            ViewBindings.loadImage(this.ivBgTop, topImgUrl, 0, null, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
            AppMethodBeat.o(50942);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows the throwable as it is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions leave
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topImgUrl
        flag 1 (0x2L): data
        flag 2 (0x4L): bottomImgUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
