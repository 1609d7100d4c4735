package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.AbstractLoadingBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;

public class OrderDetailBindingImpl extends OrderDetailBinding {
    private static final ViewDataBinding.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Bindings
    private long mDirtyFlags = -1L;
    // End

    static {
        sIncludes = new ViewDataBinding.b_2(7);
        sIncludes.a(0, new String[]{"progress_bar_loading"}, new int[]{1},
                new int[]{com.cylavik.android.biz_common.R.layout.progress_bar_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_more, 2);
        sViewsWithIds.put(R.id.button_more_text, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.header, 6);
    }

    public OrderDetailBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean a(int variableId, Object variable) {
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean loading = this.loading;
        if ((dirtyFlags & 6L) != 0L) {
            if (dirtyFlags != 0) {
                if (loading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        /**
         * 可见性设置
         */
        int visibilityValue = loading ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 6L) != 0L) {
            this.progressBarBinding.h().setVisibility(visibilityValue);
        }
        ViewDataBinding.c(this.progressBarBinding);
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBarBinding.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.progressBarBinding.j();
        super.k();
    }

    private OrderDetailBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[2],
                (TextView) bindings[3],
                (SuperTitleBar) bindings[6],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (LoadingView) bindings[0],
                (AbstractLoadingBinding) bindings[1]);
        progressBar.setTag(null);
        b(root);
        // invalidate target to be execute when set properties
        j();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProgressBarChanged((AbstractLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProgressBarChanged(AbstractLoadingBinding abstractLoadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.loading);
        super.k();
    }
}
