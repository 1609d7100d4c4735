/*
 * Shows one Segment.DataBean on a card. setBean stores the bean, sets bit 0x1 and asks for a
 * rebind. executeBindings then loads bean.imgUrl into the image and writes bean.title into the
 * title. The marquee view is found by id and exposed, but it is not set here.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.Segment;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds a Segment.DataBean to a template-eight page: bean.imgUrl to the image and bean.title to
 * the title. The marquee is filled by the holder. Dirty bits: 0x1 bean, 0x2 everything.
 */
public class NewCarItemBinding extends TemplateEightItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the marquee has an id entry, at slot 3. The image and title at slots 1 and 2 come
        // from binding tags.
        sViewsWithIds.put(R.id.marquee_view, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NewCarItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are used: root, image, title and marquee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewCarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared. The bean is not observed, so later edits to its fields
        // show only after setBean or invalidateAll runs again.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (MarqueeView) bindings[3]);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so the first pass loads a null URL and a null title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.bean == variableId) {
            // The cast requires a Segment.DataBean, so any other type throws ClassCastException.
            setBean((Segment.DataBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(Segment.DataBean bean) {
        this.bean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, after setBean the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so both views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes null to both calls instead of throwing.
            ViewBindings.loadImage(this.imageView, bean == null ? null : bean.imgUrl, 0, null, null, 0f, false);
            TextViewBindingAdapter.setText(this.titleText, bean == null ? null : bean.title);
        }
    }
}
