/*
 * Implements the photo-exception item binding. content sets the text and visibility of tvContent,
 * url loads a thumbnail into ivPhoto, and onClick is attached to both ivPhoto and ivDelete. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes those bits and reapplies only the affected views. The layout has no observable
 * fields, so nothing is registered and onFieldChange never reports a change.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.bindingadapter.SimpleDraweeViewBindingAdapter;
import com.torsavex.wuxian.saas.util.DisplayUtil;

public class FormItemPhotoExceptionElemntBindingImpl extends FormItemPhotoExceptionElemntBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. tvNeedJudge in slot 4 is found by ID only, so its tag is never
        // cleared and nothing is bound to it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_need_judge, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FormItemPhotoExceptionElemntBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormItemPhotoExceptionElemntBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. The casts pass slots 2, 1, 3 and 4 in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivDelete.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, 0x9, 0xa and 0xc, so a full invalidation reapplies
                // the text, the thumbnail and the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails with ClassCastException.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bits: 0x1 content, 0x2 url, 0x4 onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String url = mUrl;
        android.view.View.OnClickListener onClick = mOnClick;
        int contentTvContentContentTvContentVISIBLEViewGONE = 0;
        boolean contentIsEmpty = false;
        java.lang.String contentUrl = null;

        // 0x9 means content changed or a full invalidation happened.
        if ((dirtyFlags & 0x9L) != 0) {


            // TextUtils.isEmpty is true for null and for a zero-length string. Such content hides
            // tvContent, while content with at least one character shows it.
            contentIsEmpty = android.text.TextUtils.isEmpty(content);
            if((dirtyFlags & 0x9L) != 0) {
                if(contentIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            contentTvContentContentTvContentVISIBLEViewGONE = ((contentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            contentUrl = url;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One listener goes to both views, and a null value removes it from both.
            this.ivDelete.setOnClickListener(onClick);
            this.ivPhoto.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reapplied on a url change or invalidation; the target size passed is whatever
            // DisplayUtil.dip2px returns for 85 and 60.
            SimpleDraweeViewBindingAdapter.setThumbUrl(this.ivPhoto, contentUrl, DisplayUtil.dip2px(85.0F), DisplayUtil.dip2px(60.0F));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Text and visibility are set together because both come from content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            this.tvContent.setVisibility(contentTvContentContentTvContentVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
