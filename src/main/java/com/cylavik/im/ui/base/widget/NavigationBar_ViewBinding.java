/*
 * Connects a NavigationBar to its child views. The constructor looks up fourteen views by id
 * inside the given source view and writes each one straight into a field of the bar, and unbind
 * later clears those same fields. The constructor must run before the bar's view fields are used,
 * and unbind may succeed only once per instance.
 */
package com.cylavik.im.ui.base.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylavik.im.ui.R;

public class NavigationBar_ViewBinding implements Unbinder {
  /**
   * The bar whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private NavigationBar target;

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws an exception naming the field
   * when source lacks the id or the view is not of the given class. A layout missing any of these
   * ids therefore cannot be bound.
   */
  public NavigationBar_ViewBinding(NavigationBar target, View source) {
    this.target = target;

    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'mLabelTv'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mBtnLeft'", LinearLayout.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", LinearLayout.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mLeftImg'", ImageView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightImg'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvClosePage = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClosePage'", TextView.class);
    // These four fields use plain View lookups with no type check, since any view type fits them.
    target.mSystemBar = Utils.findRequiredView(source, R.id.nav_system_bar, "field 'mSystemBar'");
    target.mWhiteLine = Utils.findRequiredView(source, R.id.white_line, "field 'mWhiteLine'");
    target.mTitleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mRightLeftLayout = Utils.findRequiredView(source, R.id.right_left_layout, "field 'mRightLeftLayout'");
    target.mRightLeftImg = Utils.findRequiredViewAsType(source, R.id.right_left_img, "field 'mRightLeftImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NavigationBar target = this.target;
    // A second unbind on the same instance reaches this throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the bar's references to its child views, and each field set
    // in the constructor has a matching line here.
    target.mTvCenterTitle = null;
    target.mLabelTv = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mLeftImg = null;
    target.mRightImg = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvClosePage = null;
    target.mSystemBar = null;
    target.mWhiteLine = null;
    target.mTitleBar = null;
    target.mRightLeftLayout = null;
    target.mRightLeftImg = null;
  }
}
