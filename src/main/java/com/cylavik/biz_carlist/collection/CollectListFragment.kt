/*
 * Shows a filterable list of collected cars backed by CollectViewModel, with a FilterFragment
 * child on top and a multi-delegate RecyclerView below. onCreate creates the view model, reads the
 * arguments and registers the filter-result listener. onCreateView inflates the binding, then runs
 * initPage, observeLoadState and refreshList in that order. Filter results become a filter map and
 * trigger a reload. EventBus events patch collect states in place, or reload after login. An empty
 * result shows a no-match message when a filter is active, or embeds a FavoriteFragment otherwise.
 */
package com.cylavik.biz_carlist.collection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.adapter.CarFilterAdapter
import com.cylavik.biz_carlist.adapter.ObraVikDelegate
import com.cylavik.biz_carlist.adapter.CommonTextDelegate
import com.cylavik.biz_carlist.adapter.ExposureScrollListener
import com.cylavik.biz_carlist.adapter.MultiCarAdapter
import com.cylavik.biz_carlist.favorite.FavoriteFragment
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.other.action.CollectAction
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.cspsdk.model.options.NValue
import com.cylavik.statistic.StatisticTrack
import databinding.CollectListBinding
import filter.FilterFragment
import base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.PageTrackable
import tracking.TrackBuilder
import user.UserManager
import state.ViewState
import mti.MtiTracker

@Route(path = "/tab/carlist/collection", name = "收藏列表")
class CollectListFragment : BaseFragment(), PageTrackable {

    /**
     * Passed to the filter fragment as "filter_fragment_mix_key".
     */
    private var mixKey = "185"
    private var obraVikAdapter: CarFilterAdapter? = null
    private var loadingView: LoadingView? = null
    private var filterFragment: FilterFragment? = null
    /**
     * Holds the last non-empty fieldName received for the "quickfilter" or "order" keys. Commas
     * are turned into "@" before it reaches the adapter or tracking.
     */
    private var filterFieldName: String = ""
    /**
     * Maps each filter key other than quickfilter and order to its display name. The shown code
     * only adds or overwrites entries and never clears them.
     */
    private var displayNames = HashMap<String, String>()

    /**
     * The binding is assigned in onCreateView and the view model in onCreate. Reading any of these
     * three fields earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiCarAdapter
    private lateinit var viewModel: CollectViewModel
    private lateinit var mBinding: CollectListBinding

    /**
     * initAdapter must run before observeData, because the listData observer calls
     * mAdapter.updateItems.
     */
    private fun initPage() {
        addFilterFragment()

        initRefreshLayout()
        initAdapter()

        observeData()

        // The back button only finishes the activity when the arguments set "extra_from_car_list"
        // to true.
        if (viewModel.loadingState.get()) {
            mBinding.backButton.setOnClickListener {
                activity?.finish()
            }
        }

        TrackBuilder<TrackBuilder<*>>(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.DEFAULT, "csp-native-pageload-edit-carlist")
            .putParams("current_page", viewModel.sourceType.getPageName())
            .asyncCommit()

    }

    private fun createViewModel(): CollectViewModel {
        return ViewModelProviders.of(this).get(CollectViewModel::class.java)
    }

    private fun getLoadingView(): LoadingView {
        return mBinding.loadingView
    }

    private fun getViewModel(): CollectViewModel {
        return viewModel
    }

    /**
     * Maps each ViewState to the loading view: Loading shows the spinner, Success hides it, Error
     * shows the message and Empty goes to showEmptyView. The view's retry command reruns
     * refreshList.
     */
    private fun observeLoadState() {
        getViewModel().viewState.observe(viewLifecycleOwner) {
            if (it is ViewState.Loading) {
                getLoadingView().showLoading()
            } else if (it is ViewState.Success) {
                hideLoading()
            } else if (it is ViewState.Error) {
                getLoadingView().showError(it.message)
            } else if (it is ViewState.Empty) {
                showEmptyView()
            }
        }
        val view = getLoadingView()
        view.setLoadCommand {
            refreshList()
        }
        view.setStatus(0)
        loadingView = view

    }

    /**
     * The enabled state is true only while no filter is applied. The loading view is hidden before
     * the view model reloads.
     */
    private fun refreshList() {
        getViewModel().enabledState.set(!getViewModel().hasFilter())
        hideLoading()
        getViewModel().refresh()
    }

    /**
     * Does nothing without a context or when a filter fragment already exists, so repeated
     * initPage calls never stack a second FilterFragment.
     */
    private fun addFilterFragment() {
        context ?: return
        if (filterFragment != null) {
            return
        }
        filterFragment = FilterFragment()
        val args = Bundle()
        args.putString("filter_fragment_mix_key", mixKey)
        args.putString("filter_fragment_page_name", "收藏")
        args.putString("filter_fragment_search_key", "")
        args.putString("pageKey", "collect")
        filterFragment!!.setArguments(args)
        childFragmentManager.beginTransaction().replace(R.id.layoutFilter, filterFragment!!).commit()
    }

    private fun observeData() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Switches the car delegate's edit mode, then rebinds every row so the selection UI
        // appears or disappears.
        getViewModel().editMode.observe(viewLifecycleOwner) {
            obraVikAdapter?.setEditMode(it)
            mAdapter.notifyDataSetChanged()
        }

        // Load-more is turned on here only when the bottom bar is visible and no refresh is
        // running. This observer never turns it off.
        getViewModel().bottomBarVisible.observe(viewLifecycleOwner) {
            val show = it && !mBinding.refreshLayout.isRefreshing
            if (show) {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        }

        // A pending load-more is finished first. While delete is visible, further paging is
        // disabled.
        getViewModel().listData.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.also { refresh ->
                if (refresh.isLoading) {
                    refresh.finishLoadMore()
                    if (getViewModel().deleteVisible.value!!) {
                        refresh.setEnableLoadMore(false)
                    }
                }
            }

            // The list is copied so that appending the footer does not change the LiveData's own
            // list. For example, 10 cars with delete visible become 11 items, the last being a
            // "common_text" footer.
            val cloneList = ArrayList<ListSourceModel.SourceItem>(it)
            if (getViewModel().deleteVisible.value == true) {
                cloneList.add(ListSourceModel.SourceItem("common_text", CommonTextDelegate.CommonTextData()))
            }
            mAdapter.updateItems(cloneList, true)
        }
    }

    /**
     * Registers three delegates: the car filter row, the text footer and the ObraVikDelegate, all
     * keyed to the view model's source type.
     */
    private fun initAdapter() {
        mAdapter = MultiCarAdapter(context, lifecycle)
        obraVikAdapter = CarFilterAdapter(getViewModel().sourceType)
        obraVikAdapter!!.setFilterEnabled(isFilterEnabled())
        obraVikAdapter!!.setPageKey("collect")
        // For example, "price,asc" becomes "price@asc".
        filterFieldName = filterFieldName.replace(",", "@")
        obraVikAdapter!!.setSortField(filterFieldName)
        // A null selection is ignored. Otherwise the view model toggles the checked state of that
        // car.
        obraVikAdapter!!.setOnObraVikSelected {
            if (it != null) getViewModel().onCarItemChecked(it)
        }
        mAdapter.addDelegate(obraVikAdapter!!)
        mAdapter.addDelegate(CommonTextDelegate())
        mAdapter.addDelegate(ObraVikDelegate(getViewModel().sourceType))
        mBinding.recyclerView.also {
            it.layoutManager = RecyclerViewLinearLayoutManager(it.context)

            it.adapter = mAdapter
            // On each exposure, sends a tracking event with the current label and the display
            // names serialized as a JSON object under "select_info".
            it.addOnScrollListener(object : ExposureScrollListener(mAdapter) {
                override fun onExposure() {

                    filterFieldName = filterFieldName!!.replace(",", "@")
                    val selectJson = JSONObject()
                    for (key in displayNames!!.keys) {
                        selectJson[key] = displayNames[key]
                    }
                    val contentData = MtiModel()
                        .setModule("carlist")
                        .setAction("car")
                        .setPosition()
                        .putExtraParam("carids", carIds)
                        .putExtraParam("refer_id", referId)
                        .putExtraParam("label", filterFieldName)
                        .putExtraParam("select_info", selectJson.toString())
                    MtiTracker.track(
                        MtiPageType.COLLECT,
                        "collect",
                        contentData
                    )
                }
            })
        }
    }

    /**
     * Pull-to-refresh is disabled. Only load-more is available, and it asks the view model to
     * reload.
     */
    private fun initRefreshLayout() {
        mBinding.refreshLayout.also {
            it.U(0F)
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener {
                getViewModel().reload()
            }
        }
    }

    /**
     * Always false, so the car delegate is created with filtering turned off.
     */
    private fun isFilterEnabled(): Boolean {
        return false
    }

    /**
     * Tracks the empty state. With an active filter it shows a no-matching-cars placeholder.
     * Without one it hides the loading view and puts a FavoriteFragment into emptyContainer
     * instead.
     */
    private fun showEmptyView() {
        val contentData = MtiModel()
            .setModule("empty")
            .setAction("")
            .setPosition()
        MtiTracker.track(
            MtiPageType.COLLECT,
            "collect",
            contentData
        )
        if (getViewModel().hasFilter()) {
            getLoadingView().showEmpty(R.drawable.load_no_data_v2, "暂没有符合条件的车源", null, null)
            return
        }
        getLoadingView().showLoading()
        getLoadingView().visibility = View.GONE

        val fragment = FavoriteFragment()
        val args = Bundle()
        args.putString("pageTitle", getString(R.string.biz_carlist_favorite_title_collection))
        args.putString("itemClickTrack", "901577073045")
        args.putString("currentPage", "collection_isnull")
        args.putInt("position", 103)
        fragment.setArguments(args)
        childFragmentManager.beginTransaction()
            .replace(mBinding.emptyContainer.id, fragment)
            .commit()

    }

    private fun hideLoading() {
       loadingView?.hide()
    }

    /**
     * Runs on the main thread and forwards collect changes to the adapter, which updates rows in
     * place without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectChanged(event: CollectAction.CollectChangedEvent) {
        mAdapter.applyCollectChanges(event)
    }

    /**
     * Fixed at two.
     */
    override fun getSpanCount(): Int {
        return 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before the view model is created. It only fires after
        // onCreate has finished, so getViewModel is already set. Entries with a null key or value
        // are skipped. For example, {"quickfilter": value "1", fieldName "new"} yields filterMap
        // {"quickfilter": "1"} and sets filterFieldName to "new".
        childFragmentManager.setFragmentResultListener(
                "filter_fragment_result",this
        ) { requestKey, result ->
            val filterMap = HashMap<String, String>()
            for (entry in result.get(
                    "filter_fragment_result"
            ) as Map<String?, NValue?>) {
                val entryKey = entry.key
                val entryValue = entry.value
                if (entryKey == null || entryValue == null) {
                    continue
                }
                val value = entryValue.value
                filterMap[entryKey] = value
                if ("quickfilter" == entryKey) {
                    if (!TextUtils.isEmpty(entryValue.fieldName)) filterFieldName = entryValue.fieldName
                } else if ("order" == entryKey) {
                    if (!TextUtils.isEmpty(entryValue.fieldName)) filterFieldName = entryValue.fieldName
                } else {
                    if (!TextUtils.isEmpty(entryValue.displayName)) displayNames[entryKey] = entryValue.displayName
                }
            }
            // Passes the rebuilt map to the view model, then reloads. Keys missing from this
            // result are not carried over from the previous map.
            getViewModel().setFilterMap(filterMap)
            refreshList()
        }
        viewModel = createViewModel()
        activity?.also {
            getViewModel().setActivity(it)
        }
        // "extra_from_car_list" controls the back button. "extra_car_source_refer" defaults to an
        // empty string.
        arguments?.also {
            viewModel.loadingState.set(it.getBoolean("extra_from_car_list", false))
            viewModel.setSourceRefer(it.getString("extra_car_source_refer", ""))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate<CollectListBinding>(inflater, R.layout.layout_collect_list,
        container, false)
        // Giving the binding the view lifecycle owner lets its LiveData expressions update while
        // the view exists.
        mBinding.setViewModel(getViewModel())
        mBinding.setLifecycleOwner( getViewLifecycleOwner())
        val contentData = MtiModel()
            .setModule("")
            .setAction("")
            .setPosition()
        MtiTracker.pageView(
            MtiPageType.COLLECT, "collect",
            contentData
        )
        // Edit mode is reset before initPage attaches its observer, so every new view starts
        // outside edit mode.
        getViewModel().setEditMode(false)
        initPage()
        observeLoadState()
        // Starts the first load once the observers and the loading view are in place.
        refreshList()

        TrackBuilder<TrackBuilder<*>>(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.ORDERLIST, "csp-native-pageload-collect-maintab").asyncCommit()
        return mBinding.root
    }

    override fun onDestroyView() {
        // Matches the registration in observeData. A later view registers again through that
        // guard.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Reloads only when the user is now logged in. A logout event leaves the list as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChanged(event: UserManager.LoginEvent) {
        if (UserManager.getInstance().isLoggedIn()) {
            refreshList()
        }
    }
}
