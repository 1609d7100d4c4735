/*
 * Shows a check-car booking page built from the booking_data extra. onCreate registers with
 * EventBus, disables TrtcManager, binds CheckCarBookingViewModel to the layout, requests data and
 * prepares a BookingWindowView for the floating window. From here the user can enter the live
 * room, which posts CloseAllEvent and finishes, or shrink the page into the floating window, which
 * moves the task to the back. Tapping that window relaunches this activity. EventReporter 138
 * starts in onCreate and stops on entering or in onDestroy.
 */
package com.cylavik.liveshow.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cylavik.biz_common.base.BaseCHMActivity
import com.cylavik.biz_common.view.FloatWindowManager
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ActivityCheckcarBookingBinding
import com.cylavik.liveshow.model.SeriousBookingModel
import com.cylavik.liveshow.trtc.EventReporter
import com.cylavik.liveshow.trtc.TrtcReporter
import com.cylavik.liveshow.trtc.TrtcManager
import com.cylavik.liveshow.viewmodel.CheckCarBookingViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import baseevent.CloseAllEvent
import liveevent.CheckCarCloseEvent
import liveevent.PageNeedCloseEvent
import app.base.init.AppContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheckCarBookingActivity : BaseCHMActivity(), View.OnClickListener {

    lateinit var databinding: ActivityCheckcarBookingBinding
    private lateinit var viewModel: CheckCarBookingViewModel
    /**
     * Created once in onCreate and handed to FloatWindowManager each time the page is shrunk.
     */
    private var windowView: BookingWindowView? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(43382)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        TrtcManager.setEnabled(false)
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_checkcar_booking)
        viewModel = ViewModelProvider(this)[CheckCarBookingViewModel::class.java]
        // init receives the extras, including the model that createIntent stores under
        // "booking_data", before binding and requestInfo run.
        viewModel.init(intent.extras)
        databinding.viewmodel = viewModel
        databinding.onClick = this
        viewModel.requestInfo(this)
        initSmallWindow()
        EventReporter.get(138).start()
        // The flag is shared by all instances, so whichever instance is destroyed first clears it,
        // even while another is still open.
        isShowing = true
        AppMethodBeat.o(43382)
    }

    /**
     * Entering stops event timer 138 and reports 212 before asking the view model to enter the
     * room. The lambda posts CloseAllEvent to every listener and finishes this page whenever the
     * view model invokes it.
     */
    override fun onClick(v: View?) {
        AppMethodBeat.i(43408)
        when (v?.id) {
            R.id.tv_enter -> {
                EventReporter.get(138).stop()
                TrtcReporter.report(212, "点击进入验车")
                viewModel.enterLiveRoom(this, "checkcarbooking_open") {
                    EventBus.getDefault().post(CloseAllEvent())
                    finish()
                }
            }

            R.id.iv_switch_small -> {
                showSmallWindow()
            }
        }
        AppMethodBeat.o(43408)
    }

    /**
     * Close path shared by both close events: it reports the page exit and then finishes.
     * onBackPressed reports the same exit after the default back handling.
     */
    private fun negFinish() {
        AppMethodBeat.i(43417)
        TrtcReporter.reportPageExit()
        finish()
        AppMethodBeat.o(43417)
    }

    /**
     * The click starts this activity from the application context, which is not an activity, so
     * FLAG_ACTIVITY_NEW_TASK is required. The !! throws if AppContext holds no context.
     */
    private fun initSmallWindow() {
        AppMethodBeat.i(43388)
        windowView = BookingWindowView(this, viewModel)
        windowView?.setOnClickListener {
            AppMethodBeat.i(43430)
            val intent = Intent(AppContext.getContext(), CheckCarBookingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getContext()!!.startActivity(intent)
            AppMethodBeat.o(43430)
        }
        AppMethodBeat.o(43388)
    }

    /**
     * Posts CloseAllEvent before showing the window. The task moves to the back only when
     * FloatWindowManager reports success, so on error the page stays in front.
     */
    private fun showSmallWindow() {
        AppMethodBeat.i(43410)
        EventBus.getDefault().post(CloseAllEvent())
        FloatWindowManager.getInstance().setup(true, false)
            .setCallback(object : FloatWindowManager.Callback2 {
                override fun onSuccess() {
                    AppMethodBeat.i(43344)
                    moveTaskToBack(true)
                    AppMethodBeat.o(43344)
                }

                override fun onError(error: String) {
                    AppMethodBeat.i(43348)
                    AppMethodBeat.o(43348)
                }
            }).show(
                this, windowView
            )
        AppMethodBeat.o(43410)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(43398)
        super.onBackPressed()
        TrtcReporter.reportPageExit()
        AppMethodBeat.o(43398)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageNeedClose(event: PageNeedCloseEvent) {
        AppMethodBeat.i(43391)
        negFinish()
        AppMethodBeat.o(43391)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckCarClose(event: CheckCarCloseEvent) {
        AppMethodBeat.i(43394)
        negFinish()
        AppMethodBeat.o(43394)
    }

    override fun onDestroy() {
        AppMethodBeat.i(43419)
        super.onDestroy()
        // Dismisses the floating window so it does not outlive the page. Stops reporter 138 in
        // case enter was never tapped, then unregisters from EventBus.
        FloatWindowManager.getInstance().dismiss()
        EventReporter.get(138).stop()
        EventBus.getDefault().unregister(this)
        isShowing = false
        AppMethodBeat.o(43419)
    }

    override fun onResume() {
        AppMethodBeat.i(43413)
        super.onResume()
        // Coming back to the page removes the floating window, so it does not stay up over the
        // page.
        FloatWindowManager.getInstance().dismiss()
        AppMethodBeat.o(43413)
    }

    companion object {
        private var isShowing = false
        fun isShowing(): Boolean {
            AppMethodBeat.i(43327)
            val z = isShowing
            AppMethodBeat.o(43327)
            return z
        }

        fun start(context: Context?, model: SeriousBookingModel) {
            AppMethodBeat.i(43326)
            context?.startActivity(createIntent(context, model))
            AppMethodBeat.o(43326)
        }

        /**
         * With a null context, the intent comes back with no target or extras. The new-task flag
         * lets a non-activity context start the page.
         */
        fun createIntent(context: Context?, model: SeriousBookingModel?): Intent {
            AppMethodBeat.i(43333)
            val intent = Intent()
            if (context == null) {
                AppMethodBeat.o(43333)
                return intent
            }
            intent.setClass(context, CheckCarBookingActivity::class.java)
            intent.putExtra("booking_data", model)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppMethodBeat.o(43333)
            return intent
        }
    }
}
