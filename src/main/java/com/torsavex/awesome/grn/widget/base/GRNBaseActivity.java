/*
 * Host activity for one React Native fragment. showFragment reads the page keys from the launching
 * intent and falls back to the subclass's default bundle when none is given. It then builds the
 * fragment through GRNFragmentFactory, places it in the main container and registers itself as the
 * fragment's ErrorListener. The activity stays registered with GRNErrorDispatcher and GRNEventBus
 * from onCreate to onDestroy, and getPageData reports the same page keys. Subclasses create the
 * fragment in createRnFragment, which initData calls.
 */
package com.torsavex.awesome.grn.widget.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.torsavex.awesome.common.mvvm.view.BaseActivity;
import com.torsavex.awesome.grn.model.GRNBundleInfo;
import com.torsavex.awesome.grn.widget.GRNNormalReactFragment;
import com.torsavex.awesome.utils.android.ActivityUtils;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.HashMap;

import repository.GRNBundleRepository;
import event.GRNEventBus;
import factory.GRNFragmentFactory;
import rn.GRNErrorDispatcher;

public abstract class GRNBaseActivity extends BaseActivity
        implements DefaultHardwareBackBtnHandler, GRNErrorDispatcher.ErrorCallback,
        GRNNormalReactFragment.ErrorListener {
    private String TAG = getClass().getSimpleName();
    protected String bundleName = "";
    protected String componentName = "";
    protected String viewName = "";
    protected String paramsStr = "";
    protected GRNNormalReactFragment normalReactFragment;
    protected String pMti = "";

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        createRnFragment();
    }

    /**
     * 如果要捕获onBackPressed，可以在子Activity覆盖这个方法
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        // Reached when React Native hands back a back press it did not handle; this runs the
        // platform's default back behaviour.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Clearing the bundle and passing null to super stops the framework from restoring
            // saved state, so after recreation the page starts fresh instead of restoring a saved
            // fragment.
            savedInstanceState.clear();
            savedInstanceState = null;
        }
        super.onCreate(savedInstanceState);
        try {
            // From Android 11 (API 30) on, the window is not resized for the keyboard; below that
            // it is resized. Any failure is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GRNErrorDispatcher.register(this);
        GRNEventBus.getInstance().register(this);
        ActivityUtils.setup(this);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GRNEventBus.getInstance().unregister(this);
        GRNErrorDispatcher.unregister(this);
    }

    @Override
    public void onError(String bundleName, String errorMsg) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 展示Fragment
     */
    public void showFragment(Bundle extras) {
        Intent intent = getIntent();
        if (null != intent) {
            componentName = intent.getStringExtra("componentName");
            viewName = intent.getStringExtra("viewName");
            paramsStr = intent.getStringExtra("paramsStr");
            pMti = intent.getStringExtra("pmti");
            bundleName = intent.getStringExtra("bundleName");
            // A missing or empty bundleName extra falls back to getDefaultBundleName(); when there
            // is no intent, all these fields keep their initial empty strings.
            bundleName = (TextUtils.isEmpty(bundleName)) ? getDefaultBundleName() : bundleName;
        }
        Bundle args = new Bundle();
        args.putString("viewName", viewName);
        args.putString("paramsStr", paramsStr);
        args.putString("pmti", pMti);
        if (null != extras) {
            // putAll runs after the three keys above, so an extra with the key viewName, paramsStr
            // or pmti overrides the value taken from the intent.
            args.putAll(extras);
        }
        normalReactFragment = GRNFragmentFactory.newFragment(bundleName, componentName, viewName, paramsStr, args);
        normalReactFragment.setOnErrorListener(this);
        // replace removes any fragment already in the main container, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(getMainContainerId(), normalReactFragment).commit();
    }

    public HashMap<String, String> getPageData() {
        GRNBundleInfo info = GRNBundleRepository.getInstance().getBundleInfo(bundleName);
        HashMap<String, String> params = new HashMap<>();
        params.put("bundleName", bundleName);
        params.put("componentName", componentName);
        params.put("viewName", viewName);
        params.put("paramsStr", paramsStr);
        params.put("currentRnBundleVersion", (null == info ? "" : info.getLoadedBundleVersion()));
        return params;
    }

    /**
     * 创建RnFragment实例
     */
    public abstract void createRnFragment();

    /**
     * 获取默认的bundleName
     */
    public abstract String getDefaultBundleName();

    @Override
    public abstract void onErrorPageShown();

    @Override
    public abstract void onErrorViewClicked();
}
