/*
 * Debug screen reachable through the route "/rn/debug"; it hosts RnMultiBundleFragment in its main
 * container.
 */
package com.torsavex.awesome.grn.tools;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsavex.awesome.common.mvvm.view.BaseActivity;
import com.torsavex.awesome.grn.R;
import com.torsavex.awesome.utils.android.DensityUtil;

@Route(path = "/rn/debug")
public class GRnDebugActivity extends BaseActivity {

    @Override
    public int getMainContainerId() {
        return R.id.main_fragment_content;
    }

    @Override
    public int getSubContainerId() {
        return R.id.sub_container;
    }

    /**
     * Shows the bundle list fragment in the container returned by getMainContainerId.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showMainFragment(new RnMultiBundleFragment());
    }

    /**
     * Sets the screen's layout; the container IDs returned above must exist in it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.grn_developer_activity_rn_debug);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Runs DensityUtil.adaptDensity before each view this activity creates through this hook.
        DensityUtil.adaptDensity(this);
        return super.onCreateView(name, context, attrs);
    }
}
