/*
 * Abstract data-binding class for the uc_loading layout. It exposes the layout's progress bar, the
 * inner loadingDialogLayout container and the text view as final fields. The short bind and
 * inflate overloads fill in DataBindingUtil's default component and call the deprecated overloads.
 * Those pass R.layout.uc_loading to ViewDataBinding's bind or inflateInternal and cast the result.
 * The object returned is the generated UcLoadingBindingImpl, which resolves the three views and
 * passes them up through the constructor.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout loadingDialogLayout;

  @NonNull
  public final TextView text;

  /**
   * The subclass supplies views it has already looked up; they are stored once and never replaced.
   */
  public UcLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RelativeLayout loadingDialogLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.loadingDialogLayout = loadingDialogLayout;
    this.text = text;
  }

  /**
   * Binds to a view already inflated from uc_loading rather than creating a new one.
   */
  public static UcLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters; the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object passed through to ViewDataBinding, and may be null.
   */
  @Deprecated
  public static UcLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UcLoadingBinding)bind(component, view, R.layout.uc_loading);
  }

  @Deprecated
  @NonNull
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UcLoadingBinding)inflateInternal(inflater, R.layout.uc_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (UcLoadingBinding)inflateInternal(inflater, R.layout.uc_loading, null, false, component);
  }
}
