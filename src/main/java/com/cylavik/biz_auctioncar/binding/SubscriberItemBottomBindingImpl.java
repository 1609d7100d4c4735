/*
 * Maps the subscriber item footer's seven-slot view tree onto SubscriberItemBottomBinding, with
 * the LinearLayout root in slot 0 and six views found by id in slots 1 to 6. Nothing is observed
 * or bound, so the dirty flag only records that the first bind is pending, and executeBindings
 * clears it.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.R;

public class SubscriberItemBottomBindingImpl extends SubscriberItemBottomBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout rootView;
  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Table from id to slot. The constructor must cast each slot to the type of the view carrying
    // that id; for example, slot 3 (tvBubble) is cast to a plain View.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llShowNoData, 1);
    sViewsWithIds.put(R.id.llShowCount, 2);
    sViewsWithIds.put(R.id.tvBubble, 3);
    sViewsWithIds.put(R.id.tvCountUpdate, 4);
    sViewsWithIds.put(R.id.tvReadAll, 5);
    sViewsWithIds.put(R.id.imgRight, 6);
  }

  public SubscriberItemBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SubscriberItemBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order, which is why imgRight
    // comes first, from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Lets the binding be found from its root view afterward.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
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
  }
}
