/*
 * Serializable upload options read by fastjson, each JSON key bound by name to one field.
 */
package com.cylavik.biz_common.media

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

class OnlyUploadParam : Serializable {

    @field:JSONField(name = "uploadUrl")
    var uploadUrl: String = ""

    @field:JSONField(name = "onlyUpload")
    var onlyUpload = false

    @field:JSONField(name = "maxSize")
    var maxSize = 0.0


}
