/*
 * Declares the binding for the im_chat_notify_dialog layout: final references to an avatar image,
 * name, reply, reply-time and message text views, and two LinearLayout groups. It also holds four
 * bindable variables: content and title strings, a ChatMsgEntity model and a click listener.
 * Setters are abstract for a subclass to provide, and the getters return the stored fields. Static
 * inflate and bind overloads pass R.layout.im_chat_notify_dialog to ViewDataBinding, using the
 * default component when none is given.
 */
package com.cylavik.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

public abstract class ImChatNotifyDialogBinding extends ViewDataBinding {
  /**
   * All seven view references are filled once from constructor arguments and stay non-null.
   */
  @NonNull
  public final ImageView draweeAvatar;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTalkContent;

  @NonNull
  public final LinearLayout viewContentGroup;

  @NonNull
  public final LinearLayout viewWholeGroup;

  /**
   * These four fields are written by the subclass setters; each starts as null until set.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected ChatMsgEntity mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * The view arguments arrive in the order declared here and are stored under matching fields,
   * after the base class gets the observable-field count.
   */
  public ImChatNotifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView draweeAvatar, TextView tvDealerName, TextView tvReply, TextView tvReplyTime,
      TextView tvTalkContent, LinearLayout viewContentGroup, LinearLayout viewWholeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draweeAvatar = draweeAvatar;
    this.tvDealerName = tvDealerName;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
    this.tvTalkContent = tvTalkContent;
    this.viewContentGroup = viewContentGroup;
    this.viewWholeGroup = viewWholeGroup;
  }

  /**
   * Each abstract setter pairs with a getter below, which returns the last stored value without
   * any rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setModel(@Nullable ChatMsgEntity model);

  @Nullable
  public ChatMsgEntity getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * This returns the listener last stored, or null. Attaching it to views is left to the binding
   * subclass.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * These overloads differ only in parent handling and component. All inflate this same layout
   * through inflateInternal.
   */
  @NonNull
  public static ImChatNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImChatNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImChatNotifyDialogBinding>inflateInternal(inflater, R.layout.im_chat_notify_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImChatNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImChatNotifyDialogBinding>inflateInternal(inflater, R.layout.im_chat_notify_dialog, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component. The cast in the next overload
   * expects a view from this layout.
   */
  public static ImChatNotifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImChatNotifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImChatNotifyDialogBinding)bind(component, view, R.layout.im_chat_notify_dialog);
  }
}
