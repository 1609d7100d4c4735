/*
 * Shows the message group list screen. onCreate gets the PrimaryMessageViewModel, stores the
 * "source" extra on it, binds the layout, and sets up the title bar, pull-to-refresh and
 * RecyclerView. It then observes the view model's list, which ends any running refresh, sets the
 * title shadow and fills the adapter. Data is requested through refresh() from the base class's
 * onLoadData hook, through loadData() on pull-down, and through refreshList() on every onStart.
 */
package com.cylavik.biz_message.primary

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.biz_message.MessageLoadingActivity
import com.cylavik.biz_message.R
import com.cylavik.biz_message.binding.ActivityMessageListBinding
import com.cylavik.cspsdk.model.entity.MessageEntity.MessageItem

@Route(name = "消息列表", path = "/message/list")
class MessageListActivity : MessageLoadingActivity() {

    private lateinit var viewDataBinding: ActivityMessageListBinding
    private lateinit var messageViewModel: PrimaryMessageViewModel
    private lateinit var messageAdapter: MessageListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        messageViewModel = ViewModelProviders.of(this).get(PrimaryMessageViewModel::class.java)
        // A missing intent or extra falls back to an empty string, so source is never null.
        messageViewModel.source = intent?.getStringExtra("source") ?: ""
        // Must come before setupTitle, showLoadingView and initLoadingView, because they all read
        // the lateinit viewDataBinding.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        viewDataBinding.setViewModel(messageViewModel)
        viewDataBinding.setLifecycleOwner(this)

        setupTitle()

        showLoadingView()
        // Creates messageAdapter, which must exist before the observer below runs, since the
        // observer uses the lateinit adapter.
        initLoadingView()
        messageViewModel.list.observe(this, Observer<List<MessageItem>> { list ->
            viewDataBinding.refreshLayout.takeIf { it.isRefreshing }?.finishRefresh()
            // The shadow is on only when the list is null or empty, for example 0 items gives a
            // shadow and 3 items gives none.
            viewDataBinding.titleBar.setEnableShadow(list.isNullOrEmpty())
            messageAdapter.setItems(list)
        })
        // Runs after the observer is registered, so any list that results reaches the adapter.
        onRetry()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user returns from another screen, so the list is
        // reloaded each time.
        messageViewModel.refreshList(this)
    }

    override fun getLoadingView(): LoadingView {
        return viewDataBinding.loadingView
    }

    override fun getViewModel(): PrimaryMessageViewModel {
        return messageViewModel
    }

    override fun onLoadData() {
        messageViewModel.refresh()
    }

    override fun onLoadError() {
        // The error state always shows the shadow, matching the empty-list case, before the base
        // class handles the error.
        viewDataBinding.titleBar.setEnableShadow(true)
        super.onLoadError()
    }

    private fun initLoadingView() {
        messageAdapter = MessageListAdapter(messageViewModel,
                emptyList(), object : ItemListAdapter.PositionClickListener {
            override fun onItemClick(position: Int) {
                // The clicked adapter position is passed straight to the view model, which opens
                // the group using the base context.
                messageViewModel.openGroup(position, baseContext)
            }
        })
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(viewDataBinding.recyclerView.context)
        viewDataBinding.recyclerView.adapter = messageAdapter
    }

    private fun showLoadingView() {
        viewDataBinding.refreshLayout.apply {
            setEnableRefresh(true)
            // Only pull-down refresh is active, and each pull calls loadData().
            setEnableLoadMore(false)
            // 刷新监听
            setOnRefreshListener { messageViewModel.loadData() }
        }
    }

    private fun setupTitle() {
        viewDataBinding.customTitleBar.apply {
            // The back icon finishes this activity.
            icon.setOnClickListener(BackClickListener(this@MessageListActivity))
            label.text = getString(R.string.biz_common_message_list_title)
        }
    }
}
