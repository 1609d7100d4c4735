/*
 * Declares the binding for fragment_knowledge_content. The images RecyclerView is a public field,
 * and the title, content and darkMode variables are protected fields that only the subclass
 * setters write. Before any set, the getters return null for the strings and false for darkMode.
 * The inflate and bind methods obtain the concrete binding through ViewDataBinding with the
 * default component.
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
 * Base type for fragment_knowledge_content: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FragmentKnowledgeContentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mContent;

  /**
   * Primitive flag, so it starts false, and the subclass's rebind takes its false branch until
   * setDarkMode is called.
   */
  @Bindable
  protected boolean mDarkMode;

  protected FragmentKnowledgeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImages = rvImages;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  public abstract void setDarkMode(@Nullable boolean darkMode);

  @Nullable
  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static FragmentKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKnowledgeContentBinding>inflateInternal(inflater, R.layout.fragment_knowledge_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<FragmentKnowledgeContentBinding>inflateInternal(inflater, R.layout.fragment_knowledge_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKnowledgeContentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_knowledge_content for the cast to hold.
    return (FragmentKnowledgeContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_knowledge_content);
  }
}
