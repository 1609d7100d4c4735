/*
 * Shows an empty-state layout with a refresh button. Every constructor inflates no_data_layout
 * into this LinearLayout and binds the button, and callers then attach their own refresh handler
 * through the setter.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylavik.im.ui.R;

public class NoDataLayout extends LinearLayout {

    @BindView(R.id.refresh_btn)
    public AppCompatTextView mRefreshBtn;

    public NoDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoDataLayout(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoDataLayout(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Because a non-null root is passed, inflate attaches the layout's views to this container and
     * returns the container. The bind call below then finds refresh_btn among the newly added
     * children.
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.no_data_layout, this);
        ButterKnife.bind(this, view);
    }


    /**
     * Relies on a constructor having bound mRefreshBtn first; passing null clears the button's
     * listener.
     */
    public void setResfreshClickListener(View.OnClickListener clickListener) {
        mRefreshBtn.setOnClickListener(clickListener);
    }

}
