/*
 * Binds the pop-up layout's single text view. The string given to setText, or to setVariable under
 * the obraVikText id, is stored in mText. The setter records bit 0x1 and requests a rebind.
 * executeBindings then takes the bits under the lock and writes the text for either pending bit,
 * so a full rebind rewrites it too.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;

/**
 * Binds the car source string into textView as plain text, under the variable id obraVikText.
 */
public class ObraVikHolderBinding extends PopObraVikBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    // 0x1: text changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ObraVikHolderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the tagged text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ObraVikHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the text, which is null if setText was never called.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id is BR.obraVikText, not BR.text; any other id returns false and leaves mText
        // unchanged.
        if (BR.obraVikText == variableId) {
            // A value that is not a String throws ClassCastException.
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
            // Clearing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through the stock adapter as plain text, unlike the HTML text in
            // ObraVikBinding.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public void setText(String Text) {
        // mText is declared in the base class and written before the bit, so the scheduled rebind
        // reads it.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies obraVikText so observers use the same id that setVariable accepts.
        notifyPropertyChanged(BR.obraVikText);
        super.requestRebind();
    }
}
