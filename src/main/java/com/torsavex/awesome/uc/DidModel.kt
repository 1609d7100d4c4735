/*
 * Serializable holder for one nullable did string, exposed to Java as a plain field.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

/**
 * did 对象
 */
class DidModel : Serializable {
    @JvmField
    var did: String? = null
}
