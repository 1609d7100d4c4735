/*
 * Chooses the page a bottom tab shows and publishes the choice through LiveData for the hosting
 * screen to observe. After setTabCode, findRouterTable looks the code up in the router table. When
 * the result changes, setUpWithUrl tries the item's url through setUpInner, which parses it into a
 * React Native, native or Html5 page. If that fails, setUpWithFallbackUrl tries the fallback url,
 * and if that also fails or is absent, setUpDefaultPage picks a built-in native fragment by tab
 * code. mUsingBackUp records that the fallback is in use, so a later fallback request, such as
 * from onRNReadyTimeout, does not reload it.
 */
package com.syvetec.android.hybrid.rn.router

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvetec.android.hybrid.rn.PageBackupManager
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.syvetec.android.router.router.RouterPageType
import com.syvetec.android.router.router.RouterReporter
import com.syvetec.android.router.router.RouterTableCallback
import com.syvetec.android.router.router.RouterTableManager
import com.syvetec.android.router.router.RouterUrlParser
import com.syvetec.android.router.router.TabBundleProvider
import com.cylavik.cspsdk.model.router.RouterTableItem
import java.net.URLDecoder

class BaseTabViewModel : ViewModel() {

    /**
     * True while a router table lookup is pending. Further findRouterTable calls are dropped until
     * the callback clears it, which each of its paths does.
     */
    private var mFindingTable: Boolean = false

    /**
     * Last item applied. New lookup results are compared with it so that an unchanged item does
     * not rebuild the page.
     */
    private var mRouterTableItem: RouterTableItem? = null

    private var mTabCode: String? = null

    /**
     * Set by setUpInner whenever a url parses to a page type: true for the fallback url and false
     * for the primary one. It is also reset when a new item arrives.
     */
    private var mUsingBackUp: Boolean = false

    private val _contentPageCategoryData = MutableLiveData(ContentPageCategory.Initial)
    val contentPageCategoryData: LiveData<ContentPageCategory> = _contentPageCategoryData

    private val _pageCategoryData = MutableLiveData(PageCategory.Initial)
    val pageCategoryData: LiveData<PageCategory> = _pageCategoryData

    private val _pageTemporaryBundle = MutableLiveData<Bundle?>()
    val pageTemporaryBundle: LiveData<Bundle?> = _pageTemporaryBundle

    /**
     * Created anew for each React Native page set up in setUpInner, so onRNReadyTimeout acts on
     * the most recent one. It is null until then.
     */
    private var mPageBackupManager: PageBackupManager? = null

    fun findRouterTable() {
        val code = mTabCode
        // Without a tab code there is nothing to look up, and the busy flag is left untouched.
        if (code.isNullOrBlank()) {
            return
        }
        CspLog.t(LogTag.Router).a("BaseTabViewModel#findRouterTable code:$mTabCode, mFindingTable:$mFindingTable")
        if (mFindingTable) {
            return
        }
        mFindingTable = true
        RouterTableManager.findInRouterTable(code, null, null, object : RouterTableCallback {
            override fun onResult(success: Boolean, item: RouterTableItem?) {
                // Once an item has been applied, a null result keeps the current page. Only before
                // any item is applied does a null result lead to setUpDefaultPage.
                if (mRouterTableItem != null) {
                    if (item == null) {
                        CspLog.t(LogTag.Router).a("BaseTabViewModel#findRouterTable#tableItem-null mRouterTableItem:$mRouterTableItem")
                        mFindingTable = false
                        return
                    }
                    // This uses RouterTableItem's equals. An equal item is ignored so the current
                    // page is not rebuilt.
                    if (mRouterTableItem!! == item) {
                        CspLog.t(LogTag.Router).b(
                            "BaseTabViewModel#findRouterTable#tableItem-same tableItem:$item, mRouterTableItem:$mRouterTableItem"
                        )
                        mFindingTable = false
                        return
                    }
                }
                CspLog.t(LogTag.Router).b("BaseTabViewModel#findRouterTable#tableItem-not-same tableItem:$item, mRouterTableItem:$mRouterTableItem")
                mRouterTableItem = item
                if (mRouterTableItem != null) {
                    // Content is reset to Initial and the fallback flag is cleared before the new
                    // url is tried, so a fallback left by the old item does not block
                    // setUpWithFallbackUrl.
                    _contentPageCategoryData.value = ContentPageCategory.Initial
                    mUsingBackUp = false
                    // The tab's provided bundle is attached to the item so that setUpInner can let
                    // its values override those parsed from the url.
                    mRouterTableItem?.temporaryBundle = TabBundleProvider.getBundle(mTabCode!!)
                    setUpWithUrl()
                } else {
                    setUpDefaultPage()
                }
                mFindingTable = false
            }
        })
    }

    /**
     * Called when the React Native page is not ready in time. It records the timeout on the
     * current backup manager, then switches to the fallback url, a step that does nothing if the
     * fallback is already in use.
     */
    fun onRNReadyTimeout() {
        mPageBackupManager?.backup(true, "1", "false", false)
        setUpWithFallbackUrl()
    }

    private fun setUpDefaultPage() {
        RouterReporter.log(
            "BaseTabViewModel#setUpDefaultPage code:$mTabCode, router:${mRouterTableItem.toString()}, version:${RouterTableManager.getMergedRouterTable()}"
        )
        // Codes other than these five leave fragmentName empty, and then neither LiveData is
        // changed.
        var fragmentName = ""
        when (mTabCode) {
            "index" -> fragmentName = "com.cylavik.android.main.home.HomeGroupFragment"
            "order" -> fragmentName = "com.mitalix.biz_order.order.OrderTabFragment"
            "auction" -> fragmentName = "com.cylavik.biz_auctioncar.auction.FindCarGroupFragment"
            "collection" -> fragmentName = "com.cylavik.biz_carlist.collection.CollectListFragment"
            "mine" -> fragmentName = "com.cylavik.android.main.mine.MineFragment"
        }
        if (fragmentName.isNotBlank()) {
            _contentPageCategoryData.value =
                ContentPageCategory.Native.apply {
                    param = NativePageParams(
                        path = fragmentName,
                        params = null
                    )
                }
            _pageCategoryData.value = PageCategory.Content
        }
    }

    /**
     * Only stores the bundle for observers. Routing uses the TabBundleProvider bundle attached in
     * findRouterTable instead.
     */
    fun setPageBundle(bundle: Bundle?) {
        _pageTemporaryBundle.value = bundle
    }

    /**
     * Takes effect on the next findRouterTable call. An already applied item is kept until a
     * lookup returns a different one.
     */
    fun setTabCode(code: String?) {
        mTabCode = code
    }

    fun setUpWithFallbackUrl() {
        // Once the fallback is in use, a second request does nothing, so repeated timeouts cannot
        // reload it or drop to the default page.
        if (mUsingBackUp) {
            RouterReporter.log(
                "BaseTabViewModel#setUpWithFallbackUrl#mUsingBackUpIsTrue code:$mTabCode, router:${mRouterTableItem.toString()}, version:${RouterTableManager.getMergedRouterTable()}"
            )
            return
        }
        if (mRouterTableItem?.fallbackUrl.isNullOrBlank()) {
            setUpDefaultPage()
        } else {
            // A fallback that parses to a page type but is not valid still leaves mUsingBackUp
            // true, so the default page shown next is not replaced by later fallback requests.
            if (setUpInner(mRouterTableItem?.fallbackUrl ?: "", true, mRouterTableItem?.temporaryBundle)) {
                RouterReporter.log(
                    "BaseTabViewModel#setUpWithFallbackUrl code:$mTabCode, router:${mRouterTableItem.toString()}, version:${RouterTableManager.getMergedRouterTable()}"
                )
            } else {
                setUpDefaultPage()
            }
        }
    }

    private fun setUpInner(outUrl: String, isFallbackUrl: Boolean, temporaryBundle: Bundle? = null): Boolean {
        // An unparsable url returns false before mUsingBackUp is touched.
        val type: RouterPageType? = RouterUrlParser.parseType(outUrl)
        if (type == null) {
            CspLog.v("BaseTabViewModel").b("setUpInner type:null, isFallbackUrl:$isFallbackUrl, outUrl:$outUrl, bundle:$temporaryBundle")
            return false
        }
        mUsingBackUp = isFallbackUrl
        CspLog.v("RouteTest").b("setUpInner type:$type, isFallbackUrl:$isFallbackUrl, outUrl:$outUrl, bundle:$temporaryBundle")
        var routerValid = false
        when (type) {
            RouterPageType.ReactNative -> {
                val bundle = RouterUrlParser.bundleParser.parseBundle(outUrl)
                // Values from temporaryBundle win key by key over those parsed from the url, and
                // only a missing key falls back. An empty viewName in temporaryBundle therefore
                // makes the route invalid even if the url carries one. Example: temporaryBundle
                // viewName "A" and url viewName "B" give "A".
                var viewName = temporaryBundle?.getString("viewName")
                if (viewName == null) {
                    viewName = bundle?.getString("viewName") ?: ""
                }
                var bundleName = temporaryBundle?.getString("bundleName")
                if (bundleName == null) {
                    bundleName = bundle?.getString("bundleName") ?: ""
                }
                // viewName is required, while an empty bundleName still passes.
                routerValid = viewName.isNotBlank()
                CspLog.v("RouteTest").b("viewName is $viewName route bundle is $bundle bundle name is $bundleName")
                if (routerValid) {
                    // A paramsStr from temporaryBundle is used as is, while one from the url is
                    // percent-decoded. A malformed escape yields an empty string instead of
                    // failing the route.
                    var paramsStr = temporaryBundle?.getString("paramsStr")
                    if (paramsStr == null) {
                        paramsStr = try {
                            URLDecoder.decode(bundle?.getString("paramsStr") ?: "") ?: ""
                        } catch (e: IllegalArgumentException) {
                            ""
                        }
                    }
                    // Replaces any earlier manager, so onRNReadyTimeout reports against this view.
                    mPageBackupManager = PageBackupManager(viewName)
                    mPageBackupManager?.backup(true, "0", "", false)
                    _contentPageCategoryData.value =
                        ContentPageCategory.ReactNative.apply {
                            param = ReactNativePageParams(
                                bundleName = bundleName,
                                viewName = viewName,
                                params = paramsStr
                            )
                        }
                    _pageCategoryData.value = PageCategory.Content
                }
            }
            RouterPageType.Native -> {
                var path = ""
                // The tab code is read from the url, not from mTabCode, and the mapping differs
                // from setUpDefaultPage: index and indexV3 map to HomeNativeFragment, and auction
                // maps to FindCarFragment. Any other code makes the route invalid.
                when (RouterUrlParser.getTabCode(outUrl)) {
                    "index" -> path = "com.cylavik.android.main.home.HomeNativeFragment"
                    "order" -> path = "com.mitalix.biz_order.order.OrderTabFragment"
                    "auction" -> path = "com.cylavik.biz_auctioncar.auction.FindCarFragment"
                    "collection" -> path = "com.cylavik.biz_carlist.collection.CollectListFragment"
                    "mine" -> path = "com.cylavik.android.main.mine.MineFragment"
                    "indexV3" -> path = "com.cylavik.android.main.home.HomeNativeFragment"
                }
                routerValid = path.isNotBlank()
                if (routerValid) {
                    _contentPageCategoryData.value =
                        ContentPageCategory.Native.apply {
                            param = NativePageParams(
                                path = path,
                                params = RouterUrlParser.bundleParser.parseBundle(outUrl)
                            )
                        }
                    _pageCategoryData.value = PageCategory.Content
                }
            }
            RouterPageType.Html5 -> {
                // Only the url entry parsed from the route feeds the page path, and params come
                // only from temporaryBundle. Example: a url of a%2Fb decodes to a/b.
                val bundle = RouterUrlParser.bundleParser.parseBundle(outUrl)
                val url = bundle?.getString("url") ?: ""
                val params = temporaryBundle?.getString("paramsStr") ?: ""
                var decodedUrl = ""
                try {
                    decodedUrl = URLDecoder.decode(url) ?: ""
                } catch (e: Exception) {
                    // an undecodable url leaves the page path empty
                }
                // A missing or undecodable url leaves decodedUrl empty and the route invalid.
                routerValid = decodedUrl.isNotBlank()
                if (routerValid) {
                    _contentPageCategoryData.value = ContentPageCategory.Html5.apply {
                        param = Html5PageParams(
                            path = decodedUrl,
                            params = params
                        )
                    }
                    _pageCategoryData.value = PageCategory.Content
                }
            }
            else -> routerValid = false
        }
        CspLog.v("BaseTabViewModel").b("setUpInner type:$type, routerValid:$routerValid, isFallbackUrl:$isFallbackUrl, mUsingBackUp:$mUsingBackUp, outUrl:$outUrl, bundle:$temporaryBundle")
        return routerValid
    }

    private fun setUpWithUrl() {
        // Success reports the primary url as the route taken. Failure reports the fallback url
        // with the flag true before switching to it, so the report comes before whatever page the
        // fallback or default setup publishes.
        if (setUpInner(mRouterTableItem?.url ?: "", false, mRouterTableItem?.temporaryBundle)) {
            RouterReporter.reportRoute(
                mRouterTableItem?.url,
                mRouterTableItem?.routerKey,
                mRouterTableItem?.url,
                false
            )
        } else {
            RouterReporter.reportRoute(
                mRouterTableItem?.url,
                mRouterTableItem?.routerKey,
                mRouterTableItem?.fallbackUrl,
                true
            )
            setUpWithFallbackUrl()
        }
    }

    fun clearPageBundle() {
        _pageTemporaryBundle.value = null
    }
}
