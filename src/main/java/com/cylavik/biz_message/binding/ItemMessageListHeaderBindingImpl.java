/*
 * Binds the message list header to a PrimaryMessageViewModel. It shows or hides the inner
 * container and sets the title's top padding from the handler's header-visible LiveData, and it
 * sends clicks on three views back to the handler. Flag 0x1 marks a change in that LiveData, 0x2 a
 * new handler and 0x4 a full invalidation. Click listeners are attached only on a full
 * invalidation because they never change. The LiveData is observed through local field slot 0, so
 * its updates come back through onFieldChange and schedule a new pass.
 */
package com.cylavik.biz_message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_message.BR;
import com.cylavik.biz_message.R;
import com.cylavik.biz_message.binding.callback.ItemClickHandler;
import com.cylavik.biz_message.primary.PrimaryMessageViewModel;

public class ItemMessageListHeaderBindingImpl extends ItemMessageListHeaderBinding implements ItemClickHandler.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout root2;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ItemMessageListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the outer row, slot 1 the inner container exposed as root, then the icon in 2,
        // the count in 3 and the title in 4.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.titleTV.setTag(null);
        this.iconIV.setTag(null);
        this.countTV.setTag(null);
        this.root2 = (RelativeLayout) bindings[0];
        this.root2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickHandler(this, 3);
        // Each listener carries a fixed index, and that index is the one onItemClick switches on:
        // 1 for the icon, 2 for the count, 3 for the title.
        mCallback1 = new ItemClickHandler(this, 1);
        mCallback2 = new ItemClickHandler(this, 2);
        // The listeners have to exist before this first pass, because it is the pass that attaches
        // them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((PrimaryMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable PrimaryMessageViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerVisible((LiveData) _object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the observed LiveData marks 0x1 and returns true, so a rebind is scheduled.
     */
    private boolean onChangeHandlerVisible(LiveData<Boolean> handlerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float titleTVPadding = 0f;
        com.cylavik.biz_message.primary.PrimaryMessageViewModel handler = mHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> handlerVisible = null;
        java.lang.Boolean handlerVisibleGetValue = null;
        boolean rootViewsVisibleHandlerVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read handler.getHeaderVisible()
                    handlerVisible = handler != null ? handler.getHeaderVisible() : null;
                    // Slot 0 is re-registered on every pass, so replacing the handler moves
                    // observation to the new handler's LiveData, and a null handler clears it.
                    updateLiveDataRegistration(0, handlerVisible);


                    // read handler.getHeaderVisible().getValue()
                    handlerVisibleGetValue = handlerVisible != null ? handlerVisible.getValue() : null;


                    // safeUnbox turns a null Boolean into false, so a missing handler or an unset
                    // value hides the header.
                    rootViewsVisibleHandlerVisible = androidx.databinding.ViewDataBinding.safeUnbox(handlerVisibleGetValue);
            // Records the branch taken, 0x10 for visible and 0x8 for hidden. The padding below is
            // then 8dp when visible and 16dp when hidden.
            if((dirtyFlags & 0x7L) != 0) {
                if(rootViewsVisibleHandlerVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read handler visible ? @dimen/dimen_8dp : @dimen/dimen_16dp
                    titleTVPadding = rootViewsVisibleHandlerVisible ? titleTV.getResources().getDimension(R.dimen.dimen_8dp) : titleTV.getResources().getDimension(R.dimen.dimen_16dp);
        }
        // Only the full-invalidation bit attaches listeners. A new handler needs no new listeners
        // because onItemClick reads mHandler when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleTV.setOnClickListener(mCallback3);
            this.iconIV.setOnClickListener(mCallback1);
            this.countTV.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleTV, titleTVPadding);
            // Shows or hides the inner container, not the outer row.
            ViewBindings.setVisible(this.root, rootViewsVisibleHandlerVisible);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // localize variables for thread safety
        com.cylavik.biz_message.primary.PrimaryMessageViewModel handler = mHandler;



        // Title clicks go to onCloseClick, icon clicks to onViewClick and count clicks to
        // onIconClick; when no handler is set, the click does nothing.
        switch(index) {
            case 3: {
                if (handler != null) {
                    handler.onCloseClick(view);
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    handler.onViewClick(view);
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.onIconClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
