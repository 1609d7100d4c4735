/*
 * Abstract edit-list screen: subclasses supply the view model through initLoadingView and an
 * optional per-item view hook. onCreate builds the view model, binds the layout, wires the back
 * button, load-more, list and observers, then calls onRetry. The view model's LiveData then drives
 * the adapter, and EventBus collect events update it until onDestroy unregisters.
 */
package com.cylavik.biz_carlist.editable

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.promo.ObraVikViewHolder
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.bindings.CarlistEditBinding
import com.cylavik.biz_common.kotlin.loading.KtLoadingActivity
import com.cylavik.biz_common.list.adapter.LinearExposureListener
import com.cylavik.biz_common.other.action.CollectCarAction
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.cspsdk.model.ObraVikModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 编辑模型列表
 */
abstract class EditableListActivity : KtLoadingActivity() {
    protected lateinit var viewDataBinding: CarlistEditBinding
    /**
     * The renamed getter keeps this property's JVM getter from clashing with the getViewModel
     * override below.
     */
    @get:JvmName("editableViewModel")
    protected lateinit var viewModel: EditableListViewModel

    private lateinit var mAdapter: EditableListAdapter

    private val itemDecoration = LinearExposureListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the binding, since setEditable hands it to the layout.
        viewModel = initLoadingView()
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.layout_editable_list)
        viewDataBinding.setEditable(viewModel)
        viewDataBinding.setLifecycleOwner(this)
        setupViews()
        onRetry()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getLoadingView(): LoadingView {
        return viewDataBinding.loadingView
    }

    override fun getViewModel(): EditableListViewModel {
        return viewModel
    }

    abstract fun initLoadingView(): EditableListViewModel

    abstract fun getItemViewConfig(): ((ObraVikViewHolder, ObraVikModel) -> Unit)?

    private fun setupViews() {
        viewDataBinding.backIV.setOnClickListener {
            finish()
        }
        setupRefreshLayout()
        // The adapter is created here, before observeViewModel, whose observers read the lateinit
        // mAdapter.
        setupRecyclerView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Guarded because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewModel.isEditing.observe(this, androidx.lifecycle.Observer {
            mAdapter.setEditMode(it)
        })

        viewModel.refreshingState.observe(this, androidx.lifecycle.Observer { commitSuc ->
            val refreshLayout = viewDataBinding.refreshLayout
            // Load-more is re-enabled only when the view model reports true and no refresh is
            // running.
            val refreshAble = !refreshLayout.isRefreshing
            if (commitSuc && refreshAble) {
                refreshLayout.setEnableLoadMore(true)
            }
        })
        viewModel.list.observe(this, androidx.lifecycle.Observer { list ->
            val refreshLayout = viewDataBinding.refreshLayout
            // A list arriving after load-more closes the spinner and turns load-more off if
            // enabledState is true; enabledState and isEditing must hold values or the !! calls
            // throw.
            if (refreshLayout.isLoading) {
                refreshLayout.finishLoadMore()
                if (viewModel.enabledState.value!!) {
                    refreshLayout.setEnableLoadMore(false)
                }
            }
            mAdapter.setItems(list)
            val isEditMode = viewModel.isEditing.value!!
            // The footer is hidden while editing and otherwise shown only when enabledState is
            // true; in other cases it keeps its current state.
            if (isEditMode && mAdapter.isFooterVisible) {
                mAdapter.setFooter(false, 20)
            } else if (!isEditMode && viewModel.enabledState.value!!) {
                mAdapter.setFooter(true, 20)
            }
        })
    }

    private fun setupRecyclerView() {
        mAdapter = EditableListAdapter(viewModel)
        // A null hook becomes a no-op lambda, so the adapter's lateinit field is always set before
        // binding.
        mAdapter.configItemView = getItemViewConfig() ?: { _, _ -> }
        val recyclerView = viewDataBinding.dataList
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(itemDecoration)
    }

    private fun setupRefreshLayout() {
        val refreshLayout = viewDataBinding.refreshLayout
        refreshLayout.setFooterHeight(0f)
        // Pull-to-refresh is off; only load-more runs, and it asks the view model to reload the
        // list.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnLoadMoreListener {
            viewModel.reloadList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectChanged(event: CollectCarAction.CollectCarData) {
        mAdapter.updateCollectState(event)
    }
}
