/*
 * Declares the binding type for form_item_car_examine_template: nine public view references, one
 * of them a nested binding for the title layout, plus a bindable ExamineHolder. The subclass
 * passes every view into the protected constructor, which stores them in final fields, so callers
 * reach the views directly after inflate or bind. The static inflate and bind methods all go
 * through the library with this layout id and the default binding component.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

/**
 * Base type for form_item_car_examine_template: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FormItemCarExamineTemplateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInit;

  /**
   * This is a binding for an included layout rather than a view, and its own views are reached
   * through it.
   */
  @NonNull
  public final com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llPhotos;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  /**
   * rvPhotos and rvTag are RecyclerViews; this class sets no adapter on them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotos;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  @NonNull
  public final android.widget.TextView tvUploadRocord;

  @NonNull
  public final android.widget.TextView tvVideo;

  /**
   * The holder last given to setHolder, null until then; getHolder returns it.
   */
  @Bindable
  protected com.torsavex.wuxian.saas.form.factory.view.ExamineFormView.ExamineHolder mHolder;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass the views in
   * this parameter order. _localFieldCount goes to the parent.
   */
  protected FormItemCarExamineTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clInit, com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding layoutTitle, android.widget.LinearLayout llDelete, android.widget.LinearLayout llPhotos, android.widget.LinearLayout llTitle, androidx.recyclerview.widget.RecyclerView rvPhotos, androidx.recyclerview.widget.RecyclerView rvTag, android.widget.TextView tvUploadRocord, android.widget.TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInit = clInit;
    this.layoutTitle = layoutTitle;
    this.llDelete = llDelete;
    this.llPhotos = llPhotos;
    this.llTitle = llTitle;
    this.rvPhotos = rvPhotos;
    this.rvTag = rvTag;
    this.tvUploadRocord = tvUploadRocord;
    this.tvVideo = tvVideo;
  }

  public abstract void setHolder(@Nullable com.torsavex.wuxian.saas.form.factory.view.ExamineFormView.ExamineHolder Holder);

  @Nullable
  public com.torsavex.wuxian.saas.form.factory.view.ExamineFormView.ExamineHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemCarExamineTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FormItemCarExamineTemplateBinding>inflateInternal(inflater, R.layout.form_item_car_examine_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemCarExamineTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FormItemCarExamineTemplateBinding>inflateInternal(inflater, R.layout.form_item_car_examine_template, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FormItemCarExamineTemplateBinding bind(@NonNull View view) {
    return (FormItemCarExamineTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form_item_car_examine_template);
  }
}
