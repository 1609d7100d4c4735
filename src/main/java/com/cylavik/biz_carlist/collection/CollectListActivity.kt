/*
 * Shows the collection list in a RecyclerView driven by CollectionViewModel, with pages added only
 * through load-more. onCreate builds the view model and binding, wires the back button and
 * load-more listener, and creates the adapter. It then registers the observers and finally calls
 * the base class's onRetry. The observers read collectAdapter and binding, so both must exist
 * before any LiveData value is delivered. The loading flow belongs to KtLoadingActivity:
 * onLoadData refreshes the view model, and onLoadError swaps the loading view for a
 * FavoriteFragment.
 */
package com.cylavik.biz_carlist.collection

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.bindings.ActivityCollectListBinding
import com.cylavik.biz_carlist.favorite.FavoriteFragment
import com.cylavik.biz_common.kotlin.loading.KtLoadingActivity
import com.cylavik.biz_common.list.adapter.LinearExposureListener
import com.cylavik.biz_common.view.LoadingView

/**
 * 收藏列表
 */
@Route(path = "/carlist/collection", name = "收藏列表")
class CollectListActivity : KtLoadingActivity() {

    private lateinit var viewModel: CollectionViewModel
    lateinit var collectAdapter: CollectAdapter
    lateinit var binding: ActivityCollectListBinding

    /**
     * It is added as a scroll listener on the list in showLoadingView.
     */
    private val listAdapter = LinearExposureListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CollectionViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_list)
        binding.setPresenter(viewModel)
        binding.setLifecycleOwner(this)

        binding.backIV.setOnClickListener(CloseClickListener(this))
        setupRefresh()

        // This must run before initLoadingView, because the observers read the lateinit
        // collectAdapter, which would throw if it were not yet set.
        showLoadingView()

        initLoadingView()

        onRetry()
    }

    private fun initLoadingView() {
        viewModel.editStatusLive.observe(this, ProgressObserver(this))

        viewModel.submittingLive.observe(this, RefreshCompleteObserver(this))
        viewModel.list.observe(this, CollectionListObserver(this))
    }

    private fun setupRefresh() {
        binding.refreshLayout.apply {
            // Pull-to-refresh is off, and new pages come only from load-more, with a zero-height
            // footer.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(RefreshListener(this@CollectListActivity))
            setFooterHeight(0f)
        }

    }

    private fun showLoadingView() {
        collectAdapter = CollectAdapter(viewModel)
        binding.collectList.apply {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = collectAdapter
            addOnScrollListener(listAdapter)
        }

    }

    override fun getLoadingView(): LoadingView = binding.loadingView

    override fun onLoadData() {
        viewModel.refresh()
    }

    override fun onLoadError() {
        // On error, the loading view is hidden and a FavoriteFragment fills the container. Its
        // arguments carry a page title, a tracking value, a page name and a position.
        getLoadingView().showContent()
        getLoadingView().visibility = View.GONE
        val fragment = FavoriteFragment()
        fragment.arguments = Bundle().apply {
            putString("pageTitle", getString(R.string.biz_carlist_favorite_title_collection))
            putString("itemClickTrack", "901577073045")
            putString("currentPage", "collection_isnull")
            putInt("position", 103)
        }
        supportFragmentManager.beginTransaction().apply {
            replace(binding.favoriteFragmentContainer.id, fragment)
            commit()
        }
    }

    override fun getViewModel(): CollectionViewModel = viewModel
}
