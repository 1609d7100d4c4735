/*
 * Abstract binding for the exam report image item. It exposes the icon and container and a
 * nullable enabled flag. Static bind helpers attach a binding to a view already inflated from
 * item_exam_report_image_layout.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class ExamReportImageBinding extends ViewDataBinding {
  protected ExamReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  public final ImageView icon;

  public final LinearLayout container;

  /**
   * A boxed Boolean, so it can be null; the subclass unboxes null as false.
   */
  protected Boolean enabled;

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Resolves or creates the binding for view against that layout id and casts it to this type.
   */
  @Deprecated
  @NonNull
  public static ExamReportImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamReportImageBinding)bind(component, view, R.layout.item_exam_report_image_layout);
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static ExamReportImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
