/*
 * Base binding for the fragment_signin_phone layout. It holds the layout's views, including the
 * included title binding, and the bindable view model, while a subclass supplies setViewModel. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component.
 * They then call the component-taking forms, which pass the layout id on to ViewDataBinding.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;

public abstract class FragmentSigninPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final TextView leftTipTV;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final RelativeLayout tipsRl;

  @NonNull
  public final SigninTitleBinding title;

  @NonNull
  public final ImageView userProtocolCheckedIv;

  @NonNull
  public final TextView userProtocolTv;

  @Bindable
  protected SigninViewModel mViewModel;

  public FragmentSigninPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode, EditText etPhone, ImageButton ivDelete, TextView leftTipTV,
      LinearLayout phoneLl, RelativeLayout tipsRl, SigninTitleBinding title,
      ImageView userProtocolCheckedIv, TextView userProtocolTv) {
    // _localFieldCount sizes the table of observed fields that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.ivDelete = ivDelete;
    this.leftTipTV = leftTipTV;
    this.phoneLl = phoneLl;
    this.tipsRl = tipsRl;
    this.title = title;
    this.userProtocolCheckedIv = userProtocolCheckedIv;
    this.userProtocolTv = userProtocolTv;
  }

  public abstract void setViewModel(@Nullable SigninViewModel viewModel);

  @Nullable
  public SigninViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSigninPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSigninPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentSigninPhoneBinding>inflateInternal(inflater, R.layout.fragment_signin_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSigninPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSigninPhoneBinding>inflateInternal(inflater, R.layout.fragment_signin_phone, null, false, component);
  }

  public static FragmentSigninPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as fragment_signin_phone; the cast assumes the
    // returned binding is of this type.
    return (FragmentSigninPhoneBinding) bind(component, view, R.layout.fragment_signin_phone);
  }
}
