/*
 * Backs a list of message groups: the inherited loading flow calls createRequest, turns each
 * response through convertGroup into list items with a header entry first, and calls onListSuccess
 * once the list is in. All list edits go through getMutableListData, and refreshList republishes a
 * copy so observers redraw. A second LiveData tracks whether the notification reminder shows; it
 * depends on the system notification setting and on a dismissal time kept in AppPreferences. Click
 * handlers mark groups read on the server, update items locally and send tracking events tagged
 * with the source set through setSource.
 */
package com.cylavik.biz_message.primary

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.biz_common.kotlin.loading.KtLoadingListViewModel
import com.cylavik.biz_common.utils.NotificationUtils
import com.cylavik.biz_message.R
import com.cylavik.cspsdk.model.entity.MessageEntity
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.statistic.StatisticTrack
import io.reactivex.Observable
import message.MessageRepository
import message.MessageTracker
import com.alibaba.android.arouter.launcher.ARouter
import rx.RxHelper
import settings.AppPreferences
import toast.ToastUtils

class MessageListViewModel :
    KtLoadingListViewModel<MessageEntity.MessageItem, MessageEntity.GroupEntity>() {

    private val repository = MessageRepository()

    private val reminderVisible = MutableLiveData<Boolean>()
    val reminderVisibleLive: LiveData<Boolean>
        get() = reminderVisible

    private var source: String = ""
    fun setSource(source: String) {
        this.source = source
    }

    init {
        // The reminder starts hidden; it is only re-evaluated when refreshList gets a Context.
        reminderVisible.setValue(false)
    }

    private fun updateReminderVisibility(context: Context) {
        if (NotificationUtils.isNotificationEnabled(context)) {
            reminderVisible.setValue(false)
        } else {
            val ignoreTime = AppPreferences.getInstance().getReminderIgnoredTime()
            // the reminder comes back once a week has passed since it was dismissed
            val showReminder = ignoreTime == 0L || ignoreTime <= 0
                    || System.currentTimeMillis() - ignoreTime > 604800000L
            // A stored time of zero or below counts as never dismissed, so the reminder shows; a
            // dismissal three days ago gives a difference under the threshold and keeps it hidden.
            reminderVisible.setValue(showReminder)
        }
    }

    override fun createRequest(): Observable<BaseResponse<MessageEntity.GroupEntity>> {
        return repository.getMessageGroups()
    }

    override fun convertGroup(group: MessageEntity.GroupEntity): List<MessageEntity.MessageItem> {
        // The header is inserted into the group's own messages list, not a copy; a null or empty
        // list gives an empty result with no header.
        return group.messages?.takeIf { it.isNotEmpty() }?.apply {
            // an item carrying only a header is shown at the top of the list
            val header = MessageEntity.MessageItem().apply {
                this.header = MessageEntity.Header()
            }
            add(0, header)
        } ?: emptyList()
    }

    override fun onListSuccess() {
        MessageTracker.track(
            "901577072850",
            StatisticTrack.StatisticTrackType.SHOW,
            source,
            getMutableListData().value?.filter { it.header == null }?.joinToString(",") {
                it.groupTitle
            }
        )
    }

    fun clearAllUnReadMessages(v: View) {
        getMutableListData().value?.apply {
            // Builds one comma-separated id string, so a single markRead request covers every
            // unread group.
            val groupIds = asSequence().filter {
                it.header == null && it.isMessageUnRead
            }.map {
                it.groupId
            }.joinToString(",")
            if (groupIds.isEmpty()) {
                ToastUtils.makeText(v.context, v.context.getString(R.string.biz_common_no_more_unread)).show()
            } else {
                RxHelper.addDisposable(
                    getCompositeDisposable(),
                    RxHelper.subscribe(repository.markRead(groupIds),
                        {
                            // Runs only after the server call succeeds; every non-header item is
                            // set read, then refreshList without a Context leaves the reminder as
                            // it is.
                            getMutableListData().value?.filter { item ->
                                item.header == null
                            }?.onEach { item ->
                                item.setRead()
                            }
                            refreshList()
                        }, { ToastUtils.makeText(v.context, it.message).show() })
                )
            }
            // Sent whether or not there was anything unread, and before the request finishes.
            MessageTracker.track("901577072853", source = source)
        }
    }

    fun dismissReminder(v: View) {
        reminderVisible.setValue(false)
        // Storing the current time makes updateReminderVisibility hide the reminder until the
        // threshold passes; the refresh below re-evaluates it at once.
        AppPreferences.getInstance().setReminderIgnoredTime(System.currentTimeMillis())
        MessageTracker.track("901577072852", source = source)
        refreshList(v.context)
    }

    fun openNotificationSettings(v: View) {
        val activity = v.context as? Activity
        // With a non-Activity context nothing happens, not even the tracking event.
        if (activity != null) {
            MessageTracker.track("901577072851", source = source)
            NotificationUtils.openNotificationSettings(activity)
        }
    }

    fun refreshList(context: Context? = null) {
        if (context != null) {
            updateReminderVisibility(context)
        }
        val items = getMutableListData().value
        if (items != null) {
            // A new list instance is set because observers compare against the old one; a null
            // list is left untouched.
            getMutableListData().setValue(ArrayList<MessageEntity.MessageItem>().apply { addAll(items) })
        }
    }

    fun performItemClick(position: Int, context: Context) {
        val listItems = getMutableListData().value
        // With a null list a non-negative position passes here, but the safe call below then does
        // nothing.
        if (position < 0 || (listItems != null && position >= listItems.size)) {
            return
        }
        // The header entry is not clickable.
        listItems?.get(position)?.takeIf { it.header == null }?.apply {
            MessageTracker.track(
                "901577072854",
                source = source,
                args1 = groupTitle,
                args3 = if (unreadCount.isNotEmpty()) unreadCount else if (showRedPoint) "0" else "-1"
            )
            ARouter.getInstance().build("/message/secondary/list")
                .withInt("groupId", groupId)
                .withString("groupTitle", groupTitle)
                .withString("source", source)
                .navigation(context)
            // The item is marked read locally before the request; success and failure of that
            // request are both ignored.
            setRead()
            RxHelper.addDisposable(
                getCompositeDisposable(),
                RxHelper.subscribe(repository.markRead(groupId.toString()),
                    {
                    }, {
                    })
            )
        }
    }
}
