/*
 * Shows the second-level message list for one group, reached by a route that carries groupId,
 * groupTitle and source extras. onCreate copies those extras into the view model before building
 * the title bar, then sets up paging: pull-to-refresh is off and load-more asks the view model for
 * the next page. Each new list value ends a running load-more, sets no-more-data from the view
 * model's empty state, switches the title-bar shadow and replaces the adapter items. onRetry is
 * called last, after the observer is in place.
 */
package com.cylavik.biz_message.secondary

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.biz_message.MessageLoadingActivity
import com.cylavik.biz_message.R
import com.cylavik.biz_message.binding.ActivitySecondaryMessageBinding
import com.cylavik.cspsdk.model.entity.MessageEntity

@Route(name = "消息2级列表", path = "/message/secondary/list")
class SecondaryMessageActivity : MessageLoadingActivity() {

  private lateinit var adapter: MessageSecondaryAdapter
  private lateinit var viewDataBinding: ActivitySecondaryMessageBinding
  private lateinit var viewModel: SecondaryViewModel

  private fun initLoadingView() {

    // The adapter starts empty, and a click hands its position to handleItemClick with this
    // activity as context.
    adapter = MessageSecondaryAdapter(listOf(), object : ItemListAdapter.PositionClickListener {
      override fun onItemClick(position: Int) {
        viewModel.handleItemClick(position, this@SecondaryMessageActivity)
      }
    })
    with(viewDataBinding.recyclerView) {
      layoutManager = LinearLayoutManager(baseContext)
      adapter = this@SecondaryMessageActivity.adapter
    }
  }

  private fun showLoadingView() {
    with(viewDataBinding.refreshLayout) {
      setEnableRefresh(false)
      setEnableLoadMore(true)
      setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
        viewModel.loadNextPage()
      })
    }
  }

  private fun initTitleBar() {
    with(viewDataBinding.secondaryHeader) {
      backIV.setOnClickListener {
        finish()
      }
      // This reads the group title, so initTitleBar must run after the extras are copied into the
      // view model.
      titleTV.text = viewModel.groupTitle
      actionIV.setOnClickListener {
        viewModel.openSettings(baseContext)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProviders.of(this).get(SecondaryViewModel::class.java)
    intent?.let {
      // Missing extras give a groupId of -1, the default list title and an empty source.
      viewModel.groupId = it.getIntExtra("groupId", -1)
      viewModel.groupTitle = it.getStringExtra("groupTitle")
          ?: getString(R.string.biz_common_message_list_title)
      viewModel.source = it.getStringExtra("source") ?: ""
    }
    viewDataBinding = DataBindingUtil
        .setContentView(this, R.layout.activity_secondary_message)
    viewDataBinding.setLifecycleOwner(this)
    initTitleBar()
    showLoadingView()
    initLoadingView()
    viewModel.list.observe(this, Observer<List<MessageEntity.MessageItem>> {
      with(viewDataBinding.refreshLayout) {
        // Only a load-more in progress is finished; a null empty state counts as more data being
        // available.
        if (isLoading) {
          finishLoadMore()
          setNoMoreData(viewModel.emptyStateLiveData.value ?: false)
        }
      }

      // The shadow is on when the list is null or empty.
      viewDataBinding.titleBar.setEnableShadow(it.isNullOrEmpty())
      adapter.setItems(it)
    })
    onRetry()
  }

  override fun getLoadingView(): LoadingView {
    return viewDataBinding.loadingView
  }

  override fun onLoadData() {
    viewModel.refresh()
  }

  override fun getViewModel(): SecondaryViewModel {
    return viewModel
  }

  override fun onLoadError() {
    // A load error turns the shadow on, as an empty list does.
    viewDataBinding.titleBar.setEnableShadow(true)
    super.onLoadError()
  }
}
