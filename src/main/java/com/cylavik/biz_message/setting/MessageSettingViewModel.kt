/*
 * Loads the settings for settingType, keeps only switch-style items plus an optional footer row,
 * and sends switch toggles to the server. fetchListWithoutLoading publishes both the whole
 * SettingEntity and the converted rows. A toggle changes the item in place and then reassigns the
 * list so observers redraw it. switchingLiveData is true while a toggle request is running.
 */
package com.cylavik.biz_message.setting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.biz_common.kotlin.loading.KtLoadingListViewModel
import com.cylavik.biz_message.R
import com.cylavik.cspsdk.model.entity.MessageEntity
import com.cylavik.cspsdk.model.gson.SettingItemModel
import com.cylavik.cspsdk.network.base.BaseResponse
import ef.AppContextProvider
import hk.MessageRepository
import hk.TrackUtil
import io.reactivex.Observable
import ug.ToastUtils
import yi.RxHelper
import yi.ViewState

class MessageSettingViewModel : KtLoadingListViewModel<SettingItemModel, MessageEntity.SettingEntity>() {
    private val repository = MessageRepository()

    var settingType = -1

    var source = ""

    var groupTitle = ""

    private val mutableSettingEntity = MutableLiveData<MessageEntity.SettingEntity>()
    val settingEntity: LiveData<MessageEntity.SettingEntity> = mutableSettingEntity

    init {
        mutableSettingEntity.value = MessageEntity.SettingEntity()
    }

    /**
     * Assigns a new copy of the same items, so observers are notified after an item was changed in
     * place.
     */
    private fun refreshItems() {
        mutableListData.value?.let { mutableListData.value = ArrayList(it) }
    }

    fun performSwitchClick(position: Int, context: Context) {
        // Only switch items react. switchingLiveData is set to false again in both the success and
        // the error callback.
        mutableListData.value?.get(position)?.also { item ->
            if (item.isSwitchMode()) {
                switchingLiveData.value = true
                val type = item.subType
                val code = item.code
                // The requested state comes from the item before the call.
                val state = item.getToggleSwitchInt()
                RxHelper.addTo(compositeDisposable, RxHelper.observe(repository.toggleSwitch(type, code, state), {
                    switchingLiveData.value = false
                    // Chooses between two event ids using the item's isSwitchOpen after the call
                    // succeeds.
                    TrackUtil.track(
                            if (item.isSwitchOpen()) "901577072858" else "901577072859",
                            contentTitle = groupTitle,
                            source = source,
                            itemTitle = item.title
                    )
                    // Updates the row's tail text in place, and refreshItems then publishes the
                    // change.
                    item.tail.text = item.getToggleSwitchString()
                    refreshItems()
                }, {
                    switchingLiveData.value = false
                    ToastUtils.makeToast(context, it.message).show()
                }))
            }
        }
    }

    /**
     * A group with three items, two of them switches, and footer "x" gives three rows, the last
     * being a bare model with only its title set. A null subSettingList gives an empty list.
     */
    override fun convertResponse(settingEntity: MessageEntity.SettingEntity): List<SettingItemModel> =
            mutableListOf<SettingItemModel>().apply {
                settingEntity.subSettingList?.also { group ->
                    group.items?.filter { it.isSwitchMode() }?.also { addAll(it) }
                    if (group.footer.isNotEmpty()) {
                        add(SettingItemModel().apply { title = group.footer })
                    }
                }
            }

    /**
     * On error, resets the entity to a fresh default and empties the list so old data is not
     * shown. The message falls back to a string resource when the error has none.
     */
    override fun fetchListWithoutLoading() {
        RxHelper.addTo(compositeDisposable, RxHelper.observe(createRequest(), {
            mutableSettingEntity.value = it
            mutableListData.value = convertResponse(it)
            stateLiveData.value = ViewState.Loaded
        }, {
            mutableSettingEntity.value = MessageEntity.SettingEntity()
            mutableListData.value = emptyList()
            val msg = it.message ?: AppContextProvider.get().getString(R.string.data_load_error)
            stateLiveData.value = ViewState.Error(msg)
        }))
    }

    /**
     * settingType must be set before loading, otherwise -1 is sent.
     */
    override fun createRequest(): Observable<BaseResponse<MessageEntity.SettingEntity>> {
        return repository.fetchSettings(settingType)
    }
}
