/*
 * Loads one group's message settings, keeps the whole entity in one LiveData and the shown rows in
 * the inherited list, and commits switch changes. On success, loadData stores the entity and the
 * mapped rows; on failure, it resets both to empty values and sets an error state. toggleItem
 * sends the flipped value for one switch row. On success it updates that row's tail text in place
 * and republishes the list; on failure it only shows a toast. groupId, title and source must be
 * set before a load or a toggle.
 */
package com.cylavik.biz_message.setting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.init.AppContext
import app.ui.ToastUtil
import com.cylavik.biz_common.kotlin.loading.ListViewModel
import com.cylavik.biz_message.MessageRepository
import com.cylavik.biz_message.MessageTracker
import com.cylavik.biz_message.R
import com.cylavik.cspsdk.model.entity.MessageEntity.SettingEntity
import com.cylavik.cspsdk.model.gson.SettingItemModel
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.Observable
import network.rx.ResultState
import network.rx.addDisposable
import network.rx.subscribeAsync

class SettingViewModel : ListViewModel <SettingItemModel, SettingEntity>() {

    private val repository = MessageRepository()

    /**
     * Stays -1 until the activity copies the groupId extra, which also defaults to -1.
     */
    var groupId: Int = -1
    var title = ""
    var source: String = ""

    private val settingLiveData = MutableLiveData<SettingEntity>()

    val settingLiveDataView: LiveData<SettingEntity>
        get() {
            return settingLiveData
        }

    init {
        // Starts with an empty entity, so observers get a value before the first load finishes.
        settingLiveData.value = SettingEntity()
    }

    // Publishes a copy of the current list so observers redraw the changed item.
    private fun refreshItems() {
        _list.value?.let {
            _list.value = ArrayList<SettingItemModel>().apply {
                addAll(it)
            }
        }
    }

    override fun loadData() {
        val disposable = createRequest()
                .subscribeAsync(
                        { t ->
                            settingLiveData.value = t
                            _list.value = mapData(t)
                            stateLive.value = ResultState.Loading
                        },
                        { throwable ->
                            settingLiveData.value = SettingEntity()
                            _list.value = emptyList()
                            stateLive.value = ResultState.ErrorState(throwable.message ?: AppContext.get().getString(R.string.data_load_error))
                        }
                )
        disposables.addDisposable(disposable)
    }

    override fun createRequest(): Observable<BaseResponse<SettingEntity>> {
        return repository.getMessageSetting(groupId)
    }

    /**
     * Keeps only the switch-mode items, in order, then appends a non-empty footer as an extra row
     * with just its title set. For example, items A (switch) and B (not switch) with footer "Note"
     * give [A, row titled Note]. A null sub list gives an empty list.
     */
    override fun mapData(settingEntity: SettingEntity): MutableList<SettingItemModel> {
        val itemList = mutableListOf<SettingItemModel>()
        settingEntity.subSettingList?.let {
            it.items?.run {
                itemList.addAll(this.filter { model -> model.isSwitchMode() })
            }
            val footer = (it.footer.takeIf { footer -> footer.isNotEmpty() }?.let { footerInfo -> SettingItemModel().apply { title = footerInfo } })
            footer?.let { information ->
                itemList.add(information)
            }
        }
        return itemList
    }

    fun toggleItem(position: Int, context: Context) {
        _list.value?.let {
            // Only switch-mode rows send a request; a click on any other row does nothing.
            it[position]?.takeIf { model -> model.isSwitchMode() }?.let { model ->
                loadingLive.value = true
                val disposable = repository.commitMessage(model.subType, model.code, model.getToggleSwitchInt()).subscribeAsync(
                        { _ ->
                            loadingLive.value = false
                            MessageTracker.track(if (model.isSwitchOpen()) "901577072858" else "901577072859",
                                    source = source, title = title, messageTitle = model.title)
                            // The row object is changed in place, and refreshItems then
                            // republishes the list so the adapter receives it again.
                            model.tail.text = model.getToggleSwitchString()
                            refreshItems()
                        },
                        { throwable ->
                            loadingLive.value = false
                            ToastUtil.makeSimpleToast(context, throwable.message).show()
                        }
                )
                disposables.addDisposable(disposable)
            }
        }
    }
}
