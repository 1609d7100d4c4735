/*
 * Binds a deposit model and a click listener onto a section made of a header and a list. Setters
 * mark bit 0x1 for the deposit and 0x2 for the listener, and 0x4 means a full refresh.
 * executeBindings uses up those bits, sets the header text from the model's title and hides the
 * whole section when there is no model. The list view is exposed through the base class and is not
 * written here.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.biz_carlist.callback.listener.PositionClickListener;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public class DepositBinding extends DepositBaseBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The timeline_area id fills slot 2, which the constructor casts to the RecyclerView list; the
   * header and root slots are filled without this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.timeline_area, 2);
  }
  
  // views
  private final LinearLayout root;
  // listeners
  private final View.OnClickListener clickListener2;

  private long dirtyFlags = -1L;

  public DepositBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.header.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    clickListener2 = new PositionClickListener(this, 1);
    // The full refresh makes the first pass attach the header listener and write the title and
    // visibility.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than deposit and clickListener.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.deposit == variableId) {
      setDeposit((OrderDetailModel.DepositModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setDeposit(OrderDetailModel.DepositModel Deposit) {
    this.deposit = Deposit;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(BR.deposit);
    super.requestRebind();
  }
  /**
   * Bit 0x2 is outside the 0x5 mask, so a new listener alone rewrites no view; the header still
   * uses it, because onPositionClick reads the field at click time.
   */
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(BR.clickListener);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        String title = null;
        OrderDetailModel.DepositModel deposit = this.deposit;
        View.OnClickListener clickListener = this.clickListener;
        // The 0x5 mask covers a new deposit (0x1) or a full refresh (0x4).
        long depositFlags = dirtyFlags & 0x5L;
        // 0 is View.VISIBLE, which holds whenever a deposit exists.
        int rootVisibility = 0;

        if (depositFlags != 0) {
                if (deposit != null) {
                    title = deposit.mTitle;
                }
                boolean depositNull = deposit == null;

                if (depositFlags != 0) {
                    if (depositNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if (depositNull) {
                    // 8 is View.GONE, so a null deposit hides the whole section, and the header
                    // text is set to null.
                    rootVisibility = 8;
                }
        }
    // The header listener is attached only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      this.header.setOnClickListener(clickListener2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.header, title);
      this.root.setVisibility(rootVisibility);
    }
  }

  /**
   * Every header click goes to the current clickListener; while it is null, clicks are ignored.
   */
  @Override
  public final void onPositionClick(int position, View view) {
    View.OnClickListener listener = this.clickListener;
    if (listener != null) {
      listener.onClick(view);
    }
  }
}
