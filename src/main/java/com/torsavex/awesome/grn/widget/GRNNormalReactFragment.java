/*
 * Concrete bundle fragment that turns errors dispatched for its own bundle into the base error
 * page, and reports both when that page is shown and when it is tapped. It registers with
 * GRNErrorDispatcher in onCreateImpl, so an error that the base class dispatches from
 * onViewCreatedImpl for a missing bundle reaches onError here. Each error event is then passed on
 * to the optional ErrorListener, which the hosting activity sets.
 */
package com.torsavex.awesome.grn.widget;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torsavex.awesome.grn.model.GRNBundleInfo;
import com.torsavex.awesome.grn.widget.base.GRNBaseFragment;

import java.util.HashMap;
import java.util.Map;

import repository.GRNBundleRepository;
import config.GRNConfig;
import monitor.BundleLoadMonitor;
import rn.GRNErrorDispatcher;
import strings.StringUtils;

/**
 * Receives bundle errors from GRNErrorDispatcher between onCreateImpl and onDestroyImpl, where
 * it registers and unregisters.
 */
public class GRNNormalReactFragment extends GRNBaseFragment implements GRNErrorDispatcher.ErrorCallback {


    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        GRNErrorDispatcher.register(this);
        long createStartTs = System.currentTimeMillis();
        Bundle args = getArguments();
        if (args != null) {
            // These fill this class's own private viewName and paramsStr from the same argument
            // keys the base class reads into its separate private fields; here they feed only the
            // reports below.
            viewName = args.getString("arg_view_name");
            paramsStr = args.getString("arg_params_str");
            Bundle extra = args.getBundle("arg_launch_options");
            // The base class has already replaced a missing launch-options bundle with a new
            // launchOptions, so in both branches extra is the bundle later passed to
            // startReactApplication, and the creation time travels with it.
            if (null == extra) {
                extra = launchOptions;
                args.putBundle("arg_launch_options", extra);
            }
            extra.putLong("create_page_time", createStartTs);
        }
    }

    @Override
    public void onError(String bundleName, String errorMsg) {
        if (this.bundleName.equals(bundleName)) {
            // Errors for other bundles are ignored, and an empty message is shown as "rn error".
            showErrorPage(StringUtils.isEmpty(errorMsg) ? "rn error" : errorMsg);
            notifyShowErrorPage();
        }
    }

    @Override
    public void onPageLoadReady(String bundleName, String componentName, String viewName, int rootViewTag) {

    }

    @Override
    public void onNotFoundRNView(String bundleName, String componentName, String viewName, int rootViewTag) {
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GRNErrorDispatcher.unregister(this);
    }

    @Override
    public void uploadLoadBundleMonitor(Map<String, Object> params) {
        super.uploadLoadBundleMonitor(params);
        if (null != params) {
            // Only non-null maps reach BundleLoadMonitor; the base class builds them with code
            // "100" when the bundle is found and "-1" when it is not.
            BundleLoadMonitor.upload(params);
        }
    }


    @Override
    public void clickErrorView(String msg) {
        super.clickErrorView(msg);
        // The version entry is empty when no bundle info is registered under this bundle name.
        GRNBundleInfo info = GRNBundleRepository.getInstance().getBundleInfo(bundleName);
        Map<String, String> params = new HashMap<>();
        params.put("bundleName", bundleName);
        params.put("componentName", componentName);
        params.put("viewName", viewName);
        params.put("errorMsg", StringUtils.isEmpty(msg) ? "rnJsError" : msg);
        params.put("paramsStr", paramsStr);
        params.put("currentRnBundleVersion", (null == info ? "" : info.getLoadedBundleVersion()));
        GRNConfig.getInstance().getOptions().getReporter().report("clickJsErrorView", "rnJSError", params);
        // This runs after the report and after the base click callback has already tried
        // resumeFromErrorPage, so the activity's onErrorViewClicked sees that retry done.
        notifyClickErrorView();
    }

    public interface ErrorListener {
        void onErrorPageShown();

        void onErrorViewClicked();
    }

    /**
     * Stays null until setOnErrorListener is called; both notify methods do nothing while it is
     * null.
     */
    private ErrorListener errorListener;

    public void setOnErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    private void notifyClickErrorView() {
        if (null != errorListener) {
            errorListener.onErrorViewClicked();
        }
    }

    private void notifyShowErrorPage() {
        if (null != errorListener) {
            errorListener.onErrorPageShown();
        }
    }

    /**
     * 埋点用的
     */
    private String viewName;
    private String paramsStr;

    @Override
    public View createErrorView(String msg) {
        GRNBundleInfo info = GRNBundleRepository.getInstance().getBundleInfo(bundleName);
        Map<String, String> params = new HashMap<>();
        params.put("bundleName", bundleName);
        params.put("componentName", componentName);
        params.put("viewName", viewName);
        params.put("errorMsg", StringUtils.isEmpty(msg) ? "rnJsError" : msg);
        params.put("paramsStr", paramsStr);
        params.put("currentRnBundleVersion", (null == info ? "" : info.getLoadedBundleVersion()));
        GRNConfig.getInstance().getOptions().getReporter().report("showJsErrorView", "rnJSError", params);
        // Reports first and then returns the base GRNErrorView; an empty message is reported as
        // "rnJsError".
        return super.createErrorView(msg);
    }
}
