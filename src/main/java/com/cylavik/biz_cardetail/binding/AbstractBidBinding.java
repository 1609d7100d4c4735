/*
 * Base for bindings of a header, body and footer layout that shows a title and a detail string.
 * The constructor takes the views already found in the layout and keeps them in final public
 * fields. Subclasses implement the two setters to store the strings in mTitle and mDetail and
 * refresh the views.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBidBinding extends ViewDataBinding {

    /**
     * Passes localFieldCount straight to ViewDataBinding and keeps the five views exactly as
     * given.
     */
    protected AbstractBidBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout header, LinearLayout body, TextView titleView, RelativeLayout footer, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.mHeader = header;
        this.mBody = body;
        this.mTitleView = titleView;
        this.mFooter = footer;
        this.mDetailView = detailView;
    }

    public final LinearLayout mBody;
    public final TextView mTitleView;
    protected String mTitle;
    public final TextView mDetailView;
    protected String mDetail;
    public final RelativeLayout mHeader;
    public final RelativeLayout mFooter;

    public abstract void setTitle(String Title);

    public abstract void setDetail(String Detail);

}
