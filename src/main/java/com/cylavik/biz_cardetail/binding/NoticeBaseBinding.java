/*
 * An abstract binding base for a notice layout that holds the NoticeModel and five view references
 * set once in the constructor, leaving setNotice to subclasses.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.NoticeModel;

public abstract class NoticeBaseBinding extends ViewDataBinding {
    protected NoticeModel mNotice;

    public final ImageView mImage;

    public final TextView mLabel;

    public final LinearLayout mContent;

    public final ImageView mArrow;

    public final RelativeLayout mRoot;

    protected NoticeBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView image, TextView label, LinearLayout content, ImageView arrow,
                                RelativeLayout root1) {
        // root is the layout root handed to ViewDataBinding; root1 is a separate RelativeLayout,
        // stored as mRoot.
        super(bindingComponent, root, localFieldCount);
        mImage = image;

        mLabel = label;

        mContent = content;

        mArrow = arrow;

        mRoot = root1;
    }

    public abstract void setNotice(NoticeModel notice);
}
