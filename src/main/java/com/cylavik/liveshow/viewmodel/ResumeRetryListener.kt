/*
 * Each retry from RequestLimit logs the attempt count and delay, then calls
 * resumeLiveOnlyNotify(false) on the view model.
 */
package com.cylavik.liveshow.viewmodel

import com.cylavik.liveshow.utils.LiveLog
import com.cylavik.liveshow.utils.RequestLimit

class ResumeRetryListener(private val model: LiveStreamViewModel) : RequestLimit.RetryListener {
    override fun onRetry(count: Int, delay: Int) {
        LiveLog.log("onReyTry count=$count delay = $delay")
        model.resumeLiveOnlyNotify(false)
    }
}
