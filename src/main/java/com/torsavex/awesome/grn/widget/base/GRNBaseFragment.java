/*
 * Shows one React Native component of a named bundle inside a fragment and can swap it for an
 * error page and back. onCreateImpl reads the launch arguments and registers with GRNEventBus and
 * GRNLoadDispatcher. onViewCreatedImpl looks up the bundle info; it either starts a ReactRootView
 * on the bundle's cached instance manager or dispatches an error through GRNErrorDispatcher for a
 * subclass to show. showErrorPage and resumeFromErrorPage switch between the two states using
 * isShowErrorPage, and a tap on the error view runs the resume. Resume, pause and destroy are
 * passed to the instance manager, and lifecycle and notify events are sent to the JS side.
 */
package com.torsavex.awesome.grn.widget.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torsavex.awesome.grn.R;
import com.torsavex.awesome.grn.core.channel.CHDNativeEventModule;
import com.torsavex.awesome.grn.core.event.EventConstants;
import com.torsavex.awesome.grn.model.GRNBundleInfo;
import com.torsavex.awesome.grn.view.GRNErrorView;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import callback.ErrorViewClickCallback;
import config.GRNConfig;
import event.GRNEventBus;
import event.PageAppearEvent;
import event.PageStateEvent;
import logger.GRNLogger;
import notify.NotifyReactNativeEvent;
import rn.GRNErrorDispatcher;
import rn.GRNInstanceHelper;
import rn.GRNLoadDispatcher;
import repository.GRNBundleRepository;
import strings.StringUtils;

import org.greenrobot.eventbus.Subscribe;

public abstract class GRNBaseFragment extends GRNBaseUiFragment implements GRNLoadDispatcher.LoadCallback {

    /**
     * Holds either the React root view or the error view, never both, because each swap removes
     * all children first.
     */
    protected FrameLayout mContentView;

    private View mRootView;

    protected ReactRootView mReactRootView;

    protected String componentName;
    protected String bundleName;

    /**
     * Passed as the initial properties to startReactApplication; subclasses may add entries before
     * the view is created.
     */
    protected Bundle launchOptions;
    /**
     * Null only when no arguments were given; null is treated as false when the root view is set
     * up.
     */
    private Boolean fabricEnabled;

    private String viewName;
    private String paramsStr;

    protected ReactInstanceManager mInstanceManager;

    /**
     * True while the error view is shown; showErrorPage and resumeFromErrorPage use it to ignore
     * repeated calls.
     */
    private boolean isShowErrorPage = false;
    /**
     * Creation time in milliseconds, used as startTS in both the creation report and the
     * bundle-load report.
     */
    public long startTS;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        GRNEventBus.getInstance().register(this);
        startTS = System.currentTimeMillis();
        if (getArguments() != null) {
            componentName = getArguments().getString("arg_component_name");
            launchOptions = getArguments().getBundle("arg_launch_options");
            fabricEnabled = getArguments().getBoolean("arg_fabric_enabled");

            viewName = getArguments().getString("arg_view_name");
            paramsStr = getArguments().getString("arg_params_str");

            bundleName = getArguments().getString("arg_bundle_name");
            if (launchOptions == null) {
                launchOptions = new Bundle();
            }
            launchOptions.putLong("rnViewCreate", startTS);
            // This runs before any root view exists, so the report's rootViewTag is "0" here.
            uploadRnViewCreateReport("rnViewCreate",startTS);
            GRNLogger.log("GRNBaseFragment#onCreate bundleName:" + bundleName);
            // onDestroyImpl calls GRNInstanceHelper.onPageDestroyed for the same bundle, but only
            // once an instance manager has been obtained.
            GRNInstanceHelper.onPageCreated(bundleName);
        }

        // Registered even when there are no arguments; onDestroyImpl unregisters it.
        GRNLoadDispatcher.getInstance().register(this);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.grn_base_base_fragment, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        mContentView = mRootView.findViewById(R.id.grn_base_base_fragment_rfl);

        // A null bundle name is looked up as an empty string. If no info exists, the error is not
        // shown here but sent through the dispatcher, and only a subscribed handler such as a
        // subclass's onError turns it into the error page.
        GRNBundleInfo grnBundleInfo = GRNBundleRepository.getInstance().getBundleInfo(null == bundleName ? "" : bundleName);
        GRNLogger.log("GRNBaseFragment#onCreateView bundleName:"+bundleName+", hashCode:" + this.hashCode() + ", grnBundleInfo:" + grnBundleInfo);
        if (grnBundleInfo == null) {
            GRNErrorDispatcher.dispatchError(bundleName, "no find" + bundleName);
            uploadLoadBundleMonitor(false,null);
        } else {
            isShowErrorPage = false;
            // startLoad is false, so the host resume is left to onResumeImpl, which runs after the
            // view is created.
            addReactNativeRootViewInner(grnBundleInfo, false);
            uploadLoadBundleMonitor(true,grnBundleInfo);
        }
    }

    private void addReactNativeRootViewInner(GRNBundleInfo info, boolean startLoad) {
        // Instance managers are cached per bundle name, so pages of the same bundle share one; a
        // new one is created from the bundle info only when no entry exists.
        if (null == GRNInstanceHelper.getInstanceManager(null == bundleName ? "" : bundleName)) {
            GRNInstanceHelper.putInstanceManager(null == bundleName ? "" : bundleName, GRNInstanceHelper.createInstanceManager(info));
        }
        mInstanceManager = GRNInstanceHelper.getInstanceManager(null == bundleName ? "" : bundleName);
        mReactRootView = new ReactRootView(mRootView.getContext());
        mReactRootView.setIsFabric(null != fabricEnabled ? fabricEnabled : false);
        mReactRootView.startReactApplication(mInstanceManager, componentName, launchOptions);
        mContentView.removeAllViews();
        mContentView.addView(mReactRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (startLoad) {
            mInstanceManager.onHostResume(getSafeActivity());
        }
    }

    public void resumeFromErrorPage() {
        // Returns when a resume is already running or no error page is shown, so a second tap does
        // nothing until the page fails again.
        if (isResumingFromErrorPage || !isShowErrorPage) {
            return;
        }
        isResumingFromErrorPage = true;
        try {
            GRNBundleInfo grnBundleInfo = GRNBundleRepository.getInstance().getBundleInfo(null == bundleName ? "" : bundleName);
            if (grnBundleInfo != null) {
                // A new instance manager always replaces the cached entry here, since
                // showErrorPage removed the old one. If the bundle info is still missing, the
                // error view stays and isShowErrorPage remains true.
                GRNInstanceHelper.putInstanceManager(null == bundleName ? "" : bundleName, GRNInstanceHelper.createInstanceManager(grnBundleInfo));
                mInstanceManager = GRNInstanceHelper.getInstanceManager(null == bundleName ? "" : bundleName);
                mReactRootView = new ReactRootView(mRootView.getContext());
                mReactRootView.setIsFabric(null != fabricEnabled ? fabricEnabled : false);
                mReactRootView.startReactApplication(mInstanceManager, componentName, launchOptions);
                mContentView.removeAllViews();
                mContentView.addView(mReactRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                isShowErrorPage = false;
            }
        } finally {
            // The finally block clears the guard even when starting React throws, so a later tap
            // can try again.
            isResumingFromErrorPage = false;
        }
    }

    /**
     * 是否正在从报错页面恢复
     */
    private boolean isResumingFromErrorPage = false;

    /**
     * 当显示 Error 页面时
     */
    public void showErrorPage(String error) {
        // Only the first error is shown; later errors are dropped until resumeFromErrorPage
        // succeeds.
        if (isShowErrorPage)
            return;
        if (mReactRootView != null) {
            // The React context is cleared and the app unmounted before the cached instance
            // manager is removed, so the next start for this bundle builds a new one.
            GRNInstanceHelper.clearContext(mInstanceManager == null ? null : mInstanceManager.getCurrentReactContext());
            mReactRootView.unmountReactApplication();
        }
        GRNInstanceHelper.removeInstanceManager(bundleName);
        mContentView.removeAllViews();
        mContentView.addView(createErrorView(error), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With the root view null, onResumeImpl sends no lifecycle event, onPauseImpl sends tag 0,
        // and load callbacks no longer match this page.
        mReactRootView = null;
        isShowErrorPage = true;
    }

    /**
     * 埋：GRN页面创建
     */
    private void uploadRnViewCreateReport(String eventName, long startTS) {
        Map<String, String> params = new HashMap<>();
        params.put("bundleName", bundleName);
        params.put("componentName", componentName);
        params.put("viewName", viewName);
        // A null or empty paramsStr is reported as an empty string.
        params.put("arg_params_str", StringUtils.isEmpty(paramsStr) ? "" : paramsStr);
        params.put("rootViewTag", (getReactRootView() != null ? (getReactRootView().getRootViewTag() + "") : "0"));
        params.put("startTS", String.valueOf(startTS));
        GRNConfig.getInstance().getOptions().getReporter().report(eventName, "Rn容器创建", params);
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        if (null != mInstanceManager)
            mInstanceManager.onHostResume(getSafeActivity());
        try {
            // The resume event is sent only while a root view and a live React context both exist;
            // any failure while sending is swallowed.
            if (null != getReactRootView() && getInstanceManager() != null && getInstanceManager().getCurrentReactContext() != null) {
                WritableMap eventMap = com.facebook.react.bridge.Arguments.createMap();
                //生命周期  0 onPause , 1 onResume
                eventMap.putInt("type", 1);
                eventMap.putString("paramsStr", paramsStr);
                eventMap.putString("viewName", viewName);
                eventMap.putInt("rootViewTag", getReactRootView() != null ? getReactRootView().getRootViewTag() : 0);
                getInstanceManager().getCurrentReactContext().getNativeModule(CHDNativeEventModule.class).sendEvent(EventConstants.LIFECYCLE.getEventName(), eventMap);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPauseImpl() {
        super.onPauseImpl();
        if (null != mInstanceManager)
            mInstanceManager.onHostPause(getSafeActivity());
        try {
            // Unlike the resume path, the pause event is built without checking for a root view;
            // its tag falls back to 0, it is delivered through GRNInstanceHelper.sendEvent, and
            // exceptions are swallowed.
            WritableMap eventMap = com.facebook.react.bridge.Arguments.createMap();
            //生命周期  0 onPause , 1 onResume
            eventMap.putInt("type", 0);
            eventMap.putString("paramsStr", paramsStr);
            eventMap.putString("viewName", viewName);
            eventMap.putInt("rootViewTag", getReactRootView() != null ? getReactRootView().getRootViewTag() : 0);
            GRNInstanceHelper.sendEvent(getInstanceManager(), EventConstants.LIFECYCLE.getEventName(), eventMap);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStopImpl() {
        super.onStopImpl();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GRNLoadDispatcher.getInstance().unregister(this);
        if (null != mReactRootView)
            mReactRootView.unmountReactApplication();
        if (null != mInstanceManager) {
            // Host destroy and onPageDestroyed run only when an instance manager was obtained; a
            // page whose bundle info was never found never gets one.
            mInstanceManager.onHostDestroy(getSafeActivity());
            GRNInstanceHelper.onPageDestroyed(bundleName);
        }
        GRNEventBus.getInstance().unregister(this);
    }

    public ReactRootView getReactRootView() {
        return mReactRootView;
    }

    public ReactInstanceManager getInstanceManager() {
        return mInstanceManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PageStateEvent event) {
    }

    private static final String KEY_RECEIVE_DATA = "receiveData";
    private static final String KEY_DATA = "data";
    private static final String KEY_ACTION = "action";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PageAppearEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyReactNativeEvent event) {
        if (event != null) {
            try {
                WritableMap eventMap = com.facebook.react.bridge.Arguments.createMap();
                // The string form of the event data goes under both receiveData and data, with the
                // action next to it; any exception while building or sending, including null data,
                // is swallowed by the catch.
                eventMap.putString(KEY_RECEIVE_DATA, event.data.toString());
                eventMap.putString(KEY_DATA, event.data.toString());
                eventMap.putString(KEY_ACTION, event.action);
                GRNInstanceHelper.sendEvent(getInstanceManager(), EventConstants.NOTIFY_REACT_NATIVE.getEventName(), eventMap);
            } catch (Exception e) {
            }
        }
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
     * 获取扩展参数。
     */
    @Override
    @NonNull
    public HashMap<String, String> getPageExtra() {
        return getPageData();
    }

    @Override
    public void onGRNLoadReady(String bundleName, String componentName, String viewName, int rootViewTag) {
        // Passes the event on only when the bundle, component and view names are all non-empty and
        // equal this page's, and the root view tag matches the current root view. For example, a
        // second page of the same bundle and component with a different tag is filtered out.
        if (!StringUtils.isEmpty(bundleName) && !StringUtils.isEmpty(componentName)
                && !StringUtils.isEmpty(viewName)) {
            if (bundleName.equals(this.bundleName) && componentName.equals(this.componentName) && viewName.equals(this.viewName)) {
                if (mReactRootView != null && mReactRootView.getRootViewTag() == rootViewTag) {
                    onPageLoadReady(bundleName, componentName, viewName, rootViewTag);
                }
            }
        }
    }

    @Override
    public void onGRNNotFoundRNView(String bundleName, String componentName, String viewName, int rootViewTag) {
        // Same filter as onGRNLoadReady, but without the check for empty names.
        if (bundleName.equals(this.bundleName) && componentName.equals(this.componentName) && viewName.equals(this.viewName)) {
            if (mReactRootView != null && mReactRootView.getRootViewTag() == rootViewTag) {
                onNotFoundRNView(bundleName, componentName, viewName, rootViewTag);
            }
        }
    }

    /**
     * 当RN页面加载完成之后会调用此方法。
     */
    public abstract void onPageLoadReady(String bundleName, String componentName, String viewName, int rootViewTag);

    /**
     * 当找不到对应的 RN 视图时，会调用此方法。
     */
    public abstract void onNotFoundRNView(String bundleName, String componentName, String viewName, int rootViewTag);

    /**
     * 当报错页面的 Error 被点击时，会调用此方法。
     *
     * @param error 具体的错误数据。
     */
    public void clickErrorView(String error) {/* 注意： 默认不做任何逻辑实现。如需实现，子类可自行实现相关业务逻辑。*/}

    /**
     * 当显示报错页面时，会调用此方法。
     *
     * @param error 具体的错误数据。
     */
    public View createErrorView(String error) {
        return new GRNErrorView(requireContext(), null, 0, error, new ErrorViewClickCallback() {
            @Override
            public void onClick() {
                // The resume runs before the subclass hook, so the hook sees the page already
                // rebuilt when bundle info exists; exceptions from either call are swallowed.
                try {
                    resumeFromErrorPage();
                    clickErrorView(error);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 子类用于上报加载bundle信息
     */
    public void uploadLoadBundleMonitor(Map<String, Object> params) {

    }

    /**
     * 上报加载bundle信息
     */
    private void uploadLoadBundleMonitor(boolean status, GRNBundleInfo bundleInfo) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("packageName", bundleInfo != null ? bundleInfo.getLunaPackageName() : "");
            // A found bundle reports code "100" and message "success"; a missing one reports "-1"
            // and "bundleInfoIsNull", with an empty package name and version.
            params.put("code", status ? "100" : "-1");
            params.put("componentName", componentName);
            params.put("bundleName", bundleName);
            params.put("version", bundleInfo != null ? bundleInfo.getLoadedBundleVersion() : "");
            params.put("message", status ? "success" : "bundleInfoIsNull");
            params.put("startTS", startTS);
            params.put("endTS", System.currentTimeMillis());
            // Hands the map to the overridable hook; any exception while building or uploading it
            // is ignored.
            uploadLoadBundleMonitor(params);
        } catch (Exception e) {
            //ignore
        }
    }

}
