/*
 * Abstract Application acting as an ActivityCallback whose onError does nothing unless a subclass
 * overrides it.
 */
package com.torsavex.awesome.common.base

import android.app.Application

/**
 * Base application.
 */
abstract class BaseApplication : Application(), ActivityCallback {
    override fun onError(code: Int, throwable: Throwable) {
    }
}
