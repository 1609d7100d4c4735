/*
 * Binds four variables inherited from InfoItemBaseBinding onto a RelativeLayout row. count becomes
 * the text color of nameView, title becomes its text, subtitle is the URL loaded into iconView,
 * and description is the text of valueView. Each setter stores its value, ORs in its own dirty bit
 * and schedules a rebind. executeBindings then updates only the views whose bit, or the
 * full-refresh bit 0x10, is set. No observables are registered, so only the setters and
 * invalidateAll trigger work.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class InnerInfoBindingImpl extends InfoItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner LinearLayout is found by id, in slot 4. The root and slots 1 to 3 are
        // located through their layout tags, giving five slots in all.
        sViewsWithIds.put(R.id.innerLayout, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Bit meanings: 0x1 is count, 0x2 is title, 0x4 is subtitle, 0x8 is description and 0x10 is a
     * full refresh. The initial -1 marks everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public InnerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each cast follows the id, so a value of the wrong type for a known id throws
        // ClassCastException. Unknown ids return false and change nothing.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        // A null count is stored as null and becomes color 0 in the binding pass.
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }


    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        int countInt0 = 0;
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;

        // Each flag pairs a variable's bit with 0x10; for example, 0x11 covers count. After
        // setTitle alone the mask is 0x2, so only nameView's text is reset and its color is left
        // as it was.
        boolean dirtyFlagsUnboxInt0 = (dirtyFlags & 0x11L) != 0;
        boolean dirtyFlagsTrue2 = (dirtyFlags & 0x12L) != 0;
        boolean dirtyFlagsTrue3 = (dirtyFlags & 0x18L) != 0;
        if (dirtyFlagsUnboxInt0) {
            // read ViewDataBinding.safeUnbox(count)
            countInt0 = ViewDataBinding.safeUnbox(count);
        }
        // The subtitle string, not description, is what is passed to loadImage for iconView.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.loadImage(this.iconView, subtitle, 3, null, null, 0f, false);
        }
        if (dirtyFlagsTrue2) {
            TextViewBindingAdapter.setText(this.nameView, title);
        }
        // Checked separately from the text, so a change to count alone updates only the color.
        if (dirtyFlagsUnboxInt0) {
            this.nameView.setTextColor(countInt0);
        }
        if (dirtyFlagsTrue3) {
            TextViewBindingAdapter.setText(this.valueView, description);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is in every mask above, so all four view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private InnerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there are no observables. Slots 4, 3, 2 and 1 are
        // passed in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /*flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
