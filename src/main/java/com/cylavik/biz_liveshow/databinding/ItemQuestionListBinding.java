package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel;

/**
 * Shows one LiveFaq item, with a question TextView and an answer TextView.
 */
public abstract class ItemQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Set it through setFaqModel. Writing the field directly does not mark it dirty, so no rebind is
   * scheduled.
   */
  @Bindable
  protected FrequentlyAskedQuestionsModel.LiveFaq mFaqModel;

  public ItemQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Accepts null, which blanks the question text.
   */
  public abstract void setFaqModel(@Nullable FrequentlyAskedQuestionsModel.LiveFaq faqModel);

  /**
   * Get the FaqModel
   */
  @Nullable
  public FrequentlyAskedQuestionsModel.LiveFaq getFaqModel() {
    // Returns the last model passed to setFaqModel, or null before any call.
    return mFaqModel;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on item_question_list's root are not applied at
    // inflate time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_question_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemQuestionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_list, null, false, _bindingComponent);
  }

  public static ItemQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemQuestionListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root view inflated from item_question_list.
    return (ItemQuestionListBinding)bind(_bindingComponent, view, R.layout.item_question_list);
  }
}
