/*
 * Shows one message group as a paged list and lets the user open an item's link or the group's
 * settings. createRequest starts a fresh load from page 1 with no cursor, and convertResponse
 * turns each response into list rows while saving the next cursor key and updating isEmpty.
 * loadMore then appends the next page using that saved page and key, so it depends on an earlier
 * load having run. groupId, groupTitle and source should be set before loading, because they are
 * passed to every fetch, tracking call and settings navigation.
 */
package com.cylavik.biz_message.secondary

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.biz_common.kotlin.loading.KtLoadingListViewModel
import com.cylavik.biz_message.R
import com.cylavik.cspsdk.model.entity.MessageEntity
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.statistic.StatisticTrack
import ef.AppContextProvider
import fj.UrlOpener
import hk.MessageRepository
import hk.TrackUtil
import io.reactivex.Observable
import n1.Router
import ug.ToastUtils
import yi.RxHelper

class SecondaryMessageListViewModel : KtLoadingListViewModel<MessageEntity.MessageItem, MessageEntity.SecondaryEntity>() {
    private val repository = MessageRepository()
    private var page = 1

    var groupId = -1

    var groupTitle = ""

    var source = ""

    private var startKey = ""

    private val mutableIsEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = mutableIsEmpty

    init {
        mutableIsEmpty.value = false
    }

    /**
     * Keeps startKey for the next loadMore. A key of "abc" is stored and sets isEmpty to false, an
     * empty key is stored and sets it to true, and a null key leaves startKey unchanged and sets
     * isEmpty from whether messages is null or empty. Items with empty bodies are removed after
     * this check, so the returned list can be empty while isEmpty is false.
     */
    override fun convertResponse(secondaryEntity: MessageEntity.SecondaryEntity): List<MessageEntity.MessageItem> {
        val nextStartKey = secondaryEntity.nextStartKey
        if (nextStartKey != null) {
            startKey = nextStartKey
            mutableIsEmpty.value = TextUtils.isEmpty(nextStartKey)
        } else {
            mutableIsEmpty.value = secondaryEntity.messages.isNullOrEmpty()
        }
        return secondaryEntity.messages?.filterNot { it.isBodyEmpty() } ?: emptyList()
    }

    override fun onDataLoaded() {
        TrackUtil.track(TRACK_SECONDARY_PAGE_SHOW, StatisticTrack.StatisticTrackType.SHOW, source, groupTitle)
    }

    override fun createRequest(): Observable<BaseResponse<MessageEntity.SecondaryEntity>> {
        // Clears page and cursor so a refresh starts from the beginning and does not reuse a key
        // left by an earlier loadMore.
        page = 1
        startKey = ""
        mutableIsEmpty.value = false
        return repository.fetch(groupId, page, startKey)
    }

    fun loadMore() {
        // Asks for page + 1 with the saved key, and convertResponse updates startKey and isEmpty
        // as part of handling the result.
        RxHelper.addTo(compositeDisposable, RxHelper.observe(repository.fetch(groupId, page + 1, startKey), {
            val list = convertResponse(it)
            // If no list has loaded yet, the value stays null and the new items are not shown.
            mutableListData.value = mutableListData.value?.let { data -> data + list }
            // The page advances only when filtered rows came back. If page is 1 and every item had
            // an empty body, the next loadMore asks for page 2 again.
            if (list.isNotEmpty()) page += 1
        }, {
            // 刷新view
            mutableListData.value?.let { listData ->
                mutableListData.value = ArrayList(listData)
            }
            // The list is first reassigned as a new copy so observers are notified again, and the
            // toast uses the application context.
            val context = AppContextProvider.get()
            ToastUtils.makeToast(context, context.getString(R.string.data_load_error)).show()
        }))
    }

    fun onItemClick(position: Int, context: Activity) {
        // Ignores positions outside the current list.
        if (position >= 0 && position < (mutableListData.value?.size ?: 0)) {
            // Only items whose button has a non-empty linkUrl are tracked and opened, and clicks
            // on any other item do nothing.
            mutableListData.value?.get(position)?.also { item ->
                item.messageBody?.btn?.takeIf { !it.linkUrl.isNullOrEmpty() }?.also { btn ->
                    TrackUtil.track(
                            TRACK_SECONDARY_PAGE_ITEM_CLICK,
                            source = source,
                            contentTitle = groupTitle,
                            messageTitle = item.messageTitle,
                            messageId = item.messageId
                    )
                    UrlOpener.open(context, btn.linkUrl)
                }
            }
        }
    }

    /**
     * Sends groupId, groupTitle and source as extras on the settings route, so that screen gets
     * the same group context.
     */
    fun openSetting(context: Context) {
        TrackUtil.track(TRACK_GROUP_SETTING_CLICK, source = source, contentTitle = groupTitle)
        Router.get().build("/message/secondary/setting")
                .withInt("groupId", groupId)
                .withString("groupTitle", groupTitle)
                .withString("source", source)
                .navigation(context)
    }

    companion object {
        /**
         * Event ids passed to TrackUtil for the page show, item click and settings click events.
         */
        const val TRACK_SECONDARY_PAGE_SHOW = "901577072855"

        // item点击
        const val TRACK_SECONDARY_PAGE_ITEM_CLICK = "901577072856"
        const val TRACK_GROUP_SETTING_CLICK = "901577072857"
    }
}
