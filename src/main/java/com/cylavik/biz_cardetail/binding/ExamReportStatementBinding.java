/*
 * Abstract binding for the exam report statement item. It exposes the root layout and the
 * statement text view and has no variables. Static bind helpers attach it to a view already
 * inflated from item_exam_report_statement_layout.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class ExamReportStatementBinding extends ViewDataBinding {
  protected ExamReportStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView statementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statementText = statementText;
  }

  public final LinearLayout rootLayout;

  public final TextView statementText;

  /**
   * Looks up or creates the binding for view with that layout id and casts it to this type.
   */
  @Deprecated
  @NonNull
  public static ExamReportStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamReportStatementBinding)bind(component, view, R.layout.item_exam_report_statement_layout);
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static ExamReportStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
