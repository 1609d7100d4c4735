/*
 * Serializable holder of a Path list and one Point, neither null by default.
 */
package com.syvetec.android.h5.nativeapi.v2

import java.io.Serializable

class PointData : Serializable {
    var paths: ArrayList<Path>? = ArrayList()
    var point: Point? = Point()
}
