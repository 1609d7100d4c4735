/*
 * Loads one image URL into imageView. setImageUrl, reached directly or through setVariable with
 * BR.imageUrl, stores the string and marks bit 0x1. invalidateAll sets bit 0x2, and
 * executeBindings hands the URL to ViewBindings.loadImage whenever either bit is set. spaceView is
 * only exposed and is not bound.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class ImageSpaceBindingImpl extends ImageSpaceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the spacer is found by id, in slot 2; root 0 and imageView 1 come from binding tags.
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.space_view, 2);
  }

  public ImageSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImageSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // This binding answers BR.imageUrl, not BR.item as the row bindings in this package do; any
    // other id leaves the URL unchanged and returns false.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps a URL set during this pass pending for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String ImageUrl = mImageUrl;
    if ((dirtyFlags & 0x3L) != 0) {

      // A null URL is passed through unchanged. No placeholder drawable is supplied, unlike the
      // hot city and hot key rows, and the third argument is 2 rather than 0.
      ViewBindings.loadImage(this.imageView, ImageUrl, 2, null, null, 0.0f, false);
    }
  }
}
