/*
 * Binds three plain variables to the car list screen: editing shows or hides the bottom layout,
 * checked picks the select-all icon, and listener receives clicks from the select-all and delete
 * views. Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings
 * takes and clears the bits, then updates only the views tied to them. No observable fields are
 * registered, so views change only through the setters or invalidateAll.
 */
package com.cylavik.biz_carlist.bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_carlist.BR;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_carlist.callback.listener.PositionClickListener;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarlistListBindingImpl extends CarlistListBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 hold the tagged views, and slots 4 to 6 are found by these ids, seven in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.header, 6);
    }
    // listeners
    private final View.OnClickListener selectAllClickListener;
    private final View.OnClickListener deleteClickListener;

    public CarlistListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarlistListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because every bound variable is a plain field.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SuperTitleBar) bindings[6]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (LoadingView) bindings[0]
            , (SmartRefreshLayout) bindings[4]
            );
        this.selectAllTV.setTag(null);
        this.deleteTV.setTag(null);
        this.bottomLayout.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        // listeners
        selectAllClickListener = new PositionClickListener(this, 1);
        deleteClickListener = new PositionClickListener(this, 2);
        // Sets only 0x8, which falls inside all three view masks, so the first pass applies
        // editing and checked and attaches the click listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one set of values.
        boolean carlistEditing = editing;
        Drawable selectAllTVDrawable = null;
        android.view.View.OnClickListener carlistListener = listener;
        boolean carlistChecked = checked;
        // 0 is View.VISIBLE, replaced by GONE only when not editing. For example,
        // setEditing(false) sets 0x1, so bottomLayout becomes GONE, while setEditing(true) leaves
        // it visible.
        int bottomLayoutVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            if(carlistEditing) {
                // These branch bits stay in the local copy and are not read again in this method.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (!carlistEditing) {
                bottomLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if(carlistChecked) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // Uses ic_checked_select when checked and ic_checked_normal otherwise, and shows it as
            // selectAllTV's start drawable.
            selectAllTVDrawable = ViewDataBinding.getDrawableFromResource(this.selectAllTV, carlistChecked ? R.drawable.ic_checked_select : R.drawable.ic_checked_normal);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.selectAllTV, selectAllTVDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. The listener field is read at click time, so
            // setListener's bit 0x2 needs no view step of its own.
            this.selectAllTV.setOnClickListener(this.selectAllClickListener);
            this.deleteTV.setOnClickListener(this.deleteClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
    }
    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        switch(position) {
        case 2: {
            // local copy of the bound listener
            android.view.View.OnClickListener carlistListener = listener;
            if (carlistListener != null) {
                carlistListener.onClick(callbackArg_0);
            }
            break;
        }
        case 1: {
            android.view.View.OnClickListener carlistListener = listener;
            if (carlistListener != null) {
                carlistListener.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
    @Override
    public void setListener(android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        if (BR.editing == localFieldId) {
            // The (boolean) cast unboxes the argument, so passing null for editing or checked
            // throws NullPointerException.
            setEditing((boolean) variable);
        } else if (BR.listener == localFieldId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (BR.checked == localFieldId) {
            setChecked((boolean) variable);
        } else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditing(boolean editing) {
        this.editing = editing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so every field change is ignored and causes no rebind.
        return false;
    }

    // dirty flag: 0x1 editing, 0x2 listener, 0x4 checked, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
