/*
 * Lazily fetches and caches the application Context by reflection on
 * ActivityThread.currentApplication.
 */
package com.torsavex.wuxian.saas.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ContextUtil {
    private var mContext: Context? = null

    // Provide an interface to get the context of the Android application
    @SuppressLint("PrivateApi")
    @Synchronized
    fun getApplicationContext(): Context? {
        // @Synchronized keeps the lookup to one caller at a time. On failure the trace is printed,
        // mContext stays null, and the next call tries again.
        if (mContext == null) {
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val getApplication = clazz.getMethod("currentApplication")
                mContext = (getApplication.invoke(null) as Application).applicationContext

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return mContext
    }
}
