/*
 * Abstract binding for a structured exam report item. It exposes title, subtitle, picture, split
 * line, tag list and nested list views and holds an ExamReportModel.ExamReportItem variable. A
 * subclass implements setItem and getItem reads the stored item back. Static bind helpers attach a
 * binding to a view inflated from item_exam_report_struct_layout.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.speedrecyclerview.SpeedRecyclerView;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.view.picturetagview.PictureLayout;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public abstract class ExamReportStructBinding extends ViewDataBinding {
  protected ExamReportStructBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, PictureLayout pictureLayout, View splitLine, SpeedRecyclerView tagList,
      RecyclerView recyclerView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.pictureLayout = pictureLayout;
    this.splitLine = splitLine;
    this.tagList = tagList;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }

  public final TextView titleView;

  public final PictureLayout pictureLayout;

  public final View splitLine;

  public final SpeedRecyclerView tagList;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  /**
   * Assigned by a subclass's setItem and read back through getItem.
   */
  protected ExamReportModel.ExamReportItem item;

  public abstract void setItem(@Nullable ExamReportModel.ExamReportItem item);

  /**
   * Returns the stored item, which is null until a subclass assigns it.
   */
  @Nullable
  public ExamReportModel.ExamReportItem getItem() {
    return item;
  }

  /**
   * Resolves or creates the binding for view with that layout id and casts it to this type.
   */
  @Deprecated
  @NonNull
  public static ExamReportStructBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamReportStructBinding)bind(component, view, R.layout.item_exam_report_struct_layout);
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static ExamReportStructBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
