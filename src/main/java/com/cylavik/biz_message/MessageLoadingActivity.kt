/*
 * A base loading screen for message pages that reloads when a session event arrives. When loading
 * fails, it shows an empty state whose button opens the car list tab. It registers with the
 * default EventBus in onCreate and unregisters in onDestroy, so onLoginReceived runs on the main
 * thread only while the activity is alive.
 */
package com.cylavik.biz_message

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.biz_common.kotlin.loading.KtLoadingActivity
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.cspsdk.common.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class MessageLoadingActivity : KtLoadingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check stops a second register call from throwing when this instance is
        // already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onLoadError() {
        val loadingView = getLoadingView()
        if (loadingView != null) {
            loadingView.errorBinding.run {
                setFirstVisible(true)
                refreshButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.load_look_more, 0, 0, 0)
            }
            // Puts an icon at the start of the refresh button before showing the error view, then
            // sets the empty-state picture, text and button label.
            loadingView.showErrorWithRetry(R.drawable.load_no_data_v2, this.getString(R.string.biz_common_message_no_data), this.getString(R.string.order_to_car_list), object : LoadingView.LoadCommand {
                override fun execute() {
                    // Opens "/car/main" with tab_index "1", then finishes this screen so pressing
                    // back does not return to the empty page.
                    ARouter.getInstance().build("/car/main").withString("tab_index", "1").navigation(this@MessageLoadingActivity.baseContext)
                    this@MessageLoadingActivity.finish()
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginReceived(event: UserSession.SessionExtras) {
        // Any SessionExtras event causes a full reload, and the event's contents are not read.
        onLoadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
