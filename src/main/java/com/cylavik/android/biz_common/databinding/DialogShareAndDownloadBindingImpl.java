/*
 * Binds a dialog layout of five views to two values: a title string and one click listener. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits in one locked
 * step, then applies only the groups they mark. Bit 0x1 is the title, 0x2 is the listener, and
 * 0x4, set by invalidateAll, means rebind everything.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.android.biz_common.BR;

public class DialogShareAndDownloadBindingImpl extends DialogShareAndDownloadBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id, so mapBindings fills all five slots from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * TextView in slot 1 that shows the title; only executeBindings writes to it.
     */
    @NonNull
    private final TextView mboundView1;

    public DialogShareAndDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array indexed by binding position, which the private
        // constructor casts into the named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(51137);
        AppMethodBeat.o(51137);
    }
    private DialogShareAndDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        AppMethodBeat.i(51147);
        this.mDirtyFlags = -1;
        // Clears the tag that was used to find each view, so the views no longer carry lookup
        // data.
        this.ivClose.setTag(null);
        this.llDownload.setTag(null);
        this.llShareWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both title and listener,
        // which are null if they were never set.
        invalidateAll();
        AppMethodBeat.o(51147);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(51151);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(51151);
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

    /**
     * Dispatches a value by its BR id and returns false for an id this layout does not use. A
     * value of the wrong type fails the cast with ClassCastException, while null passes the cast
     * and clears the field.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(51162);
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(51162);
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        AppMethodBeat.i(51168);
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending listener change from being lost if executeBindings has not run
            // yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // requestRebind schedules a pass rather than binding now, so several setters called in a
        // row end up in one executeBindings call.
        super.requestRebind();
        AppMethodBeat.o(51168);
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        AppMethodBeat.i(51172);
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
        AppMethodBeat.o(51172);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a count of 0, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(51177);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass sets a
            // fresh bit and triggers its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 matches a listener change or a full rebind. For example, after only setTitle the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the listeners are left alone. The same listener
        // goes on the close icon and both option rows, so it must tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivClose.setOnClickListener(onClickListener);
            this.llDownload.setOnClickListener(onClickListener);
            this.llShareWechat.setOnClickListener(onClickListener);
        }
        // 0x5 matches a title change or a full rebind; with flags 0x1, 0x1 & 0x5 is 1, so the text
        // is set, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        AppMethodBeat.o(51177);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
