/*
 * Binds the PayActivity view fields to their views by resource id and clears them again. The
 * constructor looks up every annotated field's view in the source view, checking its type, and
 * unbind nulls the same fields so the activity no longer holds them.
 */
package com.cylavik.im.paysdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felipecsl.gifimageview.library.GifImageView;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    /**
     * Each lookup fails with an exception if the id is missing from the layout or the view is not
     * of the expected class; the quoted field name is used in that error message.
     */
    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        target.mNavBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'mNavBar'", NavigationBar.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
        target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
        target.payDesc = Utils.findRequiredViewAsType(source, R.id.pay_desc, "field 'payDesc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pay_info_list, "field 'recyclerView'", RecyclerView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", TextView.class);
        target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loading_image_view, "field 'loadingIv'", GifImageView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
        target.listLayout = Utils.findRequiredViewAsType(source, R.id.pay_list_container, "field 'listLayout'", FrameLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
        target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorTv'", TextView.class);
        target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refreshBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call before
        // the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, so any field added to one side must be
        // added to the other.
        target.mNavBar = null;
        target.payTime = null;
        target.payAmount = null;
        target.payDesc = null;
        target.recyclerView = null;
        target.payBtn = null;
        target.loadingIv = null;
        target.loadingLayout = null;
        target.listLayout = null;
        target.errorLayout = null;
        target.errorTv = null;
        target.refreshBtn = null;
    }
}
