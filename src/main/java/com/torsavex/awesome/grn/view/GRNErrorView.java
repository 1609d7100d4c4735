/*
 * Builds a full-size error placeholder from the grn_base_error_view layout, and its refresh button
 * passes taps to the supplied callback; the error text view is always hidden, so errorMessage is
 * stored but never displayed.
 */
package com.torsavex.awesome.grn.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torsavex.awesome.grn.R;

import callback.ErrorViewClickCallback;

public class GRNErrorView extends FrameLayout {
    public String errorMessage;
    public ErrorViewClickCallback clickListener;

    public GRNErrorView(Context context, AttributeSet attrs, int defStyleAttr, String msg, ErrorViewClickCallback listener) {
        super(context, attrs, defStyleAttr);
        // A null message is stored as an empty string.
        errorMessage = null == msg ? "" : msg;
        clickListener = listener;
        initView();
    }

    private void onRefreshClicked(View clicked) {
        clickListener.onClick();
    }

    @SuppressLint("MissingInflatedId")
    public final void initView() {
        // Inflating with attachToRoot set to true makes the layout's root a child of this frame,
        // so the findViewById calls below search the inflated content.
        LayoutInflater.from(getContext()).inflate(R.layout.grn_base_error_view, this, true);
        TextView refresh = findViewById(R.id.refresh_button);
        TextView error = findViewById(R.id.error);
        TextUtils.isEmpty(errorMessage);
        // 错误信息始终隐藏
        error.setVisibility(GONE);
        refresh.setOnClickListener(this::onRefreshClicked);
    }
}
