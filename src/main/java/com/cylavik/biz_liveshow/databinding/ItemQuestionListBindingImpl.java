package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

/**
 * Only tvQuestion is bound, from faqModel.liveQuestion. tvAnswer is found by id, and no expression
 * here sets its text.
 */
public class ItemQuestionListBindingImpl extends ItemQuestionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(57226);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_answer has no binding expression, so it is found by id and lands in slot 2.
    sViewsWithIds.put(R.id.tv_answer, 2);
    AppMethodBeat.o(57226);
  }

  private long mDirtyFlags;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemQuestionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is tvQuestion and 2 is tvAnswer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(57200);
    AppMethodBeat.o(57200);
  }
  private ItemQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    AppMethodBeat.i(57204);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvQuestion.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(57204);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(57208);
    synchronized(this) {
      // 0x2 means rebind everything. 0x1 marks a new faqModel.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
    AppMethodBeat.o(57208);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    AppMethodBeat.i(57212);
    // Other ids return false. A value that is not a LiveFaq throws ClassCastException.
    if (BR.faqModel == variableId) {
      setFaqModel((com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel.LiveFaq) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(57212);
    return variableSet;
  }

  @Override
  public void setFaqModel(@Nullable FrequentlyAskedQuestionsModel.LiveFaq FaqModel) {
    AppMethodBeat.i(57216);
    this.mFaqModel = FaqModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.faqModel);
    super.requestRebind();
    AppMethodBeat.o(57216);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    AppMethodBeat.i(57222);
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped out under the lock, so a setFaqModel call during the pass marks new
      // work.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel.LiveFaq faqModel = mFaqModel;
    java.lang.String faqModelLiveQuestion = null;

    // 0x3 covers a new model (0x1) or a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the text stays null, which blanks tvQuestion instead of keeping the
      // previous item's question.
      if (faqModel != null) {
        // read faqModel.liveQuestion
        faqModelLiveQuestion = faqModel.getLiveQuestion();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvQuestion, faqModelLiveQuestion);
    }
    AppMethodBeat.o(57222);
  }
}
