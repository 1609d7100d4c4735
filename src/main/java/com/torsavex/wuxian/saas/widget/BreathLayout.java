/*
 * Custom FrameLayout whose content comes entirely from the saas_layout_breath layout, inflated
 * through data binding at construction. All three constructors funnel into the three-argument one.
 */
package com.torsavex.wuxian.saas.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.SaasLayoutBreathBinding;

public class BreathLayout extends FrameLayout {

    private SaasLayoutBreathBinding binding;

    public BreathLayout(@NonNull Context context) {
        this(context, null);
    }

    public BreathLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout is added as a child of this FrameLayout and
        // the binding refers to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.saas_layout_breath, this, true);
    }

}
