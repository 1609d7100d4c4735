/*
 * Base binding for the knowledge image layout. It holds two bindable values, an image URL and a
 * click listener, and offers static factories that inflate or bind that layout. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the component-taking overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the layout id. The getters
 * return the stored fields, and the setters are abstract, so a concrete subclass decides how a
 * change marks the view for rebinding.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LayoutKnowledgeImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static LayoutKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument is the only difference from the four-argument overload, and it is
    // filled with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKnowledgeImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutKnowledgeImageBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_knowledge_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutKnowledgeImageBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_knowledge_image, null, false, component);
  }

  @Deprecated
  public static LayoutKnowledgeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the returned binding having been made for layout_knowledge_image. A
    // binding for a different layout would fail here with ClassCastException.
    return (LayoutKnowledgeImageBinding) bind(component, view, com.torsavex.wuxian.saas.R.layout.layout_knowledge_image);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setUrl(@Nullable String Url);

  /**
   * The subclass in this document passes 0, because neither variable is an observable field that
   * needs its own listener slot.
   */
  public LayoutKnowledgeImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The value can be null. The subclass passes it unchanged to the image binding adapter.
   */
  @Bindable
  protected String mUrl;
}
