package com.syvetec.android.h5.nativeapi.v2

import java.io.Serializable

/**
 * One path entry of a point: id and name as the parsers read them.
 */
class Path : Serializable {
    var id: Int? = 0
    var name: String? = null
}
