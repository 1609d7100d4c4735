package com.torsavex.awesome.uc

/** Receives the SDK's tracking events (code and its key/value pairs); the host app hands one in with the config. */
interface Tracker {
    fun track(code: String, data: Map<Any, Any>)
}
