package com.cylavik.android.livern.page

/** The live room goes into its float window: the live page keeps its root view and closes its screen. */
class ShowLiveFloatWindowEvent
