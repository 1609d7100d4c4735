/*
 * Binds an option row: a text view that shows text and, when enabled is true, a right-side
 * option_arrow_right drawable, plus a second view that is visible only when enabled is true.
 * setEnabled sets bit 0x1, setText sets 0x2 and invalidateAll sets 0x4; each only records the
 * change under the binding's lock and requests a rebind. executeBindings then applies just the
 * parts whose bits are set: the text under mask 0x6, and the drawable and visibility under mask
 * 0x5.
 */
package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;

public class OptionItemBinding extends CityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View arrowView;

    public OptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the view whose visibility follows enabled, 2 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.textView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowView = (View) bindings[1];
        this.arrowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is matched by both masks 0x5 and 0x6, so a full invalidation reapplies the text,
            // the drawable and the visibility.
            dirtyFlags = 0x4;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only enabled and text are handled and other ids return false; a value of the wrong type
        // throws ClassCastException.
        if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BindingIds.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        // Only the text bit is set, so a text change leaves the drawable and visibility alone on
        // the next pass.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        Drawable textViewEnabledJavaLangObjectNullTextViewGetContextGetDrawableR_drawable_option_arrow_right = null;
        String text = this.text;
        int arrowViewVISIBLEGONE = 0;
        boolean enabledJavaLangObjectNull = false;

        // Example: setEnabled(null) gives false from safeUnbox, so the drawable stays null and
        // arrowView becomes GONE; setEnabled(true) loads option_arrow_right and makes arrowView
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            enabledJavaLangObjectNull = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x5L) != 0) {
                if (enabledJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if (enabledJavaLangObjectNull) {
                textViewEnabledJavaLangObjectNullTextViewGetContextGetDrawableR_drawable_option_arrow_right = ViewDataBinding.getDrawableFromResource(this.textView, R.drawable.option_arrow_right);
            }
            arrowViewVISIBLEGONE = enabledJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }
        // 0x6 is the text bit plus the invalidate bit, so a change to enabled alone does not
        // rewrite the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passing a null drawable removes the right drawable, so turning enabled off clears
            // the arrow from the text view as well.
            TextViewBindingAdapter.setDrawableRight(this.textView, textViewEnabledJavaLangObjectNullTextViewGetContextGetDrawableR_drawable_option_arrow_right);
            this.arrowView.setVisibility(arrowViewVISIBLEGONE);
        }
    }
}
