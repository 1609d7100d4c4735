package com.cylavik.android.longconn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import callback.TaskResultCallBack
import com.cylavik.im.imsdk.live.LiveChatManager
import com.cylavik.im.model.comm.account.IMLibManager
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.event.EventHandler
import com.cylavik.im.model.event.EventHandler.RunnableEvent
import com.cylavik.im.model.event.LocalEventManager
import com.cylavik.im.task.auction.UpLinkMsgTask
import com.cylavik.im.wrapper.service.MarsServiceProxy
import session.LoginManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The live rooms' view of the IM long link: who is signed in on it, connecting and releasing it,
 * sending an up-link message, the live messages it delivers (by type) to the open room, and the
 * app going to the background or coming back while a room holds it.
 */
object LongConnConfig {

    private val appChangeCallbacks = CopyOnWriteArrayList<AppChangeCallback>()
    private val messageListeners = CopyOnWriteArrayList<LongConnMessageListener>()
    private var observing = false

    /** The live show the seller is in, "" outside a room. */
    @JvmStatic
    var liveId: String = ""

    val uid: String?
        @JvmName("uidValue") get() = IMLibManager.getInstance().uid

    @JvmStatic
    fun getUid(): String? = uid

    @JvmStatic
    fun getUserId(): String = LoginManager.getInstance().userId ?: ""

    @JvmStatic
    fun getDealerId(): String = LoginManager.getInstance().dealerId ?: ""

    @JvmStatic
    fun getToken(): String = IMLibManager.getInstance().jwtToken ?: ""

    @JvmStatic
    fun getClientId(): String = IMLibManager.getInstance().guid ?: ""

    @JvmStatic
    fun isConnected(): Boolean = MarsServiceProxy.getInstance().isConnected

    @JvmStatic
    fun connect() {
        IMLibManager.getInstance().marsStart()
    }

    @JvmStatic
    fun reconnect() {
        IMLibManager.getInstance().marsStop()
        IMLibManager.getInstance().marsStart()
    }

    @JvmStatic
    fun disconnect() {
        IMLibManager.getInstance().marsStop()
    }

    @JvmStatic
    fun closeConnection() {
        disconnect()
    }

    @JvmStatic
    fun release() {
        disconnect()
        messageListeners.clear()
    }

    @JvmStatic
    fun onLiveStopped() {
        liveId = ""
        messageListeners.clear()
    }

    /** Sends an up-link message of [type] into the scene [sceneId]. */
    @JvmStatic
    fun sendMessage(type: Int, senderName: String, fromUid: String, sceneId: String, content: String,
                    callback: TaskResultCallBack<UpLinkMsgTask>?) {
        val entity = ChatMsgEntity()
        entity.msgType = type
        entity.senderId = fromUid
        entity.senderName = senderName
        entity.sceneId = sceneId
        entity.content = content
        LiveChatManager.getInstance().sendUplinkMessage(entity, callback)
    }

    /** The IM's live pushes (LivePushMsgParser: event 268435522, the push's type + 100) go to the open rooms by type. */
    private val livePushes = object : EventHandler() {
        override fun registerEvents(): MutableMap<Int, RunnableEvent> = hashMapOf(268435522 to RunnableEvent { data ->
            (data as? ChatMsgEntity)?.let { dispatch(it.msgType - 100, it) }
        })
    }

    @JvmStatic
    fun addMessageListener(listener: LongConnMessageListener?) {
        LocalEventManager.getInstance().registerHandler(livePushes)
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener)
        }
    }

    @JvmStatic
    fun removeMessageListener(listener: LongConnMessageListener?) {
        messageListeners.remove(listener)
    }

    /** A live message from the long link, handed to the open rooms. */
    @JvmStatic
    fun dispatch(type: Int, entity: ChatMsgEntity?) {
        for (listener in messageListeners) {
            listener.onMessage(type, entity)
        }
    }

    @JvmStatic
    fun registerAppChangeCallback(callback: AppChangeCallback?) {
        if (callback == null) return
        if (!observing) {
            observing = true
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    appChangeCallbacks.forEach { it.onForeground() }
                }

                override fun onStop(owner: LifecycleOwner) {
                    appChangeCallbacks.forEach { it.onBackground() }
                }
            })
        }
        appChangeCallbacks.addIfAbsent(callback)
    }

    @JvmStatic
    fun unregisterAppChangeCallback(callback: AppChangeCallback?) {
        appChangeCallbacks.remove(callback)
    }

    @JvmStatic
    fun removeAppChangeCallback(callback: AppChangeCallback?) {
        unregisterAppChangeCallback(callback)
    }
}
