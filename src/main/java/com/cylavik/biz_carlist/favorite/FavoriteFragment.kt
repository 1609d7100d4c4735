/*
 * Hosts a paged favorites list: onCreateView copies the arguments into FavoriteViewModel, wires
 * load-more and two LiveData observers, then requests page 1. The adapter is built later, by
 * SourceListObserver on the first loaded data, because its type depends on the pageNumber the
 * server returns. LoadMoreListener, LoadStateObserver and SourceListObserver reach back into the
 * internal binding, viewModel and adapter fields. Collect-state events from EventBus go into
 * whatever adapter exists.
 */
package com.cylavik.biz_carlist.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.DisplayUtils
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.bindings.LayoutNormalListBinding
import com.cylavik.biz_carlist.favorite.adapter.BaseFavoriteAdapter
import com.cylavik.biz_carlist.favorite.adapter.CarFavoriteAdapter
import com.cylavik.biz_carlist.favorite.adapter.FavoriteAdapter
import com.cylavik.biz_common.other.action.CollectCarAction
import com.cylavik.mvvm.base.PermissionFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏页面
 */
class FavoriteFragment: PermissionFragment() {

    internal lateinit var binding: LayoutNormalListBinding
    internal lateinit var viewModel: FavoriteViewModel
    /**
     * Stays null until setupRecyclerView runs on the first loaded data, so event and observer code
     * must tolerate null.
     */
    internal var adapter: BaseFavoriteAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(FavoriteViewModel::class.java)
        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_favorite, container, false)
        readArguments()
        setupRefreshLayout()
        observeData()
        binding.loadingView.inflateLayouts(0)
        // Page 1 first sets the Complete state, which LoadStateObserver turns into the loading
        // view.
        viewModel.fetchPage(1)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readArguments() {
        arguments?.let {
            val defaultTitle = getString(R.string.biz_carlist_favorite_default_title)
            // The elvis only satisfies the nullable return type; the default already covers a
            // missing key.
            viewModel.pageTitle = it.getString(KEY_PAGE_TITLE, defaultTitle) ?: defaultTitle
            viewModel.currentPage = it.getString(KEY_CURRENT_PAGE_FAVORITE) ?: ""
            viewModel.positionId = it.getInt(KEY_POSITION,0)
        }
    }

    private fun observeData() {
        viewModel.sourceList.observe(viewLifecycleOwner, SourceListObserver(this))
        viewModel.state.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    internal fun setupRecyclerView(){
        // pageNumber mirrors the server's showType: 1 selects FavoriteAdapter, matching the
        // sourceItems list the view model chose, and any other value selects CarFavoriteAdapter
        // for carItems.
        adapter = if (viewModel.pageNumber == 1) {
            FavoriteAdapter(viewModel.currentPage)
        } else {
            CarFavoriteAdapter()
        }
        adapter?.setClearOnRefresh(false)
        // With no itemClickTrack argument, toString() on the null value passes the text "null".
        adapter?.deselectItem(arguments?.getString("itemClickTrack").toString())
        // The layout manager comes from the adapter's helper for the same pageNumber.
        binding.list.layoutManager = adapter!!.getHelper(viewModel.pageNumber,binding.list.context,2).getLayoutManager()
        binding.list.adapter = adapter!!
        binding.list.addOnScrollListener(adapter!!.createExposureListener())
        // Only a staggered grid gets 12dp side margins, set through full-size SmartRefreshLayout
        // params.
        if (binding.list.layoutManager is StaggeredGridLayoutManager) {
            val side = DisplayUtils.dpToPx(12f).toInt()
            val params = SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.setMargins(side, 0, side, 0)
            binding.list.layoutParams = params
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.also {
            // Pull-to-refresh is off, so new pages only come from load-more; the zero footer
            // height hides the footer.
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener(LoadMoreListener(this))
            it.setFooterHeight(0f)
        }
    }
    /**
     * ThreadMode.MAIN delivers on the UI thread; if no data has loaded yet, adapter is null and
     * the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectChanged(data: CollectCarAction.CollectCarData) {
        adapter?.updateCollectState(data)
    }
    companion object{
        const val KEY_POSITION = "position"
        const val KEY_PAGE_TITLE = "pageTitle"
        const val KEY_CURRENT_PAGE_FAVORITE = "currentPage"
    }
}
