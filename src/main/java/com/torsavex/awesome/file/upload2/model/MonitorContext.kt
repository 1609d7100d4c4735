/*
 * Collects the details of one upload for monitoring: target host, timing, URL, storage key,
 * request id, error code and message, size and MIME type. A MonitorContext can only be made
 * through MonitorContextBuilder. Callers fill the builder inside the companion's build block and
 * may derive some fields from a sign result or a Retrofit response. build() then copies every
 * field into a new MonitorContext. Builder fields default to empty strings and zeros, not null.
 */
package com.torsavex.awesome.file.upload2.model

import android.content.ContentResolver
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

class MonitorContext private constructor(
        var destination: String?,
        var start: Long?,
        var end: Long?,
        var cost: Long?,
        var url: String?,
        var key: String?,
        var reqId: String?,
        var errorCode: Int = 0,
        var errMessage: String = "",
        var size: Long?,
        var fileType: String?
) {

    companion object {
        /**
         * apply runs the block on a fresh builder and ignores the block's return value, so the
         * block only has to return the builder to satisfy the type.
         */
        inline fun build(block: MonitorContextBuilder.() -> MonitorContextBuilder): MonitorContext {
            return MonitorContextBuilder().apply { block() }.build()
        }
    }

    class MonitorContextBuilder {

        var destination: String? = ""
        var start: Long? = 0
        var end: Long? = 0
        var cost: Long? = 0
        var url: String? = ""
        var key: String? = ""
        var reqId: String? = ""
        var errorCode: Int = 0
        var errMessage: String = ""
        var size: Long? = 0
        var fileType: String? = ""

        private fun getMimetype(localKey: String): String {
            // The key is encoded except for slashes before being wrapped in a content URI, so
            // characters such as spaces don't stop extension parsing; for example "dir/photo.png"
            // gives the extension "png".
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.parse("${ContentResolver.SCHEME_CONTENT}://${Uri.encode(localKey, "/")}").toString())
            var mimetype = ""
            fileExtension?.apply {
                // Becomes an empty string when there is no extension or the system table has no
                // type for it.
                mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(this) ?: ""
            }
            return mimetype
        }

        fun build() = MonitorContext(destination, start, end, cost, url, key, reqId, errorCode, errMessage, size, fileType)
        fun getNames(fileName: String) = File(fileName).getName()


        fun setSignResult(
                signV2: UploadSignsV2,
                localKey: String) {
            destination = signV2.host
            // The sign's parameter map is looked up by bare file name only, so "a/b/c.jpg" looks
            // up "c.jpg"; when there is no entry, key keeps its earlier value.
            val paramsDict = signV2.paramsDict.get(getNames(localKey))
            fileType = getMimetype(localKey)
            if (paramsDict != null) {
                key = paramsDict.dbKey
            }
        }

        // Storage vendors return the request id under different headers
        fun setReqId(
                response: Response<ResponseBody>) {
            // Headers are tried in order and each is used only if the previous one was null or
            // empty; if none is present, reqId ends as null.
            reqId = response.headers().get("x-bce-request-id")
            if (TextUtils.isEmpty(reqId)) {
                reqId = response.headers().get("X-Reqid")
            }
            if (TextUtils.isEmpty(reqId)) {
                reqId = response.headers().get("x-kss-request-id")
            }
        }
    }
}
