/*
 * Fills NoDataLayout's refresh button field from a source view and clears it again on unbind,
 * which may run only once.
 */
package com.cylavik.im.ui.base.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylavik.im.ui.R;

public class NoDataLayout_ViewBinding implements Unbinder {
  private NoDataLayout target;

  public NoDataLayout_ViewBinding(NoDataLayout target, View source) {
    this.target = target;

    // Throws if source holds no refresh_btn view or if that view is not an AppCompatTextView.
    target.mRefreshBtn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'mRefreshBtn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NoDataLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshBtn = null;
  }
}
