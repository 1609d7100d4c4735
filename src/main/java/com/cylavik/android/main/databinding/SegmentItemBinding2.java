/*
 * Abstract binding base for a segment item with one image view. A subclass supplies the setters
 * for the two bound variables, the view holder and the segment data bean.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.template.SegmentItemViewHolder;
import com.cylavik.cspsdk.model.gson.Segment;

public abstract class SegmentItemBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  protected SegmentItemViewHolder itemModel;

  protected Segment.DataBean dataBean;

  /**
   * The image view is fixed at construction and exposed as a final field.
   */
  protected SegmentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItemModel(SegmentItemViewHolder itemModel);

  public abstract void setDataBean(Segment.DataBean data);
}
