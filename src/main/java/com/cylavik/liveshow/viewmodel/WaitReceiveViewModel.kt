/*
 * Holds state for an incoming-call waiting screen. init stores the call ids and resets
 * currentStatus. businessCallInfo loads call details into detailData, or an error into errorMsg,
 * and receive or reject hand the call to TrtcRouter. Results reach the screen through the
 * MutableLiveData fields. startTimer runs a once-per-second counter kept in timerDispose.
 * clearData disposes that counter and stops the ringtone started by playRing, while onCleared only
 * disposes the counter.
 */
package com.cylavik.liveshow.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException
import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.imsdk.live.LiveSdkManager
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.CallInfoBean
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel
import com.cylavik.liveshow.model.WaitReceiveDetail
import com.cylavik.liveshow.trtc.EventReporter
import com.cylavik.liveshow.trtc.LiveCallback
import com.cylavik.liveshow.trtc.TrtcRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import api.ApiClient
import io.reactivex.Observable
import io.reactivex.functions.Consumer

open class WaitReceiveViewModel : ViewModel() {
    /**
     * Each id setter only stores the value; the AppMethodBeat i and o calls around it carry a
     * fixed number per property.
     */
    open var sceneId: String = ""
        set(value) {
            AppMethodBeat.i(52614)
            field = value
            AppMethodBeat.o(52614)
        }

    open var userId: String = ""
        set(value) {
            AppMethodBeat.i(52613)
            field = value
            AppMethodBeat.o(52613)
        }
    open var clueId: String = ""
        set(value) {
            AppMethodBeat.i(52616)
            field = value
            AppMethodBeat.o(52616)
        }
    open var storeId: String = ""
        set(value) {
            AppMethodBeat.i(52618)
            field = value
            AppMethodBeat.o(52618)
        }
    open var anchorUid: String = ""
        set(value) {
            AppMethodBeat.i(52622)
            field = value
            AppMethodBeat.o(52622)
        }
    open var spId: String = ""
        set(value) {
            AppMethodBeat.i(52626)
            field = value
            AppMethodBeat.o(52626)
        }
    /**
     * init resets this to 7000 and reject sets it to 7002; no other shown code changes it.
     */
    var currentStatus: Int = 7000

    var timerDispose: Disposable? = null

    val detailData: MutableLiveData<WaitReceiveDetail> = MutableLiveData()
    val errorMsg: MutableLiveData<String> = MutableLiveData()
    val liveCallText = MutableLiveData<String>()
    var takeCount = 0L
    var takeMost = 120L
    //接通的返回数据
    val receiveResult: MutableLiveData<ChatMsgEntity> = MutableLiveData()
    //拒绝的返回数据
    val rejectResult: MutableLiveData<ChatMsgEntity> = MutableLiveData()

    open fun businessCallInfo() {
        LiveSdkManager.getInstance()
            .businessCallInfo(userId + "|" + anchorUid, clueId, storeId, object : RemoteApiCallback<CallInfoBean> {
                override fun onSuccess(callInfoBean: CallInfoBean?) {
                    // A null body is treated like a failure: detailData is cleared and a fixed
                    // message is posted to errorMsg.
                    if (callInfoBean == null) {
                        detailData.value = null
                        errorMsg.value = "请求失败"
                        return
                    }
                    val detail = WaitReceiveDetail()
                    detailData.value = detail.convert(callInfoBean)
                }

                override fun onFailure(errorCode: Int, errorMsg1: String?) {
                    // errorMsg is posted before detailData is cleared, so observers of both see
                    // the message first.
                    errorMsg.value = errorMsg1
                    detailData.value = null
                }
            })
    }

    /**
     * Stops both the timer and the ringtone; onCleared stops only the timer.
     */
    fun clearData() {
        timerDispose?.dispose()
        timerDispose = null
        stopRing()
    }

    /**
     * Must run before businessCallInfo, receive or reject, which read these ids; until then they
     * are empty strings.
     */
    fun init(sceneId: String, anchorUid: String, userId: String, storeId: String, clueId: String, spId: String) {
        this.sceneId = sceneId
        this.anchorUid = anchorUid
        this.userId = userId
        this.storeId = storeId
        this.clueId = clueId
        this.spId = spId
        currentStatus = 7000
    }

    public override fun onCleared() {
        super.onCleared()
        timerDispose?.dispose()
        timerDispose = null
    }

    fun playRing() {
        EventReporter.getRingtone(131).play()
    }

    /**
     * A call to receive() with no argument resolves to this overload rather than the defaulted
     * one, because Kotlin prefers the candidate that needs no default values. Results go to
     * receiveResult or errorMsg.
     */
    open fun receive() {
        TrtcRouter.getInstance().startReceive(sceneId, anchorUid, userId, object : LiveCallback {
            override fun onFailure(code: Int, msg: String?) {
                errorMsg.value = msg
            }

            override fun onSuccess(entity: ChatMsgEntity?) {
                receiveResult.value = entity
            }
        })
    }

    /**
     * Passes the callback straight to TrtcRouter, so nothing is posted to receiveResult or
     * errorMsg here.
     */
    open fun receive(callback: LiveCallback? = null) {
        TrtcRouter.getInstance().startReceive(sceneId, anchorUid, userId, callback)
    }

    open fun reject() {
        // The status is changed before the router call is made.
        currentStatus = 7002
        TrtcRouter.getInstance().reject(sceneId, anchorUid, userId)
    }

    open fun requestSystemNotice(activity: BaseActivity) {
        ApiClient.getInstance().systemNotice("", "")
            .compose(RxHelper.applyLoading(activity))
            .subscribe(object : RxHelper.RequestCallback<FrequentlyAskedQuestionsModel>() {
                override fun onError(exception: ServerException) {
                    ToastUtil2.show(exception.message)
                }

                override fun onSuccess(data: FrequentlyAskedQuestionsModel) {
                    liveCallText.value = data.liveCallText
                }
            })
    }

    /**
     * Emits second + 1 values, the first with no delay, each offset by take: second 3 and take 10
     * give 10, 11, 12, 13. onNext runs on the main thread, and the subscription is stored in
     * timerDispose.
     */
    fun startTimer(second: Long, take: Long, onNext: Consumer<Long>) {
        timerDispose = Observable.interval(0, 1, TimeUnit.SECONDS) //设置0延迟，每隔一秒发送一条数据
            .take(second + 1) //设置总共发送的次数
            .map { aLong -> take + aLong } //设置起始数
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()) //设置subscribeOn,observeOn,设置被观察者 观察者 回调函数所在线程
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(onNext)
    }

    fun stopRing() {
        // Stops the same ringtone id that playRing starts.
        EventReporter.getRingtone(131).stop()
    }
}
