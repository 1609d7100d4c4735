/*
 * One retrieval task: its server id and the log date used to find a local file.
 */
package com.syvetec.android.log.logan

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class RetrievalTask(
    @JSONField(name="retrievalId")var retrievalId: String? = null,
    @JSONField(name="logDate")var logDate: String? = null,
) : Serializable
