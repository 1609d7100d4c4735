/*
 * Serializable pair of strict and plain x, y coordinates, defaulting to 0.
 */
package com.syvetec.android.h5.nativeapi.v2

import java.io.Serializable

class Point : Serializable {
    var strict_x: Int? = 0
    var strict_y: Int? = 0
    var x: Int? = 0
    var y: Int? = 0
}
