/*
 * Binds a coupon group row: its root LinearLayout holds a title, a subtitle and a next arrow, and
 * each text is shown only when its string is non-empty. The public constructor fills an array with
 * the layout's views, and the private constructor hands that array to the superclass and calls
 * invalidateAll to schedule the first pass. setTitle and setSubTitle each set a dirty bit under
 * the instance lock and request a rebind. executeBindings later takes those bits and updates only
 * the views whose bits are set. setUrl only stores its value.
 */
package com.cylavik.biz_cardetail.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogCouponItemGroupBindingImpl extends DialogCouponItemGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(156251);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivNext has no binding expression, so it is looked up by id and placed in slot 3 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.iv_next, 3);
        AppMethodBeat.o(156251);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCouponItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156244);
        AppMethodBeat.o(156244);
    }
    private DialogCouponItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(156245);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags used to find the bound views, then setRootTag stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156245);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156246);
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the init bit, and both the 0x9 and 0xa masks in
                // executeBindings include it, so the next pass refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(156246);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false, and a value that is not a String
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        AppMethodBeat.i(156247);
        if (BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(156247);
        return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        AppMethodBeat.i(156248);
        this.mSubTitle = SubTitle;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
        AppMethodBeat.o(156248);
    }
    @Override
    public void setTitle(@Nullable String Title) {
        AppMethodBeat.i(156249);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
        AppMethodBeat.o(156249);
    }
    @Override
    public void setUrl(@Nullable String url) {
        // Stores only: it sets no dirty bit, sends no notification and requests no rebind, and
        // executeBindings never reads mUrl.
        this.mUrl = url;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(156250);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        boolean subTitleJavaLangObjectNull = false;
        boolean titleJavaLangObjectNull = false;

        // 0x9 is the subtitle bit plus the init bit. Example: if only setTitle ran, the flags are
        // 0x2, so 0x2 & 0x9 is 0 and the subtitle is left alone, while 0x2 & 0xa is 0x2 and the
        // title updates.
        if ((dirtyFlags & 0x9L) != 0) {



                // TextUtils.isEmpty counts both null and "" as empty, so either one yields false
                // here and is passed to ViewBindings.setVisible after the text is set.
                subTitleJavaLangObjectNull = !TextUtils.isEmpty(subTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                titleJavaLangObjectNull = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subTitle);
            ViewBindings.setVisible(this.tvSubtitle, subTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            ViewBindings.setVisible(this.tvTitle, titleJavaLangObjectNull);
        }
        AppMethodBeat.o(156250);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): url
        flag 3 (0x8L): null
    flag mapping end*/
}
