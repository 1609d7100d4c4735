/*
 * Shows a booking page and keeps one pending offline booking submission per reserve id.
 * startBooking stores the id, queues a submission on a main-thread handler six seconds out, and
 * opens the activity; removeOfflineBooking cancels that submission before it fires. The activity
 * listens on EventBus for close events, binds SeriousBookingViewModel to the layout, and can
 * shrink into a floating BookingWindowView whose click reopens the page. The companion flag
 * isShowing is shared state, true from onCreate until onDestroy.
 */
package com.cylavik.liveshow.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import api.ApiClient
import app.base.init.AppContext
import bookingevent.BookingLeaveEvent
import bookingevent.OtherSellerEvent
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.biz_common.base.BaseCHMActivity
import com.cylavik.biz_common.view.FloatWindowManager
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ActivitySeriousBookingBinding
import com.cylavik.liveshow.model.SeriousBookingModel
import com.cylavik.liveshow.trtc.EventReporter
import com.cylavik.liveshow.trtc.TrtcManager
import com.cylavik.liveshow.trtc.TrtcReporter
import com.cylavik.liveshow.utils.ReserveStore
import com.cylavik.liveshow.viewmodel.SeriousBookingViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.ThreadMode
import pageevent.ForegroundCloseEvent
import pageevent.PageCloseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Handles both layout clicks through onClick, since the binding receives this activity as its
 * click listener.
 */
class SeriousBookingActivity : BaseCHMActivity(), View.OnClickListener {

    private lateinit var viewModel: SeriousBookingViewModel
    lateinit var databinding: ActivitySeriousBookingBinding

    //小窗口
    private var windowView: BookingWindowView? = null

    companion object {
        /**
         * Lives in the companion, so it describes the last created instance, not each one.
         */
        private var isShowing: Boolean = false
        /**
         * Posts on the main looper, so the cache below is only touched from the main thread by
         * these callbacks.
         */
        private val offlineHandler = Handler(Looper.getMainLooper())
        //记录缓存的reserveId
        private val offlineBookingCache = HashSet<String>()

        /**
         * Saves the id and schedules the submission even when context is null; only the
         * startActivity call is skipped then.
         */
        fun startBooking(context: Context?, model: SeriousBookingModel) {
            AppMethodBeat.i(43774);
            ReserveStore.saveReserveId(model.reserveId)
            scheduleOfflineBooking(model.reserveId, model.storeId)
            context?.startActivity(createBookingIntent(context, model))
            AppMethodBeat.o(43774);
        }

        fun removeOfflineBooking(reserveId: String) {
            AppMethodBeat.i(43780);
            offlineBookingCache.remove(reserveId)
            // Handler matches tokens by identity, so interning makes this string the same object
            // used as the token in scheduleOfflineBooking.
            offlineHandler.removeCallbacksAndMessages(reserveId.intern())
            AppMethodBeat.o(43780);
        }

        /**
         * Because the runnable checks the cache, calling removeOfflineBooking within the delay
         * stops the request even if the callback already ran its timer.
         */
        @SuppressLint("CheckResult")
        fun scheduleOfflineBooking(reserveId: String, storeId: String) {
            AppMethodBeat.i(43777);
            // A HashSet ignores a duplicate add, but a second call still posts a second runnable.
            // The first one to fire submits and removes the id, and the later one finds it gone
            // and skips.
            offlineBookingCache.add(reserveId)
            offlineHandler.postAtTime({
                AppMethodBeat.i(43790);
                // 仍在缓存中时才提交
                if (offlineBookingCache.contains(reserveId)) {
                    ApiClient.getInstance().submitOfflineBooking(reserveId, storeId, LongConnConfig.getClientId())
                            .compose(RxHelper.transformer())
                            .subscribe(object : RxHelper.RequestCallback<Any>() {
                                override fun onSuccess(result: Any) {
                                    AppMethodBeat.i(43758);
                                    AppMethodBeat.o(43758);
                                }

                                override fun onFail(exception: ServerException?) {}
                            })
                }
                // Removing after the check makes each scheduled id submit at most once.
                offlineBookingCache.remove(reserveId)
                AppMethodBeat.o(43790);
            }, reserveId.intern(), SystemClock.uptimeMillis() + 6000)
            AppMethodBeat.o(43777);
        }

        fun isActivityShowing(): Boolean {
            AppMethodBeat.i(43783);
            val isShow = isShowing
            AppMethodBeat.o(43783);
            return isShow
        }

        fun createBookingIntent(
                context: Context?,
                bookingData: SeriousBookingModel
        ): Intent {
            AppMethodBeat.i(43788);
            val intent = Intent()
            // With no context the returned intent has no target class or extras.
            if (context == null) {
                AppMethodBeat.o(43788);
                return intent
            }
            intent.setClass(context, SeriousBookingActivity::class.java)
            intent.putExtra("booking_data", bookingData)
            // NEW_TASK lets callers start the page from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppMethodBeat.o(43788);
            return intent
        }
    }

    /**
     * 初始化小窗口
     */
    private fun initSmallWindow() {
        AppMethodBeat.i(43837);
        windowView = BookingWindowView(this, viewModel)
        windowView?.setOnClickListener {
            AppMethodBeat.i(43872);
            // Built with the application context and only the NEW_TASK flag, so this reopen intent
            // carries no booking_data extra.
            val intent = Intent(AppContext.getContext(), SeriousBookingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getContext()!!.startActivity(intent)
            AppMethodBeat.o(43872);
        }
        AppMethodBeat.o(43837);
    }

    /**
     * 关闭页面
     */
    private fun negFinish() {
        AppMethodBeat.i(43845);
        // Releases the reporter before finish, as onBackPressed does, so every close path frees
        // it.
        TrtcReporter.release()
        finish()
        AppMethodBeat.o(43845);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(43833);
        super.onCreate(savedInstanceState)
        // Registered first, so close events posted while setup runs are already delivered.
        EventBus.getDefault().register(this)
        TrtcManager.setEnabled(false)
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_serious_booking)
        viewModel = ViewModelProvider(this)[SeriousBookingViewModel::class.java]
        // The view model reads the extras before the binding uses it and before requestInfo loads
        // data.
        viewModel.init(intent.extras)
        databinding.viewmodel = viewModel
        databinding.onClick = this
        viewModel.requestInfo(this)
        initSmallWindow()
        EventReporter.session(134).start()
        // Set even on the foreground-service path below; onDestroy resets it after that immediate
        // finish.
        isShowing = true
        val extras = intent.extras
        // Launched from the foreground service, the page only posts a close event for that service
        // and closes itself.
        if (extras != null && extras.getBoolean("isFromForegroundService", false)) {
            EventBus.getDefault().post(ForegroundCloseEvent())
            negFinish()
        }
        AppMethodBeat.o(43833);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageNeedClose(event: PageCloseEvent) {
        AppMethodBeat.i(43844);
        negFinish()
        AppMethodBeat.o(43844);
    }

    override fun onBackPressed() {
        AppMethodBeat.i(43821);
        super.onBackPressed()
        //点击返回直接release
        TrtcReporter.release()
        AppMethodBeat.o(43821);
    }

    override fun onClick(v: View?) {
        AppMethodBeat.i(43853);
        when (v?.id) {
            R.id.tv_enter -> {
                //上报进入直播间事件
                viewModel.enterRoomTrack()
                viewModel.sendAnswerMsg()
                TrtcReporter.report(212, "点击进入验车")
                // Ends the same session that onDestroy also ends, so leaving by this button or by
                // destroy both close it.
                EventReporter.session(134).end()
                // The callback runs once entry succeeds: it tells listeners the booking page is
                // left, then closes it.
                viewModel.enterLiveRoom(
                        this, "seriousbooking_open"
                ) {
                    EventBus.getDefault().post(BookingLeaveEvent())
                    finish()
                }
            }
            R.id.iv_switch_small -> {
                showSmallWindow()
            }
        }
        AppMethodBeat.o(43853);
    }

    private fun showSmallWindow() {
        AppMethodBeat.i(43858);
        viewModel.clickSmallTrack()
        // Posted before the float window request, so listeners hear of the leave even if the
        // window fails to show.
        EventBus.getDefault().post(BookingLeaveEvent())
        FloatWindowManager.getInstance().show(true, false)
                .setCallback(object : FloatWindowManager.Callback2 {
                    override fun onSuccess() {
                        AppMethodBeat.i(43800);
                        // Keeps the activity alive behind the floating window instead of finishing
                        // it.
                        moveTaskToBack(true)
                        AppMethodBeat.o(43800);
                    }

                    // On error nothing happens, so the full page stays on screen.
                    override fun onError(error: String) {
                        AppMethodBeat.i(43804);
                        AppMethodBeat.o(43804);
                    }
                }).show(this, windowView)
        AppMethodBeat.o(43858);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun otherSellerEnterOrUserCancel(event: OtherSellerEvent) {
        AppMethodBeat.i(43841);
        negFinish()
        AppMethodBeat.o(43841);
    }

    override fun onResume() {
        AppMethodBeat.i(43861);
        super.onResume()
        // Refreshes the floating window state when the full page is visible again.
        FloatWindowManager.getInstance().refresh()
        AppMethodBeat.o(43861);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun onDestroy() {
        AppMethodBeat.i(43864);
        super.onDestroy()
        FloatWindowManager.getInstance().refresh()
        EventReporter.session(134).end()
        // Unregisters so EventBus drops its reference to this destroyed instance.
        EventBus.getDefault().unregister(this)
        isShowing = false
        AppMethodBeat.o(43864);
    }
}
