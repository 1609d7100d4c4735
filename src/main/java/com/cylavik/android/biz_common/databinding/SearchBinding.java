/*
 * Holds the search bar's five views and its one bound variable, the SearchBarViewModel. The views
 * are an edit field, a clear button, a status view, the container and a title text. The view model
 * field is protected, so a subclass and helpers in the same package can read the current model;
 * setViewModel is the only way callers supply it.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylavik.biz_common.other.event.SearchBarViewModel;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {
  protected SearchBarViewModel mViewModel;

  @NonNull
  public final EditText editText;
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final View statusView;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView titleText;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
      ImageView clearButton, View statusView, ConstraintLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.clearButton = clearButton;
    this.statusView = statusView;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SearchBarViewModel vm);
}
