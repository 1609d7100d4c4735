/*
 * Binds a DetailViewModel handler to a title bar. The handler's favorite flag picks the icon
 * drawable, its subscribed flag shows or hides the right container, and the right container's
 * clicks go to the handler's onImEntranceClick. The two ObservableBooleans are registered as local
 * fields 0 and 1, so their changes arrive through onFieldChange and set dirty bits. setHandler
 * marks bit 0x4 and invalidateAll bit 0x8. executeBindings reads and clears the flags, registers
 * the observables again and updates only the views whose mask matches.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;

public class TitleBarBindingImpl extends NormalButtonBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists the views at slots 3 to 6 by resource id so mapBindings can place them in the
        // seven-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collectLayout, 3);
        sViewsWithIds.put(R.id.collectTV, 4);
        sViewsWithIds.put(R.id.imIV, 5);
        sViewsWithIds.put(R.id.imTV, 6);
    }

    /**
     * Bit 0x1 means favorite changed, 0x2 subscribed changed, 0x4 handler replaced and 0x8 full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the favorite and subscribed observables
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.iconView.setTag(null);
        this.centerContainer.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 still passes every mask below, since 0xd, 0xc and 0xe all include
            // it.
            this.dirtyFlags = 8;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.cylavik.biz_cardetail.main.DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.cylavik.biz_cardetail.main.DetailViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the updateRegistration slots: 0 is favorite and 1 is subscribed.
        switch (localFieldId) {
            case 0:
                return onCollectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onSubscribedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCollectChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        // Only a whole-value change marks the bit; ObservableBoolean.set reports its change as
        // BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubscribedChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable collectDrawable = null;
        com.cylavik.biz_cardetail.main.DetailViewModel handler = this.handler;
        boolean subscribedGet = false;
        TitleBarClickHandler imClickListener = null;
        boolean collectGet = false;
        int subscribedVisibility = 0;
        androidx.databinding.ObservableBoolean collect = null;
        androidx.databinding.ObservableBoolean subscribed = null;

        // 0xf covers all four input bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd means favorite changed, the handler was replaced or a full refresh is due.
            // A null handler registers null, which drops any earlier observable and leaves
            // collectGet false, so the grey unpressed icon is shown.
            if ((dirtyFlags & 0xdL) != 0) {

                if (handler != null) {
                    // read handler.favorite
                    collect = handler.favorite;
                }
                updateRegistration(0, collect);

                if (collect != null) {
                    // read handler.favorite.get()
                    collectGet = collect.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (collectGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // For example, setting favorite to true marks only 0x1, so just this branch and
                // the icon update run, while the click listener and visibility stay as they were.
                collectDrawable = collectGet ? getDrawableFromResource(iconView, com.cylavik.biz_cardetail.R.drawable.titlebar_collect_top_pressed)
                        : getDrawableFromResource(iconView, com.cylavik.biz_cardetail.R.drawable.titlebar_collect_grey_unpressed);
            }
            // Mask 0xc means the handler was replaced or a full refresh is due. One click handler
            // is created lazily, reused and pointed at the current handler; a null handler leaves
            // the listener null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (handler != null) {
                    imClickListener = (titleBarClickHandler == null) ? (titleBarClickHandler = new com.cylavik.biz_cardetail.binding.TitleBarBindingImpl.TitleBarClickHandler()) : titleBarClickHandler;
                    imClickListener = imClickListener.setViewModel(handler);
                }
            }
            // Mask 0xe means subscribed changed, the handler was replaced or a full refresh is
            // due. The right container is VISIBLE only when subscribed is true, and it is GONE for
            // a null handler or a null observable.
            if ((dirtyFlags & 0xeL) != 0) {

                if (handler != null) {
                    // read handler.subscribed
                    subscribed = handler.subscribed;
                }
                updateRegistration(1, subscribed);

                if (subscribed != null) {
                    // read handler.subscribed.get()
                    subscribedGet = subscribed.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (subscribedGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                subscribedVisibility = (subscribedGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, collectDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rightContainer.setOnClickListener(imClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rightContainer.setVisibility(subscribedVisibility);
        }
    }

    /**
     * Created on first need and kept for the binding's life, so binding a new handler swaps its
     * view model instead of making a new listener.
     */
    private com.cylavik.biz_cardetail.binding.TitleBarBindingImpl.TitleBarClickHandler titleBarClickHandler;

    public static class TitleBarClickHandler implements android.view.View.OnClickListener {
        private com.cylavik.biz_cardetail.main.DetailViewModel viewModel;

        /**
         * Returns null for a null value, which lets the caller clear the listener in the same
         * expression.
         */
        public TitleBarClickHandler setViewModel(com.cylavik.biz_cardetail.main.DetailViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to whichever handler was set last.
            this.viewModel.onImEntranceClick(view);
        }
    }
}
