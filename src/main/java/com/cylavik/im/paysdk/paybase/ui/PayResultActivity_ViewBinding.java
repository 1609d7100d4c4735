/*
 * Binds PayResultActivity's navigation bar, result icon and result text to views found by id in a
 * source view, and clears them again. The constructor fails if any required view is missing or has
 * the wrong type. unbind nulls the fields once and throws if it is called a second time.
 */
package com.cylavik.im.paysdk.paybase.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylavik.im.paysdk.paybase.R;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;

    /**
     * Each view must exist in source with the stated type, or findRequiredViewAsType throws.
     */
    public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
        this.target = target;

        this.target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", NavigationBar.class);
        this.target.resultIcon = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'resultIcon'", ImageView.class);
        this.target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is held locally so it can be cleared after the binding releases it; a second
        // call finds null and throws.
        PayResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.navBar = null;
        target.resultIcon = null;
        target.resultText = null;

    }
}
