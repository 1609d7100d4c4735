package com.cylavik.android.livern.viewmanager

/** The live room's video changed its place (it went into or out of the float window): its views re-measure. */
class LiveEvent
