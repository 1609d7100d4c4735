/*
 * Drives a booking call page. init reads the booking from the bundle and logs entry. requestInfo
 * then loads the booking from the server, fills the observable fields, starts a countdown, and
 * stores the ids that the tracking methods send. When the server returns no usable booking, or the
 * wait has already run out, a ReserveEmptyEvent is posted on the default EventBus instead. The
 * countdown displays the elapsed wait rather than the time left, and trackWaitTime counts the same
 * wait in seconds. onCleared disposes the request and cancels the timer.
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
import com.cylavik.liveshow.ui.SeriousBookingActivity
import com.cylavik.liveshow.utils.TrackHelper
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import event.ReserveEmptyEvent
import api.ApiClient
import org.json.JSONObject
import session.LoginManager
import org.greenrobot.eventbus.EventBus

class SeriousBookingViewModel: BaseBookingViewModel() {

    /**
     * Created by processCountDownTime and cancelled in onCleared.
     */
    private var timer: CountDownTimer? = null

    val title = ObservableField<String>()
    val buyerIcon = ObservableField<String>()  //买家头像
    val secondTime = ObservableField<String>("0s") // 等待时间 秒
    val obraVik = ObservableField<ObraVikItem>() // 车源信息
    var userId: String = ""
    /**
     * clueId and reserveId stay empty until requestInfo succeeds, so tracking calls made before
     * that send empty ids.
     */
    var clueId: String = ""
    var reserveId: String = ""
    var disposable: Disposable? = null

    var initTitle: String = ""

    /**
     * Formats a millisecond count as minutes and seconds; with the GMT zone set in init,
     * Date(15000) prints 0分15秒. The pattern has no hour field, so only minute-of-hour and second
     * appear.
     */
    val showFormat = SimpleDateFormat("m分s秒", Locale.getDefault())

    private fun getOrDefaultString(data: String?): String = data ?: ""

    private fun getShowTimeStr(countDownTime: Long): String = showFormat.format(Date(countDownTime))

    init {
        // A local zone whose offset is not a whole number of hours would shift the minutes shown,
        // because the count is formatted as a Date from the epoch.
        showFormat.timeZone = TimeZone.getTimeZone("GMT")
    }


    private val trackHelper = TrackHelper()
    /**
     * Seconds the buyer has waited, seeded from the server and raised by one on each counted tick;
     * enterRoomTrack sends it as text.
     */
    var trackWaitTime = 0L

    fun init(bundle: Bundle?) {
        // 从bundle初始化数据
        val model = bundle?.let { BundleHelper.getSerializable(it, "booking_data") as SeriousBookingModel? } ?: SeriousBookingModel()

        userId = getOrDefaultString(model.userId)
        smallWindowTitle.set("买家已等待")
        initTracking()

        val isFromNotification = bundle?.getBoolean("isFromNotification", false) ?: false
        if (isFromNotification) {
            trackHelper.trackNotification(model.userId, model.reserveId)
        }
    }

    public override fun onCleared() {
        disposable?.dispose()
        timer?.cancel()
    }

    private fun processCountDownTime(item: ObraVikItem) {
        // The server values are in seconds and are turned into milliseconds. Example:
        // callTimeOutWaitSecond 60 and nowAlreadyAllSecond 15 give a 45000 ms countdown whose
        // display starts at 15000 ms.
        val nowAlreadyAllSecond = item.nowAlreadyAllSecond * 1000
        var countDownTime = item.callTimeOutWaitSecond * 1000 - nowAlreadyAllSecond
        // A wait at or past the timeout ends the page at once, and no timer is created.
        if (countDownTime <= 0) {
            EventBus.getDefault().post(ReserveEmptyEvent())
            return
        }
        var timerTime = nowAlreadyAllSecond
        trackWaitTime = item.nowAlreadyAllSecond

        secondTime.set(getShowTimeStr(timerTime))
        time.set(getDataString(timerTime))


        // Ticks every second for the remaining time; onFinish posts the same empty event when the
        // timeout is reached.
        timer = object : CountDownTimer(countDownTime, 1000L) {
            private var isFirstTick = true

            override fun onFinish() {
                EventBus.getDefault().post(ReserveEmptyEvent())
            }

            override fun onTick(millisUntilFinished: Long) {
                // The first tick comes right at start, before any second has passed.
                if (isFirstTick) {
                    isFirstTick = false
                    return
                }
                // Counts up from the elapsed wait, so the example above shows 0分16秒 once the first
                // full second has passed.
                timerTime += 1000
                trackWaitTime += 1
                secondTime.set(getShowTimeStr(timerTime))
                time.set(getDataString(timerTime))
            }
        }.start()
    }

    private fun initTracking() {
        trackHelper.trackEnter("", LongConnConfig.uid, "", "", false, 0)
    }

    fun interfaceTrack(isSuccess: Boolean) {
        trackHelper.trackInterface2(reserveId, if(isSuccess) "成功" else "失败")
    }

    private fun pageloadTrack() {
        trackHelper.trackPageLoad(reserveId,userId,clueId)
        // Drops this reserveId from the activity's offline bookings once the page has loaded.
        SeriousBookingActivity.removeOfflineBooking(reserveId)
        TrtcReporter.report(211,"看车呼叫页面加载")
    }

    fun clickSmallTrack() {
        trackHelper.trackClickSmall(reserveId,userId,clueId)
    }

    fun enterRoomTrack() {
        trackHelper.trackEnterRoom(reserveId,userId,clueId, trackWaitTime.toString())
    }

    /**
     * The dialog shown here is hidden in doOnTerminate on both success and error. A null item, a
     * blank reserveId or a reserveId of "0" all count as no booking.
     */
    fun requestInfo(activity: BaseActivity) {
        activity.showProgressDialog()
        disposable = ApiClient.getInstance().bookingInfo(userId)
            .compose(RxHelper.applyLoading(activity))
            .doOnTerminate { activity.hideProgressDialog() }
            .subscribe({ item ->
                if (item == null || TextUtils.isEmpty(item.reserveId) || item.reserveId == "0") {
                    EventBus.getDefault().post(ReserveEmptyEvent())
                } else {
                    obraVik.set(item)
                    buyerIcon.set(getOrDefaultString(item.userIcon))
                    title.set(if (TextUtils.isEmpty(initTitle)) getOrDefaultString(item.carTitle) else initTitle)
                    processCountDownTime(item)
                    // clueId and reserveId must be stored before interfaceTrack and pageloadTrack,
                    // which both send reserveId; otherwise they would report the earlier value,
                    // which is empty on first load.
                    clueId = item.clueId
                    reserveId = item.reserveId
                    interfaceTrack(true)
                    pageloadTrack()
                }
            }, {
                // On error reserveId keeps its earlier value, which is empty on first load.
                interfaceTrack(false)
                ToastUtil2.show("预约数据获取失败", false)
            })
    }

    fun sendAnswerMsg() {
        val bizObj = JSONObject()
        bizObj.put("action", "onAnchorClickReserveCall")

        val extrasJson = JSONObject().apply {
            put("reserveId",reserveId)
            put("roomType","0")
            val chm = LoginManager.getInstance()?.getLoginModel()?.chm
            // Missing login data becomes empty strings, so the keys are always present.
            val dealerId = chm?.dealerId ?: ""
            val oplUserId = chm?.oplUserId ?: ""
            put("storeId",dealerId)
            put("oplUserId",oplUserId)
        }

        // extras is added as a JSON string, not a nested object, so it arrives escaped inside
        // bizObj.
        bizObj.put("extras", extrasJson.toString())


        LongConnConfig.sendMessage(7, "", LongConnConfig.uid ?: "", "", bizObj.toString(), null)

    }
}
