/*
 * Hosts the home screen and swaps one child page into its container, choosing between a native
 * page and an H5 page from the page source published by HomeGroupViewModel. The first onCreateView
 * inflates the binding, registers the login listener and may queue the location popup.
 * onViewCreated asks the view model to resolve the source from A/B config while nothing has been
 * applied yet. A sticky login event re-queries the "home" A/B groups and resolves the source
 * again. The observer drops repeats by code, records the new source, posts PageSourceChangedEvent
 * and then replaces the child fragment.
 */
package com.cylavik.android.main.home

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cylavik.biz_common.globalpop.GlobalPopPriority
import com.cylavik.cspsdk.ABTestConfig
import common.CspLog2
import common.LocationDialogState
import common.LoginStateManager
import common.UserManager
import databinding.FragmentHomeGroupBinding
import gps.GpsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionUtils
import popup.GlobalPopQueue
import track.PageTrackable

class HomeGroupFragment : Fragment(), LoginStateManager.Listener, PageTrackable {

    companion object {
        private const val TAG = "HomeGroupFragment"
    }

    private val viewModel: HomeGroupViewModel by viewModels()
    /**
     * Last source applied to the container; it starts as INITIAL, so the LiveData's initial
     * INITIAL value is ignored by the observer.
     */
    private var pageSource = HomeGroupViewModel.PageSource.INITIAL

    /**
     * Kept across onCreateView calls: inflation, listener registration and the location check run
     * only while this is null, so they happen once per instance.
     */
    private var binding: FragmentHomeGroupBinding? = null

    /**
     * The child shown in the container; refreshDelegate forwards to it only when it implements
     * IHomePageDelegate.
     */
    private var currentFragment: Fragment? = null

    override fun getContainerId(): Int {
        return 0
    }

    override fun refreshDelegate() {
        (currentFragment as? IHomePageDelegate)?.refresh()
    }

    /**
     * 首次创建视图时检查是否弹过定位弹窗
     */
    private fun checkLocationPermission() {
        //检查定位权限是否打开，以及GPS权限是否打开
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) || !GpsUtils.isGpsEnabled(activity)) {
            CspLog2.log("CSPLog", "no location permission OR GPS not open")
            return
        }
        if (LocationDialogState.getInstance().hasShown()) {
            CspLog2.log("CSPLog", "location dialog has shown before")
            return
        }
        CspLog2.log("CSPLog", "check location in HomePage")
        GlobalPopQueue.getInstance().show(GlobalPopPriority.LOCATION.priority, LocationPopCallback(this@HomeGroupFragment))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // onAttach can run again for the same instance, and EventBus throws when one subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentHomeGroupBinding.inflate(inflater, container, false)
            LoginStateManager.getInstance().addListener(this)
            checkLocationPermission()
        }
        // Called on every onCreateView because the observer is bound to viewLifecycleOwner, which
        // ends with each view.
        setUpObserver()

        return binding!!.root
    }

    private fun setUpObserver() {
        viewModel.pageSource.observe(viewLifecycleOwner) { pageSource ->
            CspLog2.log(
                TAG,
                "setUpObserver pageSource:${pageSource.code}, lastPageSource:${this.pageSource.code}"
            )
            // When a new view's observer receives the already applied value (for example H5 while
            // pageSource is H5), nothing is replaced again.
            if (pageSource.code == this.pageSource.code) {
                //如果数据没变，不需要处理
                return@observe
            }

            this.pageSource = pageSource
            // Posted before the child swap, so subscribers learn of the new source even when it
            // maps to no page.
            EventBus.getDefault().post(PageSourceChangedEvent(this.pageSource))
            // INITIAL falls into the else branch and leaves the container as it is.
            when (pageSource) {
                HomeGroupViewModel.PageSource.NATIVE -> {
                    currentFragment = DeviceUtils()
                    childFragmentManager.beginTransaction()
                        .replace(binding!!.fragmentContainer.id, currentFragment!!)
                        .commit()
                }
                HomeGroupViewModel.PageSource.H5 -> {
                    currentFragment = H5PageFragment().apply {
                        this.arguments = Bundle().apply {
                            // The URL is fixed when the fragment is created, using config or the
                            // cached fallback from getIndexH5Url.
                            this.putString("url", viewModel.getIndexH5Url())
                        }
                    }
                    childFragmentManager.beginTransaction()
                        .replace(binding!!.fragmentContainer.id, currentFragment!!)
                        .commit()
                }
                else -> {
                }
            }
        }
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onDestroy() {
        LoginStateManager.getInstance().removeListener(this)
        super.onDestroy()
    }

    /**
     * Sticky, so a login event posted before onAttach registered this fragment is still delivered.
     * The callback resolves the source whether or not the query succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveLoginEvent(event: UserManager.LoginEvent) {
        ABTestConfig.getInstance().queryGroups("home") { isSuccessful ->
            CspLog2.log(
                TAG,
                "onReceiveLoginEvent queryABTest isSuccessful:$isSuccessful, pageSource:${pageSource}"
            )
            viewModel.fetchPageSourceFromAB()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only before any source has been applied; later changes arrive through
        // onReceiveLoginEvent.
        if (pageSource == HomeGroupViewModel.PageSource.INITIAL) {
            viewModel.fetchPageSourceFromAB()
        }
    }
}
