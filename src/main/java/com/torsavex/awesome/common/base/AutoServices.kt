package com.torsavex.awesome.common.base

/**
 * The services registered at build time; none are in this app, so it is the empty set.
 */
class AutoServices private constructor() : Service2 {
    companion object {
        @JvmStatic
        fun service(): Service2 = AutoServices()
    }
}
