/*
 * Binds a list item to a Segment.DataBean and a SegmentItemViewHolder. The bean fills the title,
 * subtitle, their colors and the image. The item model is only read when the content layout is
 * clicked: it then receives trackItemClick with the current bean. The setters mark dirty bits and
 * request a rebind, and executeBindings applies those bits.
 */
package com.cylavik.android.main.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.listener.ClickListener;
import com.cylavik.android.main.template.SegmentItemViewHolder;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.Segment;

public class SegmentItemBinding extends SegmentItemBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five slots are filled by mapBindings from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subTitleView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    // bit 0: dataBean, bit 1: itemModel, bit 2: rebind all
    private long mDirtyFlags = -1L;

    public SegmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the dataBean and itemModel ids. Any other id returns false.
        if (BindingIds.dataBean == variableId) {
            setDataBean((Segment.DataBean) variable);
        } else if (BindingIds.itemModel == variableId) {
            setItemModel((SegmentItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Segment.DataBean _dataBean = this.dataBean;
        SegmentItemViewHolder _itemModel = this.itemModel;
        boolean _isTitleColor = false;
        boolean _isSubTitleColor = false;
        String stringDataBeanSubTitleColor = null;
        String stringDataBeanImgUrl = null;
        String stringDataBeanSubTitle = null;
        String stringDataBeanTitleColor = null;
        String stringDataBeanTitle = null;
        int androidColorParseColorContentL = 0;
        int androidColorParseColorDataBeanSubTitl = 0;
        int androidColorParseColorDataBeanTitleCo = 0;
        // Mask 5 means bit 0 (dataBean) or bit 2 (full rebind). An itemModel change alone (bit 1)
        // updates no view.
        if ((dirtyFlags & 5L) != 0) {
            if (_dataBean != null) {
                stringDataBeanImgUrl = _dataBean.imgUrl;
                stringDataBeanSubTitle = _dataBean.subTitle;
                stringDataBeanTitleColor = _dataBean.titleColor;
                stringDataBeanTitle = _dataBean.title;
                stringDataBeanSubTitleColor = _dataBean.subTitleColor;
            }
            // Here each flag is true when its color string is null or empty. They are inverted
            // below to mean that a color was given.
            _isTitleColor = TextUtils.isEmpty(stringDataBeanTitleColor);
            _isSubTitleColor = TextUtils.isEmpty(stringDataBeanSubTitleColor);
            if ((dirtyFlags & 5L) != 0) {
                // 0x20 and 0x40 record whether the title color is missing or present. Only 0x40 is
                // read, to gate parsing.
                if (_isTitleColor) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                // 0x8 and 0x10 do the same for the subtitle color, with 0x10 gating its parse.
                if (_isSubTitleColor) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // After this inversion, true means the bean supplied that color.
            _isTitleColor = !_isTitleColor;
            _isSubTitleColor = !_isSubTitleColor;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed color in the bean makes the bind fail.
            androidColorParseColorContentL = Color.parseColor(stringDataBeanTitleColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidColorParseColorDataBeanSubTitl = Color.parseColor(stringDataBeanSubTitleColor);
        }
        if ((dirtyFlags & 5L) != 0) {
            // The subtitle falls back to #F56539 when no color is given. Otherwise it keeps the
            // value parsed above.
            if (!_isSubTitleColor) {
                androidColorParseColorDataBeanSubTitl = Color.parseColor("#F56539");
            }
            // Example: a titleColor of "#112233" sets 0x40, is parsed and is used. A null or ""
            // titleColor sets 0x20, and the title gets #5B6369.
            if (_isTitleColor) {
                androidColorParseColorDataBeanTitleCo = androidColorParseColorContentL;
            } else {
                androidColorParseColorDataBeanTitleCo = Color.parseColor("#5B6369");
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on full rebinds.
            contentLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            // A null bean leaves every string null, so both texts are set from null and loadImage
            // receives a null URL.
            TextViewBindingAdapter.setText(this.titleView, stringDataBeanTitle);
            this.titleView.setTextColor(androidColorParseColorDataBeanTitleCo);
            TextViewBindingAdapter.setText(this.subTitleView, stringDataBeanSubTitle);
            this.subTitleView.setTextColor(androidColorParseColorDataBeanSubTitl);
            ViewBindings.loadImage(this.imageView, stringDataBeanImgUrl, 0, null, null, 0.0F, false);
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
            // Bit 2 selects both the data block (mask 5) and the listener step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot map: root 0, content layout 1, image 2, title 3, subtitle 4.
     */
    private SegmentItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[4];
        this.subTitleView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Sets bit 2 so that the first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void setDataBean(@Nullable Segment.DataBean dataBean) {
        this.dataBean = dataBean;
        synchronized (this) {
            // Bit 0 makes the next pass refresh the texts, colors and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.dataBean);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable SegmentItemViewHolder itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 1 triggers a pass but changes no view. onClick reads itemModel at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.itemModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        // position is not used. The bean and the model are read when the click happens, so the
        // latest values set are the ones used.
        Segment.DataBean viewModelDataBean = this.dataBean;
        SegmentItemViewHolder viewModelItemModel = this.itemModel;
        boolean viewModelItemModelNotNull = (viewModelItemModel) != (null);
        // A null item model skips tracking. A null bean is still passed when a model is set.
        if (viewModelItemModelNotNull) {
            viewModelItemModel.trackItemClick(viewModelDataBean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
