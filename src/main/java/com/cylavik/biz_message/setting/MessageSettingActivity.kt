/*
 * Shows the message settings of one group as a list of switches, backed by SettingViewModel.
 * onCreate copies the intent extras into the view model, inflates the data-binding layout, sets up
 * the title bar and the RecyclerView, then attaches observers that push the setting entity into
 * the binding and the rows into the adapter. Row clicks return to the view model's toggleItem
 * through SettingItemClickHandler. The observers and the click handler read the internal fields,
 * so those fields must be set before any of them fire.
 */
package com.cylavik.biz_message.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.android.view.DividerItemDecoration
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.biz_message.MessageLoadingActivity
import com.cylavik.biz_message.R
import com.cylavik.biz_message.binding.ActivityMessageSettingBinding
import com.cylavik.cspsdk.model.entity.MessageEntity.SettingEntity
import com.cylavik.cspsdk.model.gson.SettingItemModel

@Route(path = "/message/secondary/setting", name = "消息设置")
class MessageSettingActivity : MessageLoadingActivity() {

    internal lateinit var messageAdapter: SettingAdapter
    internal lateinit var viewDataBinding: ActivityMessageSettingBinding
    internal lateinit var messageViewModel: SettingViewModel

    private fun initLoadingView() {
        // The adapter starts empty, and SettingListObserver replaces its rows once the view model
        // publishes them.
        messageAdapter = SettingAdapter(emptyList(), SettingItemClickHandler(this))
        with(viewDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = messageAdapter
            addItemDecoration(DividerItemDecoration(context, 0, 1, context.resources.getColor(R.color.biz_common_bg_grey)))
        }
    }

    override fun onLoadData() {
        messageViewModel.refresh()
    }

    override fun getViewModel(): SettingViewModel {
        return messageViewModel
    }

    override fun getLoadingView(): LoadingView {
        return viewDataBinding.loadingView
    }

    private fun showLoadingView() {
        with(viewDataBinding) {
            customTitleBar.icon.setOnClickListener(BackClickListener(this@MessageSettingActivity))
            customTitleBar.label.text = messageViewModel.title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageViewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)
        // The extras must reach the view model before the binding is inflated, because
        // showLoadingView reads the title. A missing groupId gives -1, a missing title gives a
        // string resource and a missing source gives an empty string.
        intent?.let {
            messageViewModel.groupId = it.getIntExtra("groupId", -1)
            messageViewModel.title = it.getStringExtra("groupTitle") ?: getString(R.string.biz_common_message_setting_title)
            messageViewModel.source = it.getStringExtra("source") ?: ""
        }
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_setting)
        showLoadingView()
        initLoadingView()
        messageViewModel.settingLiveDataView.observe(this, SettingEntityObserver(this))
        messageViewModel.list.observe(this, SettingListObserver(this))
        observeLoading()
        onRetry()
    }
}
