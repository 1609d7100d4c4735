/*
 * Keeps three routing tables and answers route lookups from their merge: one from a bundled asset,
 * one from a private cache file, and one from the server. On initialization, the cache and then
 * the asset are loaded on a background task under the shared lock while a remote fetch runs. A new
 * remote table replaces both the remote and cache models and is written back to the cache file.
 * Lookups first turn the home key into a tab key and return the merged entry. Experimental entries
 * are refreshed from the server instead, with a 500 ms fallback to the local entry.
 */
package com.cylavik.biz_common.other.router

import android.content.Context
import android.os.Bundle
import android.util.Log
import api.ApiManager
import app.ContextHolder
import com.alibaba.fastjson.JSON
import com.torsavex.awesome.network.EnvironmentConfig
import com.syvetec.android.log.CspLog
import com.cylavik.cspsdk.model.router.RouterTable
import com.cylavik.cspsdk.model.router.RouterTableItem
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import executor.TaskExecutor
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicBoolean

object RouterTableManager {
    /**
     * Each model is built on first access; 1, 2 and 3 tag the asset, cache and remote sources.
     */
    private val assetModelLazy: Lazy<RouterTableModel> = lazy { RouterTableModel(type = 1) }
    private val cacheModelLazy: Lazy<RouterTableModel> = lazy { RouterTableModel(type = 2) }
    private val remoteModelLazy: Lazy<RouterTableModel> = lazy { RouterTableModel(type = 3) }
    /**
     * Guards the models' maps during loads, lookups and cache file writes.
     */
    private var lock: Any = Any()
    @Volatile
    private var loadingFlag = false
    /**
     * Both are set once by ensureCacheFile and reused, so the cache file name keeps the
     * environment suffix of its first call.
     */
    private var cacheDir: File? = null
    private var cacheFile: File? = null

    private fun getAssetModel(): RouterTableModel {
        return assetModelLazy.getValue()
    }

    private fun getCacheModel(): RouterTableModel {
        return cacheModelLazy.getValue()
    }

    private fun getRemoteModel(): RouterTableModel {
        return remoteModelLazy.getValue()
    }

    @JvmStatic
    fun initialize(context: Context) {
        // 初始化数据，先后级先后读取本地缓存、Asset配置，进行初始化操作。
        // 而后进行网络请求获取最新的配置，与本地缓存进行均衡混合。
        TaskExecutor.execute({ loadLocalTables(context) })
        loadFromRemote()
        RouterInitializer.initialize()
    }

    private fun loadLocalTables(context: Context) {
        // Holding the lock for both loads keeps a lookup from seeing a table half rebuilt.
        synchronized(lock) {
            loadCacheTable(context)
            loadAssetTable(context)
        }
    }

    private fun loadAssetTable(ctx: Context) {
        val json = readAssetJson(ctx)
        // A missing asset yields an empty string and leaves the asset model untouched.
        if (json.isNotBlank()) {
            // The asset JSON is wrapped in a response envelope, while the cache JSON is parsed as
            // a bare table.
            val routerTableResponse: BaseResponse<RouterTable?>? = JSON.parseObject(json, RouterTableResponseType())
            loadTable(getAssetModel(), if (routerTableResponse != null) routerTableResponse.data else null)
            CspLog.tag("RouterTableManager").d("loadFromLocalAsset Asset预置:" + getAssetModel())
        }
    }

    private fun loadCacheTable(ctx: Context) {
        val json = readCacheJson(ctx)
        // loadTable ignores a null or versionless table, so the cache model then stays as it was.
        val table: RouterTable? = JSON.parseObject(json, RouterTableTypeRef())
        loadTable(getCacheModel(), table)
        CspLog.tag("RouterTableManager").d("loadFromLocalCache 本地缓存:" + getCacheModel())
    }

    /**
     * Clears the refreshed mark on every remote and cache entry, so the next lookup of an
     * experimental entry asks the server again.
     */
    fun clearUpdateFlags() {
        synchronized(lock) {
            for ((_, value) in getRemoteModel().routerMap) {
                value!!.expHasUpdate = false
            }
            for ((_, value) in getCacheModel().routerMap) {
                value!!.expHasUpdate = false
            }
        }
    }

    fun loadFromRemote() {
        CspLog.tag("RouterTableManager").i("loadFromRemote loadingFlag:$loadingFlag")
        // Drops the call while a fetch is still pending.
        if (loadingFlag) {
            return
        }
        loadingFlag = true
        ApiManager.getInstance().getService().fetchRouterTable().enqueue(object : ResponseCallback<RouterTable?>() {
            override fun onSuccess(response: BaseResponse<RouterTable?>) {
                // An empty or missing table is logged as an error and keeps the current models.
                if (response.data == null || response.data!!.routerList.isEmpty()) {
                    loadingFlag = false
                    CspLog.tag("RouterTableManager").e("fetchFromRemote#response#error data:" + response.data)
                    return
                }
                // Compared by equals with the table last applied to the remote model; an equal
                // table is neither reapplied nor saved.
                if (response.data == getRemoteModel().routerTable) {
                    CspLog.tag("RouterTableManager").d("fetchFromRemote#response#sameVersion version:" + response.data!!.version)
                    loadingFlag = false
                    return
                }
                // Applied to both remote and cache models so the merge and the saved file agree.
                TaskExecutor.execute({
                    synchronized(lock) {
                        loadTable(getRemoteModel(), response.data)
                        CspLog.tag("RouterTableManager").d("fetchFromRemote#onSuccess 远程数据:" + getRemoteModel())
                        loadTable(getCacheModel(), response.data)
                    }
                    val ctx: Context = ContextHolder.getApplicationContext()
                    ensureCacheFile(ctx)
                    // Saving under the lock keeps the cache map from changing while it is written,
                    // and the flag clears only after the save.
                    synchronized(lock) {
                        RouterTableStore.saveToFile(cacheFile, getCacheModel())
                    }
                    loadingFlag = false
                })
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                CspLog.tag("RouterTableManager").d("fetchFromRemote#onFail code:$errorCode, msg:$errorMsg")
                loadingFlag = false
            }
        })
    }

    @JvmStatic
    fun findInRouterTable(key: String, deepLink: String?, extras: Bundle?, resultCallback: ResultCallback) {
        synchronized(lock) {
            var _key = key
            // The home route resolves to a tab key, from tabCode when present, otherwise from a
            // 1-based tab number.
            if ("openHome" == key) {
                var _extras = extras
                if (_extras == null) {
                    _extras = RouterTableStore.parseUrlToBundle(deepLink ?: "")
                }
                if (_extras != null && _extras.containsKey("tabCode")) {
                    val tabCode = _extras.getString("tabCode")
                    if (tabCode != null) {
                        _key = tabCode
                    }
                } else if (_extras != null && _extras.containsKey("tab")) {
                    var tabValue = "0"
                    try {
                        // The tab is 1-based: "3" becomes "2" and maps to collection, while "1" or
                        // a non-number leaves "0" and maps to index.
                        tabValue = (_extras.getString("tab")!!.toString().toInt() - 1).toString()
                    } catch (e: NumberFormatException) {
                        //ignore
                    }
                    when (tabValue) {
                        "1" -> _key = "auction"
                        "2" -> _key = "collection"
                        "3" -> _key = "order"
                        "4" -> _key = "mine"
                        else -> _key = "index"
                    }
                }
            }
            val finalKey: String = _key
            val routerTable = getMergedTable()
            val searchItem: RouterTableItem? = routerTable.routerMap.get(finalKey)
            // Unknown, non-experimental or already refreshed entries are answered at once from the
            // merged table, with success true even when the item is null.
            if (searchItem == null || searchItem.expType != 2 || searchItem.expHasUpdate) {
                CspLog.tag("RouterTableManager").d("findInRouterTable#localResult version:$routerTable, finalKey:$finalKey, item:$searchItem")
                resultCallback.onResult(success = true, item = searchItem)
                return
            }
            val item = searchItem
            // 实验路由：500ms 内请求未返回时先回调本地结果
            val hasRequestReturn = AtomicBoolean(false)
            // After 500 ms without a response, the local item is sent with success false.
            TaskExecutor.executeDelayed({
                CspLog.tag("RouterTableManager")
                    .d("findInRouterTable#request-return-$hasRequestReturn version:$routerTable, finalKey:$finalKey, item:$item")
                if (hasRequestReturn.compareAndSet(false, true)) {
                    resultCallback.onResult(false, item)
                }
            }, 500L)
            ApiManager.getInstance().getService().fetchRouterItem(item!!.routerKey).enqueue(object : ResponseCallback<RouterTableItem?>() {
                override fun onSuccess(response: BaseResponse<RouterTableItem?>) {
                    // A non-null item is delivered even if the timeout already answered, so the
                    // callback can run twice; only failure answers are suppressed after the
                    // timeout.
                    val answered = hasRequestReturn.getAndSet(true)
                    if (response.data != null) {
                        CspLog.tag("RouterTableManager")
                            .d("findInRouterTable#response version:$routerTable, finalKey:$finalKey, data:" + response.data)
                        resultCallback.onResult(success = true, item = response.data)
                        // Stored in both models as refreshed, so later lookups of this key are
                        // answered locally until clearUpdateFlags runs.
                        synchronized(lock) {
                            putRouterItem(getRemoteModel(), response)
                            putRouterItem(getCacheModel(), response)
                        }
                        TaskExecutor.execute({
                            val ctx: Context = ContextHolder.getApplicationContext()
                            ensureCacheFile(ctx)
                            synchronized(lock) {
                                RouterTableStore.saveToFile(cacheFile, getCacheModel())
                            }
                        })
                    } else {
                        CspLog.tag("RouterTableManager")
                            .e("findInRouterTable#response#error version:$routerTable, finalKey:$finalKey, item:$item, data:" + response.data)
                        if (!answered) {
                            resultCallback.onResult(false, item)
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    val answered = hasRequestReturn.getAndSet(true)
                    CspLog.tag("RouterTableManager").d("findInRouterTable#onFail version:$routerTable, finalKey:$finalKey, item:$item, code:$errorCode, message:$errorMsg")
                    if (!answered) {
                        resultCallback.onResult(false, item)
                    }
                }
            })
        }
    }

    /**
     * Resolves the key the same way as findInRouterTable but returns the merged entry
     * synchronously, with no server request.
     */
    @JvmStatic
    fun getRouterItem(key: String, deepLink: String?, extras: Bundle?): RouterTableItem? {
        synchronized(lock) {
            var _key = key
            if ("openHome" == key) {
                var _extras = extras
                if (_extras == null) {
                    _extras = RouterTableStore.parseUrlToBundle(deepLink ?: "")
                }
                if (_extras != null && _extras.containsKey("tabCode")) {
                    val tabCode = _extras.getString("tabCode")
                    if (tabCode != null) {
                        _key = tabCode
                    }
                } else if (_extras != null && _extras.containsKey("tab")) {
                    var tabValue = "0"
                    try {
                        tabValue = (_extras.getString("tab")!!.toString().toInt() - 1).toString()
                    } catch (e: NumberFormatException) {
                        //ignore
                    }
                    when (tabValue) {
                        "1" -> _key = "auction"
                        "2" -> _key = "collection"
                        "3" -> _key = "order"
                        "4" -> _key = "mine"
                        else -> _key = "index"
                    }
                }
            }
            val routerTable = getMergedTable()
            return routerTable.routerMap.get(_key)
        }
    }

    @JvmStatic
    fun getMergedTable(): RouterTableModel {
        val values: MutableList<RouterTableModel> = ArrayList()
        values.add(getAssetModel())
        values.add(getCacheModel())
        values.add(getRemoteModel())
        return RouterTableModel.Companion.merge(values)
    }

    private fun putRouterItem(model: RouterTableModel, response: BaseResponse<RouterTableItem?>?) {
        val data = response?.data ?: return

        // 以 _tab 开头的 key 去掉该前缀后存入
        val routerKey = data.routerKey
        val isTab = routerKey != null && routerKey.startsWith("_tab")
        val key = if (isTab) routerKey.substring(4) else routerKey
        // Marks the entry as refreshed so findInRouterTable answers it locally next time.
        data.expHasUpdate = true
        model.routerMap.put(key, data)
    }

    /**
     * TEST gives _debug, SIM gives _preview and any other environment _release; the suffix picks
     * both the asset and the cache file names.
     */
    private fun getEnvSuffix(): String {
        val currentEnv = EnvironmentConfig.environment
        var suffix = ""
        when (currentEnv) {
            EnvironmentConfig.Environment.TEST -> suffix = "_debug"
            EnvironmentConfig.Environment.SIM -> suffix = "_preview"
            else -> {
                suffix = "_release"
            }
        }
        return suffix
    }

    private fun readAssetJson(ctx: Context): String {
        // Any failure, such as no asset for the current environment, returns an empty string.
        return try {
            RouterTableStore.readText(ctx.getAssets().open("dynamic_router_table" + getEnvSuffix() + ".json"))
        } catch (e: Exception) {
            ""
        }
    }

    private fun readCacheJson(ctx: Context): String {
        ensureCacheFile(ctx)
        return try {
            RouterTableStore.readText(FileInputStream(cacheFile))
        } catch (e: Exception) {
            ""
        }
    }

    private fun loadTable(dst: RouterTableModel, src: RouterTable?) {
        // A null table, or one without a version, leaves dst unchanged.
        if (src == null || isBlank(src.version)) {
            return
        }
        dst.versionCode = 0L
        dst.version = src.version
        try {
            // Each dotted part takes two decimal digits: "1.2.3" gives (1*100+2)*100+3 = 10203. A
            // non-numeric part stops parsing at the partial code, but the map is still rebuilt.
            for (item in dst.version.split(".")) {
                dst.versionCode = dst.versionCode * 100 + item.toInt()
            }
        } catch (e: Exception) {
            CspLog.tag("RouterTableManager").e("clearAndParseList routerTable:" + src + ", e:" + Log.getStackTraceString(e))
        }
        // The map is replaced, not merged, so entries missing from src disappear.
        dst.routerMap.clear()
        val routerList = src.routerList
        if (routerList != null) {
            for (item in routerList) {
                val routerKey = item.routerKey
                val isTab = routerKey != null && routerKey.startsWith("_tab")
                // Keys lose a leading _tab, matching putRouterItem, so "_tabmine" is stored under
                // "mine".
                val key = if (isTab) routerKey.substring(4) else routerKey
                dst.routerMap.put(key, item)
            }
        }
        // Kept so loadFromRemote can skip an equal table later.
        dst.routerTable = src
    }

    private fun isBlank(version: String?): Boolean {
        return if (version == null || version.isBlank()) {
            true
        } else {
            false
        }
    }

    private fun ensureCacheFile(ctx: Context) {
        if (cacheDir == null) {
            // Uses the app's private directory, creating it when absent.
            cacheDir = ctx.getDir("csp_router", Context.MODE_PRIVATE)
            if (cacheDir != null && !cacheDir!!.exists()) {
                cacheDir!!.mkdirs()
            }
        }
        if (cacheFile == null) {
            cacheFile = File(cacheDir, "dynamic_router_table" + getEnvSuffix() + ".json")
        }
    }
}
