/*
 * Binds a title string and a content string into a LinearLayout row with two TextViews. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the instance lock and updates only the views whose bits are set.
 * The title view is hidden when the title is null or empty.
 */
package com.cylavik.biz_order.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;

public class DualTextItemBinding extends DualTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView contentText;
    private final TextView titleText;

    public DualTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: 0 is the root layout, 1 the content view and 2 the
        // title view; there are no includes and no views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DualTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to the
        // all bit 0x4 and schedules the first bind, so both views get filled even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable; a
            // non-String value for a known id fails the cast instead.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(String Content) {
        this.content = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter running during binding sets a fresh bit
            // for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable value: Title
        java.lang.String title = this.title;
        // title is shown only when it is not empty
        boolean viewVisible = (false);
        // variable value: Content
        java.lang.String content = this.content;

        // Mask 0x5 is the title bit or the all bit. After setContent alone the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the title view keeps its text and visibility while 0x2 & 0x6 rewrites
        // the content.
        if ((dirtyFlags & 0x5L) != 0) {
            viewVisible = !TextUtils.isEmpty(title);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setHtmlText(this.contentText, content);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setHtmlText(this.titleText, title);
            ViewBindings.setVisible(this.titleText, viewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Content
        flag 2 (0x4L): all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }
}
