/*
 * Serves a JS bridge request for a filtered list of conversations. It reads the filter parameters
 * from the request map, then runs the conversation manager's list through a business-type filter
 * and a time filter, and returns the survivors with two counts through the callback.
 * buildResultMap turns each survivor into a React map, looks up its group peer and expands the
 * group's per-domain business JSON through parseDomainBeans. getBusinessType supplies the value
 * that the first filter compares.
 */
package com.cylavik.android.livern.nativemodules.api

import reactcallback.CallbackHelper
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylavik.im.imsdk.conv.ConversationManager
import com.cylavik.im.imsdk.helper.DataManager
import com.cylavik.im.model.entity.greenEntity.ConversationEntity
import com.cylavik.im.model.entity.greenEntity.GroupEntity
import nativeapi.JsApiModule

class IMGetChatArrayApi : JsApiModule {

    /**
     * The context is ignored and the new instance holds no state, so any instance can serve a
     * request.
     */
    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return IMGetChatArrayApi()
    }

    override val name = "chatArray"

    override fun execute(
        requestParams: ReadableMap?,
        jsCallback: Callback?
    ) {
        val filterType = requestParams?.getString("filterType") 
        // businessType is a comma-separated string, so "a,b" becomes ["a","b"]. When getString
        // yields null the list is empty, which makes mode "1" drop everything and mode "-1" keep
        // everything.
        val businessTypeArray = requestParams?.getString("businessType")?.split(",") ?: arrayListOf<String>()
        // A null value becomes "-2", which reaches the else branch below and switches the business
        // filter off.
        val businessFilterType = requestParams?.getString("businessFilterType") ?: "-2" 

        // The key really is "filterTimeMillions". A non-numeric value makes toLong throw, and that
        // becomes -1 here.
        val filterTimeMillis = try {
            requestParams?.getString("filterTimeMillions")?.toLong() ?: -1L
        } catch (e: Exception) {
            -1L
        }

        // totalCount is changed inside a lazy sequence lambda, so it only holds its final value
        // after toList has run; buildResultMap must be called after that.
        var totalCount = 0
        val convArray = ConversationManager.getInstance().convList ?: emptyList()
        val sequence = convArray.asSequence()
            .filter {
                val businessType = getBusinessType(it)
                // "-1" drops listed types, "1" keeps only listed types, and any other value keeps
                // all. Example with list ["a"]: a conversation of type "b" stays under "-1" and is
                // dropped under "1".
                return@filter when (businessFilterType) {
                    "-1" -> {
                        !businessTypeArray.contains(businessType)
                    }
                    "1" -> {
                        businessTypeArray.contains(businessType)
                    }
                    else -> true
                }
            }
            .filter {
                // totalCount counts every conversation that passed the business filter
                totalCount += 1
                // "before" includes the boundary and "after" excludes it. Any other filterType,
                // including null, drops every conversation, so filterCount is 0 while totalCount
                // still counts what passed the first filter.
                when (filterType) {
                    "before" -> {
                        it.timeStamp <= filterTimeMillis
                    }
                    "after" -> {
                        it.timeStamp > filterTimeMillis
                    }
                    else -> {
                        false
                    }
                }
            }
        // Converting to a list is what actually runs both filters, one element at a time.
        val list = sequence.toList()
        val resultMap = buildResultMap(list, totalCount)
        jsCallback?.let {
            CallbackHelper.success(it, resultMap)
        }
    }

    private fun buildResultMap(list: List<ConversationEntity>?, totalCount: Int): WritableMap {
        val resultMap = Arguments.createMap()
        resultMap.putInt("totalCount", totalCount)
        resultMap.putInt("filterCount", list?.size ?: 0)

        val chatArray = Arguments.createArray()
        list?.forEach { convEntity ->
            val chatMap = Arguments.createMap()
            // The conversation is fetched again by id. Only when it has a peer does the chat get a
            // groupInfo entry.
            val conversation = DataManager.getInstance().getConversation(convEntity.convId)
            if (conversation != null && conversation.peerEntity != null) {
                val peerEntity = conversation.peerEntity as GroupEntity
                var groupInfoMap = Arguments.createMap()
                groupInfoMap.putString("business_type", peerEntity.businessType ?: "")
                groupInfoMap.putString("business id", peerEntity.businessId ?: "")
                groupInfoMap.putString("mesageExtra", peerEntity.msgExtra ?: "")
                groupInfoMap.putInt("groupVersion", peerEntity.groupVersion.toInt())
                groupInfoMap.putInt("groupld", peerEntity.groupId.toInt())
                // Any failure while building the domain map is swallowed, so groupInfo is sent
                // without groupDomainDic.
                try {
                    if (!peerEntity.businessInfos.isNullOrEmpty()) {
                        val dataBeans = parseDomainBeans(peerEntity.businessInfos)
                        val domainMap = Arguments.createMap()
                        dataBeans.forEach { bean ->
                            val domainKey = "${bean.domain}"
                            val businessData = Arguments.createMap().apply {
                                putString("domain", "${bean.domain}")
                                putString("groupIcon", bean.groupIcon ?: "")
                                putString("groupName", bean.groupName ?: "")
                                putString("groupUserIcon", bean.groupUserIcon ?: "")
                                putString("groupLabel", bean.groupLabel ?: "")
                                putString("business_data", bean.businessData ?: "")
                            }
                            domainMap.putMap(domainKey, businessData)
                        }
                        groupInfoMap.putMap("groupDomainDic", domainMap)
                    }
                } catch (ignored: Exception) {
                }
                chatMap.putMap("groupInfo", groupInfoMap)
            }

            // Always false here, whatever the unread count.
            chatMap.putBoolean("showRedPoint", false)
            chatMap.putInt("unreadCount", convEntity.unreadCount)
            chatMap.putString("chatId", "${convEntity.convId}")
            chatMap.putString("iconUrl", convEntity.convIcon ?: "")

            chatMap.putString("chatName", convEntity.convName ?: "")
            chatMap.putMap(
                "lastMsgBody",
                Arguments.createMap().apply { putString("text", convEntity.lastMsgEntity?.content ?: "") })
            chatMap.putInt("lastMsgType", convEntity.lastMsgEntity?.msgType ?: 0)
            // Without a last message, the sender id and the domain both fall back to "0".
            chatMap.putString("lastMsgSenderId", "${convEntity.lastMsgEntity?.from ?: 0}")
            chatMap.putString(
                "lastMsgSenderFromDomain",
                "${convEntity.lastMsgEntity?.fromDomain ?: 0}"
            )
            // WritableMap has no long setter, so the millisecond timestamp is sent as a double.
            chatMap.putDouble("timeStamp", convEntity.timeStamp.toDouble())
            chatMap.putString("chatType", "${convEntity.convType}")
            chatArray.pushMap(chatMap)
        }
        resultMap.putArray("chatArray", chatArray)
        return resultMap
    }

    /**
     * A missing conversation or peer gives "". That only matches an empty list entry, as produced
     * by input like "a,,b".
     */
    private fun getBusinessType(conversation: ConversationEntity?): String {
        return if (conversation == null || conversation.peerEntity == null) {
            ""
        } else (conversation.peerEntity as GroupEntity).businessType ?: ""
    }

    // Accepts a JSON array of beans or a JSON object whose values are beans
    private fun parseDomainBeans(json: String?): List<com.cylavik.im.model.remote.bean.ImGroupDomainDataBean> {
        // Null, empty or whitespace-only input returns an empty list without parsing.
        if (json.isNullOrBlank()) return emptyList()
        val s = json.trim()
        return try {
            when {
                // A leading "[" is parsed as a list of beans. Anything else is parsed as an object
                // whose values become the list, in the order Gson's map yields them.
                s.startsWith("[") -> {
                    val type = object : TypeToken<List<com.cylavik.im.model.remote.bean.ImGroupDomainDataBean>>() {}.type
                    Gson().fromJson<List<com.cylavik.im.model.remote.bean.ImGroupDomainDataBean>>(
                        s,
                        type
                    ) ?: emptyList()
                }

                else -> {
                    val type =
                        object : TypeToken<Map<String, com.cylavik.im.model.remote.bean.ImGroupDomainDataBean>>() {}.type
                    val map =
                        Gson().fromJson<Map<String, com.cylavik.im.model.remote.bean.ImGroupDomainDataBean>>(
                            s,
                            type
                        )
                    return map?.values?.toList() ?: emptyList()
                }
            }
        } catch (_: Exception) {
            // If that parse fails, this reparses the text as a list of generic maps and
            // round-trips each map through JSON into a bean. Entries that fail are dropped.
            // Object-shaped text fails here as well, so it ends as an empty list.
            try {
                val type = object : TypeToken<List<Map<String, Any>>>() {}.type
                val raw = Gson().fromJson<List<Map<String, Any>>>(s, type) ?: return emptyList()
                raw.mapNotNull { m ->
                    try {
                        Gson().fromJson(
                            Gson().toJson(m),
                            com.cylavik.im.model.remote.bean.ImGroupDomainDataBean::class.java
                        )
                    } catch (_: Exception) {
                        null
                    }
                }
            } catch (_: Exception) {
                emptyList()
            }
        }
    }

}
