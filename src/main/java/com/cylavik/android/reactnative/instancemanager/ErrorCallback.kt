package com.cylavik.android.reactnative.instancemanager

/** The error view's button: the user closes the page that could not load. */
interface ErrorCallback {
    fun onClose()
}
