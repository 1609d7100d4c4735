/*
 * Binds the message setting layout, copying the group icon, title and description from a
 * SettingEntity into the header views. Setters and the included title bar set dirty bits, and
 * executeBindings reads and clears them. The header is rebound only when a new setting or a full
 * invalidation is pending. The title bar's own binding is executed at the end of every pass.
 */
package com.cylavik.biz_message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.biz_message.BR;
import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.entity.MessageEntity;

@SuppressWarnings("Unchecked")
public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private  long mDirtyFlags = -1L;
  static {
    // Nine slots: 0 root, 1 title bar, 2 icon, 3 title, 4 description, 5 included title-bar
    // binding, 6 loading view, 7 header layout, 8 recycler view, as the casts in the private
    // constructor read them.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        1
        , new String[]{"custom_titlebar"}
        , new int[]{5}
        , new int[]{com.cylavik.android.biz_common.R.layout.custom_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 6);
    sViewsWithIds.put(R.id.messageSettingHeaderLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }


  public ActivityMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (com.cylavik.biz_common.view.LoadingView) bindings[6]
        , (com.cylavik.android.view.SuperTitleBar) bindings[1]
        , (com.cylavik.android.biz_common.databinding.IconLabelBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    // Clears the tags that mapBindings used to find these views. The views in slots 6 to 8 were
    // found by id and are not touched here.
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    this.groupIconView.setTag(null);
    this.groupDescView.setTag(null);
    this.groupTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything, 0x2 means the setting changed, and 0x1 means the title
        // bar changed.
        mDirtyFlags = 4L;
    }
    customTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (customTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.setting == variableId) {
      setSetting((MessageEntity.SettingEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSetting(@Nullable MessageEntity.SettingEntity Variable) {
    this.setting = Variable;
    synchronized(this) {
        // OR keeps any bits already pending, so a full invalidation is not lost when the setting
        // changes before the next pass.
        mDirtyFlags |= 0x2L;
    }
    // Observers are notified before the rebind is scheduled; the header views change only when
    // executeBindings runs.
    notifyPropertyChanged(BR.setting);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    customTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomTitleBar((com.cylavik.android.biz_common.databinding.IconLabelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomTitleBar(com.cylavik.android.biz_common.databinding.IconLabelBinding CustomTitleBar, int fieldId) {
    // Only a whole-binding change of the title bar marks this binding dirty.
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
    // The field is copied into a local so the whole pass uses one value, even if setSetting runs
    // meanwhile.
    com.cylavik.cspsdk.model.entity.MessageEntity.SettingEntity setting = this.setting;
    java.lang.String groupIconSettingGroupIcon = null;
    java.lang.String groupIconSettingGroupDesc = null;
    java.lang.String groupIconSettingGroupTitle = null;

    // Example: after setSetting alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the header
    // is rebound. After a title-bar change alone they are 0x1, the mask gives 0, and only the
    // included binding below runs.
    if ((dirtyFlags & 0x6L) != 0) {



            // A null setting leaves all three values null, and they are still passed to the views
            // below.
            if (setting != null) {
                // read setting.groupIcon
                groupIconSettingGroupIcon = setting.groupIcon;
                // read setting.groupDesc
                groupIconSettingGroupDesc = setting.groupDesc;
                // read setting.groupTitle
                groupIconSettingGroupTitle = setting.groupTitle;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.groupIconView, groupIconSettingGroupIcon, 0, null, null, 0.0f, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupDescView, groupIconSettingGroupDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitleView, groupIconSettingGroupTitle);
    }
    // Runs on every pass whatever the dirty bits are, so pending title-bar changes are applied
    // even when the header is skipped.
    ViewDataBinding.executeBindingsOn(customTitleBar);
  }
}
