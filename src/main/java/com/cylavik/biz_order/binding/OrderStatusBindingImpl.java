/*
 * Renders an order status model into the header and sends clicks on it to a replaceable listener.
 * A single PositionClickListener, built in the constructor, is attached to the root on full
 * invalidation. Its callback, onPositionClick, reads the listener field at click time, so a new
 * listener takes effect without touching the views. setListener, setModel and invalidateAll set
 * bits 1, 2 and 4; executeBindings clears them under the lock and rewrites visibility and texts
 * when bit 2 or 4 is set.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_carlist.callback.listener.PositionClickListener;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public class OrderStatusBindingImpl extends OrderStatusBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The view holds this fixed object, not the caller's listener, which is looked up on each
     * click.
     */
    private final View.OnClickListener callback;

    // Bindings
    private long mDirtyFlags = -1L;
    // End

    public OrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model is registered under BR.statusModel; an unknown id returns false.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
            return true;
        } else if (BR.statusModel == variableId) {
            setModel((OrderDetailModel.OrderStatusModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 默认可见性的处理
        View.OnClickListener listener = this.listener;
        OrderDetailModel.OrderStatusModel model = this.model;
        String title = null;
        String text = null;
        boolean disableCheckDetail = false;
        boolean modelEmpty = false;
        // Mask 6 covers setModel and invalidateAll; bit 1 from setListener alone refreshes
        // nothing. A null model hides the whole root and leaves both texts null.
        if ((dirtyFlags & 6L) != 0L) {
            if (model != null) {
                text = model.mText;
                disableCheckDetail = model.disableCheckDetail;
                title = model.mTitle;
            }
            modelEmpty = model == null;
            if (dirtyFlags != 0) {
                if (modelEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        /**
         * 一些参数的默认处理逻辑
         */
        int visibilityValue = modelEmpty ? View.GONE : View.VISIBLE;
        // The icon shows unless the model disables the detail check; with a null model it stays
        // visible, though the root is then GONE.
        boolean statusIconVisible = !disableCheckDetail;

        // Only invalidateAll sets bit 4, so the callback is attached on the first pass after
        // construction.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(callback);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setVisibility(visibilityValue);
            ViewBindings.setVisible(statusIcon, statusIconVisible);
            // statusText receives mText and statusDesc receives mTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDesc, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 4, which falls inside mask 6, so the next pass reattaches
            // the callback and rewrites every view.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * Slots map as 0 the root, 1 statusDesc, 2 statusIcon and 3 statusText, matching the four
     * slots mapped above.
     */
    private OrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        /**
         * 初始化BindingView
         */
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);

        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.statusDesc.setTag(null);
        setRootTag(root);

        /**
         * 添加监听
         */
        callback = new PositionClickListener(this, 1);
        // 等待属性设置之后再执行新的Bindings
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // Bit 1 triggers no view update; the new listener is used from the next click because
        // onPositionClick reads this field.
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setModel(OrderDetailModel.OrderStatusModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.statusModel);
        super.requestRebind();
    }

    /**
     * 点击实现
     */
    @Override
    public final void onPositionClick(int position, View view) {
        // Reading the field once into a local keeps the check and the call on the same value;
        // clicks before any listener is set do nothing, and position is not used.
        View.OnClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
