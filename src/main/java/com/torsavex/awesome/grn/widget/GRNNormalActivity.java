/*
 * Concrete React Native page reached through the ARouter path below. It hands the launching
 * intent's extras to showFragment, supplies its container ids and default bundle name, and leaves
 * both error-listener hooks empty.
 */
package com.torsavex.awesome.grn.widget;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsavex.awesome.grn.R;
import com.torsavex.awesome.grn.widget.base.GRNBaseActivity;
import com.torsavex.awesome.utils.android.ActivityUtils;

import java.util.HashMap;

import config.GRNConfig;

@Route(path = "/rn/normalPage")
public class GRNNormalActivity extends GRNBaseActivity {

    /**
     * 创建RnFragment实例
     */
    @Override
    public void createRnFragment() {
        // The intent extras become extra fragment arguments, while showFragment reads bundleName,
        // componentName and the other page keys from the same intent.
        showFragment(getIntent().getExtras());
    }

    /**
     * 获取默认Bundle
     */
    @Override
    public String getDefaultBundleName() {
        return GRNConfig.getInstance().getDefaultBundleName();
    }

    @Override
    public int getMainContainerId() {
        return R.id.main_container;
    }

    @NonNull
    @Override
    public String getPageType() {
        return "grn_normal";
    }

    @Override
    public int getSubContainerId() {
        return R.id.sub_container;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // This layout supplies the main_container id that showFragment places the fragment into.
        setContentView(R.layout.grn_activity_react_native_fragment);
        ActivityUtils.setup(this);
    }

    @Override
    public void onErrorPageShown() {

    }


    @Override
    public void onErrorViewClicked() {

    }

    @NonNull
    @Override
    public HashMap<String, String> getPageExtra() {
        // Returns the bundle name, component, view name, params and loaded bundle version, as
        // built by the base activity.
        return getPageData();
    }
}
