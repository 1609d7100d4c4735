/*
 * Binds a NavigationBar's view fields to views found by id inside a source view, and clears them
 * again. The constructor looks up each required view and assigns it to the target, failing if any
 * view is missing or has the wrong type. unbind nulls every bound field and drops the target, so
 * it can succeed only once.
 */
package com.cylavik.im.paysdk.paybase.baseui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylavik.im.paysdk.paybase.R;

public class NavigationBar_ViewBinding implements Unbinder {
    private NavigationBar target;

    /**
     * Every lookup goes through source, so its hierarchy must already contain all eleven ids
     * listed below.
     */
    public NavigationBar_ViewBinding(NavigationBar target, View source) {
        this.target = target;

        // The typed lookups throw if the id is absent or the view is not of the stated class; the
        // quoted field name appears in that error.
        this.target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        this.target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mBtnLeft'", LinearLayout.class);
        this.target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", LinearLayout.class);
        this.target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mLeftImg'", ImageView.class);
        this.target.mRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightImg'", ImageView.class);
        this.target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        this.target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        this.target.mTvClosePage = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClosePage'", TextView.class);
        // These three are bound as plain View, so no type check is made.
        this.target.mSystemBar = Utils.findRequiredView(source, R.id.nav_system_bar, "field 'mSystemBar'");
        this.target.mWhiteLine = Utils.findRequiredView(source, R.id.white_line, "field 'mWhiteLine'");
        this.target.mTitleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing lets the fields be nulled after this.target is
        // released.
        NavigationBar target = this.target;
        if (target == null) {
            // A second unbind call lands here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields stops the NavigationBar from holding on to its views after unbinding.
        target.mTvCenterTitle = null;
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

    }
}
