/*
 * Keeps a process-wide registry of React instances keyed by bundle name, plus a map from each
 * initialized React context back to its bundle info. createInstance builds an instance with the
 * configured packages and a loader chosen by the bundle's loader type. registerInstance stores the
 * instance and starts context creation, and a one-shot listener records the context once it is
 * ready. Callers look up instances by bundle name and bundle info by context, and they broadcast
 * events to every registered instance through a native event module.
 */
package com.cylavik.android.reactnative.instancemanager

import config.ConfigHolder
import androidx.annotation.MainThread
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactInstanceManagerBuilder
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.LifecycleState
import com.facebook.react.shell.MainReactPackage
import com.torsavex.awesome.grn.model.BundleLoaderType
import com.cylavik.android.reactnative.GRNBundleInfo
import com.cylavik.android.reactnative.bundle.BundleLoaderFactory
import com.cylavik.android.reactnative.bundle.GRNBundleManager
import com.cylavik.android.reactnative.nativemodule.CHDNativeEventModule
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.init.AppContext

/**
 * RN 实例管理类
 *
 * 单例设计模式
 *
 */
object GRNInstanceManager {

    /**
     * Holds at most one instance per bundle name; registering again under the same name replaces
     * the earlier entry.
     */
    private val sInstanceMap: MutableMap<String, ReactInstanceManager> by lazy {
        HashMap<String, ReactInstanceManager>()
    }

    /**
     * Filled only when a context finishes initializing and its bundle info still exists; no code
     * here removes entries.
     */
    private val sReactContextMap: MutableMap<ReactContext, GRNBundleInfo> by lazy {
        HashMap<ReactContext, GRNBundleInfo>()
    }

    @JvmStatic
    fun getInstance(bundleName: String): ReactInstanceManager? {
        AppMethodBeat.i(104360)
        val reactInstanceManager = sInstanceMap[bundleName]
        AppMethodBeat.o(104360)
        return reactInstanceManager
    }

    @JvmStatic
    fun getBundleInfo(reactContext: ReactContext?): GRNBundleInfo? {
        AppMethodBeat.i(104358)
        val bundleInfo = if (reactContext != null) {
            sReactContextMap[reactContext]
        } else {
            null
        }
        AppMethodBeat.o(104358)
        return bundleInfo
    }

    /**
     * Each entry is prepended, so the string lists entries in reverse iteration order with a
     * trailing comma: entries A then B give "B:…,A:…,", and an empty map gives an empty string.
     */
    fun dumpContexts(): String {
        AppMethodBeat.i(104355)
        var listStr = ""
        sReactContextMap.forEach {
            listStr = "${it.key}:${it.value}" + ",$listStr"
        }
        AppMethodBeat.o(104355)
        return listStr
    }

    @JvmStatic
    fun registerInstance(bundleName: String, instance: ReactInstanceManager) {
        AppMethodBeat.i(104363)
        sInstanceMap[bundleName] = instance
        // The listener is added before createReactContextInBackground so the initialization event
        // is not missed; it removes itself after the first event.
        instance.addReactInstanceEventListener(object : ReactInstanceEventListener {
            override fun onReactContextInitialized(context: ReactContext?) {
                AppMethodBeat.i(104297)
                // 得到 ReactContext 后，移除监听
                instance.removeReactInstanceEventListener(this)
                if (context != null) {
                    // 记录 ReactContext 对应的包信息
                    if (GRNBundleManager.getBundleInfo(bundleName) != null) {
                        sReactContextMap[context] = GRNBundleManager.getBundleInfo(bundleName)!!
                    }
                }
                AppMethodBeat.o(104297)
            }
        })
        // Builds the context asynchronously; getInstance can return the instance before its
        // context is ready.
        instance.createReactContextInBackground()
        AppMethodBeat.o(104363)
    }

    /**
     * 创建 ReactInstanceManager 实例
     *
     * 切换 loader 来源逻辑
     */
    @JvmStatic
    @MainThread
    fun createInstance(packageInfo: GRNBundleInfo): ReactInstanceManager {
        AppMethodBeat.i(104371)
        // 创建管理者
        val builder = ReactInstanceManager.builder()
            .setApplication(AppContext.get())
            .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
            .addPackages(
                ConfigHolder.getPackageProvider()?.getPackages(packageInfo.bundleName ?:"") ?: listOf(MainReactPackage()))
        var reactInstanceManager = applyLoader(builder, packageInfo).build()
        // 记录本次使用的插件版本
        packageInfo.loadedLunaPackageVersion = packageInfo.lunaPackageVersion
        AppMethodBeat.o(104371)
        return reactInstanceManager
    }

    @MainThread
    private fun applyLoader(
        builder: ReactInstanceManagerBuilder,
        packageInfo: GRNBundleInfo
    ): ReactInstanceManagerBuilder {
        AppMethodBeat.i(104373)
        // Any other loader type returns the builder unchanged, so this method sets no bundle
        // source for it.
        val result = when (packageInfo.loaderType) {
            BundleLoaderType.IP -> {
                BundleLoaderFactory.applyIpLoader(builder, packageInfo)
            }
            BundleLoaderType.FILE -> {
                BundleLoaderFactory.applyFileLoader(builder, packageInfo)
            }
            BundleLoaderType.ASSETS -> {
                BundleLoaderFactory.applyAssetsLoader(builder, packageInfo)
            }
            else -> {
                builder
            }
        }
        AppMethodBeat.o(104373)
        return result
    }

    /**
     * 发送事件
     *
     * @param scene 事件名称
     * @param data 事件参数
     */
    @JvmStatic
    fun sendEventToAll(scene: String, data: WritableMap?) {
        AppMethodBeat.i(104384)
        // Null data sends nothing; otherwise every instance receives its own copy, so no two sends
        // share one map object.
        if (data != null) {
            sInstanceMap.forEach {
                sendEvent(it.value, scene, data.copy())
            }
        }
        AppMethodBeat.o(104384)
    }

    /**
     * 发送事件
     *
     * @param eventName 事件名称
     * @param eventParam 事件参数
     */
    private fun sendEvent(
        instanceMgr: ReactInstanceManager?,
        eventName: String,
        eventParam: WritableMap?
    ) {
        AppMethodBeat.i(104388)
        // Skipped silently when the instance has no current context yet or when that context lacks
        // the event module.
        instanceMgr?.currentReactContext?.getNativeModule(CHDNativeEventModule::class.java)
            ?.sendEvent(eventName, eventParam)
        AppMethodBeat.o(104388)
    }
}
