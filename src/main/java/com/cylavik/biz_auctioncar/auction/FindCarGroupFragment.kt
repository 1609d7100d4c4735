/*
 * Hosts either a native FindCarFragment or a React Native screen in one container, chosen by the
 * page source the view model publishes. The observer swaps the child fragment only when the
 * source's code differs from the last one applied, and it acknowledges every emission through
 * onPageSourceHandled. EventBus subscriptions stay registered from attach to detach: a login event
 * reloads the source, and a tab-label event updates the auction tab given to the React screen.
 */
package com.cylavik.biz_auctioncar.auction

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.eventbus.EventBusHelper
import app.init.PositionProvider
import com.syvetec.android.hybrid.rn.NormalReactFragment
import com.syvetec.android.log.CspLog
import com.cylavik.biz_auctioncar.auction.viewmodel.FindCarGroupViewModel
import com.cylavik.biz_auctioncar.auction.viewmodel.PageSource
import com.cylavik.biz_common.other.event.CloseEvent
import com.cylavik.biz_common.other.event.CodeLabelEvent
import com.cylavik.biz_common.other.event.IndexEvent
import login.LoginManager
import databinding.FragmentFindCarGroupBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 找好车分组
 *
 */
class FindCarGroupFragment : Fragment(), PositionProvider {

    private val viewModel: FindCarGroupViewModel by viewModels()
    /**
     * Kept after the view is destroyed; onCreateView reuses it, so a recreated view returns the
     * same view tree.
     */
    private var binding: FragmentFindCarGroupBinding? = null
    private var currentFragment: Fragment? = null
    private var auctionTab: String? = null
    /**
     * Last source applied to the container. While it is still Initial, onViewCreated requests a
     * load.
     */
    private var pageSource: PageSource = PageSource.Initial

    override fun getPosition(): Int {
        return 1
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this@FindCarGroupFragment)) {
            EventBus.getDefault().register(this@FindCarGroupFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty default applies only when the key is missing. Null arguments leave auctionTab
        // null, which the React branch turns into an empty string.
        auctionTab = arguments?.getString("args_target_auction_tab", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CspLog.tag("FindCarGroupFragment").log("onCreateView bindingIsNull:${binding == null}")
        if (binding == null) {
            binding = FragmentFindCarGroupBinding.inflate(inflater, container, false)
        }
        setUpObserver()
        return binding!!.root
    }

    private fun setUpObserver() {
        viewModel.getPageSourceData().observe(viewLifecycleOwner) {
            CspLog.tag("FindCarGroupFragment").log("setUpObserver pageSource:${it.code}, last:${pageSource.code}, auction_tab:$auctionTab")
            // A source with the same code as the last applied one is acknowledged without
            // rebuilding the child fragment.
            if (it.code == pageSource.code) {
                viewModel.onPageSourceHandled()
                return@observe
            }
            pageSource = it
            when (pageSource) {
                PageSource.Native -> {
                    currentFragment = FindCarFragment()
                    childFragmentManager
                            .beginTransaction()
                            .replace(binding!!.fragmentContainer.id, currentFragment!!)
                            .commit()
                    viewModel.onPageSourceHandled()
                }
                PageSource.ReactNative -> {
                    // For example, auctionTab "x" gives paramsStr {"auction_tab":"x"}. The string
                    // is passed both inside the launch options and as a top-level argument.
                    val jo = JSONObject().apply { put("auction_tab", auctionTab ?: "") }
                    val paramStr = jo.toString()
                    val fragment = NormalReactFragment()
                    val recommendArgs = Bundle()
                    recommendArgs.putString("arg_component_name", "main")
                    val launchOptions = Bundle().apply {
                        putString("viewName", "AuctionCar")
                        putString("paramsStr", paramStr)
                    }
                    recommendArgs.putBundle("arg_launch_options", launchOptions)
                    recommendArgs.putBoolean("arg_fabric_enabled", false)
                    recommendArgs.putString("arg_view_name", "AuctionCar")
                    recommendArgs.putString("arg_params_str", paramStr)
                    recommendArgs.putBoolean("arg_in_backup_resume", viewModel.isInBackupResume())
                    fragment.arguments = recommendArgs
                    currentFragment = fragment
                    childFragmentManager
                            .beginTransaction()
                            .replace(binding!!.fragmentContainer.id, currentFragment!!)
                            .commit()
                    viewModel.onPageSourceHandled()
                }
                else -> {
                    viewModel.onPageSourceHandled()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this@FindCarGroupFragment)
        super.onDetach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAuctionTabChangeEvent(event: CodeLabelEvent?) {
        CspLog.d(
                "FindCarGroupFragment",
                "onReceiveAuctionTabChangeEvent event:$event"
        )
        // The value is only stored. An already shown React screen keeps the tab it was launched
        // with, and this value applies the next time the React branch runs.
        auctionTab = event?.label ?: ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(event: LoginManager.LoginEvent) {
        // After a login the source is loaded again; the child is rebuilt only if the new source's
        // code differs.
        viewModel.onPageSourceHandled()
        viewModel.loadPageSource()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMainTabChangeEvent(event: IndexEvent?) {
        // Index 1 matches this fragment's own position, the value getPosition returns.
        if (event == null || event.index != 1) {
            return
        }
        viewModel.onMainTabSelected()
    }

    override fun onResume() {
        super.onResume()
        EventBusHelper.getInstance().post(CloseEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first load is triggered from here. After a source has been applied, recreated
        // views depend on the observer set up in onCreateView.
        if (pageSource == PageSource.Initial) {
            viewModel.loadPageSource()
        }
    }

    companion object
}
