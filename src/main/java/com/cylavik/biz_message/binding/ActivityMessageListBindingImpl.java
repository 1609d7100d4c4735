/*
 * Binds the message list layout. The constructor collects its six views from the inflated tree,
 * and rebinding only forwards to the included title-bar binding, since no view here is bound to
 * model data. Dirty bits record pending work: 0x1 when the title bar reports a change and 0x4
 * after invalidateAll. hasPendingBindings checks these bits and also the title bar's own state.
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
import com.cylavik.biz_message.primary.PrimaryMessageViewModel;

@SuppressWarnings("Unchecked")
public class ActivityMessageListBindingImpl extends ActivityMessageListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private  long mDirtyFlags = -1L;
  static {
    // Six binding slots: 0 root layout, 1 title bar, 2 the included custom_titlebar binding, 3
    // loading view, 4 refresh layout, 5 recycler view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside the view at slot 1, and its binding is placed in slot 2.
    sIncludes.setIncludes(
        1
        , new String[]{"custom_titlebar"}
        , new int[]{2}
        , new int[]{com.cylavik.android.biz_common.R.layout.custom_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }


  public ActivityMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, observes the included title bar; it matches case 0 of
    // onFieldChange.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (com.cylavik.biz_common.view.LoadingView) bindings[3]
        , (com.cylavik.android.view.SuperTitleBar) bindings[1]
        , (com.cylavik.android.biz_common.databinding.IconLabelBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the full-rebind bit. The initial -1 exists only until the
        // constructor calls this method.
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
    // Returns false for any variable id other than viewModel, so the caller knows the value was
    // not taken.
    if (BR.viewModel == variableId) {
      setViewModel((PrimaryMessageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PrimaryMessageViewModel Variable) {
    this.viewModel = Variable;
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
    // Only a whole-binding change of the title bar marks this binding dirty; other field ids are
    // ignored.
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
        // Flags are read and cleared under the same lock the setters use, so a change that arrives
        // during binding sets a fresh bit for the next pass.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(customTitleBar);
  }
}
