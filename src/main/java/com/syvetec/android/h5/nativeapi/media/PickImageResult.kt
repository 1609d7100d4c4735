/*
 * Carries picked image paths and their identifiers as a Model, with equality and hashing based on
 * array contents instead of array identity.
 */
package com.syvetec.android.h5.nativeapi.media

import com.torsavex.awesome.hybrid.nativeapi.Model

internal class PickImageResult constructor(

    /**
     * 图片操作后地址
     */
    var files: Array<String> = arrayOf(),
    /**
     * 图片表示
     */
    var identify: Array<String> = arrayOf()
): Model() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickImageResult) return false

        if (!files.contentEquals(other.files)) return false
        if (!identify.contentEquals(other.identify)) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both content hashes in the same order that equals compares them, so equal
        // results get equal hashes.
        var result = files.contentHashCode()
        result = 31 * result + identify.contentHashCode()
        return result
    }


}
