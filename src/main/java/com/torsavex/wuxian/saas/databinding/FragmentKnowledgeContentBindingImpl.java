/*
 * Binds fragment_knowledge_content. The public constructor maps the view tree into a two-slot
 * array, and the private one takes the images RecyclerView from slot 1. Each of the three setters
 * stores its value, sets the single dirty bit and schedules a rebind. executeBindings then clears
 * the bit and writes the title and content text plus one text colour chosen by darkMode. The text
 * views are found by id on each rebind, and nothing is observed, so only setter calls or
 * invalidateAll bring new values to the screen.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_knowledge_content: maps its views by id, and shows its variables in them.
 */
public class FragmentKnowledgeContentBindingImpl extends FragmentKnowledgeContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends rv_images to slot 1; it is the only view kept as a field, and the text views are
        // looked up in executeBindings.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_images, 1);
    }

    public FragmentKnowledgeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentKnowledgeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // After tagging the root, invalidateAll sets the flags to 1 and queues the first rebind,
        // which writes null to both texts and applies the colour for darkMode false.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.torsavex.wuxian.saas.BR.title == variableId) {
            setTitle((java.lang.String) variable);
            return true;
        }
        if (com.torsavex.wuxian.saas.BR.content == variableId) {
            setContent((java.lang.String) variable);
            return true;
        }
        if (com.torsavex.wuxian.saas.BR.darkMode == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean.
            setDarkMode((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.title);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable java.lang.String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.content);
        super.requestRebind();
    }

    @Override
    public void setDarkMode(@Nullable boolean darkMode) {
        // Both text views take their colour from this flag, so one call recolours title and
        // content together at the next rebind.
        this.mDarkMode = darkMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.darkMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The strings and the boolean are not observable, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a setter call made while the views are being written sets the bit
            // again and gets another rebind.
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_knowledge_title)).setText(mTitle);
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_knowledge_content)).setText(mContent);
        // the camera's dark sheet takes white text, the condition form's light sheet dark grey
        int textColor = mDarkMode ? android.graphics.Color.WHITE : 0xFF333333;
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_knowledge_title)).setTextColor(textColor);
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_knowledge_content)).setTextColor(textColor);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
