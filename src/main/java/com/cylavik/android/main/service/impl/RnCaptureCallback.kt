/*
 * Receives a React Native view screenshot result and logs it. It stores the given bitmap, which
 * may be null, in the shared reference before counting down the latch, so the waiting capturer
 * reads it once await returns.
 */
package com.cylavik.android.main.service.impl

import android.graphics.Bitmap
import com.syvetec.android.log.CspLog
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import platform.ScreenshotCallback

internal class RnCaptureCallback(
    private val ref: Ref.ObjectRef<Bitmap?>,
    private val latch: CountDownLatch
) : ScreenshotCallback {
    override fun onCaptured(success: Boolean, message: String?, bitmap: Bitmap?) {
        CspLog.v("ShareV2Service")
            .log("Image-captureRNView success:${success}, message:${message}, bitmap:${bitmap?.toString()}")
        ref.element = bitmap
        latch.countDown()
    }
}
