/*
 * Holds the header text view and list view of the deposit section, plus the click listener and
 * deposit model that a subclass sets and reads when it rebinds.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public abstract class DepositBaseBinding extends ViewDataBinding {
  public final TextView header;

  public final RecyclerView list;

  /**
   * The subclass calls this when the header is clicked; it may be null.
   */
  protected View.OnClickListener clickListener;

  protected OrderDetailModel.DepositModel deposit;

  protected DepositBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }
}
