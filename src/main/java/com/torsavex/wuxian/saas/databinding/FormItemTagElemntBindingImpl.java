/*
 * Concrete binding for the tag item layout. It takes three views from the inflated hierarchy,
 * records which of its four variables changed as bits in mDirtyFlags, and updates only the
 * affected views when executeBindings runs. The bits are marginRight 0x1, choiceStatus 0x2, title
 * 0x4 and onClick 0x8; invalidateAll sets 0x10, which every check in executeBindings includes, so
 * the first pass applies everything. Each setter stores its value, sets its bit and requests a
 * rebind. Flags are read, set and cleared only under the object's lock.
 */
package com.torsavex.wuxian.saas.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.bindingadapter.SaasBindingAdapter;

public class FormItemTagElemntBindingImpl extends FormItemTagElemntBinding {

  /**
   * With no included layouts and no id-only views, mapBindings finds only the three tagged views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Pending-change bit set. It starts as all ones, and the constructor's invalidateAll narrows it
   * to 0x10 before the first pass.
   */
  private long mDirtyFlags = -1L;

  public FormItemTagElemntBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 3 views indexed by their binding tag: 0 is the root LinearLayout, 1 is
    // ivCamera and 2 is tvTitle, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FormItemTagElemntBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are tracked here, which is why onFieldChange
    // can return false for every call.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tag markers used to locate each view while mapping.
    this.ivCamera.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views never show values the binding has not applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x10 alone matches every mask in executeBindings (0x12, 0x18,
        // 0x11, 0x14), so all views are refreshed.
        mDirtyFlags = 0x10L;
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
    // Unknown ids return false so callers can try other bindings. The two int variables are
    // unboxed, so passing null for marginRight or choiceStatus throws NullPointerException.
    if (BR.marginRight == variableId) {
      setMarginRight((int) variable);
    }
    else if (BR.choiceStatus == variableId) {
      setChoiceStatus((int) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMarginRight(int MarginRight) {
    this.mMarginRight = MarginRight;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change before the rebind is scheduled; several
    // setters called in a row still yield one pending executeBindings pass.
    notifyPropertyChanged(BR.marginRight);
    super.requestRebind();
  }

  @Override
  public void setChoiceStatus(int ChoiceStatus) {
    this.mChoiceStatus = ChoiceStatus;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.choiceStatus);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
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
      // Snapshot and clear together under the lock; a setter that runs after this point sets its
      // bit again and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int marginRight = mMarginRight;
    int choiceStatus = mChoiceStatus;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClick = mOnClick;
    boolean choiceStatusChosen = false;
    Drawable choiceStatusIvCameraDrawable = null;
    int tvTitleAndroidColorFf00ae78TvTitleAndroidColorFf495056 = 0;
    Drawable choiceStatusMboundView0AndroidDrawableUnkeepChoiceBgMboundView0AndroidDrawableUnkeepUnchoiceBg = null;

    // 0x12 matches the choiceStatus bit 0x2 or the full-invalidate bit 0x10. Only exactly 1 counts
    // as chosen: for example, choiceStatus 2 selects R.color.ff495056, unkeep_unchoice_bg and
    // ic_camera_gray.
    if ((dirtyFlags & 0x12L) != 0) {
        // read choiceStatus == 1
        choiceStatusChosen = choiceStatus == 1;
        if (choiceStatusChosen) {
                // These higher bits only mark which resource branch was taken; none of the checks
                // below tests them.
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
        } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }
        // read choiceStatus == 1 ? @color/ff00ae78 : @color/ff495056
        tvTitleAndroidColorFf00ae78TvTitleAndroidColorFf495056 = getColorFromResource(tvTitle, choiceStatusChosen ? R.color.ff00ae78 : R.color.ff495056);
        // read choiceStatus == 1 ? @drawable/unkeep_choice_bg : @drawable/unkeep_unchoice_bg
        choiceStatusMboundView0AndroidDrawableUnkeepChoiceBgMboundView0AndroidDrawableUnkeepUnchoiceBg = AppCompatResources.getDrawable(mboundView0.getContext(), choiceStatusChosen ? R.drawable.unkeep_choice_bg : R.drawable.unkeep_unchoice_bg);
        // read choiceStatus == 1 ? @drawable/ic_camera_green : @drawable/ic_camera_gray
        choiceStatusIvCameraDrawable = AppCompatResources.getDrawable(ivCamera.getContext(), choiceStatusChosen ? R.drawable.ic_camera_green : R.drawable.ic_camera_gray);
    }
    // Applies the three choice-dependent resources together so the icon, the background and the
    // title color always agree.
    if ((dirtyFlags & 0x12L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivCamera, choiceStatusIvCameraDrawable);
        ViewBindingAdapter.setBackground(this.mboundView0, choiceStatusMboundView0AndroidDrawableUnkeepChoiceBgMboundView0AndroidDrawableUnkeepUnchoiceBg);
        this.tvTitle.setTextColor(tvTitleAndroidColorFf00ae78TvTitleAndroidColorFf495056);
    }
    // 0x18 is the onClick bit or the full invalidate; a null listener is passed straight through
    // to the root view.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView0.setOnClickListener(onClick);
    }
    // Triggered by 0x11; how the int becomes a margin is decided inside SaasBindingAdapter, not
    // here.
    if ((dirtyFlags & 0x11L) != 0) {
        SaasBindingAdapter.setMarginRight(this.mboundView0, marginRight);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Triggered by 0x14; TextViewBindingAdapter.setText leaves the view alone when the new
        // text equals the current text.
        TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
}
