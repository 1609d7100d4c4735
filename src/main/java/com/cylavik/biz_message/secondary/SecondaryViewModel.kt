/*
 * Loads and pages the messages of one message group for the secondary screen, and handles item
 * clicks and the settings navigation. The first page comes from createRequest through the
 * ListViewModel base, which also resets the page counter. loadNextPage appends later pages to the
 * same _list and raises emptyState when a page adds nothing. groupId, groupTitle and source are
 * read by the requests, tracking calls and navigation, so they need to be set before the first
 * load.
 */
package com.cylavik.biz_message.secondary

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import app.base.init.AppContext
import app.ui.ToastUtil
import network.rx.addDisposable
import network.rx.subscribeAsync
import com.cylavik.biz_common.kotlin.loading.ListViewModel
import com.cylavik.biz_common.other.openapi.OpenApiUtils
import com.cylavik.biz_message.MessageRepository
import com.cylavik.biz_message.MessageTracker
import com.cylavik.biz_message.R
import com.cylavik.cspsdk.model.entity.MessageEntity
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.statistic.StatisticTrack
import io.reactivex.Observable

class SecondaryViewModel : ListViewModel<MessageEntity.MessageItem, MessageEntity.SecondaryEntity>() {
    private var repository: MessageRepository = MessageRepository()
    /**
     * Last page that returned items; createRequest resets it to 1.
     */
    private var page = 1
    private val emptyState: MutableLiveData<Boolean> = MutableLiveData()
    val emptyStateLiveData: LiveData<Boolean> = emptyState

    var groupId = -1
    var groupTitle = ""
    var source = ""

    init {
        emptyState.value = false
    }

    override fun onDataLoaded() {
        MessageTracker.track("901577072855", StatisticTrack.StatisticTrackType.SHOW, source, groupTitle)
    }

    override fun createRequest(): Observable<BaseResponse<MessageEntity.SecondaryEntity>> {
        page = 1
        emptyState.value = false
        return repository.getMessagesByGroup(groupId, page)
    }

    fun loadNextPage() {
        // Example: with page at 1 this asks for page 2. If page 2 yields 3 items, they are
        // appended and page becomes 2. If it yields none, page stays 1, so the next call asks for
        // page 2 again.
        disposables.addDisposable(repository.getMessagesByGroup(groupId, page + 1)
                .subscribeAsync({
                    val mapData = mapData(it)
                    // If the list was never loaded it stays null, and the new items are not kept.
                    _list.value = _list.value?.plus(mapData)
                    emptyState.value = mapData.isNullOrEmpty()
                    // Only advance the page when the request returned items
                    page += if (mapData.isNullOrEmpty()) 0 else 1
                }, {
                    // On failure a fresh copy of the current list is assigned, so observers are
                    // notified even though the contents are unchanged.
                    if (null != _list.value) {
                        val arrayList = ArrayList<MessageEntity.MessageItem>()
                        arrayList.addAll(_list.value!!)
                        _list.value = arrayList
                    }
                    val context = AppContext.getContext()
                    ToastUtil.makeSimpleToast(context, context.getString(R.string.data_load_error)).show()
                }))
    }

    override fun mapData(secondaryEntity: MessageEntity.SecondaryEntity): List<MessageEntity.MessageItem> {
        // Items with an empty body are dropped, and a null message list becomes an empty one.
        return secondaryEntity.messages?.filter { !it.isBodyEmpty() } ?: emptyList()
    }

    fun handleItemClick(position: Int, context: Activity) {
        // Does nothing when the item, its body, its button or the button's link is missing or
        // empty; otherwise it tracks the click and then opens the link.
        _list.value?.get(position)?.run {
            messageBody?.btn?.apply {
                if (linkUrl.isNullOrEmpty()) {
                    return@apply
                }
                MessageTracker.track("901577072856", source = source, title = groupTitle, messageTitle = messageTitle, messageId = messageId)
                OpenApiUtils.open(context, linkUrl)
            }
        }
    }

    fun openSettings(context: Context) {
        MessageTracker.track("901577072857", source = source, title = groupTitle)
        ARouter.getInstance().build("/message/secondary/setting").withInt("groupId", groupId)
                .withString("groupTitle", groupTitle).withString("source", source).navigation(context)
    }
}
