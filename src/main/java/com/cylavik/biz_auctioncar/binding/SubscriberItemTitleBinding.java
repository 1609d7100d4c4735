/*
 * Binds a single TextView title for the subscriber item title layout and offers inflate methods.
 * The three-argument form supplies the default binding component and forwards to the deprecated
 * four-argument one, which inflates R.layout.subscriber_item_title.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.R;

public abstract class SubscriberItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected SubscriberItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here. In the Impl subclass the same object is also the layout's root.
    this.title = title;
  }

  @NonNull
  public static SubscriberItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberItemTitleBinding>inflateInternal(inflater, R.layout.subscriber_item_title, root, attachToRoot, component);
  }
}
