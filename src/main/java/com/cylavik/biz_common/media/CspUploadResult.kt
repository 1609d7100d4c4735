/*
 * Turns an upload outcome into a response for an optional bridge callback; the upload helper calls
 * onUploadResult as this listener. A failure is sent as an error with code -30002. On success,
 * filterType picks the payload: 0 and 2 both send one file with its size, name, type and
 * identifier, 1 sends the whole file list, and any other value sends nothing.
 */
package com.cylavik.biz_common.media

import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response

import util.CollectionUtils

import java.util.ArrayList

import upload.CspUploadHelper

class CspUploadResult(
    private val filterType: Int,
    private val callback: NativeApi.Callback2<Any>?
) : CspUploadHelper.UploadListener {

    /**
     * Payload sent to the callback; each branch fills only some fields and leaves the rest null.
     */
    data class Result(
        var files: List<String>? = null,

        var size: Float? = null,

        var file: String? = null,

        var fileName: String? = null,

        var fileType: String? = null,

        var identify: String? = null
    ) : Model()

    override fun onUploadResult(
        success: Boolean,
        message: String?,
        fileName: String?,
        fileSize: Float?,
        fileTypeStr: String?,
        files: List<String>?,
        identifies: List<String>?
    ) {
        if (!success) {
            // A null message becomes an empty string, so the error always carries a text.
            callback?.onResult(Response.createError(-30002, message ?: ""))
            return
        }
        when (filterType) {
            0 -> {
                // Only the first file and first identifier are used; a null list gives an empty
                // string instead.
                callback?.onResult(
                    Response.createSuccess(
                        Result(
                            file = files?.get(0) ?: "",
                            size = fileSize,
                            identify = identifies?.get(0) ?: "",
                            fileName = fileName,
                            fileType = fileTypeStr
                        )
                    )
                )
            }
            2 -> {
                callback?.onResult(
                    Response.createSuccess(
                        Result(
                            file = files?.get(0) ?: "",
                            size = fileSize,
                            identify = identifies?.get(0) ?: "",
                            fileName = fileName,
                            fileType = fileTypeStr
                        )
                    )
                )
            }
            // Multiple files: return the whole list
            1 -> {
                // A new list is built so a null or empty file list still yields an empty list, not
                // null, in the result.
                val targets: MutableList<String> = ArrayList()
                if (!CollectionUtils.isEmpty(files)) {
                    targets.addAll(files!!)
                }
                callback?.onResult((Response.createSuccess(Result(targets))))
            }
        }
    }
}
