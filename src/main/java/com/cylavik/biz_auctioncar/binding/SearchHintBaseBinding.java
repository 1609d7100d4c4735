/*
 * Holds the views of a search hint screen: an included search header, a hint list, history and hot
 * sections (each with a title, an icon or a flow container), and an empty-state text and icon. The
 * header is registered as a contained binding so its rebinds run through this one, and subclasses
 * keep the view model in the protected field.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.AbstractSearchBinding;
import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_auctioncar.search.b.SearchHintViewModel;

public abstract class SearchHintBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchHintList;

  @NonNull
  public final AbstractSearchBinding searchHeader;

  @NonNull
  public final FlowLayout historyContainer;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final FlowLayout hotContainer;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView emptyHintIcon;

  @NonNull
  public final TextView hotTitle;

  /**
   * Written by the subclass's setViewModel and read during executeBindings. When it is null, no
   * observables are read and every flag evaluates as false.
   */
  protected SearchHintViewModel viewModel;

  protected SearchHintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchHintList, AbstractSearchBinding searchHeader, FlowLayout historyContainer,
      ImageView historyIcon, TextView historyTitle, FlowLayout hotContainer, TextView emptyHint,
      ImageView emptyHintIcon, TextView hotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHintList = searchHintList;
    this.searchHeader = searchHeader;
    setContainedBinding(this.searchHeader);
    this.historyContainer = historyContainer;
    this.historyIcon = historyIcon;
    this.historyTitle = historyTitle;
    this.hotContainer = hotContainer;
    this.emptyHint = emptyHint;
    this.emptyHintIcon = emptyHintIcon;
    this.hotTitle = hotTitle;
  }

  public abstract void setViewModel(@Nullable SearchHintViewModel viewModel);
}
