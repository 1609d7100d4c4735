/*
 * Binds one bottom-bar button entry onto a LinearLayout that holds an icon and a label. setButton
 * stores the entry and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots
 * and clears the mask under the object lock. It then copies the entry's clickability, rounded
 * background colour, icon URL, text and text colour onto the views.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.entity.DetailEntity;

public class ButtonBinding extends ButtonBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView textView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 for the
     * first full pass.
     */
    private long dirtyFlags = -1L;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id table: 0 is the root, 1 the icon, 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, which 0x2 already covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.button == variableId) {
            setButton((DetailEntity.BottomBarBean.ButtonBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setButton(@Nullable DetailEntity.BottomBarBean.ButtonBean item) {
        this.button = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.button);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits that a setter sets during this pass stay in the field and schedule another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DetailEntity.BottomBarBean.ButtonBean button = this.button;
        String backgroundColor = null;
        String text = null;
        String iconUrl = null;
        int textColor = 0;
        String textColorValue = null;
        boolean _isEnable = false;
        boolean textColorEmpty = false;
        // A null button leaves every value null or false, so the root becomes unclickable and the
        // text colour falls back to white.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (button != null) {
                iconUrl = button.buttonIconUrl;
                backgroundColor = button.backgroundColor;
                text = button.buttonText;
                textColorValue = button.textColor;
                _isEnable = button.buttonStatus;
            }
            textColorEmpty = TextUtils.isEmpty(textColorValue);

            // 0x4 and 0x8 go into the local copy only and choose the colour source: textColor
            // "#FF0000" sets 0x4 and is parsed, while null or "" sets 0x8 and takes R.color.white.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (textColorEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so a
            // non-empty textColor must be a valid colour string.
            textColor = Color.parseColor(textColorValue);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            if (textColorEmpty) {
                textColor = getColorFromResource(this.textView, R.color.white);
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.root.setClickable(_isEnable);
            ViewBindings.setRoundBackground(this.root, backgroundColor, 0f);
            ViewBindings.loadImage(this.iconView, iconUrl, 3, null, null, 0, false);
            TextViewBindingAdapter.setText(this.textView, text);
            this.textView.setTextColor(textColor);
        }
    }
}
