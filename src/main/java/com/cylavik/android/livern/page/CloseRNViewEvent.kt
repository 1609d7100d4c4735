package com.cylavik.android.livern.page

/** A React Native screen (by its view name) closed for good: its kept root view is released. */
class CloseRNViewEvent(val viewName: String?)
