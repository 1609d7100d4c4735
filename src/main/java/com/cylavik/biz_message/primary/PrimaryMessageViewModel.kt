/*
 * Backs the first-level message screen by loading message groups from the repository, turning the
 * response into rows with a header row first, and exposing a flag for a notification-permission
 * guide. Opening a group tracks the click, routes to the second-level list with group id, title
 * and source, and marks that row read locally. Mark-all-read sends the unread group ids to the
 * server and marks rows read on success. Changes made to rows in place reach observers only after
 * refreshList posts a copy of the list.
 */
package com.cylavik.biz_message.primary

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ToastUtil
import hybridcommon.AppUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.biz_common.kotlin.loading.ListViewModel
import com.cylavik.biz_message.MessageRepository
import com.cylavik.biz_message.MessageTracker
import com.cylavik.biz_message.R
import com.cylavik.cspsdk.common.AppPrefs
import com.cylavik.cspsdk.model.entity.MessageEntity
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.statistic.StatisticTrack
import io.reactivex.Observable
import network.rx.addDisposable
import network.rx.subscribeAsync

/**
 * Rows are MessageItem values; createRequest supplies the request and mapData turns its
 * GroupEntity into rows.
 */
class PrimaryMessageViewModel : ListViewModel<MessageEntity.MessageItem, MessageEntity.GroupEntity>() {
  private val repository = MessageRepository()

  /**
   * Java and data-binding code see this getter as getHeaderVisible; the value starts false from
   * the init block.
   */
  @get:JvmName("getHeaderVisible")
  val guideVisible: LiveData<Boolean>
    get() = guideVisibleMutable

  private val guideVisibleMutable = MutableLiveData<Boolean>()
  /**
   * Set by the caller; attached to every tracking event and forwarded when a group is opened.
   */
  var source = ""

  init {
    guideVisibleMutable.setValue(false)
  }

  /**
   * With notifications enabled the guide is always hidden and the stored date is not read at all.
   */
  private fun refreshGuideVisibility(context: Context) {
    if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
      guideVisibleMutable.setValue(false)
      return
    }
    val sharedPreferences = AppPrefs.getInstance()
    var lastTime = sharedPreferences.getNoticePermissionShowDate()

    // Show the guide when it was never dismissed or was dismissed more than seven days ago
    val visible =
        lastTime == 0L || lastTime <= 0 || System.currentTimeMillis() - lastTime > SEVEN_DAYS
    // For example, with a stored date of 1,000 ms the guide shows once the clock passes
    // 604,801,000 ms.
    guideVisibleMutable.setValue(visible)
  }

  fun onCloseClick(v: View) {
    val context = v.context
    // Tracking and finishing happen only when the view belongs to an Activity.
    if (context is Activity) {
      MessageTracker.track("901577072851", source = source)
      AppUtils.finishActivity(context)
    }
  }

  override fun onDataLoaded() {
    // Header rows are left out, so this holds only group titles joined by commas, e.g. "A,B". It
    // is null when list.value gives null.
    val content = list.value
        ?.filter { it.header == null }
        ?.joinToString(separator = ",") { it.groupTitle }
    MessageTracker.track("901577072850", StatisticTrack.StatisticTrackType.SHOW, title = content, source = source)
  }

  override fun createRequest(): Observable<BaseResponse<MessageEntity.GroupEntity>> {
    return repository.getMessageGroups()
  }

  @JvmName("onIconClick")
  fun onMarkAllReadClick(v: View) {
    // Nothing happens when list.value is null. Otherwise the tracking event below fires whether or
    // not any group was unread.
    list.value?.let {
      // Only unread non-header rows are kept, giving ids such as "3,7".
      val ids = it.asSequence()
          .filter { item ->
            item.header == null && item.isMessageUnRead
          }
          .map { item -> item.groupId }
          .joinToString(",")
      if (ids.isEmpty()) {
        ToastUtil.makeSimpleToast(v.context, v.context.getString(R.string.biz_common_no_more_unread)).show()
      } else {
        disposables.addDisposable(repository.clearAllUnReadMessages(ids)
            .subscribeAsync(
                {
                  // On success every non-header row is marked read, then refreshList posts the
                  // list without checking the guide again.
                  list.value?.let { list ->
                    for (item in list) {
                      if (item.header == null) item.setRead()
                    }
                  }
                  refreshList()
                },
                { t -> ToastUtil.makeSimpleToast(v.context, t.message).show() }))
      }
      MessageTracker.track("901577072853", source = source)
    }
  }

  @JvmName("onViewClick")
  fun onGuideConfirmClick(v: View) {
    guideVisibleMutable.setValue(false)
    val sharedPreferences = AppPrefs.getInstance()
    // The stored time keeps refreshGuideVisibility from showing the guide for the next seven days.
    sharedPreferences.setNoticePermissionShowDate(System.currentTimeMillis())
    MessageTracker.track("901577072852", source = source)
    // Passing the context makes refreshList check the guide again as well as post the list.
    refreshList(v.context)
  }

  fun openGroup(position: Int, context: Context) {
    list.value?.get(position)?.let {
      // The header row at position 0 opens nothing.
      if (it.header == null) {
        val groupTitle = it.groupTitle
        val unreadCount = it.unreadCount
        // The unread count is reported as given when non-empty, otherwise "0" if the red point
        // shows and "-1" if not.
        MessageTracker.track(
            "901577072854",
            title = groupTitle,
            source = source,
            unreadCount = if (unreadCount.isNotEmpty()) it.unreadCount else if (it.showRedPoint) "0" else "-1"
        )
        ARouter.getInstance()
            .build("/message/secondary/list")
            .withInt("groupId", it.groupId)
            .withString("groupTitle", it.groupTitle)
            .withString("source", source)
            .navigation(context)
        // 跳个转后将上一页的小红点消除。
        it.setRead()
      }

    }
  }

  fun refreshList(context: Context? = null) {
    context?.let {
      refreshGuideVisibility(it)
    }
    this.list.value?.let {
      // A new ArrayList instance is posted so observers get a fresh value after rows were changed
      // in place by setRead.
      _list.setValue(ArrayList<MessageEntity.MessageItem>().apply { addAll(it) })
    }
  }

  override fun mapData(data: MessageEntity.GroupEntity): List<MessageEntity.MessageItem> {
    // Null and empty messages both give an empty list with no header row.
    val list = if (data.messages.isNullOrEmpty()) null else data.messages
    return if (list != null) {
      // This inserts into data.messages itself, so the header is position 0 and each group row
      // moves down by one.
      list.add(0, MessageEntity.MessageItem().apply { header = MessageEntity.Header() })
      list
    } else {
      listOf()
    }
  }

  companion object {
    /**
     * 604,800,000 milliseconds.
     */
    private const val SEVEN_DAYS = 7 * 24 * 60 * 60 * 1000
  }

}
