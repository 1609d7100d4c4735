/*
 * Concrete binding for fragment_basic_scan_form that maps the inflated tree into a three-slot
 * array: the root LinearLayout at 0, the included header at 1 and the RecyclerView at 2. It passes
 * the header and list to the base class and keeps the header binding in step with its own dirty
 * flags. Invalidation, lifecycle owner and pending-binding checks are each forwarded to
 * layoutHeader, so the included layout refreshes together with this one. No layout variables are
 * declared, so executeBindings only clears flags and runs the header's pending bindings.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class FragmentBasicScanFormBindingImpl extends FragmentBasicScanFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in total; the include entry is attached to slot 0, the root, and places the
    // header layout's binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_car_examine_header"},
        new int[] {1},
        new int[] {R.layout.layout_car_examine_header});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has no binding expression, so it is found by id and stored in slot 2.
    sViewsWithIds.put(R.id.rv_container, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentBasicScanFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentBasicScanFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, which is the header binding handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.torsavex.wuxian.saas.databinding.LayoutCarExamineHeaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Links the header binding to this one so that rebind requests raised by the header are routed
    // through this binding.
    setContainedBinding(this.layoutHeader);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapping used to find the root view; setRootTag then stores this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame performs a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; bit 0x1 is ORed in by onChangeLayoutHeader. For
        // example, a header change after this call leaves the flags at 0x3.
        mDirtyFlags = 0x2L;
    }
    // The header keeps its own dirty state, so it must be invalidated separately or it would not
    // rebind.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header counts as pending for this binding too.
    if (layoutHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so the id and value are ignored and true is returned for every
    // call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header binding must share the owner so its LiveData observers follow the same lifecycle.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header binding; any other id has no observable field and yields
        // false.
        return onChangeLayoutHeader((com.torsavex.wuxian.saas.databinding.LayoutCarExamineHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(com.torsavex.wuxian.saas.databinding.LayoutCarExamineHeaderBinding LayoutHeader, int fieldId) {
    // Only a whole-object change marks the header dirty; other field ids return false and trigger
    // no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before executing, so a change that arrives during execution sets them
      // again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
