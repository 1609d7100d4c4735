/*
 * Keeps the main screen's bottom tab list as LiveData. At init the list is built from stored tab
 * codes and configs, with resource arrays as the fallback, and then refreshed from a remote config
 * request. fetchRemoteConfig compares the five remote tabs with the current list. A primary
 * difference replaces the whole list. A secondary difference patches tabItem on the existing
 * entries and bumps mainTabUIChanged. Either case rewrites the store. generateTabBarItemView
 * builds one tab view from the current list, and updateTabBar reapplies remote titles, colors,
 * icons and a one-shot GIF to views already built. init must run first, because it creates the
 * store that every read and save goes through.
 */
package com.cylavik.android.main.main.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.AsyncTask
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syvetec.android.log.CspLog
import com.cylavik.android.biz_common.R
import com.cylavik.cspsdk.model.gson.GlobalConfig
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.spsecured.SpStore
import network.NetworkServiceHub

import java.io.IOException
import java.net.URL

private typealias TabItem = GlobalConfig.TabItem

class MainActTabViewModel : ViewModel() {

    companion object {
        const val TAG = "MainActTabViewModel"
        /**
         * Holds the tab codes in display order, joined by commas with no trailing comma, e.g.
         * "a,b,c,d,e".
         */
        const val SP_KEY_CODES = "csp_sp_main_tab_codes"
        /**
         * Prefix only: each tab's config JSON is stored under this prefix plus the tab's code, so
         * code "x" is stored under "csp_sp_main_tab_config_x".
         */
        const val SP_KEY_CONFIG = "csp_sp_main_tab_config_"
        /**
         * A remote list whose filtered size differs from this is ignored. A stored code list of
         * another length falls back to the first this-many entries of the resource arrays.
         */
        const val TAB_COUNT = 5
    }

    /**
     * Null until init runs. Every store helper goes through ?., so before init reads return "" and
     * writes are dropped.
     */
    private var mSpImpl: SpStore? = null

    private val _mainTabDataList = MutableLiveData<List<MainTabData>>()
    val mainTabDataList: LiveData<List<MainTabData>> get() = _mainTabDataList

    private val _pendingTabIndex = MutableLiveData<Int>(-1)
    val pendingTabIndex: LiveData<Int> get() = _pendingTabIndex

    /**
     * Works as a change counter, not an index. It starts at -1, so the first secondary change
     * emits 0, the next emits 1, and so on.
     */
    private val _mainTabUIChanged = MutableLiveData<Int>(-1)
    val mainTabUIChanged: LiveData<Int> get() = _mainTabUIChanged

    /**
     * Looks the tab up by its index field, not by list position. If no tab matches, it returns the
     * bare inflated layout. A local state-list icon is set first, and a remote icon loaded
     * asynchronously may replace it later.
     */
    fun generateTabBarItemView(context: Context, layoutInflater: LayoutInflater, index: Int): View {
        // 1)加载xml
        val view = layoutInflater.inflate(R.layout.tab_item_view, null)
        val mainTabData = getTabByIndex(index)
        mainTabData ?: return view
        // 2)设置icon图标
        val imageView = view.findViewById<ImageView>(R.id.imageview)
        // Entries built from the remote config carry -1 for both resource ids, so they skip the
        // local icon and rely only on TabIconLoader.
        if (mainTabData.selectedResId != -1 && mainTabData.unselectedResId != -1) {
            val selectedDrawable = ResourcesCompat.getDrawable(context.resources, mainTabData.selectedResId, null)
            val unSelectedDrawable =
                ResourcesCompat.getDrawable(context.resources, mainTabData.unselectedResId, null)
            if (selectedDrawable != null && unSelectedDrawable != null) {
                // StateListDrawable uses the first state set that matches the view's current
                // state. The empty set therefore has to come last to act as the default.
                val stateDrawable = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
                    addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
                    addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
                    addState(intArrayOf(), unSelectedDrawable)
                }
                imageView.setImageDrawable(stateDrawable)
            }
        }

        // Runs after the local icon is set, so when both remote URLs load, the remote state list
        // replaces the local one on the UI thread.
        mainTabData.tabItem?.let {
            TabIconLoader(context.getResources(), imageView, it).execute()
        }
        // 3) 设置原生动画
        playGifOnTabView(context, view, mainTabData.tabItem)
        // 4)设置主题
        val textview = view.findViewById<TextView>(R.id.textview)
        // These are fixed colors for first creation. updateTabBar later overrides them with the
        // colors from the remote tabItem.
        val selectedFontColor = "#04B27D"
        val unselectedFontColor = "#303741"
        setTabBarTitleStyle(textview, selectedFontColor, unselectedFontColor)
        textview.text = mainTabData.name

        return view

    }

    /**
     * Each tab view is found with tabViews[mainTabData.index], so every index must be a valid
     * position in tabViews. Entries with no tabItem are skipped entirely, and a title is replaced
     * only when the remote title is non-empty.
     */
    fun updateTabBar(context: Context, tabViews: List<View>, mainTabDataList: List<MainTabData>) {
        mainTabDataList.forEach { mainTabData ->
            val tabItem = mainTabData.tabItem
            val tabView = tabViews[mainTabData.index]
            if (tabItem != null) {
                val titleView = tabView.findViewById<TextView>(R.id.textview)
                if (!TextUtils.isEmpty(tabItem.title)) {
                    titleView.text = tabItem.title
                }
                // Color.parseColor throws IllegalArgumentException for an unknown color string and
                // an index exception for an empty one. Either way the error is only logged,
                // setTextColor is never reached, and the previous colors stay on the view.
                try {
                    setTabBarTitleStyle(titleView, tabItem.selectedFontColor, tabItem.unselectedFontColor)
                } catch (e: IllegalArgumentException) {
                    CspLog.v(TAG).error("updateTabBar#color parse error:${e.message}")
                } catch (e: IndexOutOfBoundsException) {
                    CspLog.v(TAG).error("updateTabBar#color parse error:${e.message}")
                }
                val iconView = tabView.findViewById<ImageView>(R.id.imageview)
                TabIconLoader(context.resources, iconView, tabItem).execute()
                playGifOnTabView(context, tabView, tabItem)
            }
        }
    }


    /**
     * Does nothing unless initLoadGif is non-empty. The GIF container is shown first, then hidden
     * again if loading fails or once the single play-through ends.
     */
    private fun playGifOnTabView(context: Context, view: View, tabItem: TabItem?) {
        if (!tabItem?.initLoadGif.isNullOrEmpty()) {
            val tabGifLL = view.findViewById<LinearLayout>(R.id.tab_ll_gif)
            tabGifLL.visibility = View.VISIBLE
            val tabGifIV = view.findViewById<ImageView>(R.id.tab_gif_iv)
            Glide.with(context).asGif()
                .load(tabItem?.initLoadGif)
                .listener(object : RequestListener<GifDrawable> {

                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean
                    ): Boolean {
                        tabGifLL.visibility = View.GONE
                        // Returning false lets Glide continue its normal handling of the target
                        // instead of treating the failure as consumed.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        // A loop count of 1 plays the GIF once, so onAnimationEnd fires and hides
                        // the container after that one play.
                        resource.setLoopCount(1)
                        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                tabGifLL.visibility = View.GONE
                            }
                        })
                        return false
                    }

                }).into(tabGifIV)
        }
    }

    /**
     * 设置TabBar标题(普通态&选中态)
     */
    private fun setTabBarTitleStyle(tab: TextView, selectedFontColor: String, unselectedFontColor: String) {
        val selectColorID = Color.parseColor(selectedFontColor)
        val defaultColorID = Color.parseColor(unselectedFontColor)

        val colors = intArrayOf(
            selectColorID, selectColorID, selectColorID, selectColorID, defaultColorID
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_checked), intArrayOf(
                android.R.attr.state_selected
            ), intArrayOf(android.R.attr.state_focused), intArrayOf()
        )
        tab.setTextColor(ColorStateList(states, colors))
    }


    /**
     * The request runs asynchronously, and its callback compares the result against whatever
     * _mainTabDataList holds at that moment. A failure is only logged, which leaves the locally
     * loaded tabs in place.
     */
    fun fetchRemoteConfig() {
        NetworkServiceHub.getInstance().getApiService().getConfig()
            .enqueue(object : ResponseCallback<BaseResponse<GlobalConfig>>() {
                override fun onFail(code: Int, msg: String?) {
                    CspLog.v(TAG).error("fetchRemote#onFail code:$code, msg:$msg")

                }

                override fun onSuccess(response: BaseResponse<GlobalConfig>) {
                    val config = response.data
                    CspLog.v(TAG).info("fetchRemote#onSuccess config:$config")
                    val tabMap = config?.mTabs
                    if (tabMap.isNullOrEmpty()) return

                    val tabCodes = StringBuilder()
                    // Entries with a negative index are dropped and the rest are sorted by
                    // ascending index. The sorted position, not the remote index value, becomes
                    // MainTabData.index. For example, remote indexes 0, 2, 4, 6, 8 become 0 to 4.
                    val tabList = tabMap.toList().filter {
                        it.second.index >= 0
                    }.sortedWith(TabPairComparator())

                    if (tabList.isNullOrEmpty()) return
                    // A list that is not exactly TAB_COUNT long is ignored as a whole: nothing
                    // changes in the LiveData or the store.
                    if (tabList.size != TAB_COUNT) return

                    val newerTabDataList = ArrayList<MainTabData>()
                    var needSave = false
                    tabList.forEachIndexed { index, pair ->
                        newerTabDataList.add(
                            MainTabData(
                                index, pair.second.title, pair.first, -1, -1, pair.second
                            )
                        )
                        tabCodes.append(pair.first)
                        // Skipping the comma after the last code keeps the stored string in the
                        // form that fetchLocalConfig splits on commas.
                        if (index != tabList.size - 1) {
                            tabCodes.append(",")
                        }
                    }


                    when {
                        // The primary check runs first and returns true on a size mismatch, so the
                        // secondary branch is only reached when both lists have the same size.
                        // That is why get(index) below stays in range. If the current list is
                        // empty, both checks return false and nothing is applied or saved.
                        isPrimaryInfoChange(newerTabDataList) -> {
                            CspLog.v(TAG).info("fetchRemote#onSuccess 首要-配置有变化，重建TabHost")
                            _mainTabDataList.value = newerTabDataList
                            needSave = true
                        }

                        isSecondaryInfoChange(newerTabDataList) -> {
                            CspLog.v(TAG).info("fetchRemote#onSuccess 次要-配置有变化，通知UI刷新")

                            // The existing entries are mutated in place and the LiveData value is
                            // not reassigned. Observers of mainTabDataList therefore see no
                            // emission, and the counter bump below is the refresh signal.
                            val existTabs = _mainTabDataList.value

                            newerTabDataList.forEachIndexed { index, newData ->
                                val existData = existTabs?.get(index)
                                existData?.tabItem = newData.tabItem
                            }

                            _mainTabUIChanged.value = (_mainTabUIChanged.value ?: -1) + 1
                            needSave = true
                        }

                        else -> {
                            CspLog.v(TAG).info("fetchRemote#onSuccess 配置未变化")
                        }
                    }

                    if (needSave) {
                        // The whole store is cleared before rewriting, so configs for codes that
                        // are no longer in the list do not survive. saveConfigToSP then skips any
                        // entry whose tabItem is null.
                        mSpImpl?.clear()
                        val tabCodesStr = tabCodes.toString()
                        if (tabCodesStr.isNotEmpty()) {
                            saveCodesToSP(tabCodesStr)
                        }
                        newerTabDataList.forEach {
                            saveConfigToSP(it.code, it.tabItem)
                        }
                    }

                }
            })
    }

    private fun saveCodesToSP(tabItemsStr: String) {
        mSpImpl?.putString(SP_KEY_CODES, tabItemsStr)
    }

    private fun saveConfigToSP(tabCode: String, tabItem: TabItem?) {
        tabItem?.let {
            mSpImpl?.putString(SP_KEY_CONFIG + tabCode, it.toJSONString())
        }
    }

    private fun getCodesFromSP(): String {
        return mSpImpl?.getString(SP_KEY_CODES, "") ?: ""
    }

    private fun getConfigFromSP(tabCode: String): String {
        return mSpImpl?.getString(SP_KEY_CONFIG + tabCode, "") ?: ""
    }

    /**
     * Returns false if either list is empty and true on a size mismatch. Otherwise it returns true
     * if any same-position pair fails isPrimarySame, so reordering the same tabs also counts as a
     * change.
     */
    private fun isPrimaryInfoChange(newerTabDataList: List<MainTabData>): Boolean {
        val existTabs = ArrayList<MainTabData>()
        existTabs.addAll(_mainTabDataList.value ?: mutableListOf())
        if (newerTabDataList.isEmpty() || existTabs.isEmpty()) {
            return false
        }
        if (existTabs.size != newerTabDataList.size) {
            return true
        }

        var change = false
        existTabs.forEachIndexed { index, existTabData ->
            if (!existTabData.isPrimarySame(newerTabDataList[index])) {
                change = true
            }
        }
        return change
    }

    /**
     * Has the same shape as isPrimaryInfoChange but compares each same-position pair with
     * isSecondarySame.
     */
    private fun isSecondaryInfoChange(newerTabDataList: List<MainTabData>): Boolean {
        val existTabs = ArrayList<MainTabData>()
        existTabs.addAll(_mainTabDataList.value ?: mutableListOf())
        if (newerTabDataList.isEmpty() || existTabs.isEmpty()) {
            return false
        }
        if (existTabs.size != newerTabDataList.size) {
            return true
        }
        var change = false
        existTabs.forEachIndexed { index, existTabData ->
            if (!existTabData.isSecondarySame(newerTabDataList[index])) {
                change = true
            }
        }
        return change
    }


    /**
     * Uses the stored code order only when it has exactly TAB_COUNT codes and every code exists in
     * the resource code array. Each code's position in the stored list becomes its index.
     * Otherwise it rebuilds the defaults from the resource arrays, with indexes taken from
     * tabIndexArray. Stored JSON configs are then attached per code.
     */
    private fun fetchLocalConfig(context: Context): List<MainTabData> {
        val mainTabs = ArrayList<MainTabData>()
        // 读sp
        val tabCodesFromSP = getCodesFromSP()
        val sortedTabCodes = ArrayList<String>()
        // 1)从sp内读取
        if (tabCodesFromSP.isNotBlank()) {
            sortedTabCodes.addAll(tabCodesFromSP.split(","))
        }
        // For example, a stored string "a,b" gives size 2, which is not 5, so the defaults are
        // used.
        var tabCountError = sortedTabCodes.size != TAB_COUNT
        // 2)使用代码默认配置
        val tabIndexArray = context.resources.getIntArray(R.array.biz_common_tab_index)
        val tabNameArray = context.resources.getStringArray(R.array.biz_common_tab_name)
        val tabCodeArray = context.resources.getStringArray(R.array.biz_common_tab_code)
        val selectedDrawableArray = context.resources.obtainTypedArray(R.array.biz_common_tab_select_res)
        val unselectedDrawableArray = context.resources.obtainTypedArray(R.array.biz_common_tab_unselect_res)
        if (!tabCountError) {
            for ((index, tabCode) in sortedTabCodes.withIndex()) {
                // Resource names, ids and codes are all taken from the same codeIndex, so the
                // arrays must stay aligned entry for entry.
                val codeIndex = tabCodeArray.indexOf(tabCode)
                if (codeIndex != -1) {
                    mainTabs.add(
                        MainTabData(
                            index = index,
                            name = tabNameArray[codeIndex],
                            code = tabCodeArray[codeIndex],
                            selectedResId = selectedDrawableArray.getResourceId(codeIndex, 0),
                            unselectedResId = unselectedDrawableArray.getResourceId(codeIndex, 0)
                        )
                    )
                } else {
                    // A single unknown code discards the partly built list and falls back to the
                    // full default set, so stored and default tabs are never mixed.
                    mainTabs.clear()
                    tabCountError = true
                    break
                }
            }
        }

        if (tabCountError) {
            // Reads positions 0 to TAB_COUNT-1 of every resource array, so each array needs at
            // least that many entries.
            for (i in 0 until TAB_COUNT) {
                mainTabs.add(
                    MainTabData(
                        index = tabIndexArray[i],
                        name = tabNameArray[i],
                        code = tabCodeArray[i],
                        selectedResId = selectedDrawableArray.getResourceId(i, 0),
                        unselectedResId = unselectedDrawableArray.getResourceId(i, 0)
                    )
                )
            }
        }

        mainTabs.forEach { mainTabData ->
            val configStr = getConfigFromSP(mainTabData.code)

            if (configStr.isNotEmpty()) {

                // The string was written by saveConfigToSP using toJSONString, and it is parsed
                // back into a TabItem that replaces the entry's tabItem.
                val tabItem = JSON.parseObject(configStr, TabItem::class.java)
                mainTabData.tabItem = tabItem

                CspLog.v(TAG)
                    .debug("fetchLocalConfig#SP configStr:$configStr, tabItem:$tabItem, mainTabData:$mainTabData")
            }
        }

        // The typed arrays are recycled only after every getResourceId call above has finished
        // with them.
        selectedDrawableArray.recycle()
        unselectedDrawableArray.recycle()
        return mainTabs
    }

    /**
     * The order matters. The store must exist before fetchLocalConfig reads from it. The local
     * list must be set before the remote request, because fetchRemoteConfig compares against it
     * and treats an empty list as "no change".
     */
    fun init(context: Context) {
        mSpImpl = SpStore(context, "csp_main_tab_config")
        // 1)设置空list
        _mainTabDataList.value = emptyList()
        // 2)加载本地缓存
        val localTabList = fetchLocalConfig(context)
        CspLog.v(TAG).info("MainActTabViewModel#init data:$localTabList")
        if (localTabList.isEmpty()) {
            throw RuntimeException("localTab cannot be NullOrEmpty")
        }
        _mainTabDataList.value = localTabList
        // 3)请求网络
        fetchRemoteConfig()
    }

    /**
     * Each lookup returns the first match, or null when the list is unset. A null or blank code
     * returns null without searching.
     */
    fun getTabByCode(code: String?): MainTabData? {
        return if (code.isNullOrBlank()) null
        else _mainTabDataList.value?.firstOrNull { it.code == code }
    }

    fun getTabByName(tabName: String): MainTabData? {
        return _mainTabDataList.value?.firstOrNull {
            it.name == tabName
        }
    }

    fun getTabByIndex(index: Int): MainTabData? {
        return _mainTabDataList.value?.firstOrNull {
            it.index == index
        }
    }

    /**
     * Downloads both icon URLs on a background thread and combines them into a state list with the
     * same state order as the local icon. The result is applied on the UI thread only when both
     * images load; otherwise the view keeps its current icon. The task holds the ImageView until
     * it finishes.
     */
    class TabIconLoader(
        private val resources: Resources, @SuppressLint("StaticFieldLeak") private val imageView: ImageView,
        private val tabItem: TabItem
    ) : AsyncTask<Void, Void, Drawable?>() {

        override fun doInBackground(vararg args: Void?): Drawable? {
            return createStateDrawable(*args)
        }

        private fun createStateDrawable(vararg args: Void?): Drawable? {
            val selectedImgUrl = tabItem.selectedImgUrl
            val selectedDrawable = loadDrawable(selectedImgUrl)

            val unSelectedImgUrl = tabItem.unSelectedImgUrl
            val unSelectDrawable = loadDrawable(unSelectedImgUrl)

            if (selectedDrawable == null || unSelectDrawable == null) {
                return null
            }

            val stateDrawable = StateListDrawable()
            stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
            stateDrawable.addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
            stateDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
            stateDrawable.addState(intArrayOf(), unSelectDrawable)
            return stateDrawable
        }

        /**
         * Any IOException, including a malformed URL or a failed connection, yields null, which
         * makes createStateDrawable return null.
         */
        private fun loadDrawable(address: String): Drawable? {
            return try {
                URL(address).openStream().use { inputStream ->
                    Drawable.createFromResourceStream(resources, null, inputStream, "src", null)
                }
            } catch (e: IOException) {
                null
            }
        }

        override fun onPostExecute(drawable: Drawable?) {
            super.onPostExecute(drawable)
            if (drawable != null) {
                imageView.setImageDrawable(drawable)
            }
        }
    }
}
