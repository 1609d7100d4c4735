/*
 * Shows an icon loaded from an image URL next to an HTML text. Each of the two setters stores its
 * string, sets its own dirty bit and requests a rebind. As a result, executeBindings reloads the
 * image only when the URL changed or a full rebind is pending, and rewrites the text only when the
 * text changed or a full rebind is pending.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class ObraVikBinding extends StringBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    // 0x1: imageUrl changed, 0x2: text changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ObraVikBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, then the tagged icon and text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObraVikBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is distinct from both per-variable bits, and it falls inside both masks 0x5 and
            // 0x6, so a full rebind refreshes the image and the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; a value that is not a String throws ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Clearing under the lock keeps bits set by setters during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String text = mText;

        // For example, if only setText was called the flags are 0x2; since 0x2 & 0x5 is 0, the
        // image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the view and the URL vary; every other argument is fixed.
            ViewBindings.loadImage(this.iconView, imageUrl, 0, null, null, 0.0f, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means the text changed (0x2) or a full rebind is pending (0x4).
            ViewBindings.setHtmlText(this.textView, text);
        }
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        // The field is written before its bit is set, so the scheduled rebind sees the new URL.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
}
