/*
 * An abstract binding base for a single-line row: it keeps the title and visible values that a
 * subclass binds, plus the icon, SingleLineLayout and title TextView passed in once at
 * construction, and subclasses implement setTitle and setVisible.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.view.SingleLineLayout;

public abstract class SingleLineBaseBinding extends ViewDataBinding {
    protected String mTitle;
    /**
     * A boxed Boolean, so it stays null until setVisible is called.
     */
    protected Boolean mVisible;

    public final ImageView mIcon;

    public final SingleLineLayout mSingleLine;

    public final TextView mTitleView;

    protected SingleLineBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView icon, SingleLineLayout singleLineLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        mIcon = icon;

        mSingleLine = singleLineLayout;

        mTitleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);
}
