/*
 * Holds the retrieval task list that FastJson maps from the response's "list" field.
 */
package com.syvetec.android.log.logan

import com.alibaba.fastjson.annotation.JSONCreator
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class RetrievalModel @JSONCreator constructor(
    @JSONField(name="list") var list: List<RetrievalTask>? = null
) : Serializable
