/*
 * Hosts one main tab whose content is picked at runtime. The tab code from the arguments goes to
 * BaseTabViewModel, and its router lookup publishes two values. The page category drives the error
 * container and the data-bound layout. The content category picks a native, Html5 or React Native
 * child fragment. Each content change replaces the child in the content container and then
 * publishes the tab's page type, id and sub-scene to MainTabProvider, an event and PageInfoUtils.
 * Lookups start on first view creation and on main-tab change, and hiding or showing this fragment
 * is mirrored onto the child.
 */
package com.syvetec.android.hybrid.rn.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import com.syvetec.android.api.service.AppStatusService
import com.syvetec.android.hybrid.rn.databinding.FragmentMainTabTemplateBinding
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.syvetec.android.router.router.TabBundleProvider
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.PageInfo
import com.cylavik.biz_common.utils.PageInfoUtils
import com.cylavik.biz_common.utils.UrlUtils
import event.MainTabPageEvent
import j.a_2
import provider.MainTabProvider
import tab.TabPage
import uv.c_2

/**
 * 基础的 Tab 容器
 */
class BaseTabFragment : Fragment(), TabPage {
    private var mBinding: FragmentMainTabTemplateBinding? = null
    private val mBaseViewModel: BaseTabViewModel by viewModels()
    private var mChildFragment: Fragment? = null
    private var mTabCode: String? = null
    /**
     * Both fields outlive the view and hold the last handled value, so values LiveData redelivers
     * to re-registered observers are dropped.
     */
    private var mLastContentPageCategory: ContentPageCategory = ContentPageCategory.Initial
    private var mLastPageCategory: PageCategory = PageCategory.Initial

    override fun getTab(): Int = 1

    /**
     * Runs the router lookup again only when a nonblank tab code was given.
     */
    fun onMainTabChange() {
        CspLog.t(LogTag.Router).a("BaseTabFragment#checkRouterWhenTabChange code:${mTabCode}")
        if (!mTabCode.isNullOrBlank()) {
            mBaseViewModel.findRouterTable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drops the saved child-fragment state before super.onCreate, so old children are not
        // restored; the child is rebuilt from the router lookup instead.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        val arguments = arguments
        mTabCode = arguments?.getString("router_args_tab_code")
        // Must come before the lookup started in onViewCreated.
        mBaseViewModel.setTabCode(mTabCode)
        CspLog.t(LogTag.Router).b("BaseTabFragment#onCreate tabCode:${mTabCode}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first view creation starts a lookup; once content has been chosen, a recreated
        // view relies on the observers replaying the current values.
        if (mLastContentPageCategory == ContentPageCategory.Initial) {
            mBaseViewModel.findRouterTable()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = FragmentMainTabTemplateBinding.inflate(inflater, container, false)
        }
        // Observers are added on every onCreateView under the new viewLifecycleOwner, and LiveData
        // delivers its latest value to each new observer at once.
        setUpObserver()
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CspLog.t(LogTag.Router).b("BaseTabFragment#onDestroyView tabCode:${mTabCode}")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        CspLog.t(LogTag.Router).b("BaseTabFragment#onHiddenChanged hidden:${hidden}, tabCode:${mTabCode}")
        doChildHiddenChange(hidden)
    }

    /**
     * 根据宿主的 Fragment 对 Child Fragment 的 hidden 进行同步
     */
    private fun doChildHiddenChange(hidden: Boolean) {
        // Does nothing until a child has been created.
        val child = mChildFragment
        if (child != null) {
            val transaction = childFragmentManager.beginTransaction()
            if (hidden) {
                transaction.hide(child)
            } else {
                transaction.show(child)
            }
            transaction.commitAllowingStateLoss()
        }
    }


    private fun setUpObserver() {
        mBaseViewModel.pageCategoryData.observe(viewLifecycleOwner) {
            CspLog.t(LogTag.Router).a("BaseTabFragment#setUpObserver#pageCategoryData pageCategory:${it}, last:${mLastPageCategory}")
            if (it == mLastPageCategory) return@observe
            mLastPageCategory = it
            // Only Error installs a fresh BaseErrorFragment; other categories leave the error
            // container as it is and rely on the binding's page category.
            if (it == PageCategory.Error) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(mBinding!!.tabErrorContainer.id, BaseErrorFragment()).commitAllowingStateLoss()
            }
            mBinding?.setPageCategory(it)
            // Applies the new category now rather than on the next frame.
            mBinding?.executePendingBindings()
        }

        mBaseViewModel.contentPageCategoryData.observe(viewLifecycleOwner) {
            CspLog.t(LogTag.Router).b("BaseTabFragment#setUpObserver#contentPageCategoryData pageSource:${it}, last:${mLastContentPageCategory}")
            // The check compares code alone. A new value with the same code as the last one is
            // ignored even if its param differs.
            if (it.code == mLastContentPageCategory.code) return@observe
            mLastContentPageCategory = it

            when (it) {
                ContentPageCategory.Native -> {
                    // The cast throws if param is not NativePageParams.
                    val params = it.param as NativePageParams
                    val factory = FragmentFactory()
                    val classLoader = requireContext().classLoader
                    // Loads className through the context's class loader and calls its no-arg
                    // constructor; a missing class or constructor throws.
                    val child = factory.instantiate(classLoader, params.className)
                    child.arguments = params.arguments
                    mChildFragment = child
                    replaceChildFragment()
                }
                ContentPageCategory.Html5 -> {
                    val params = it.param as Html5PageParams
                    // Each flag is true only for the exact value "1". "?isFullScreen=1" gives
                    // true; any other value, such as "true", gives false.
                    val holdStatusBar = UrlUtils.getQueryParam(params.url, "holdStatusBar")
                    val isFullScreen = UrlUtils.getQueryParam(params.url, "isFullScreen")
                    val child = Html5ChildTabFragmentV2()
                    child.arguments = Bundle().apply {
                        putString("url", params.url)
                        putString("paramsStr", params.paramsStr)
                        putBoolean("extra_hold_status_bar", holdStatusBar == "1")
                        putBoolean("extra_is_fullscreen", isFullScreen == "1")
                    }
                    mChildFragment = child
                    replaceChildFragment()
                }
                ContentPageCategory.ReactNative -> {
                    // A null param is allowed here. A null or blank bundleName then falls back to
                    // "csp-rn", and viewName and paramsStr are put as null.
                    val rnParams = it.param as ReactNativePageParams?
                    var rnBundleName = rnParams?.bundleName

                    if (rnBundleName.isNullOrBlank()) {
                        rnBundleName = "csp-rn"
                    }
                    val child = ReactNativeChildTabFragment()
                    child.arguments = Bundle().apply {
                        putString("arg_bundle_name", rnBundleName)
                        putString("arg_component_name", "main")
                        putBundle(
                            "arg_launch_options", Bundle().apply {
                                putString("viewName", rnParams?.viewName)
                                putString("paramsStr", rnParams?.paramsStr)
                            }
                        )
                        putBoolean("arg_fabric_enabled", false)
                        putString(
                            "arg_view_name", rnParams?.viewName
                        )
                        putString(
                            "arg_params_str", rnParams?.paramsStr
                        )
                    }
                    mChildFragment = child
                    replaceChildFragment()
                }
                else -> {
                }
            }
            // After the new child is in place, so the sub-scene is the new child's.
            updateMainTabProvider()
        }
    }

    private fun replaceChildFragment() {
        // Throws if the binding or mChildFragment is null; callers set mChildFragment just before.
        childFragmentManager.beginTransaction().replace(mBinding!!.tabContentContainer.id, mChildFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the bundle stored for this tab code is pushed to the view model. A
        // blank code skips this step.
        if (!mTabCode.isNullOrBlank()) {
            val bundle = TabBundleProvider.getBundle(mTabCode!!)
            mBaseViewModel.setPageBundle(bundle)
            CspLog.t(LogTag.Router).a("BaseTabFragment#onResume#RouterTabBundleProvider code:${mTabCode}, hashCode:${hashCode()}, bundle:${bundle}")
        }
    }

    override fun onStart() {
        super.onStart()
        fetchUserBasicInfo()
        CspLog.t(LogTag.Router).b("BaseTabFragment#onStart tabCode:${mTabCode}")
    }

    /**
     * 获取用户的基础信息
     */
    private fun fetchUserBasicInfo() {
        // Only the "index" and "indexV3" tabs clear the AppStatusService cache.
        if (mTabCode != "index" && mTabCode != "indexV3") {
            return
        }
        (a_2.c().a("/service/app/status").navigation() as AppStatusService).clearCache()
    }

    private fun updateMainTabProvider() {
        // Reads the LiveData's current value, so nothing is published while no content category
        // has been resolved.
        if (mTabCode.isNullOrBlank() || mBaseViewModel.contentPageCategoryData.value == ContentPageCategory.Initial) {
            return
        }
        val pageType = MtiPageType.getPageTypeByMainTabCode(mTabCode)
        val pageTypeStr = pageType.pageTypeStr
        CspLog.t(LogTag.Router)
            .a("BaseTabFragment#updateMainTabProvider tabCode:${mTabCode}, pageType:${pageType}, pageKey:${pageTypeStr}, category:${mBaseViewModel.contentPageCategoryData.value}")
        try {
            MainTabProvider.setPageType(pageType)
            MainTabProvider.setPageKeyStr(pageTypeStr)
            MainTabProvider.setPageId(mTabCode)
            val child = mChildFragment
            // For a React Native child, the sub-scene is its arg_view_name, or "" when missing.
            // Any other child, or none, clears it to null.
            if (child != null && child is ReactNativeChildTabFragment) {
                val arguments = child.arguments
                val viewName = arguments?.getString("arg_view_name") ?: ""
                MainTabProvider.setSubScene(viewName)
            } else {
                MainTabProvider.setSubScene(null)
            }
            c_2.c().l(MainTabPageEvent(pageType, pageTypeStr, mTabCode!!))
        } catch (e: Exception) {
        }
        // PageInfo is set only while attached to an activity, with category Other and two empty
        // strings.
        activity?.let {
            PageInfoUtils.setPageInfo(
                it, PageInfo(
                    com.cylavik.biz_common.utils.PageCategory.Other, "", "", pageType, pageTypeStr
                )
            )
        }
    }
}
