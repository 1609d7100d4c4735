package com.cylavik.android.main.service.badge

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.base.init.AppContext

/**
 * Sets the number on the app's icon, in the way the phone's launcher takes it: type one (Huawei,
 * Honor) through the launcher's badge provider, type two (vivo) and type three (Samsung) by the
 * launcher's broadcast.
 */
abstract class BadgeApi {

    companion object {
        fun isTypeOne(): Boolean = Build.MANUFACTURER.equals("huawei", true) || Build.MANUFACTURER.equals("honor", true)

        fun isTypeTwo(): Boolean = Build.MANUFACTURER.equals("vivo", true)

        fun isTypeThree(): Boolean = Build.MANUFACTURER.equals("samsung", true)
    }

    protected val context: Context = AppContext.get()

    /** The app's launcher screen, which the launchers key the badge by. */
    protected val launcher: ComponentName?
        get() = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component

    abstract fun setNumber(number: Int)
}

class BadgeApiOne : BadgeApi() {
    override fun setNumber(number: Int) {
        val extras = Bundle()
        extras.putString("package", context.packageName)
        extras.putString("class", launcher?.className)
        extras.putInt("badgenumber", number)
        context.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extras)
    }
}

class BadgeApiTwo : BadgeApi() {
    override fun setNumber(number: Int) {
        context.sendBroadcast(Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            .putExtra("packageName", context.packageName)
            .putExtra("className", launcher?.className)
            .putExtra("notificationNum", number))
    }
}

class BadgeApiThree : BadgeApi() {
    override fun setNumber(number: Int) {
        context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", number)
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", launcher?.className))
    }
}
