/*
 * Abstract data binding for the exam report screen. It exposes the tab, title bar, list and tips
 * views and declares view model and loading variables for a subclass to store and bind.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.examreport.viewmodel.ExamReportViewModel;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;

public abstract class ExamReportBaseBinding extends ViewDataBinding {
  protected ExamReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadTabLayout tabLayout, SuperTitleBar titleBar, RecyclerView listView, TextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.listView = listView;
    this.tipsView = tipsView;
  }

  public final HeadTabLayout tabLayout;

  public final SuperTitleBar titleBar;

  public final RecyclerView listView;

  public final TextView tipsView;

  /**
   * Stored by setViewModel in a subclass.
   */
  protected ExamReportViewModel viewModel;

  /**
   * A primitive, so it reads false until setLoading assigns it.
   */
  protected boolean loading;

  public abstract void setViewModel(@Nullable ExamReportViewModel viewModel);

  public abstract void setLoading(boolean loading);
}
