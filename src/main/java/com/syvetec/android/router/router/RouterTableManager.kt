/*
 * Keeps three versioned router tables (bundled asset, on-disk cache and remote) and answers
 * lookups against their merged view. `init` loads the cache file and asset file on a background
 * thread and starts a remote fetch at the same time. A successful remote fetch fills both the
 * remote and cache tables and rewrites the cache file, so the next start reads it back. Every read
 * or write of the tables' contents goes through `lock`, because loads, fetch callbacks and lookups
 * run on different threads. `findInRouterTable` can also refresh one entry from the network,
 * racing it against a 500 ms timeout.
 */
package com.syvetec.android.router.router

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import appcontext.AppContextHolder
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.torsavex.awesome.network.EnvironmentConfig
import com.syvetec.android.log.CspLog
import com.cylavik.cspsdk.model.router.PreRouteTable
import com.cylavik.cspsdk.model.router.RouterTable
import com.cylavik.cspsdk.model.router.RouterTableItem
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicBoolean
import network.NetworkServiceHub
import thread.ThreadUtils

internal object RouterTableManager {
    private const val TAG = "RouterTableManager"

    /**
     * Shared monitor guarding the routerMap and routerTable of all three tables, and also held
     * while lookups build the merged table.
     */
    private var lock: Any = Object()

    /**
     * 是否正在加载设置，防止多次加载
     */
    @Volatile
    private var loadingFlag: Boolean = false

    /**
     * Asset中的预制
     */
    private val sLocalAssetRouterModel: VersionedRouterTable by lazy {
        VersionedRouterTable(sourceType = 2)
    }

    /**
     * 本地的缓存
     */
    private val sLocalCacheRouterModel: VersionedRouterTable by lazy {
        VersionedRouterTable(sourceType = 1)
    }

    /**
     * 远程配置
     */
    private val sRemoteNetRouterModel: VersionedRouterTable by lazy {
        VersionedRouterTable(sourceType = 3)
    }

    /**
     * 获取Asset中的预制
     */
    fun getAssetModel(): VersionedRouterTable {
        return sLocalAssetRouterModel
    }

    /**
     * 获取本地缓存
     */
    fun getLocalCacheModel(): VersionedRouterTable {
        return sLocalCacheRouterModel
    }

    /**
     * 获取远程配置
     */
    fun getRemoteNetModel(): VersionedRouterTable {
        return sRemoteNetRouterModel
    }

    /**
     * 获取合并后的路由表
     */
    @JvmStatic
    fun getMergedRouterTable(): VersionedRouterTable {
        // The three tables are passed to merge in asset, cache, remote order; how conflicts are
        // settled is decided inside `VersionedRouterTable.merge`.
        val list = ArrayList<VersionedRouterTable>()
        list.add(getAssetModel())
        list.add(getLocalCacheModel())
        list.add(getRemoteNetModel())
        return VersionedRouterTable.merge(list)
    }

    /**
     * Re-evaluated on each read, so asset and cache file names follow the environment current at
     * the moment of the call, e.g. `dynamic_router_table_preview.json` in PRE.
     */
    private val envSuffix: String
        get() = when (EnvironmentConfig.currentEnvironment) {
            EnvironmentConfig.Environment.TEST -> "_debug"
            EnvironmentConfig.Environment.PRE -> "_preview"
            else -> "_release"
        }

    /**
     * 初始化
     */
    @JvmStatic
    @MainThread
    fun init(application: Application) {
        // The application context is captured here so the background task does not hold the
        // Application argument itself.
        val applicationContext: Context = application.applicationContext

        ThreadUtils.runInBackground {
            loadLocalTables(applicationContext)
        }
        // Starts right away without waiting for the local loads; both paths write tables under
        // `lock`, so they may finish in either order.
        loadFromRemote()

        RouterPreloader.preload()
    }

    private fun loadLocalTables(applicationContext: Context) {
        // Cache is read before the asset, and both run on the same background thread one after the
        // other.
        loadFromLocalCache(applicationContext)
        loadFromLocalAsset(applicationContext)
    }

    /**
     * Adapts the callback-based router table request into an Rx emitter: one value then completion
     * when the response has a non-null routerList, otherwise an error. Callbacks arriving after
     * the subscriber disposed are dropped.
     */
    private fun fetchRouterTableFromNetwork(emitter: ObservableEmitter<RouterTable>) {
        NetworkServiceHub.getInstance().getService().getRouterTable()
            .enqueue(object : ResponseCallback<BaseResponse<RouterTable>>() {
                public override fun onSuccess(response: BaseResponse<RouterTable>) {
                    if (emitter.isDisposed) {
                        return
                    }
                    val data = response.data
                    if (data != null) {
                        val routerList = data.routerList
                        if (routerList != null) {
                            emitter.onNext(data)
                            emitter.onComplete()
                            return
                        }
                    }
                    emitter.onError(Throwable("数据错误"))
                }

                public override fun onFail(code: Int, message: String) {
                    if (emitter.isDisposed) {
                        return
                    }
                    emitter.onError(Throwable(message))
                }
            })
    }

    /**
     * Same adapter for the pre-route table: an empty json string or a null result from
     * `convertJSON` becomes the "数据错误" error, so zip downstream fails as a whole.
     */
    private fun fetchPreRouteItems(emitter: ObservableEmitter<List<RouterTableItem>>) {
        DycPreRouteSDK.getInstance().getPreRouteTable()
            .enqueue(object : ResponseCallback<BaseResponse<PreRouteTable>>() {
                public override fun onSuccess(response: BaseResponse<PreRouteTable>) {
                    if (emitter.isDisposed) {
                        return
                    }
                    val data = response.data
                    if (data != null && !TextUtils.isEmpty(data.json)) {
                        val dataTable: PreRouteTable? = response.data
                        val preList: List<RouterTableItem>? =
                            if (dataTable != null) dataTable.convertJSON()
                            else null
                        if (preList != null) {
                            emitter.onNext(preList)
                            emitter.onComplete()
                        } else {
                            emitter.onError(Throwable("数据错误"))
                        }
                    } else {
                        emitter.onError(Throwable("数据错误"))
                    }
                }

                public override fun onFail(code: Int, message: String) {
                    if (emitter.isDisposed) {
                        return
                    }
                    emitter.onError(Throwable(message))
                }
            })
    }

    /**
     * Copies url, experiment fields, fallback and bundle from each pre-route item onto every
     * remote item with the same routerKey, mutating and returning the remote table itself. Pre
     * items with no matching key are dropped, and remote items with no match are kept unchanged.
     */
    private fun mergeRouterTable(
        remoteTable: RouterTable,
        preList: List<RouterTableItem>,
    ): RouterTable {
        for (preItem in preList) {
            for (table in remoteTable.routerList) {
                if (preItem.routerKey == table.routerKey) {
                    table.url = preItem.url
                    table.expHasUpdate = preItem.expHasUpdate
                    table.expType = preItem.expType
                    table.fallbackUrl = preItem.fallbackUrl
                    table.temporaryBundle = preItem.temporaryBundle
                    table.expHasUpdate = preItem.expHasUpdate
                }
            }
        }
        return remoteTable
    }

    /**
     * 解析Remote数据
     */
    private fun onRemoteTableFetched(routerTable: RouterTable) {
        // An empty list is treated as an error response and only clears the loading flag, leaving
        // the stored tables untouched.
        if (routerTable.routerList.isNotEmpty()) {
            ThreadUtils.runInBackground {
                applyRemoteTable(routerTable)
            }
        } else {
            loadingFlag = false
            CspLog.tag(TAG).error("fetchFromRemote#response#error data:" + routerTable)
        }
    }

    private fun applyRemoteTable(routerTable: RouterTable) {
        // Remote and cache tables are filled in one locked block so a lookup never sees one
        // updated without the other.
        synchronized(lock) {
            fillTable(getRemoteNetModel(), routerTable)
            CspLog.tag(TAG).info("fetchFromRemote#onSuccess 远程数据:" + getRemoteNetModel())
            fillTable(getLocalCacheModel(), routerTable)
        }

        // The cache file is written outside the lock, from the cache table just filled.
        ensureCacheFile(AppContextHolder.getApplicationContext())
        RouterUrlParser.writeTable(sCacheFile, getLocalCacheModel())

        loadingFlag = false
    }

    private fun onRemoteTableError(error: Throwable) {
        CspLog.tag(TAG).info("fetchFromRemote#onFail code:\$-1, msg:" + error.message)
        loadingFlag = false
    }

    /**
     * 加载本地缓存
     */
    @WorkerThread
    private fun loadFromLocalCache(context: Context) {
        var getLocalCacheModel_: RouterTable? = null
        val localConfig = readCacheConfig(context)
        try {
            // An unreadable or missing cache file gives an empty string; a parse failure is only
            // logged, and fillTable ignores a null table.
            getLocalCacheModel_ = JSON.parseObject<RouterTable?>(localConfig, RouterTableTypeRef())
        } catch (e: Exception) {
            CspLog.tag(TAG).error("loadFromLocalCache error:" + Log.getStackTraceString(e) + ", localConfig:" + localConfig)
        }
        synchronized(lock) {
            fillTable(getLocalCacheModel(), getLocalCacheModel_)
        }
        CspLog.tag(TAG).info("loadFromLocalCache 本地缓存:" + getLocalCacheModel())
    }

    /**
     * 加载Asset中的预置
     */
    @WorkerThread
    private fun loadFromLocalAsset(context: Context) {
        val assetConfig = readAssetConfig(context)
        // A missing asset file yields an empty string from readAssetConfig, so the asset table
        // simply stays empty.
        if (assetConfig.isNotBlank()) {
            var getAssetModel_: BaseResponse<RouterTable?>? = null
            try {
                // The asset file is wrapped in a BaseResponse envelope, unlike the cache file,
                // which holds a bare RouterTable.
                getAssetModel_ = JSON.parseObject(assetConfig, RouterTableResponseTypeRef())
            } catch (e: Exception) {
                CspLog.tag(TAG).error("loadFromLocalAsset error:" + Log.getStackTraceString(e) + ", assetConfig:" + assetConfig)
            }
            synchronized(lock) {
                fillTable(getAssetModel(), if (getAssetModel_ != null) getAssetModel_.data else null)
            }
            CspLog.tag(TAG).info("loadFromLocalAsset Asset预置:" + getAssetModel())
        }
    }

    /**
     * 从远端配置
     */
    private fun loadFromRemote() {
        // In the PRE environment the remote table is zipped with the pre-route table instead; this
        // branch neither checks nor sets loadingFlag.
        if (EnvironmentConfig.currentEnvironment == EnvironmentConfig.Environment.PRE) {
            loadAndMerge()
            return
        }
        CspLog.tag(TAG).debug("loadFromRemote loadingFlag:$loadingFlag")
        if (loadingFlag) {
            return
        }
        loadingFlag = true
        NetworkServiceHub.getInstance().getService().getRouterTable()
            .enqueue(object : ResponseCallback<BaseResponse<RouterTable>>() {
                public override fun onSuccess(response: BaseResponse<RouterTable>) {
                    val responseData = response.data
                    // A null body or a null or empty routerList drops to the error log below and
                    // clears the flag.
                    if (responseData != null && !responseData.routerList.isNullOrEmpty()) {
                        // Compared with the table last stored from the network; when they are
                        // equal nothing is rewritten and the flag is cleared.
                        if (responseData == getRemoteNetModel().routerTable) {
                            CspLog.tag(TAG).info("fetchFromRemote#response#sameVersion version:" + responseData.version)
                            loadingFlag = false
                            return
                        }
                        // Parsing and file writing move off the callback thread; the flag is
                        // cleared only after the cache file is written.
                        ThreadUtils.runInBackground {
                            synchronized(lock) {
                                fillTable(getRemoteNetModel(), response.data)
                                CspLog.tag(TAG).info("fetchFromRemote#onSuccess 远程数据:" + getRemoteNetModel())
                                fillTable(getLocalCacheModel(), response.data)
                            }

                            ensureCacheFile(AppContextHolder.getApplicationContext())
                            RouterUrlParser.writeTable(sCacheFile, getLocalCacheModel())

                            loadingFlag = false
                        }
                        return
                    }
                    loadingFlag = false
                    CspLog.tag(TAG).error("fetchFromRemote#response#error data:" + response.data)
                }

                public override fun onFail(code: Int, message: String) {
                    CspLog.tag(TAG).info("fetchFromRemote#onFail code:" + code + ", msg:" + message)
                    loadingFlag = false
                }
            })
    }

    private fun createRemoteTableObservable(): Observable<RouterTable> {
        // Creation is lazy: no request is sent until zip subscribes.
        return Observable.create<RouterTable> { fetchRouterTableFromNetwork(it) }
    }

    private fun createPreRouteObservable(): Observable<List<RouterTableItem>> {
        return Observable.create<List<RouterTableItem>> { fetchPreRouteItems(it) }
    }

    private fun loadAndMerge(): Disposable {
        // zip emits only once both requests have produced a value; an error from either one goes
        // to onRemoteTableError and the other result is discarded.
        return Observable.zip(
            createRemoteTableObservable(),
            createPreRouteObservable(),
            BiFunction<RouterTable, List<RouterTableItem>, RouterTable> { remoteTable, preList ->
                mergeRouterTable(remoteTable, preList)
            },
        )
            .subscribe(
                ::onRemoteTableFetched,
                ::onRemoteTableError,
            )
    }

    /**
     * The asset name depends on the environment, e.g. `dynamic_router_table_release.json` outside
     * TEST and PRE. Any exception, including a missing asset, yields an empty string.
     */
    private fun readAssetConfig(context: Context): String {
        var assetConfig: String = ""
        try {
            assetConfig = RouterUrlParser
                .readString(context.assets.open("dynamic_router_table" + envSuffix + ".json"))
        } catch (e: Exception) {
            //ignore
        }
        return assetConfig
    }

    private fun readCacheConfig(context: Context): String {
        // Makes sure the cache directory and file reference exist before reading; a file that was
        // never written fails to open and gives an empty string.
        ensureCacheFile(context)
        var localConfig: String = ""
        try {
            localConfig = RouterUrlParser.readString(FileInputStream(sCacheFile))
        } catch (e: Exception) {
            //ignore
        }
        return localConfig
    }

    private fun fillTable(
        table: VersionedRouterTable,
        routerTable: RouterTable?,
    ) {
        if (routerTable == null) {
            return
        }
        // Tables without a version are ignored entirely, so the target keeps its previous
        // contents.
        if (routerTable.version == null || routerTable.version.isBlank()) {
            return
        }
        table.versionNumber = 0
        table.versionName = routerTable.version

        try {
            // Each dot-separated segment is folded in base 100: "1.2.3" gives 1, then 102, then
            // 10203. A non-numeric segment stops parsing with the partial value kept, e.g. "1.a"
            // leaves 1. Segments of 100 or more overlap the next position.
            val versionSegments = table.versionName.split(".")
            for (segment in versionSegments) {
                table.versionNumber = table.versionNumber * 100 + Integer.parseInt(segment)
            }
        } catch (e: Exception) {
            CspLog.tag(TAG).error("clearAndParseList routerTable:" + routerTable + ", e:" + Log.getStackTraceString(e))
        }

        val map = table.routerMap
        // The map is rebuilt from scratch, so keys absent from the new list disappear.
        map.clear()
        if (routerTable.routerList != null) {
            for (item in routerTable.routerList) {
                // Keys starting with "_tab" are stored without that prefix, e.g. "_tabmine"
                // becomes "mine", which matches the tab names resolveKey produces. For duplicate
                // keys, the later item wins.
                map.put(
                    if (item.routerKey != null && item.routerKey.startsWith("_tab"))
                        item.routerKey.substring(4)
                    else
                        item.routerKey,
                    item,
                )
            }
        }

        table.routerTable = routerTable
    }

    /**
     * 清楚所有动态更新标识
     */
    fun clearUpdateFlags() {
        synchronized(lock) {
            // Only remote and cache entries are reset; asset entries keep whatever flag they were
            // loaded with.
            val iterator = getRemoteNetModel().routerMap.entries.iterator()
            while (iterator.hasNext()) {
                iterator.next().value.expHasUpdate = false
            }
            val iterator2 = getLocalCacheModel().routerMap.entries.iterator()
            while (iterator2.hasNext()) {
                iterator2.next().value.expHasUpdate = false
            }
        }
    }

    @JvmStatic
    fun getRouterItem(
        key: String,
        url: String?,
        bundle: Bundle?,
    ): RouterTableItem? {
        synchronized(lock) {
            // Key resolution and the merge happen under the lock so the three tables are read
            // consistently.
            val finalKey = resolveKey(key, url, bundle)
            val merged = getMergedRouterTable()
            return merged.routerMap[finalKey]
        }
    }

    @JvmStatic
    fun findInRouterTable(
        key: String,
        url: String?,
        bundle: Bundle?,
        resultCallback: RouterTableCallback,
    ) {
        synchronized(lock) {
            val finalKey = resolveKey(key, url, bundle)
            val merged = getMergedRouterTable()
            val item = merged.routerMap[finalKey]
            // Only items with expType 2 that have not yet been refreshed this session trigger a
            // network check; every other case, including a missing item, answers at once with
            // true.
            if (item != null && item.expType == 2 && !item.expHasUpdate) {
                // Whichever of the timeout or the response flips this first delivers the single
                // callback; the other only logs and, on success, still updates the tables.
                val responded = AtomicBoolean(false)
                // 请求超时未返回时使用本地结果
                ThreadUtils.postDelayed({
                    CspLog.tag(TAG).info("findInRouterTable#request-return-" + responded.get() + " version:" + merged + ", finalKey:" + finalKey + ", item:" + item)
                    if (responded.compareAndSet(false, true)) {
                        resultCallback.onResult(false, item)
                    }
                }, 500L)
                NetworkServiceHub.getInstance().getService().getRouterItem(item.routerKey)
                    .enqueue(object : ResponseCallback<BaseResponse<RouterTableItem>>() {
                        public override fun onSuccess(response: BaseResponse<RouterTableItem>) {
                            // getAndSet returns true if the timeout already answered, in which
                            // case the callback is skipped but the fetched item is still stored
                            // and written to the cache file.
                            val late = responded.getAndSet(true)
                            if (response.data != null) {
                                CspLog.tag(TAG).info("findInRouterTable#response version:" + merged + ", finalKey:" + finalKey + ", data:" + response.data)
                                if (!late) {
                                    resultCallback.onResult(true, response.data)
                                }
                                synchronized(lock) {
                                    // Stored entries get expHasUpdate = true, so later lookups of
                                    // this key take the immediate local branch until
                                    // clearUpdateFlags resets it.
                                    putRouterItem(getRemoteNetModel(), response)
                                    putRouterItem(getLocalCacheModel(), response)
                                }
                                ThreadUtils.runInBackground {
                                    ensureCacheFile(AppContextHolder.getApplicationContext())
                                    RouterUrlParser.writeTable(sCacheFile, getLocalCacheModel())
                                }
                            } else {
                                CspLog.tag(TAG).error("findInRouterTable#response#error version:" + merged + ", finalKey:" + finalKey + ", item:" + item + ", data:" + response.data)
                                if (!late) {
                                    resultCallback.onResult(false, item)
                                }
                            }
                        }

                        public override fun onFail(code: Int, message: String) {
                            val late = responded.getAndSet(true)
                            CspLog.tag(TAG).info("findInRouterTable#onFail version:" + merged + ", finalKey:" + finalKey + ", item:" + item + ", code:" + code + ", message:" + message)
                            if (!late) {
                                resultCallback.onResult(false, item)
                            }
                        }
                    })
            } else {
                CspLog.tag(TAG).info("findInRouterTable#localResult version:" + merged + ", finalKey:" + finalKey + ", item:" + item)
                resultCallback.onResult(true, item)
            }
        }
    }

    private fun resolveKey(
        key: String,
        url: String?,
        bundle: Bundle?,
    ): String {
        var key = key
        var bundle = bundle
        // Only "openHome" is rewritten. Without a bundle, parameters are parsed from the url, and
        // a tabCode parameter takes priority over tab.
        if (key == "openHome") {
            if (bundle == null) {
                bundle = RouterUrlParser.parseUrlParams(url ?: "")
            }
            if (bundle != null && bundle.containsKey("tabCode")) {
                val tabCode = bundle.getString("tabCode")
                if (tabCode != null) {
                    key = tabCode
                }
            } else if (bundle != null && bundle.containsKey("tab")) {
                var tabIndex = "0"
                try {
                    // The tab value is one-based: tab "3" becomes index "2", which maps to
                    // "order". A non-numeric tab keeps "0", and "0" or anything above "4" falls
                    // back to "indexV3".
                    tabIndex = (Integer.parseInt(bundle.getString("tab") ?: "") - 1).toString()
                } catch (e: NumberFormatException) {
                    //ignore
                }
                key = when (tabIndex) {
                    "1" -> "auction"
                    "2" -> "order"
                    "3" -> "saleCars"
                    "4" -> "mine"
                    else -> "indexV3"
                }
            }
        }
        return key
    }

    private fun putRouterItem(
        table: VersionedRouterTable,
        response: BaseResponse<RouterTableItem>?,
    ) {
        // A null response or body leaves the table unchanged.
        if (response != null && response.data != null) {
            // Uses the same "_tab" prefix stripping as fillTable, so a refreshed item replaces the
            // entry it was looked up by.
            table.routerMap.put(
                if (response.data.routerKey != null && response.data.routerKey.startsWith("_tab"))
                    response.data.routerKey.substring(4)
                else
                    response.data.routerKey,
                response.data.apply { expHasUpdate = true },
            )
        }
    }

    private fun ensureCacheFile(context: Context) {
        // Directory and file are resolved once and then reused; the file name keeps the
        // environment suffix current at the first call for the rest of the process.
        if (sCacheDir == null) {
            sCacheDir = context.getDir("csp_router", Context.MODE_PRIVATE)
            if (sCacheDir != null && !sCacheDir!!.exists()) {
                sCacheDir!!.mkdirs()
            }
        }
        if (sCacheFile == null) {
            sCacheFile = File(sCacheDir, "dynamic_router_table" + envSuffix + ".json")
        }
    }

    /**
     * fastjson needs a TypeReference subclass to keep the generic parameters at runtime; this one
     * reads the enveloped asset format.
     */
    private class RouterTableResponseTypeRef : TypeReference<BaseResponse<RouterTable?>>()

    /**
     * Reads the bare table format written to the cache file.
     */
    private class RouterTableTypeRef : TypeReference<RouterTable?>()

    /**
     * Null until the first ensureCacheFile call, which every read and write of the cache file
     * makes first.
     */
    private var sCacheDir: File? = null
    private var sCacheFile: File? = null
}
