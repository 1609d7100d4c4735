/*
 * Runs the check-car call waiting screen. init reads the booking bundle and takes orderId and
 * callRecordId from its extra JSON. requestInfo then fetches the reservation, fills the observable
 * title, icon and item, and starts a countdown seeded with the seconds already waited. Each tick
 * moves a shared elapsed-millisecond counter forward and republishes it as text. When the wait
 * limit is reached, or the fetch fails or returns null, a TableResultCallback event is posted on
 * the default EventBus.
 */
package com.cylavik.liveshow.viewmodel

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.liveshow.model.ObraVikItem
import com.cylavik.liveshow.model.SeriousBookingModel
import com.cylavik.liveshow.trtc.TrtcReporter
import com.cylavik.liveshow.utils.LiveNavigator
import com.cylavik.liveshow.utils.TrackHelper
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import events.TableResultCallback
import api.ApiClient
import org.json.JSONObject
import tech.cylavik.component.webviewbridge.WVJBWebViewClient
import org.greenrobot.eventbus.EventBus

class CheckCarBookingViewModel : BaseBookingViewModel() {

    val title = ObservableField<String>()

    val buyerIcon = ObservableField<String>()

    /**
     * Elapsed wait as minutes-and-seconds text; it reads "0s" until the first fetch seeds it.
     */
    val secondTime = ObservableField<String>("0s")

    var userId = ""
    var orderId = ""
    var callRecordId = ""
    var clueId = ""
    var reserveId = ""
    var extra = ""

    /**
     * When non-empty, this is shown as the title in place of the fetched carTitle.
     */
    var initTitle = ""

    var disposable: Disposable? = null

    /**
     * Formats a millisecond duration as minutes and seconds. GMT keeps Date(ms) from being shifted
     * by the device offset, so 75000 shows as 1分15秒.
     */
    val showFormat = SimpleDateFormat("m分s秒", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    private val trackHelper = TrackHelper()

    /**
     * Waited seconds: seeded from nowAlreadyAllSecond and raised by one on each counted tick.
     */
    var trackWaitTime = 0L

    val obraVik = ObservableField<ObraVikItem>()

    private var timer: CountDownTimer? = null

    private fun getOrDefaultString(str: String?) = str ?: ""

    private fun getShowTimeStr(countTime: Long): String {
        return showFormat.format(Date(countTime))
    }

    /**
     * Counts the remaining wait down in one-second steps. Each step raises the elapsed time held
     * in ref, a mutable box shared with processCountDownTime, by the same amount.
     */
    private class CallTimeoutTimer(
        millisInFuture: Long,
        private val ref: Ref.LongRef,
        private val model: CheckCarBookingViewModel
    ) : CountDownTimer(millisInFuture, 1000) {
        private var isFirstTick = true

        /**
         * Wait limit reached: shows a call-timeout toast and posts the same event as a failed
         * fetch.
         */
        override fun onFinish() {
            ToastUtil2.show("呼叫超时，已取消")
            EventBus.getDefault().post(TableResultCallback())
        }

        override fun onTick(millisUntilFinished: Long) {
            // The first tick comes right at start, before any second has passed.
            if (isFirstTick) {
                isFirstTick = false
                return
            }
            ref.element += 1000
            model.trackWaitTime++
            model.secondTime.set(model.getShowTimeStr(ref.element))
            model.time.set(model.getDataString(ref.element))
        }

    }

    private fun initTracking() {
        trackHelper.startTracking(
            "",
            LongConnConfig.getUid(),
            "",
            LongConnConfig.liveId,
            false,
            0
        )
    }

    private fun pageloadTrack() {
        trackHelper.trackPageLoad(orderId, clueId, userId)
        TrtcReporter.report(211, "验车呼叫页面加载")
    }

    private fun processCountDownTime(item: ObraVikItem) {
        val constSecond = 1000L
        val ref = Ref.LongRef()
        // elapsed waiting time in ms; the timer counts on from here until the call times out
        ref.element = (item.nowAlreadyAllSecond * constSecond)
        // Example: 20 s already waited against a 60 s limit leaves 40000 ms. A wait at or past the
        // limit posts the event at once and starts no timer.
        val countDownTime = item.callTimeOutWaitSecond * constSecond - ref.element
        if (countDownTime <= 0) {
            EventBus.getDefault().post(TableResultCallback())
            return
        }
        trackWaitTime = item.nowAlreadyAllSecond
        secondTime.set(getShowTimeStr(ref.element))
        time.set(getDataString(ref.element))
        timer = CallTimeoutTimer(countDownTime, ref, this).apply {
            start()
        }
    }

    fun clickTrack() {
        trackHelper.trackClick("jryc_click", orderId, clueId, userId)
    }

    /**
     * Records the click before opening the live room with the booking's extra data.
     */
    override fun enterLiveRoom(activity: BaseActivity, source: String, callback: WVJBWebViewClient.WVJBResponseCallback) {
        clickTrack()
        LiveNavigator.openLiveRoom(activity, 1, extra, false, 111, source, callback)
    }

    fun init(arguments: Bundle?) {

        // Falls back to an empty model when the bundle or its booking_data entry is missing.
        val model: SeriousBookingModel = (arguments?.let { BundleHelper.getSerializable(it, "booking_data") }
            ?: SeriousBookingModel()) as SeriousBookingModel
        userId = getOrDefaultString(model.userId)
        smallWindowTitle.set("买家已等待")
        if (!TextUtils.isEmpty(model.extraData))
            extra = model.extraData
        // ext takes precedence over extraData
        if (!TextUtils.isEmpty(model.ext)) {
            extra = model.ext
        }

        // A non-empty extra that is not a JSON object makes the JSONObject constructor throw.
        // Missing keys become empty strings through optString.
        if (!TextUtils.isEmpty(extra)) {
            JSONObject(extra).apply {
                orderId = optString("orderId")
                callRecordId = optString("callRecordId")
            }
        }
        initTracking()
    }

    override fun onCleared() {
        disposable?.dispose()
        // Cancelling stops onFinish from posting the timeout event after the view model is
        // cleared.
        timer?.cancel()
    }

    /**
     * Needs init to run first, since the request uses the orderId and callRecordId taken from
     * extra.
     */
    fun requestInfo(activity: BaseActivity) {
        activity.showProgressDialog()
        disposable = ApiClient
            .getInstance()
            .getReservation(orderId, callRecordId)
            .compose(RxHelper.composeWith(activity))
            .doOnTerminate {
                activity.hideProgressDialog()
            }
            .subscribe({
                if (it == null) {
                    EventBus.getDefault().post(TableResultCallback())
                    return@subscribe
                }
                obraVik.set(it)
                buyerIcon.set(getOrDefaultString(it.userIcon))
                title.set(if (TextUtils.isEmpty(initTitle)) getOrDefaultString(it.carTitle) else initTitle)

                processCountDownTime(it)

                // Set before pageloadTrack, which sends clueId along with orderId and userId.
                clueId = it.clueId
                reserveId = it.reserveId
                pageloadTrack()
            }, {
                // A failed fetch posts the same event as a timeout or a null result.
                ToastUtil2.showMessage("预约数据获取失败", false)
                EventBus.getDefault().post(TableResultCallback())
            })
    }

}
