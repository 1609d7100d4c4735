/*
 * A thin wrapper that passes message calls to the app component's apiService and returns its
 * Observables unchanged, so callers subscribe and choose threads themselves. The group, page and
 * clear-unread calls send the fixed appId 21. The settings read and the settings commit do not
 * send it.
 */
package com.cylavik.biz_message

import com.cylavik.cspsdk.di.ComponentHolder
import com.cylavik.cspsdk.model.entity.MessageEntity
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.Observable

class MessageRepository {
    private val apiService = ComponentHolder.getAppComponent().apiService
    private val appId = 21

    fun getMessageGroups(): Observable<BaseResponse<MessageEntity.GroupEntity>> {
        return apiService.getMessageGroups(appId)
    }

    /**
     * pageSize is 20 rows per page when the caller leaves it out, and pageNo is passed through as
     * given.
     */
    fun getMessagesByGroup(groupId: Int, pageNo: Int, pageSize: Int = 20): Observable<BaseResponse<MessageEntity.SecondaryEntity>> {
        return apiService.getMessagesByGroup(appId, groupId, pageNo, pageSize)
    }

    /**
     * groupIds is sent as a single string, so the caller builds any list of ids into it.
     */
    fun clearAllUnReadMessages(groupIds: String): Observable<BaseResponse<String>> {
        return apiService.clearAllUnread(appId, groupIds)
    }

    fun getMessageSetting(groupId: Int): Observable<BaseResponse<MessageEntity.SettingEntity>> {
        return apiService.getMessageNotifySettings(groupId)
    }

    fun commitMessage(type: Int, code: String, configSwitch: Int): Observable<BaseResponse<String>> {
        return apiService.commitGeneralSettingRx(type, code, configSwitch)
    }

}
