/*
 * Abstract data binding for the question-list layout, exposing its LinearLayout container, its
 * RecyclerView and the question TextView as final fields. Every static inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.layout_question_list. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyQuestionLayout;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Called by the concrete binding. It assigns the three view references once; they are final
   * after construction.
   */
  public LayoutQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyQuestionLayout, RecyclerView rvQuestionList, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyQuestionLayout = lyQuestionLayout;
    this.rvQuestionList = rvQuestionList;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static LayoutQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The three-argument inflate
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static LayoutQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuestionListBinding>inflateInternal(inflater, R.layout.layout_question_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the new
    // root.
    return ViewDataBinding.<LayoutQuestionListBinding>inflateInternal(inflater, R.layout.layout_question_list, null, false, component);
  }

  public static LayoutQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result from the library is cast to this binding type.
    return (LayoutQuestionListBinding)bind(component, view, R.layout.layout_question_list);
  }
}
