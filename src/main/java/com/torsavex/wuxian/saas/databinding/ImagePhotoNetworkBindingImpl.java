/*
 * Pushes three variables into the image_photo_network views. content sets the text and visibility
 * of tvContent, while neturl and isPrivate go to setImgUrl for ivNetPhoto. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings then takes and clears
 * the bits and runs only the steps whose masks match. The photo width is applied only on a full
 * pass: after construction and after any invalidateAll.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class ImagePhotoNetworkBindingImpl extends ImagePhotoNetworkBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ImagePhotoNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImagePhotoNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.cDialog.setTag(null);
    this.ivNetPhoto.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the all bit, and it appears in every mask below, so a full pass reruns the text,
        // image and width steps.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type for a known id fails at the cast.
    if (BR.content == variableId) {
      setContent((java.lang.String) variable);
    }
    else if (BR.isPrivate == variableId) {
      setIsPrivate((java.lang.Boolean) variable);
    }
    else if (BR.neturl == variableId) {
      setNeturl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      // Bit 0x1 only wakes the content step (mask 0x9), so setting content leaves the image alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }
  @Override
  public void setIsPrivate(@Nullable java.lang.Boolean IsPrivate) {
    this.mIsPrivate = IsPrivate;
    synchronized(this) {
      // Bit 0x2 falls in mask 0xe, so changing isPrivate reloads the image with the current neturl
      // as well.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isPrivate);
    super.requestRebind();
  }
  @Override
  public void setNeturl(@Nullable java.lang.String Neturl) {
    this.mNeturl = Neturl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.neturl);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, so a setter that runs during binding marks a
      // new pass.
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    int contentVisibleContentStringEmptyGoneVisible = 0;
    java.lang.Boolean isPrivate = mIsPrivate;
    boolean isPrivateVadUnboxisPrivate = false;
    java.lang.String neturl = mNeturl;
    boolean contentStringEmpty = false;

    // 0x9 is content or all. Empty or null content gives GONE, while content such as "ABC" gives
    // VISIBLE with that text.
    if ((dirtyFlags & 0x9L) != 0) {

        // read TextUtils.isEmpty(content)
        contentStringEmpty = TextUtils.isEmpty(content);
      if ((dirtyFlags & 0x9L) != 0) {
        if(contentStringEmpty) {
            dirtyFlags |= 0x20L;
          contentVisibleContentStringEmptyGoneVisible = View.GONE;
        }
        else {
            dirtyFlags |= 0x10L;
          contentVisibleContentStringEmptyGoneVisible = View.VISIBLE;
        }
      }
    }
    // 0xe is isPrivate (0x2), neturl (0x4) or all (0x8). safeUnbox turns a null isPrivate into
    // false.
    if ((dirtyFlags & 0xeL) != 0) {

        // read isPrivate.booleanValue()
        isPrivateVadUnboxisPrivate = androidx.databinding.ViewDataBinding.safeUnbox(isPrivate);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only the all bit reaches this step, so the width (getScreenWidth() minus dip2px(20.0F)) is
      // not recomputed when a variable changes.
      com.torsavex.wuxian.saas.bindingadapter.SaasBindingAdapter.setLayoutWidth(this.ivNetPhoto, com.torsavex.wuxian.saas.util.DeviceUtils.getScreenWidth()-com.torsavex.wuxian.saas.util.DisplayUtil.dip2px(20.0F));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Either image input changing sends both current values, and neturl may be null here.
      com.torsavex.wuxian.saas.bindingadapter.SimpleDraweeViewBindingAdapter.setImgUrl(this.ivNetPhoto, neturl, 2, isPrivateVadUnboxisPrivate);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
      this.tvContent.setVisibility(contentVisibleContentStringEmptyGoneVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): isPrivate
      flag 2 (0x4L): neturl
      flag 3 (0x8L): all
      flag 4 (0x10L): content not empty -> VISIBLE
      flag 5 (0x20L): content empty -> GONE
  flag mapping end*/
}
