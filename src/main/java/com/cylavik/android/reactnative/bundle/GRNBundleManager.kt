/*
 * Keeps an in-memory map from bundle name to GRNBundleInfo, backed by a string set of JSON records
 * in shared preferences. init opens the preferences, loads the saved records into the map and
 * registers the load marker with ReactMarker. Updates from the offline SDK merge into the map,
 * write the whole map back and post a BundleChangedEvent.
 */
package com.cylavik.android.reactnative.bundle

import android.content.SharedPreferences
import com.alibaba.fastjson.JSON
import com.torsavex.awesome.rncache.remote.model.ProjectJsonModel
import com.facebook.react.bridge.ReactMarker
import com.torsavex.awesome.grn.model.BundleLoaderType
import com.cylavik.android.reactnative.GRNBundleInfo
import com.cylavik.android.reactnative.utils.PreferencesProvider
import app.base.init.AppContext
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ConcurrentHashMap
import com.syvetec.android.log.CspLog

/**
 * GRN Bundle 管理器
 */
internal object GRNBundleManager {

    /**
     * Created on first access and keyed by bundle name, so a later record with the same name
     * replaces an earlier one.
     */
    private val sBundleInfoMap: Lazy<HashMap<String, GRNBundleInfo>> = lazy { hashMapOf() }

    private val sLoadBundleMarker: Lazy<LoadBundleMarker> = lazy { LoadBundleMarker() }

    /**
     * The live map typed as read-only, so it shows later updates.
     */
    val bundleInfoMapView: Map<String, GRNBundleInfo> get() = bundleInfoMap

    private val bundleInfoMap get() = sBundleInfoMap.value

    private val loadBundleMarker get() = sLoadBundleMarker.value

    val loadMarkerRef get() = loadBundleMarker

    /**
     * Null until init runs; until then the safe calls make reads and saves do nothing.
     */
    private var preferences: SharedPreferences? = null

    fun init() {
        preferences = PreferencesProvider(AppContext.getContext().applicationContext, "grn_bundle_config").sharedPreferences()
        readConfigFromSP()
        CspLog.tag("GRN")?.d("[GRNBundleManager] init map:$bundleInfoMap")
        // 注册加载 Bundle 的 Marker
        ReactMarker.addListener(loadBundleMarker)
    }

    /**
     * Returns null for names not yet loaded or merged.
     */
    fun getBundleInfo(bundleName: String): GRNBundleInfo? {
        return bundleInfoMap[bundleName]
    }

    /**
     * 读取 Bundle 配置
     */
    private fun readConfigFromSP() {
        // Each set entry is one JSON record, and set order is not defined.
        preferences?.getStringSet("list", setOf())?.forEachIndexed { index, content ->
            val bundleConfig = JSON.parseObject(content, BundleConfig::class.java)
            CspLog.tag("GRN")?.d("[GRNBundleManager] readConfigFromSP index:$index, content:$content, bundleConfig:$bundleConfig")
            if (null != bundleConfig) {
                bundleInfoMap[bundleConfig.bundleName] = GRNBundleInfo(
                    loaderType = BundleLoaderType.fromCode(bundleConfig.loaderTypeStr),
                    bundleName = bundleConfig.bundleName,
                    lunaPackageName = bundleConfig.lunaPackageName,
                    devIP = bundleConfig.devIP,
                    devPort = bundleConfig.devPort
                )
            }
        }
        // Posted even when nothing was read.
        EventBus.getDefault().post(BundleChangedEvent())
    }

    /**
     * 存储该配置到 SP 中
     */
    private fun saveConfigToSP() {
        // Replaces the whole saved list with one JSON string per map entry; apply writes in the
        // background.
        preferences?.edit()?.putStringSet(
            "list", bundleInfoMap.map {
                // Only the five BundleConfig fields are saved; the origin package, version, file
                // name and file path are filled again only by updateFromOfflineSDK.
                BundleConfig.toJson(it.value)
            }.toHashSet()
        )?.apply()
    }

    /**
     * 从离线化 SDK 中更新 Bundle 的配置信息
     */
    fun updateFromOfflineSDK(map: ConcurrentHashMap<String, ProjectJsonModel.BundleDataModel>?) {
        // A null map returns without saving or posting an event.
        if (null == map) {
            return
        }
        for ((k, v) in map.entries) {
            if (!bundleInfoMap.containsKey(k)) {
                // An unknown name gets a new entry built from the name alone.
                bundleInfoMap[k] = GRNBundleInfo(bundleName = k)
            }
            // 更新
            bundleInfoMap[k]?.lunaOriginPackage = v.packageAndVersion.originPackage
            bundleInfoMap[k]?.lunaPackageName = v.packageAndVersion.packageName
            bundleInfoMap[k]?.lunaPackageVersion = v.packageAndVersion.version
            bundleInfoMap[k]?.lunaFileName = v.fileName
            bundleInfoMap[k]?.lunaFilePath = v.localFilePath
        }

        CspLog.tag("GRN")?.d("[GRNBundleManager] updateFromOfflineSDK bundleDataMap:$map")
        // Saves once after the whole merge, then notifies listeners.
        saveConfigToSP()
        EventBus.getDefault().post(BundleChangedEvent())
    }
}
